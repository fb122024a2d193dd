/*
 * Displays a local file in a WebView by turning the "path" extra into a content URI through
 * FileProvider. The page is titled with the "name" extra and can be shared to WeChat as shareUrl.
 * onCreate gives the view a transparent background, swallows long presses, loads the URI and keeps
 * link clicks in place. The title bar's left button finishes the activity; the right button,
 * visible only when shareUrl is non-empty, runs shareContextType, which obtains storage
 * permissions and then sends a UMWeb card whose outcome shareListener shows as a toast.
 */
package com.obsano.fayuntong.webview;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;

public class WayWebHtmlActivity extends CCBaseActivity {

    @BindView(R.id.activity_txt)
    WebView activity_web;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    private String path = "";
    private String name = "";
    private String shareUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs_word);
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        shareUrl = getIntent().getStringExtra("shareUrl");
        titleBar.getCenterTextView().setText(name);
        // TextUtils.isEmpty treats null and "" alike, so an absent shareUrl extra hides the share
        // button.
        if (TextUtils.isEmpty(shareUrl)) {
            titleBar.getRightImageButton().setVisibility(View.GONE);
        } else {
            titleBar.getRightImageButton().setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = activity_web.getSettings();
        // 5.0以上开启混合模式加载
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Always-allow mode lets an https page load http subresources of any kind.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        activity_web.getSettings().setJavaScriptEnabled(true);
        //设置可以支持缩放
        activity_web.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        activity_web.getSettings().setBuiltInZoomControls(true);
        activity_web.getSettings().setLoadWithOverviewMode(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        activity_web.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        activity_web.setLongClickable(true);
        // Returning true consumes the long press, so the WebView's default long-press handling,
        // such as text selection, does not start.
        activity_web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The path must name a real file: new File throws on a null path, and getUriForFile throws
        // IllegalArgumentException when the file lies outside the paths configured for this
        // provider authority.
        Uri uri = FileProvider.getUriForFile(this, "com.obsano.fayuntong.fileprovider", new File(path));
        activity_web.loadUrl(uri.toString());
        activity_web.setWebViewClient(new WebViewClient() {
            //当点击链接时,希望覆盖而不是打开新窗口
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of an external browser.
                view.loadUrl(url);   //加载新的url
                return true;
            }
        });

        // 2: left button, 4: right button
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
            if (4 == action) {
                shareContextType(SHARE_MEDIA.WEIXIN, shareUrl, name);
            }
        });

    }

    /**
     * Maps share success, failure and cancellation to short toasts; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

    };

    private static final float VALUE = 100F;

    private void shareContextType(SHARE_MEDIA type, String url, String title) {
        // The combined request emits a single Permission, which is granted only when both
        // permissions are granted; shouldShowRequestPermissionRationale is true if some denial may
        // still be asked again.
        new RxPermissions(this).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // Builds a link card with the PNG app logo as its thumbnail and the title as
                    // both heading and description, then sends it to the given platform with
                    // shareListener as callback.
                    UMImage image = new UMImage(WayWebHtmlActivity.this, R.mipmap.icon_logo);
                    image.compressFormat = Bitmap.CompressFormat.PNG;
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(title);
                    new ShareAction(WayWebHtmlActivity.this)
                            .withMedia(web).setPlatform(type)
                            .setCallback(shareListener)
                            .share();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("请开启相机和读写手机存储权限");
                } else {
                    // Reached when a permission was denied for good, so the toast directs the user
                    // to the settings screen.
                    ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                }
            }
        });
    }
}
