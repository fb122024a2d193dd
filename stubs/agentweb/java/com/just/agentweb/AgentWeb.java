// Stand-in for AgentWeb 4.x (com.just.agentweb.AgentWeb): puts an Android WebView, with a progress line and an error page, into the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final FrameLayout frame;
    private final AgentBuilder builder;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        builder = b;
        frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setVisibility(View.GONE);
        if (b.indicator) {
            frame.addView(progress, new FrameLayout.LayoutParams(-1,
                    (int) (3 * b.activity.getResources().getDisplayMetrics().density)));
        }
        b.parent.addView(frame, b.index, b.params);
        // Clients are chained: middleware, then the caller's client, then DefaultWebClient.
        WebViewClient head = new DefaultWebClient(this, b.openOtherPageWays, b.interceptUnknownUrl);
        if (b.webViewClient != null) head = b.webViewClient.chain(head);
        if (b.middleware != null) head = b.middleware.chain(head);
        webView.setWebViewClient(head);
        WebChromeClient chrome = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                progress.setVisibility(b.indicator && newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        };
        webView.setWebChromeClient(b.webChromeClient != null ? b.webChromeClient.chain(chrome) : chrome);
    }

    /** Shows the error layout over the page, or hides it; a tap on it (or on its click id) reloads. */
    void showError(boolean show) {
        if (builder.errorLayout == -1) return;
        if (errorView == null && show) {
            errorView = LayoutInflater.from(builder.activity).inflate(builder.errorLayout, frame, false);
            frame.addView(errorView);
            View reload = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            reload.setOnClickListener(v -> webView.reload());
        }
        if (errorView != null) errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView, frame);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    /** Goes back one page if there is one; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private MiddlewareWebClientBase middleware;
        private int errorLayout = -1, errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return setAgentWebParent(parent, -1, params);
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.params = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicator = false;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        // JavaScript objects are added through getJsInterfaceHolder only, so there is nothing else to check.
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layout, int clickId) {
            errorLayout = layout;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            this.middleware = middleware;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Returns this and does nothing more, because this stub builds and attaches the web view
         * in the AgentWeb constructor; in the AgentWeb library, ready() is where the web view is
         * set up.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the url (an empty one loads nothing). */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
