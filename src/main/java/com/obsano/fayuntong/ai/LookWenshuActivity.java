/*
 * Shows a local document in an embedded file reader and lets the user share it to WeChat or save
 * it to the public Downloads folder. start packs five string extras, and onCreate reads them back,
 * derives the title and the size in KB, wires the buttons and opens the reader once the layout is
 * done. Sharing sends the file itself when the installed WeChat meets a minimum API level, and
 * otherwise sends a web link after asking for storage permission. Downloading goes through a
 * permission popup below Android 10 when write access is missing, then DownloadManager. destroy_2
 * closes the reader once, from onPause while finishing or from onDestroy.
 */
package com.obsano.fayuntong.ai;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.base.SelectQuanXianPopup;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.lxj.xpopup.XPopup;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.lzy.okgonew.request.GetRequest;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The intent extras are kept in fields because the click handlers, download and share methods read
 * them long after onCreate returns.
 */
public class LookWenshuActivity extends CCBaseActivity {
    private FrameLayout mFlRoot;
    private TextView tv_xiazai;
    private RelativeLayout mRl;
    private TextView reader_top_share;
    /**
     * Used both as the DownloadManager title and as the file name checked and written in
     * Downloads.
     */
    private String fileNames;
    private String filePathLocal;
    //用来存储文件的大小
    private BigDecimal fileSizeKb = new BigDecimal(0);
    /**
     * Title derived in onCreate; stays null when the path extra is empty, and is the fallback
     * title for both share routes.
     */
    private String nick;
    private ImageView reader_top_back;
    /**
     * Both onPause (when finishing) and onDestroy call destroy_2, so this flag makes the reader
     * teardown run at most once.
     */
    private boolean isDestroyed = false;
    private TextView reader_top_title;
    /**
     * The same URL serves as the web-share link and as the DownloadManager source.
     */
    private String shareUrl;
    private SelectQuanXianPopup selectPhotoPopup;
    /**
     * Order matters: index 2, the storage write entry, is the one read in setQuanXianLiuLan and in
     * the permission result.
     */
    private String[] permissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Created in onCreate; checkVersionValid and shareFileToWeiXin dereference it, so they must
     * not run before onCreate.
     */
    IWXAPI api;
    /**
     * An application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to start
     * from it. Keys missing from the bundle become null extras.
     */
    public static void start(Context mContext, Bundle bundle) {
        Context context = mContext.getApplicationContext();
        Intent intent = new Intent(context, LookWenshuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("filePath", bundle.getString("filePath"));
        intent.putExtra("fileExt", bundle.getString("fileExt"));
        intent.putExtra("shareUrl", bundle.getString("shareUrl"));
        intent.putExtra("fileName", bundle.getString("fileName"));
        intent.putExtra("filePathLocal", bundle.getString("filePathLocal"));
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_wenshu);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        ACache.flagnum = 0;
        String filePath = getIntent().getStringExtra("filePath");
        String fileExt = getIntent().getStringExtra("fileExt");
        shareUrl = getIntent().getStringExtra("shareUrl");
        fileNames = getIntent().getStringExtra("fileName");
        filePathLocal = getIntent().getStringExtra("filePathLocal");
        mFlRoot = (FrameLayout) findViewById(R.id.content);
        reader_top_title = (TextView) findViewById(R.id.reader_top_title);
        mRl = (RelativeLayout) findViewById(R.id.reader_top);
        reader_top_back = (ImageView) findViewById(R.id.reader_top_back);
        reader_top_share = (TextView) findViewById(R.id.reader_top_share);
        tv_xiazai = (TextView) findViewById(R.id.tv_xiazai);
        if (!TextUtils.isEmpty(filePath)) {
            String substring = filePath.substring(filePath.lastIndexOf("/") + 1);
            // The title is the last path segment with its extension removed, so "/x/report.pdf"
            // gives "report". A segment without a dot is used whole.
            nick = substring.lastIndexOf(".") >= 0 ? substring.substring(0, substring.lastIndexOf(".")) : substring;
            // File.length() gives 0 for a missing file, so the size then shows as 0.
            File file = new File(filePath);
            long fileSize = file.length();
            // Bytes to KB with one decimal, rounded half up: 1536 gives 1.5, and 1000 (0.9765…)
            // gives 1.0.
            fileSizeKb = new BigDecimal(String.valueOf(fileSize)).divide(new BigDecimal(String.valueOf(1024)), 1, RoundingMode.HALF_UP);
            reader_top_title.setText(nick);
        }
        reader_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reader_top_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查微信应用
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    Toast.makeText(LookWenshuActivity.this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no path there is no file to send and no title, so the share tap does
                // nothing.
                if (!TextUtils.isEmpty(filePath)) {

                    boolean getVersion = checkVersionValid();
                    if (getVersion) {
                        // 实例化File
                        File file = new File(filePath);
                        // getFileUri returns null for a missing file; shareFileToWeiXin then falls
                        // back to nick as the title.
                        String mUri = getFileUri(LookWenshuActivity.this, file);
                        shareFileToWeiXin(mUri);
                        return;
                    } else {
                        // Older clients that fail the version check receive the share URL as a
                        // link instead of the file.
                        shareContextType(SHARE_MEDIA.WEIXIN, shareUrl, nick);
                    }
                }
            }
        });
        //文件下载
        tv_xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setQuanXianLiuLan();
            }
        });
        // The original path and extension go to the reader; the tap handlers above run later.
        openFile(filePath, fileExt);
        selectPhotoPopup = new SelectQuanXianPopup(this, this);

    }

    /**
     * Lines are read with code_src and joined with their terminators dropped, so "a\nb" becomes
     * "ab". The text is then encoded in code_new and decoded back, which keeps only what code_new
     * can represent. An unknown charset name throws UnsupportedEncodingException. The caller keeps
     * the stream and closes it.
     */
    public static String transcodeTextStream(InputStream in_nocode, String code_src, String code_new) throws IOException {
        InputStreamReader isr;
        isr = new InputStreamReader(in_nocode, code_src);
        BufferedReader br = new BufferedReader(isr);
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        byte[] bytes = sb.toString().getBytes(code_new);
        String final_string = new String(bytes, code_new);
        return final_string;
    }
    /**
     * GETs downloadFromCrm with the given value as the fileName parameter and saves the body under
     * Downloads.
     */
    private void getLocationLiu(String url) {

        // Last segment after "/"; with no slash, lastIndexOf gives -1, so the whole string is
        // used.
        String substring = url.substring(url.lastIndexOf("/") + 1);

// 创建一个 GET 请求
        GetRequest<InputStream> request = OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", url);

        request.execute(new AbsCallback<InputStream>() {

            @Override
            public void onSuccess(Response<InputStream> response) {
                InputStream stream = response.body();
                if (stream.toString().contains("size")) {
                    toast("错误的数据格式");
                    return;
                }
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
//遍历输入流写入本地文件
                File file = new File(path, substring);
                // Writing happens on a background thread in getLocal, so this callback returns at
                // once.
                getLocal(stream, file);

            }

            @Override
            public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                // 在此处将 ResponseBody 转换为输入流
                return response.body().byteStream();
            }

        });

    }

/**
 * Copies the stream to the file on a new thread; failures are only printed. The stream is closed
 * in finally and the output by try-with-resources.
 */
private void getLocal(InputStream stream,File file) {
    new Thread(new Runnable() {
        @Override
        public void run() {
            try (OutputStream outputStream = new FileOutputStream(file)) {
                // Chunks of 8900 bytes; each write uses bytesRead, so a short final read writes
                // only what was read.
                byte[] buffer = new byte[8900];
                int bytesRead;
                while ((bytesRead = stream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }).start();

    Toast.makeText(LookWenshuActivity.this, "已下载到：" + file.getPath(), Toast.LENGTH_SHORT).show();

}

    /**
     * Buffers the whole stream in memory in 1 KB chunks and decodes it as UTF-8. The stream is not
     * closed here.
     */
    private static String convertStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        return result.toString(StandardCharsets.UTF_8.name());
    }
    /**
     * The name is resolved inside the public Downloads folder, and an existing file of that name
     * is overwritten. Returns true on success and false on IOException.
     */
    private boolean saveDataToFile(byte[] data, String filePath) {
        // 获取Download目录下的文件对象
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path, filePath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            // 写入数据
            return true; // 保存成功
        } catch (IOException e) {
            e.printStackTrace();
            return false; // 保存过程中发生异常
        }
    }
    /**
     * bytes() reads the entire body into memory before the single write. IOException is only
     * printed, and no success toast is shown then.
     */
    private void saveFile(okhttp3.Response body, String substring) {
        try {

            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(path, substring);
            // 将流中的数据写入文件
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(body.body().bytes());
            // 关闭流并释放资源
            fos.close();
            toast("文件保存成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the support level reported by the installed client with a fixed minimum; equal or
     * higher passes.
     */
    public boolean checkVersionValid() {
        // 判断微信版本是否支持文件分享
        int wxSdkVersion = api.getWXAppSupportAPI();
        int min = 0x27000D00;
        if (wxSdkVersion < min) {
            // 不支持
            return false;
        }
        // 支持
        return true;
    }

    /**
     * True only on API 30 (Build.VERSION_CODES.R) and later.
     */
    public boolean checkAndroidNotBelowN() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11
            return true;
        } else {
            return false;
        }

    }

    /**
     * The title is the URI-decoded last segment of the given string, so ".../my%20doc.pdf" gives
     * "my doc.pdf". An empty or null string keeps nick.
     */
    private void shareFileToWeiXin(String filePath) {
        WXFileObject wxFileObject = new WXFileObject();
        wxFileObject.fileData = inputStreamToByte(filePath);
        wxFileObject.filePath = filePath;
        String fileNames = nick;
        if (!TextUtils.isEmpty(filePath)) {
            // When nothing follows the last slash, the ternary takes the substring from the slash
            // itself, so "a/" yields "/" rather than an empty title.
            String substring = filePath.lastIndexOf("/") + 1 < filePath.length() ? filePath.substring(filePath.lastIndexOf("/") + 1) : filePath.substring(filePath.lastIndexOf("/"));
            fileNames = Uri.decode(substring);

        }
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxFileObject);
        wxMediaMessage.title = fileNames;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // 这里选择分享到好友
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The result of sendReq is not checked here.
        api.sendReq(req);
    }


    /**
     * Reads the file one byte at a time into memory. Any exception, such as a missing file,
     * returns null.
     */
    public static byte[] inputStreamToByte(String filePath) {
        try (FileInputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1) {
                bos.write(c);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过 FileProvider 获取文件 Uri
     *
     * @param context 上下文
     * @param file    文件
     * @return 文件Uri
     */
    public String getFileUri(Context context, File file) {
        // Stays null for a null or missing file, which is then returned unchanged.
        Uri fileUri = null;
        if (file != null && file.exists()) {
            fileUri = FileProvider.getUriForFile(context, "com.obsano.fayuntong.fileprovider", file);//此处对应manifest里面的provider路径
            /**
             * 给 Uri 临时访问权限
             */
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The content URI string is what shareFileToWeiXin uses as its path and title source.
            return fileUri.toString();
        }
        return null;
    }

    /**
     * PUTs messageType "3" with the instance id to readInstance. Both callbacks are empty, so the
     * outcome is ignored.
     */
    private void getMessage(String instanceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("messageType", "3");
        map.put("instanceId", instanceId);
        OkgoUtils.put(HttpCST.readInstance, map, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean data) {

            }

            @Override
            public void onTransformError(ToastBean data) {

            }

        });
    }

    /**
     * 查看权限
     */
    private void setQuanXianLiuLan() {
        // Saving into the shared Downloads folder needs only the storage write entry, and only
        // below Android 10; the camera has nothing to do with it. Below API 23 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {
                // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when granted, so any
                // other value opens the popup.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, permissions[2]) != 0) {
                    XPopup.Builder builder = new XPopup.Builder(this);
                    builder
                            .asCustom(selectPhotoPopup).show();

                } else {
                    // From Android 10 on, or once write access is held, the download starts
                    // directly.
                    downloadVideos(shareUrl);
                }

        }
    }

    // 申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for request code 333 are handled here, and of them the storage write
        // entry, the popup's third. The download runs only when isFastClick() returns true.
        if (requestCode == 333) {
            // The length check keeps index 2 in range when fewer results come back.
            if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (!isFastClick()) {
                    return;
                }
                downloadVideos(shareUrl);
            } else {
                toast("没有权限，无法打开");
            }
        }
    }

    /**
     * If Downloads already holds a file named fileNames, only its path is toasted. Otherwise
     * DownloadManager fetches the URL into that same name. The path toast appears as soon as the
     * request is queued.
     */
    private void downloadVideos(String videoUrl) {
        String parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        if (fileIsExists(parent + "/" + fileNames)) {
            toast("已下载到：" + parent + "/" + fileNames);
            return;
        }
        // Uri.parse does not validate the URL; a bad value surfaces from DownloadManager.Request
        // or the download itself.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        request.setTitle(fileNames); // 设置文件的标题

        request.setDescription("Downloading"); // 设置文件的描述

        // This is the same name the existence check above tests, so a later tap finds the finished
        // file and does not queue it again.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNames); // 设置文件的保存路径
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request); // 将下载请求加入下载管理器
        toast("已下载到：" + parent + "/" + fileNames);
    }

    /**
     * 分享弹窗
     */
    private void shareContextType(SHARE_MEDIA type, String shareUrl, String substring) {
        // requestEachCombined emits one result for both permissions: granted only if both are, and
        // a rationale flag if any was denied without "don't ask again". The link card uses the
        // logo as thumbnail, substring as title and the size as description.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //已授权
                            UMImage umImage = new UMImage(LookWenshuActivity.this, R.mipmap.icon_logo_share);
                            umImage.compressFormat = Bitmap.CompressFormat.PNG;

                            /*缩略图*/
                            UMWeb web = null;
                            web = new UMWeb(shareUrl);
                            web.setTitle(substring);//标题
                            web.setThumb(umImage);  //缩略图

                            // fileSizeKb prints as, for example, "1.5KB"; when no size was
                            // computed it stays 0, giving "0KB".
                            web.setDescription(String.valueOf(fileSizeKb)+"KB");//描述
                            new ShareAction(LookWenshuActivity.this)
                                    .withMedia(web)
                                    .setPlatform(type)
                                    .setCallback(shareListener).share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //禁止授权
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }

                    }
                });
    }

    /**
     * Reports the share outcome as a toast; the start event is ignored.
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
    /**
     * The callback finishes the activity only when action 7000 arrives with a Bundle whose typeId
     * is 1.
     */
    private void openFile(String filePath, String fileExt) {
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                if (7000 == integer) {
                    if (o instanceof Bundle) {
                        Bundle bundle = (Bundle) o;
                        int id = bundle.getInt("typeId");
                        if (1 == id) {
                            finish();
                        }
                    }
                }
            }
        };
        Bundle param = new Bundle();
        param.putString("filePath", filePath);
        param.putString("fileExt", fileExt);
        // The reader gets an app-specific external "temp" directory for its scratch files.
        param.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
        // 等布局完成后再按容器高度打开文件
        mFlRoot.post(new Runnable() {
            @Override
            public void run() {
                // By the time the posted runnable runs, the container has been measured, so this
                // height is not 0 from an unlaid view.
                int height = mFlRoot.getHeight();
                param.putInt("set_content_view_height", height);
                // The return value of openFileReader is only logged.
                Log.e("", TbsFileInterfaceImpl.getInstance().openFileReader(LookWenshuActivity.this, param, callback, mFlRoot) + "");
            }
        });

    }

    /**
     * The flag is set after the teardown, so any later call returns before touching the reader.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        mFlRoot.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on a finishing pause frees the reader before onDestroy, and a plain pause to
        // the background keeps it open.
        if (isFinishing()) {
            destroy_2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // The reader area is the screen minus the top bar: a 1080×2340 screen with a 150-px bar
        // gives 1080×2190.
        int height = dm.heightPixels - mRl.getHeight();
        TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height);
    }
}
