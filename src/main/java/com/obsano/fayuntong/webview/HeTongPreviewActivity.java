/*
 * Displays a local document on this screen through the Tencent TBS file reader and lets the user
 * pass it on to WeChat. start() copies four string extras from a Bundle into an Intent. onCreate
 * reads them, derives the title and size in KB from the path, wires the top-bar buttons and calls
 * openFile, which embeds the reader in the content frame once layout has run. Sharing sends the
 * file itself through the WeChat SDK when the client's API level is high enough, and otherwise
 * falls back to a Umeng link share. destroyReader closes the reader at most once, and
 * onConfigurationChanged resizes it.
 */
package com.obsano.fayuntong.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class HeTongPreviewActivity extends CCBaseActivity {

    /**
     * Title shown in the top bar and used for link shares: the file name after the last "/" with
     * its final extension removed, or null when no path was given.
     */
    private String nick;
    private ImageView reader_top_back;
    private FrameLayout mFlRoot;
    private RelativeLayout mRl;
    private TextView reader_top_title;
    private ImageView reader_top_share;
    private ImageView iv_logo;
    private String shareUrl;
    /**
     * File size in kilobytes to one decimal place, shown as the link-share description; it stays 0
     * when the path is empty.
     */
    private BigDecimal fileSizeKb = new BigDecimal(0);
    /**
     * WeChat SDK handle created in onCreate and used by both the version check and the direct file
     * send, so it must exist before either runs.
     */
    IWXAPI api;


    /**
     * Set by destroyReader so the reader is closed only once, even though both onPause and
     * onDestroy may call it.
     */
    private boolean isDestroyed = false;

    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work
     * from a non-activity context. Each extra is copied as a string, and a key missing from param
     * is passed on as null.
     */
    public static void start(Context context, Bundle param){
        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent(applicationContext, HeTongPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("filePath", param.getString("filePath"));
        intent.putExtra("fileExt", param.getString("fileExt"));
        intent.putExtra("shareUrl", param.getString("shareUrl"));
        intent.putExtra("time", param.getString("time"));
        applicationContext.startActivity(intent);
    }

    /**
     * The order matters: views are looked up before the title and share icon are set, and openFile
     * runs last because it posts work to mFlRoot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        String filePath = getIntent().getStringExtra("filePath");
        String fileExt = getIntent().getStringExtra("fileExt");
        shareUrl = getIntent().getStringExtra("shareUrl");
        getIntent().getStringExtra("time");
        mFlRoot = (FrameLayout) findViewById(R.id.content);
        mRl = findViewById(R.id.reader_top);
        reader_top_title = findViewById(R.id.reader_top_title);
        iv_logo = findViewById(R.id.iv_logo);
        iv_logo.setVisibility(View.GONE);
        reader_top_back = findViewById(R.id.reader_top_back);
        reader_top_share = findViewById(R.id.reader_top_share);

        if (!TextUtils.isEmpty(filePath)){
            // Example: "/sdcard/docs/contract.v2.pdf" gives "contract.v2.pdf" and then nick
            // "contract.v2"; a name with no dot is kept whole.
            String substring = filePath.substring(filePath.lastIndexOf("/") + 1);
            nick = substring.lastIndexOf(".") >= 0 ? substring.substring(0, substring.lastIndexOf(".")) : substring;
            long fileSize = new File(filePath).length();
            // Divides by 1024 and rounds half up to one decimal, so 1536 bytes gives 1.5 and 100
            // bytes gives 0.1. File.length() returns 0 for a missing file, which yields 0.0.
            fileSizeKb = new BigDecimal(String.valueOf(fileSize)).divide(new BigDecimal(String.valueOf(1024)), 1, RoundingMode.HALF_UP);
            reader_top_title.setText(nick);
        }
        // With no share link the button shows a logo image, otherwise the share icon; it stays
        // clickable either way.
        if (TextUtils.isEmpty(shareUrl)){
            reader_top_share.setImageResource(R.mipmap.bg_logo);
        }else {
            reader_top_share.setImageResource(R.mipmap.hetong_share);
        }

        reader_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        reader_top_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both share paths hand off to the WeChat client, so nothing is sent when that
                // package is absent.
                boolean appUtils = AppUtils.isAppInstalled("com.tencent.mm");
                if(!appUtils){
                    Toast.makeText(HeTongPreviewActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With no file path the click does nothing further.
                if (!TextUtils.isEmpty(filePath)) {
                    // A client at or above the required API level receives the file itself; an
                    // older client receives a link card built from shareUrl and nick instead.
                    if (checkVersionValid()) {
                        File file = new File(filePath);
                        String fileUri = getFileUri(HeTongPreviewActivity.this,file);
                        shareFileToWeiXin(fileUri);
                    }else {
                        shareContextType(SHARE_MEDIA.WEIXIN, shareUrl, nick);
                    }
                }
            }
        });


        openFile(filePath, fileExt);

    }


    // Sends the file to a WeChat chat session
    private void shareFileToWeiXin(String uri) {
        String title = nick;
        byte[] image = inputStreamToByte(uri);
        if (!TextUtils.isEmpty(uri)){
            int lastSlash = uri.lastIndexOf ("/");
            int startIndex = lastSlash + 1;
            if (startIndex < uri.length ()) {
                title = Uri.decode(uri.substring(startIndex));
            } else {
                title = Uri.decode(uri.substring(lastSlash));
            }
        }

        WXFileObject fileObject = new WXFileObject();
        fileObject.fileData = image;
        fileObject.filePath = uri;

        WXMediaMessage mediaMessage = new WXMediaMessage(fileObject);
        mediaMessage.title = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标示一个请求
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Reads the whole file into memory one byte at a time, and try-with-resources closes the
     * stream. Any exception, such as a path that cannot be opened, is printed and the method
     * returns null.
     */
    public static byte[] inputStreamToByte(String path) {
        try (FileInputStream is = new FileInputStream(path)) {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the file to a content URI through the app's FileProvider authority and grants the
     * WeChat package read access, so that client can open a file held in app storage. Returns null
     * when the file is null or does not exist.
     */
    public String getFileUri(Context context, File file){
        if (file != null && file.exists()){
            Uri imageUri = FileProvider.getUriForFile(context, "com.obsano.fayuntong.fileprovider", file);
            context.grantUriPermission("com.tencent.mm",imageUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri.toString();
        }
        return null;
    }
    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat client with a fixed minimum;
        // only at or above it does the share button send the file directly.
        return api.getWXAppSupportAPI() >= 654314752;
    }

    /**
     * The img parameter is the link URL, not an image; the thumbnail is always the bundled share
     * logo.
     */
    private void shareContextType(SHARE_MEDIA share_media, String img, String title) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission for both storage permissions together. It is
        // granted only when all are granted, and it has shouldShowRequestPermissionRationale set
        // when a denial can still be asked again. Otherwise the user is told to go to settings.
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted){
                    UMImage image = new UMImage(HeTongPreviewActivity.this, R.mipmap.icon_logo_share);//资源文件
                    image.compressFormat = Bitmap.CompressFormat.PNG;
                    UMWeb web = new UMWeb(img);
                    web.setTitle(title);
                    web.setThumb(image);
                    // The description reads like "1.5KB".
                    web.setDescription(String.valueOf(fileSizeKb)+"KB");
                    new ShareAction(HeTongPreviewActivity.this).withMedia(web).setPlatform(share_media).setCallback(shareListener).share();
                }else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("请开启相机和读写手机存储权限");
                }else {
                    ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                }
            }
        });

    }

    /**
     * Only reports the share outcome with a short toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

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
    };

    private void openFile(String filePath, String fileExt) {
        com.tencent.tbs.reader.ITbsReaderCallback callBack = new com.tencent.tbs.reader.ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                // Close the page when the reader reports action 7000 with typeId 1
                if (7000 == actionType.intValue() && args instanceof Bundle && 1 == ((Bundle) args).getInt("typeId")) {
                    finish();
                }
            }
        };

        // Parameters for openFileReader; the reader receives a "temp" folder under the app's
        // external files directory as its tempPath.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", fileExt);
        bundle.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());


        // Posted so it runs after the frame has been laid out; before layout, getHeight() returns
        // 0 and the reader would get no content height.
        mFlRoot.post(new Runnable() {
            @Override
            public void run() {
                int height = mFlRoot.getHeight();
                bundle.putInt("set_content_view_height",height);

                // The reader draws into mFlRoot, and its return value is only written to the error
                // log under an empty tag.
                Log.e("",""+com.tencent.tbs.reader.TbsFileInterfaceImpl.getInstance().openFileReader(HeTongPreviewActivity.this, bundle, callBack, mFlRoot));
            }
        });
    }

    /**
     * Removes the reader's views from the frame before closing the reader.
     */
    private void destroyReader() {
        if (isDestroyed) {
            return;
        }
        mFlRoot.removeAllViews();
        com.tencent.tbs.reader.TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is finishing, the reader is released here, before onDestroy; a plain
        // pause keeps it open.
        if (isFinishing()) {
            destroyReader();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyReader();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the full screen width and the screen height minus the top bar as the reader's new
        // size, e.g. 2340 − 160 = 2180 pixels.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        int height = dm.heightPixels;
        height-= mRl.getHeight();

        com.tencent.tbs.reader.TbsFileInterfaceImpl.getInstance().onSizeChanged(width,height);
    }

}
