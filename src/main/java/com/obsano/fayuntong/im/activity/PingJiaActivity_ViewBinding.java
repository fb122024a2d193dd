/*
 * Binds a PingJiaActivity's title bar, counter, text box and four icon and label pairs to views by
 * id. Clicks on the four rating rows and the confirm button all go to the activity's single
 * onClick. The clickable views are kept in fields so unbind can remove their listeners. unbind
 * also nulls every bound field and works only once.
 */
package com.obsano.fayuntong.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class PingJiaActivity_ViewBinding implements Unbinder {
    private PingJiaActivity target;

    /**
     * These fields are held only so unbind can detach the listener set on each of these views.
     */
    private View viewLl01;
    private View viewLl02;
    private View viewLl03;
    private View viewLl04;
    private View viewTvSure;

    public PingJiaActivity_ViewBinding(PingJiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call it.
     */
    public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup before being stored in its own field.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.et_pingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'et_pingjia'", EditText.class);
        target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
        target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
        target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
        target.iv_04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv_04'", ImageView.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
        // The rows are found as plain views since only their clicks are used. A missing id throws,
        // with the method name in the message.
        view = Utils.findRequiredView(source, R.id.ll_01, "method 'onClick'");
        viewLl01 = view;
        // The debouncing listener drops clicks that follow an accepted one before the main thread
        // has moved on. A quick double tap therefore runs onClick only once, and the confirm
        // button cannot send the rating twice that way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_02, "method 'onClick'");
        viewLl02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_03, "method 'onClick'");
        viewLl03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_04, "method 'onClick'");
        viewLl04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The confirm button goes through the same onClick, whose switch on the view id calls
        // sure.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PingJiaActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tv_num = null;
        target.et_pingjia = null;
        target.iv_01 = null;
        target.iv_02 = null;
        target.iv_03 = null;
        target.iv_04 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_04 = null;

        // Listeners are removed before the fields are cleared, so the views no longer hold
        // handlers that call the activity.
        viewLl01.setOnClickListener(null);
        viewLl01 = null;
        viewLl02.setOnClickListener(null);
        viewLl02 = null;
        viewLl03.setOnClickListener(null);
        viewLl03 = null;
        viewLl04.setOnClickListener(null);
        viewLl04 = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
