/*
 * Binds the form's seven view fields into UserActivity and routes clicks on five views to its
 * single onClick, which switches on the view id. The five are the two ID images, the gender row,
 * the submit button and the location row. Each clickable view is also kept in its own field so
 * that unbind can detach its listener. The root passed in is the view inflated in onCreateView.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;

public class UserActivity_ViewBinding implements Unbinder {
    private UserActivity target;

    private View view7f0a032f;
    private View view7f0a02d6;
    private View view7f0a0393;
    private View view7f0a00bf;
    private View view7f0a039d;

    public UserActivity_ViewBinding(UserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; castView then checks the type before the
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'iv_zheng' and method 'onClick'");
        target.iv_zheng = Utils.castView(view, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
        view7f0a032f = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one. That gate is shared by all such listeners, so
        // a fast double tap across two bound views runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fan, "field 'iv_fan' and method 'onClick'");
        target.iv_fan = Utils.castView(view, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
        view7f0a02d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'll_gender' and method 'onClick'");
        target.ll_gender = Utils.castView(view, R.id.ll_gender, "field 'll_gender'", LinearLayout.class);
        view7f0a0393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These four views receive fields only; no listener is set on them here.
        target.et_info_card = Utils.findRequiredViewAsType(source, R.id.et_info_card, "field 'et_info_card'", TextView.class);
        target.tv_info_gender = Utils.findRequiredViewAsType(source, R.id.tv_info_gender, "field 'tv_info_gender'", TextView.class);
        target.tv_info_location = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tv_info_location'", TextView.class);
        target.et_info_name = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'et_info_name'", EditText.class);
        // The submit button and the location row get listeners but no field, since the fragment
        // declares no field for them.
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onClick'");
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_info_location, "method 'onClick'");
        view7f0a039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_zheng = null;
        target.iv_fan = null;
        target.ll_gender = null;
        target.et_info_card = null;
        target.tv_info_gender = null;
        target.tv_info_location = null;
        target.et_info_name = null;

        // Clearing each listener drops the reference to the fragment that the listener holds
        // through target.
        view7f0a032f.setOnClickListener(null);
        view7f0a032f = null;
        view7f0a02d6.setOnClickListener(null);
        view7f0a02d6 = null;
        view7f0a0393.setOnClickListener(null);
        view7f0a0393 = null;
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a039d.setOnClickListener(null);
        view7f0a039d = null;
    }
}
