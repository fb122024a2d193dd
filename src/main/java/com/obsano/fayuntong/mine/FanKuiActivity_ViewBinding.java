/*
 * Connects FanKuiActivity's five annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view, and unbind can run only
 * once.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FanKuiActivity_ViewBinding implements Unbinder {
    private FanKuiActivity target;

    /**
     * Uses the whole window's decor view as the search root, so the content view must already be
     * set.
     */
    public FanKuiActivity_ViewBinding(FanKuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FanKuiActivity_ViewBinding(FanKuiActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view has another type,
        // naming the field in the message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStyle'", RecyclerView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.et_fankui = Utils.findRequiredViewAsType(source, R.id.et_fankui, "field 'et_fankui'", EditText.class);
    }

    @Override
    public void unbind() {
        FanKuiActivity target = this.target;
        // A second unbind throws instead of doing nothing. target is cleared before the fields, so
        // this object keeps no reference to the activity afterward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rvStyle = null;
        target.tv_submit = null;
        target.tv_num = null;
        target.et_fankui = null;
    }
}
