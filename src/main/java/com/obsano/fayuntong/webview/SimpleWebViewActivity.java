/*
 * Hosts a web page whose address arrives as the "url" intent extra, under a fixed title, inside an
 * AgentWeb view built by AgentHelper and paired with a SonicImpl session. onCreate registers the
 * activity as both client callbacks, creates the session, builds the web view into linearLayout,
 * clears its background, installs the JavaScript interface, and only then binds the session to the
 * finished AgentWeb. The remaining overrides only delegate to the superclass.
 */
package com.obsano.fayuntong.webview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.just.agentweb.WebCreator;

public class SimpleWebViewActivity extends WebAcitivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient {

    String url = "";
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras, because getExtras returns null otherwise and
        // this call would throw.
        url = getIntent().getExtras().getString("url");
        activity = this;
        titleBar.getCenterTextView().setText("法佑网用户使用协议");

        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);

        mSonicImpl = new SonicImpl(url,this);
        mSonicImpl.onCreateSession();
        mAgentWeb = AgentHelper.getInstance().getAgentWeb(this,linearLayout,mSonicImpl,url);
        WebCreator creator = mAgentWeb.getWebCreator();  // 获取 WebCreator
        if (creator != null) {
            WebView webView = creator.getWebView();  // 获取 WebView
            if (webView != null) {
                webView.setBackgroundColor(Color.TRANSPARENT);// 取消白色透明状态,取消html页面白底显示
            }
        }
        setJsInterface();
        mSonicImpl.bindAgentWeb(mAgentWeb);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

}
