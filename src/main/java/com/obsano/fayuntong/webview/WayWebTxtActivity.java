/*
 * Fills the title and text view from the name and path intent extras and hooks the title bar's
 * listener. The left button finishes the screen; the right button builds a web share card from
 * shareUrl and name and hands it to the share library for the WEIXIN platform, whose result comes
 * back to shareListener.
 */
package com.obsano.fayuntong.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shows a text file's content (the "path" extra holds the text itself, not a path) under the
 * file's name, and shares its link "shareUrl" to WeChat from the title bar's right button.
 */
public class WayWebTxtActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt_name);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        TextView tv = findViewById(R.id.tv);
        String name = getIntent().getStringExtra("name");
        String shareUrl = getIntent().getStringExtra("shareUrl");
        titleBar.getCenterTextView().setText(name);
        tv.setText(getIntent().getStringExtra("path"));
        // With no shareUrl the share button is hidden, so the right-button branch below is reached
        // only when there is a link.
        titleBar.getRightImageButton().setVisibility(TextUtils.isEmpty(shareUrl) ? View.GONE : View.VISIBLE);
        // 2: left button, 4: right button
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
            if (4 == action) {
                // The file name serves as both title and description of the card, with the app
                // logo as its thumbnail.
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(name);
                web.setThumb(new UMImage(this, R.mipmap.icon_logo));
                web.setDescription(name);
                new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
            }
        });
    }

    /**
     * One listener serves every share from this screen; each of its three result methods shows one
     * short toast, and onStart does nothing.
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
}
