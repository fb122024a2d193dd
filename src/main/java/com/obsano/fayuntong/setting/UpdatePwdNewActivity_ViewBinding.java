/*
 * Connects an UpdatePwdNewActivity's views and clicks under a source view, and `unbind` reverses
 * this. Each required view is found by id and cast to its field's type. `et_phone` is cast to
 * `TextView` here, to match that activity's field. Four views get a debouncing listener that
 * forwards to the activity's `onClick`, and the four `View` fields keep them for `unbind`. Calling
 * `unbind` a second time throws.
 */
package com.obsano.fayuntong.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class UpdatePwdNewActivity_ViewBinding implements Unbinder {
    private com.obsano.fayuntong.setting.UpdatePwdNewActivity target;

    private View view7f0a06f7;

    private View view7f0a077d;

    private View view7f0a00d9;

    private View view7f0a00da;

    public UpdatePwdNewActivity_ViewBinding(com.obsano.fayuntong.setting.UpdatePwdNewActivity target) {
        // The default source is the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdNewActivity_ViewBinding(final com.obsano.fayuntong.setting.UpdatePwdNewActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        // Casting to `TextView` accepts an `EditText` too, since `EditText` extends it.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
        // `tv_get_code` is looked up once and used both as the `tvGetCode` field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view7f0a06f7 = view;
        // Every listener forwards to the same `onClick`, which switches on `p0`'s id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
        // The submit button and the two checkboxes are click sources only, with no target field.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view7f0a077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_pwd, "method 'onClick'");
        view7f0a00d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_pwd_again, "method 'onClick'");
        view7f0a00da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.obsano.fayuntong.setting.UpdatePwdNewActivity target = this.target;
        // Because `target` is cleared just after this check, a second `unbind` fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.et_phone = null;
        target.et_pwd = null;
        target.et_pwd_again = null;
        target.tvGetCode = null;
        target.et_yzm = null;

        // Detaching the listeners removes the views' references back to the activity through the
        // anonymous classes.
        view7f0a06f7.setOnClickListener(null);
        view7f0a06f7 = null;
        view7f0a077d.setOnClickListener(null);
        view7f0a077d = null;
        view7f0a00d9.setOnClickListener(null);
        view7f0a00d9 = null;
        view7f0a00da.setOnClickListener(null);
        view7f0a00da = null;
    }
}
