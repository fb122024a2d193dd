/*
 * Builds an AgentWeb page inside a given container and passes its page and title events to
 * listeners set on one shared instance. getInstance returns that instance. setChromeClient and
 * setViewClient must be called before getAgentWeb, because the internal clients call the listeners
 * without null checks as soon as loading starts. getAgentWeb connects the internal chrome and view
 * clients, a Sonic middleware client from the given SonicImpl, strict security checks and an error
 * page, then starts loading the URL.
 */
package com.obsano.fayuntong.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obsano.fayuntong.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;

public class AgentHelper {

    /**
     * Receives page-start, page-finish and URL-override events from the internal WebViewClient;
     * the listener cannot change whether a URL is overridden.
     */
    public interface ViewClient {
        void onPageStarted(WebView view, String url, Bitmap favicon);
        void shouldOverrideUrlLoading(WebView view, String url);
        void onPageFinished(WebView view, String url);
    }
    /**
     * Receives title and loading-progress events from the internal WebChromeClient.
     */
    public interface ChromeClient {
        void onReceivedTitle(WebView view, String title);
        void onProgressChanged(WebView view, int newProgress);
    }

    private ChromeClient chromeClient;
    private ViewClient viewClient;
    /**
     * Holds the AgentWeb from the latest getAgentWeb call; each call replaces it.
     */
    private AgentWeb agentWeb;
    private static AgentHelper helper;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so listeners set
     * by one caller are seen by every later user until they are replaced.
     */
    public static AgentHelper getInstance(){
        if (helper == null){
            helper = new AgentHelper();
        }
        return helper;
    }

    /**
     * sonic.createSonicClientMiddleWare() is called while the AgentWeb is built, so sonic must not
     * be null.
     */
    public AgentWeb getAgentWeb(Activity activity, ViewGroup llWeb, SonicImpl sonic, String aw_url){
        // The web view fills llWeb and is appended as its last child (index -1). Loading of aw_url starts at once.
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(llWeb, -1
                        , new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .useMiddlewareWebClient(sonic.createSonicClientMiddleWare())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(aw_url);
        return agentWeb;
    }

    /**
     * The callbacks read chromeClient each time they run, so a later setChromeClient takes effect
     * for pages that are already loading.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            chromeClient.onProgressChanged(view,newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            chromeClient.onReceivedTitle(view,title);
        }
    };

    /**
     * Forwards page events to viewClient after the default handling; the error and request
     * callbacks only defer to the base class.
     */
    private WebViewClient mWebViewClient = new WebViewClient(){

        HashMap<String, Long> timer = new HashMap<String, Long>();

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            viewClient.shouldOverrideUrlLoading(view,url);
            // Both paths return false, so the web view always loads the URL itself and the
            // listener is only notified.
            if(url.startsWith("http:")||url.startsWith("https:")) {
                return false;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewClient.onPageStarted(view,url,favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewClient.onPageFinished(view,url);
            if (timer.get(url) != null){
                Long start = System.currentTimeMillis();
                Long end = timer.get(url);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
            super.onReceivedHttpError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Hands the URL to the String overload above, which decides the result.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    };

    /**
     * Replaces the listener for title and progress events; a null listener would make the next
     * event throw.
     */
    public void setChromeClient(ChromeClient client){
        chromeClient = client;
    }

    public void setViewClient(ViewClient client){
        viewClient = client;
    }

}
