// Stand-in for AgentWeb 4.x (com.just.agentweb.WebLifeCycle): passes the Activity's life cycle on to the WebView.
package com.just.agentweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;
    private final View frame;

    WebLifeCycle(WebView webView, View frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Takes the web view out of its parent and frees it. */
    public void onDestroy() {
        if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.destroy();
    }
}
