/*
 * Butter Knife binding for WayWebHtmlActivity. It finds the WebView and the title bar by id under
 * the given root, the window's decor view by default, and assigns them to the activity's fields;
 * unbind nulls those fields and forgets the target.
 */
package com.obsano.fayuntong.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class WayWebHtmlActivity_ViewBinding implements Unbinder {
  private WayWebHtmlActivity target;

  public WayWebHtmlActivity_ViewBinding(WayWebHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WayWebHtmlActivity_ViewBinding(WayWebHtmlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout inflated in onCreate must contain both views.
    target.activity_web = Utils.findRequiredViewAsType(source, R.id.activity_txt, "field 'activity_web'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    WayWebHtmlActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_web = null;
    target.titleBar = null;
  }
}
