/*
 * Binds the views of AuthenActivity's layout to its fields and sends clicks on eight views to the
 * activity's single onClick handler, which has to tell them apart by view id. The constructor does
 * every lookup and sets every listener at once. unbind reverses this: it clears the activity's
 * fields first and then removes the listeners held here. Binding must come after the activity's
 * content is set, and unbind may run only once per binding.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AuthenActivity_ViewBinding implements Unbinder {
    private AuthenActivity target;

    /**
     * Clickable views are kept here as plain View references so unbind can still remove their
     * listeners after the activity's fields are nulled. Three of them, the submit button and the
     * location and industry rows, have no field on the activity at all.
     */
    private View ivZhizhaoView;
    private View ivZhengView;
    private View ivFanView;
    private View cbQiyeView;
    private View cbGerenView;
    private View btnTijiaoView;
    private View llLocationView;
    private View llHangyeView;

    public AuthenActivity_ViewBinding(AuthenActivity target) {
        // Views are looked up in the window's whole decor tree. Each required lookup throws if its
        // id is missing, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
        // The view is fetched once as a plain View for the listener and then cast to ImageView for
        // the field. The description names both uses, so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
        target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
        ivZhizhaoView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
        target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
        ivZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
        target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
        ivFanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a TextView. The class passed must be compatible with the view in the layout, or
        // the cast throws.
        target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", TextView.class);
        target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_qiye, "field 'cb_qiye' and method 'onClick'");
        target.cb_qiye = Utils.castView(view, R.id.cb_qiye, "field 'cb_qiye'", CheckBox.class);
        cbQiyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_geren, "field 'cb_geren' and method 'onClick'");
        target.cb_geren = Utils.castView(view, R.id.cb_geren, "field 'cb_geren'", CheckBox.class);
        cbGerenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a listener is attached here. The submit button, like the two rows below, has no
        // field on the activity, so its View lives only in this binding.
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onClick'");
        btnTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'onClick'");
        llHangyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        target.titlebar = null;
        target.et_qiye = null;
        target.iv_zhizhao = null;
        target.tv_location = null;
        target.et_xinyong = null;
        target.et_name = null;
        target.tv_hangye = null;
        target.iv_zheng = null;
        target.iv_fan = null;
        target.et_info_card = null;
        target.et_info_name = null;
        target.cb_qiye = null;
        target.cb_geren = null;

        // Removing the listeners stops each view from holding an anonymous listener that captures
        // the activity.
        ivZhizhaoView.setOnClickListener(null);
        ivZhizhaoView = null;
        ivZhengView.setOnClickListener(null);
        ivZhengView = null;
        ivFanView.setOnClickListener(null);
        ivFanView = null;
        cbQiyeView.setOnClickListener(null);
        cbQiyeView = null;
        cbGerenView.setOnClickListener(null);
        cbGerenView = null;
        btnTijiaoView.setOnClickListener(null);
        btnTijiaoView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llHangyeView.setOnClickListener(null);
        llHangyeView = null;
    }
}
