/*
 * Binds the views of BusinessActivity's layout to its fields and clears them again on unbind. Only
 * fields are bound, with no click listeners, so unbind has nothing to detach beyond nulling the
 * activity's references.
 */
package com.obsano.fayuntong.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class BusinessActivity_ViewBinding implements Unbinder {
    private BusinessActivity target;

    public BusinessActivity_ViewBinding(BusinessActivity target) {
        // The ids are looked up in the window's decor view, so the activity's content must already
        // be set. Each required lookup throws, quoting the field name, if an id is missing or its
        // view has an incompatible type.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
        this.target = target;

        // Each field the activity declares with BindView is assigned here and nulled again in
        // unbind, so the two lists must stay in step.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.iv_zhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'iv_zhizhao'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_xinyong = Utils.findRequiredViewAsType(source, R.id.tv_xinyong, "field 'tv_xinyong'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_guimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tv_guimo'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_zheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'iv_zheng'", ImageView.class);
        target.iv_fan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'iv_fan'", ImageView.class);
        target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
        target.ll_qiye_yincang = Utils.findRequiredViewAsType(source, R.id.ll_qiye_yincang, "field 'll_qiye_yincang'", LinearLayout.class);
        target.ll_user_yincang = Utils.findRequiredViewAsType(source, R.id.ll_user_yincang, "field 'll_user_yincang'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object itself may live
        // on.
        target.titlebar = null;
        target.iv_zhizhao = null;
        target.tv_name = null;
        target.tv_xinyong = null;
        target.tv_location = null;
        target.tv_nickname = null;
        target.tv_guimo = null;
        target.tv_time = null;
        target.iv_zheng = null;
        target.iv_fan = null;
        target.tv_card = null;
        target.tv_style = null;
        target.tv_user_name = null;
        target.tv_hangye = null;
        target.ll_qiye_yincang = null;
        target.ll_user_yincang = null;
    }
}
