/*
 * Looks up each of the five views by id in the given root, checks its type and assigns it to the
 * matching public field of WebAcitivity. unbind clears those fields and may run only once.
 */
package com.obsano.fayuntong.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class WebAcitivity_ViewBinding implements Unbinder {
    private WebAcitivity target;

    public WebAcitivity_ViewBinding(WebAcitivity target) {
        // Uses the window's decor view as the root, so setContentView must run before this.
        this(target, target.getWindow().getDecorView());
    }

    public WebAcitivity_ViewBinding(WebAcitivity target, View source) {
        this.target = target;
        
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    }

    @Override
    public void unbind() {
        WebAcitivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.titleBar = null;
        target.linearLayout = null;
        target.img = null;
        target.tv_version = null;
        target.tv_update = null;
    }
}
