/*
 * Routes a page load through a Sonic session. onCreateSession has to run first: until it has made
 * a session and bound a SessionClient, the middleware passes every request on and bindAgentWeb
 * does nothing. bindAgentWeb then hands the web view to SessionClient, the private bridge through
 * which the session pushes URLs or page data, and which drops them while no web view is set.
 * destrory ends the session and unhooks the middleware from it.
 */
package com.obsano.fayuntong.webview;

import java.util.HashMap;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tencent.sonic.sdk.SonicSessionConfig;

/**
 * Puts a page load through a Sonic session: the session may answer the page's resource requests
 * from its cache; what it doesn't answer the web view fetches itself.
 */
public class SonicImpl {
    private final String url;
    private final Context context;
    private SonicSession sonicSession;
    private SessionClient sessionClient;

    public SonicImpl(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void onCreateSession() {
        // The engine is process-wide and created once; later sessions reuse it, and its runtime
        // gets the application context, so the engine does not hold this screen's context.
        if (!SonicEngine.isGetInstance()) {
            SonicEngine.createInstance(new DefaultSonicRuntimeImpl(context.getApplicationContext()), new SonicConfig.Builder().build());
        }
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        // createSession can give null; then no client is bound and the page loads with no session.
        if (sonicSession != null) {
            sessionClient = new SessionClient();
            sonicSession.bindClient(sessionClient);
        }
    }

    /**
     * Goes before the page's own web view client and asks the session for each resource first.
     */
    public MiddlewareWebClientBase createSonicClientMiddleWare() {
        return new MiddlewareWebClientBase() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Before onCreateSession, after destrory or with no session, sessionClient is null
                // and every request goes to the next client.
                if (sessionClient != null) {
                    Object response = sessionClient.requestResource(request.getUrl().toString());
                    // requestResource returns Object; anything but a WebResourceResponse, null
                    // included, counts as not answered.
                    if (response instanceof WebResourceResponse) {
                        return (WebResourceResponse) response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        };
    }

    /**
     * The page is already loading in agentWeb; the session's client now reaches its web view.
     */
    public void bindAgentWeb(AgentWeb agentWeb) {
        if (sessionClient != null) {
            // Loads the session asked for before this line found no web view and were dropped.
            sessionClient.webView = agentWeb.getWebCreator().getWebView();
        }
    }

    public void destrory() {
        // Clearing sessionClient as well makes the middleware stop asking the ended session.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        sessionClient = null;
    }

    private static class SessionClient extends SonicSessionClient {
        WebView webView;

        @Override
        public void loadUrl(String url, Bundle extraData) {
            // Requests that come before bindAgentWeb find no web view and are dropped.
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        @Override
        public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            if (webView != null) {
                webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        }

        @Override
        public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
            // WebView's loadDataWithBaseURL takes no headers, so this forwards the page data
            // without them.
            loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
