// Stand-in for AgentWeb 4.x (com.just.agentweb.WebChromeClient): a WebChromeClient whose default for each event is AgentWeb's own (the progress line).
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    private android.webkit.WebChromeClient next;

    WebChromeClient chain(android.webkit.WebChromeClient next) {
        this.next = next;
        return this;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) next.onReceivedTitle(view, title);
    }
}
