/*
 * Copies the result screen's four views into the activity's fields when ButterKnife.bind runs, and
 * nulls them again on unbind.
 */
package com.obsano.fayuntong.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class TestMineRenZhengResultActivity_ViewBinding implements Unbinder {
    private TestMineRenZhengResultActivity target;

    public TestMineRenZhengResultActivity_ViewBinding(TestMineRenZhengResultActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public TestMineRenZhengResultActivity_ViewBinding(TestMineRenZhengResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, naming the field in the message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_name02 = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'tv_name02'", TextView.class);
        target.tv_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    }

    @Override
    public void unbind() {
        TestMineRenZhengResultActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tv_name = null;
        target.tv_name02 = null;
        target.tv_tijiao = null;
    }
}
