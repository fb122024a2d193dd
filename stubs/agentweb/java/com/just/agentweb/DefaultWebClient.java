// Stand-in for AgentWeb 4.x (com.just.agentweb.DefaultWebClient): the last client in AgentWeb's chain: link policy and the error page.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends WebViewClient {

    /** How links to other apps are opened; DISALLOW opens none. */
    public enum OpenOtherPageWays { DISALLOW }

    private final AgentWeb agentWeb;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;
    private boolean failed;

    DefaultWebClient(AgentWeb agentWeb, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    /** Web links load in the WebView; other schemes go to another app unless DISALLOW, and never to the WebView when intercepted. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) return false;
        if (ways != OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (ActivityNotFoundException e) {
                // no app for it
            }
        }
        return interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            agentWeb.showError(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed) agentWeb.showError(false);
    }
}
