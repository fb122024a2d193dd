/*
 * Shows an online page in a WebAcitivity subclass, using the "url" and "name" extras to choose the
 * title-bar text and which extra views are visible.
 */
package com.obsano.fayuntong.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Describe: 线上的web页面
 */
public class PublishWebViewActivity extends WebAcitivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient{

    Activity activity;

    String url = "";
    String name ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Expects both extras; name is later compared with equals, so it must be non-null.
        url = getIntent().getExtras().getString("url");
        name= getIntent().getExtras().getString("name");
        activity = this;

        // An empty name gives the fixed "关于我们" title with the image shown; any other name becomes
        // the title and hides the image. The version and update views are hidden in both cases.
        if(name.equals("")){
            titleBar.getCenterTextView().setText("关于我们");
            tv_version.setVisibility(View.GONE);
            tv_update.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }else {
            titleBar.getCenterTextView().setText(name);
            tv_version.setVisibility(View.GONE);
            tv_update.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }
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
