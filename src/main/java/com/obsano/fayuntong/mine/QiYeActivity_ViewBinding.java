/*
 * Finds the views of the QiYeActivity layout inside a given root view and stores them in the
 * target's fields. Clicks on eight of those views are routed to the target's one onClick(View)
 * through debouncing listeners, so that method must tell the views apart by the view it receives.
 * The constructor needs the layout already inflated. unbind undoes the work once: it clears the
 * fields and detaches every listener, and a second call throws.
 */
package com.obsano.fayuntong.mine;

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

public class QiYeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private QiYeActivity target;

    /**
     * Each view that got a click listener is kept here so unbind can detach the listener later,
     * including views with no matching field on the target.
     */
    private View viewIvZhizhao;
    private View viewIvZheng;
    private View viewIvFan;
    private View viewCbQiye;
    private View viewCbGeren;
    private View viewBtnTijiao;
    private View viewLlLocation;
    private View viewLlHangye;

    /**
     * Every lookup is required: if an id is missing from source, or the view has the wrong class,
     * ButterKnife throws and names the quoted field or method in its message.
     */
    public QiYeActivity_ViewBinding(final QiYeActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.et_qiye = Utils.findRequiredViewAsType(source, R.id.et_qiye, "field 'et_qiye'", EditText.class);
        // Views that are both a field and a click source are found once as plain Views, then cast.
        // That way the same object is stored, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_zhizhao, "field 'iv_zhizhao' and method 'onClick'");
        target.iv_zhizhao = Utils.castView(view, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
        viewIvZhizhao = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.et_xinyong = Utils.findRequiredViewAsType(source, R.id.et_xinyong, "field 'et_xinyong'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
        target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
        viewIvZheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
        target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
        viewIvFan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the other et_ fields, this one is bound as a TextView, so the target's field must
        // be a TextView or a supertype of it.
        target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", TextView.class);
        target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_qiye, "field 'cb_qiye' and method 'onClick'");
        target.cb_qiye = Utils.castView(view, R.id.cb_qiye, "field 'cb_qiye'", CheckBox.class);
        viewCbQiye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_geren, "field 'cb_geren' and method 'onClick'");
        target.cb_geren = Utils.castView(view, R.id.cb_geren, "field 'cb_geren'", CheckBox.class);
        viewCbGeren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view and the two that follow only have a click handler and no field, so the kept
        // View reference is all that unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onClick'");
        viewBtnTijiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
        viewLlLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hangye, "method 'onClick'");
        viewLlHangye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field is cleared before any other work, so a second unbind
        // hits the null check and throws instead of running again.
        QiYeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Detaching the listeners stops these views from calling onClick on a target whose view
        // fields are now null.
        viewIvZhizhao.setOnClickListener(null);
        viewIvZhizhao = null;
        viewIvZheng.setOnClickListener(null);
        viewIvZheng = null;
        viewIvFan.setOnClickListener(null);
        viewIvFan = null;
        viewCbQiye.setOnClickListener(null);
        viewCbQiye = null;
        viewCbGeren.setOnClickListener(null);
        viewCbGeren = null;
        viewBtnTijiao.setOnClickListener(null);
        viewBtnTijiao = null;
        viewLlLocation.setOnClickListener(null);
        viewLlLocation = null;
        viewLlHangye.setOnClickListener(null);
        viewLlHangye = null;
    }
}
