/*
 * Shows the page from the "url" intent extra in a WebView under a title bar set to "文件预览", with a
 * transparent status bar. It configures the WebView settings before loading, keeps link navigation
 * inside the same WebView, and finishes when the title bar's back button is pressed.
 */
package io.rong.imkit.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obsano.fayuntong.util.StatusBar;

import io.rong.imkit.R;
import io.rong.imkit.widget.TitleBar;

public class WayWebActivity extends AppCompatActivity {
    protected TitleBar mTitleBar;
    private String url = "";
    private String name = "";
    WebView activity_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_web_layout);
        StatusBar statusBarInstance = new StatusBar(this);
        statusBarInstance.setColor(R.color.transparent);
        statusBarInstance.setTextColor(false);
        mTitleBar = findViewById(R.id.rc_title_bar);
        activity_web = findViewById(R.id.activity_txt);
        // Only the back action of the title bar is used, so the right view is hidden.
        mTitleBar.getRightView().setVisibility(View.GONE);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        mTitleBar.setTitle("文件预览");
        WebSettings mWebSettings = activity_web.getSettings();
        // Mixed content mode exists only from API 21, hence the guard; compatibility mode lets a
        // secure page load some insecure content as a browser would.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        activity_web.getSettings().setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out wide and zooms out to fit the screen;
        // built-in zoom lets the user pinch back in.
        activity_web.getSettings().setSupportZoom(true);
        activity_web.getSettings().setBuiltInZoomControls(true);
        activity_web.getSettings().setLoadWithOverviewMode(true);
        activity_web.getSettings().setUseWideViewPort(true);
        activity_web.loadUrl(url);
        activity_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mTitleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                WayWebActivity.this.finish();
            }
        });
    }
}
