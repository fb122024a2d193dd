/*
 * Connects an UpdatePwdActivity to the views under a source view and lets `unbind` undo that
 * connection. The constructor finds each required view by id, casts it to the field's declared
 * type and stores it in the target. Four views get a debouncing listener that passes every click
 * to the target's single `onClick`. The four `View` fields keep those clicked views so `unbind`
 * can detach their listeners. `unbind` works once; a second call throws because `target` is
 * already null.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private com.obsano.fayuntong.setting.UpdatePwdActivity target;

    private View view7f0a06f7;

    private View view7f0a077d;

    private View view7f0a00d9;

    private View view7f0a00da;

    public UpdatePwdActivity_ViewBinding(com.obsano.fayuntong.setting.UpdatePwdActivity target) {
        // With no source given, the lookup starts at the activity window's decor view, so the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdActivity_ViewBinding(final com.obsano.fayuntong.setting.UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
        // `tv_get_code` is both a field and a click source, so it is looked up once untyped, then
        // cast for the field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view7f0a06f7 = view;
        // The debouncing listener calls `doClick`, which forwards to `target.onClick`; `onClick`
        // tells the four sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
        // `tv_submit`, `cb_pwd` and `cb_pwd_again` are only click sources, so no target field is
        // set for them.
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
        com.obsano.fayuntong.setting.UpdatePwdActivity target = this.target;
        // The null check comes before `target` is cleared, so a repeated `unbind` throws here
        // instead of running a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.titlebar = null;
        target.et_phone = null;
        target.et_pwd = null;
        target.et_pwd_again = null;
        target.tvGetCode = null;
        target.et_yzm = null;

        // The listeners are removed before the view references are dropped, because each anonymous
        // listener holds `target`.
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
