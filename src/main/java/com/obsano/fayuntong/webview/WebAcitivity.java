/*
 * Hosts a web page in an AgentWeb view and lets the page open native screens through a JavaScript
 * bridge. onCreate reads the url and name extras, wires a Sonic session and the AgentWeb together,
 * and registers the bridge object. The page sends JSON to sendInfoToAndroid, which dispatches on
 * its "type" field to helpers that open the map, combined-message, video, image, file or dialer
 * screens. The image and video helpers share EncodeFile, which caches a base64 thumbnail on disk.
 * A version label and an update button check the server for a newer build once storage permission
 * is granted.
 */
package com.obsano.fayuntong.webview;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.just.agentweb.AgentWeb;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import io.rong.common.FileUtils;
import io.rong.common.LibStorageUtils;
import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.feature.forward.CombineMessageUtils;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class WebAcitivity extends CCBaseActivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient {

    /**
     * Assigned in onCreate; the lifecycle overrides null-check it because they can run when
     * onCreate did not finish.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Holds the Sonic session for url; it is created before the AgentWeb so it can be handed to
     * getAgentWeb, and it is released in onDestroy.
     */
    protected SonicImpl mSonicImpl;
    @BindView(R.id.title_bar)
    public CommonTitleBar titleBar;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.tv_update)
    public TextView tv_update;
    protected RxPermissions rxPermissions;
    /**
     * Filled from the "url" intent extra, so starting this screen without extras makes getExtras()
     * return null and onCreate throws.
     */
    String url = "";
    String name = "";
    private static final int BEGIN_INDEX = 7;

    private static final String COMBINE_FILE_PATH = "combine";

    private static final String FILE = "file://";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        url = getIntent().getExtras().getString("url");
        name = getIntent().getExtras().getString("name");
        tv_version.setText("v" + getAppVersionName(WebAcitivity.this));

        // Both client callbacks are registered on the shared AgentHelper before getAgentWeb builds
        // the view.
        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);
        mSonicImpl = new SonicImpl(url, this);
        mSonicImpl.onCreateSession();

        mAgentWeb = AgentHelper.getInstance().getAgentWeb(WebAcitivity.this, linearLayout, mSonicImpl, url);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);//取消滚动条
        // Must run after mAgentWeb is assigned, because setJsInterface dereferences it.
        setJsInterface();

        // Binding comes last, once the WebView exists.
        mSonicImpl.bindAgentWeb(mAgentWeb);

        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdata();
            }
        });
    }

    /**
     * RxPermissions emits a single boolean that is true only when both storage permissions are
     * granted, and only then is the server asked for the latest version.
     */
    private void checkUpdata() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        rxPermissions.request(permissions).subscribe(aBoolean -> {
            if (aBoolean) {
                //有存储的权限
                Update();
            } else {
                //没有存储的权限
                Toast.makeText(getApplicationContext(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the version record for the android platform and shows the update dialog only when
     * compareVersion of the installed name against versionNumber returns -1; any other result
     * shows the up-to-date toast, and request errors are ignored.
     */
    private void Update() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("platform", "android");
        OkgoUtils.get(HttpCST.VERSION, hashMap, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                if (CCBaseActivity.compareVersion(getAppVersionName(WebAcitivity.this), appBean.versionNumber) == -1) {
                    AppUpdataBean updateBean = new AppUpdataBean();
                    // An empty describe falls back to a fixed two-line release note.
                    if (TextUtils.isEmpty(appBean.describe)) {
                        updateBean.setDesc("1、APP头像样式调整\n" +
                                "2、APP群聊功能优化");
                    } else {
                        updateBean.setDesc(appBean.describe);
                    }
                    updateBean.setVersion(appBean.versionNumber);
                    // A relative file path is prefixed with HttpCST.IMG, so "apk/app.apk" becomes
                    // HttpCST.IMG + "apk/app.apk", while a full http or https link is used as is.
                    if (!appBean.file.startsWith("http")) {
                        updateBean.setUrl(HttpCST.IMG + appBean.file);
                    } else {
                        updateBean.setUrl(appBean.file);
                    }
                    // A non-numeric updateStatus throws NumberFormatException here, before the
                    // dialog is shown.
                    updateBean.setStatus(Integer.parseInt(appBean.updateStatus));
                    UpdateUtil.INSTANCE.showUpdateDioalog(WebAcitivity.this, updateBean);
                } else {
                    ToolAlert.toastCenter(WebAcitivity.this, "当前已是最新版本，无需更新");
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    protected void setJsInterface() {
        // Exposed to page scripts under the name "interface", so the page calls
        // interface.sendInfoToAndroid(json).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("interface", new AndroidInterface());
    }

    private class AndroidInterface {

        /**
         * The JSON text must carry a "type"; unknown types do nothing, and any exception from
         * parsing or from a handler, such as a bad number in a location, is only logged.
         */
        @JavascriptInterface
        public void sendInfoToAndroid(String text) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                String type = jsonObject.optString("type");
                switch (type) {
                    case "RC:LBSMsg":   //位置
                        openMap(jsonObject);
                        break;
                    case "RC:CombineMsg":  //H5合并转发消息
                        openCombine(jsonObject);
                        break;
                    case "RC:SightMsg":  //H5短视频消息
                        openSight(jsonObject);
                        break;
                    case "RC:ImgMsg":  //H5图片消息
                        openImage(jsonObject);
                        break;
                    case "RC:FileMsg":  //H5文件消息
                        openFile(jsonObject);
                        break;
                    case "phone":
                        openPhone(jsonObject);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                RLog.e("", "sendInfoToAndroid" + e.getMessage());
            }
        }
    }

    private void openMap(JSONObject jsonObject) {
        // A missing latitude or longitude gives "" from optString, so parseDouble throws outside
        // this method's try and the bridge's catch logs it.
        LocationMessage msg = LocationMessage.obtain(Double.parseDouble(jsonObject.optString("latitude")),
                Double.parseDouble(jsonObject.optString("longitude")), jsonObject.optString("locationName"), null);
        try {
            //获取地图预览插件类
            Intent intent = new Intent(this, Class.forName("io.rong.location.AMapPreviewActivity"));
            intent.putExtra("location", msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            RLog.e("", "openMap" + e.getMessage());
        }
    }

    /**
     * Builds a SightMessage from the page's video URL, duration and base64 thumbnail, points it at
     * a local copy when one exists, and opens the SDK's video player by component name.
     */
    private void openSight(JSONObject jsonObject) {
        String mediaUrl = jsonObject.optString("fileUrl");
        int duration = jsonObject.optInt("duration");
        String imageBase64 = jsonObject.optString("imageBase64");
        // Strips a data-URI prefix: "data:image/jpeg;base64,QUJD" keeps "QUJD"; with no comma
        // indexOf gives -1 and the whole string is kept.
        String base64 = imageBase64.substring(imageBase64.indexOf(",") + 1);
        EncodeFile encodeFile = new EncodeFile(mediaUrl, base64).invoke();
        String thumb = encodeFile.getThumb();
        String name = encodeFile.getName();
        Message message = new Message();
        SightMessage sightMessage = new SightMessage();
        sightMessage.setThumbUri(Uri.parse(FILE + thumb + name));
        sightMessage.setMediaUrl(Uri.parse(mediaUrl));
        sightMessage.setDuration(duration);
        // The local file name depends on the message id, so the same fresh Message is used both
        // for the check and for the path built below.
        boolean isSightFileExists = new IsSightFileExists(sightMessage, message.getMessageId()).invoke();
        if (isSightFileExists) {
            String mediaDownloadDir = LibStorageUtils.getMediaDownloadDir(getApplicationContext(), "video");
            String localFileName = message.getMessageId() + "_" + DeviceUtils.ShortMD5(2, new String[]{mediaUrl});
            if (mediaDownloadDir.startsWith(FILE)) {
                mediaDownloadDir = mediaDownloadDir.substring(BEGIN_INDEX);
            }
            Uri localPath = Uri.parse(mediaDownloadDir + File.separator + localFileName);
            sightMessage.setLocalPath(localPath);
        }
        message.setContent(sightMessage);
        // The player gets a private conversation whose target is the current user.
        message.setTargetId(RongIMClient.getInstance().getCurrentUserId());
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        ComponentName componentName = new ComponentName(WebAcitivity.this, "io.rong.sight.player.SightPlayerActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra("Message", message);
        intent.putExtra("SightMessage", sightMessage);
        intent.putExtra("fromSightListImageVisible", false);
        startActivity(intent);
    }

    //打开图片消息
    private void openImage(JSONObject jsonObject) {
        String mediaUrl = jsonObject.optString("fileUrl");
        String imgUrl = jsonObject.optString("imgUrl");
        String base64 = imgUrl.substring(imgUrl.indexOf(",") + 1);
        EncodeFile encodeFile = new EncodeFile(mediaUrl, base64).invoke();
        String thumb = encodeFile.getThumb();
        String name = encodeFile.getName();
        ImageMessage imageMessage = ImageMessage.obtain();
        imageMessage.setThumUri(Uri.parse(FILE + thumb + name));
        imageMessage.setRemoteUri(Uri.parse(mediaUrl));
        Message message = new Message();
        message.setContent(imageMessage);
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        RouteUtils.routeToCombinePicturePagerActivity(WebAcitivity.this, message);
    }

    /**
     * Caches a thumbnail under a name derived from the media URL; invoke() must run before
     * getThumb and getName, which are null until then.
     */
    private class EncodeFile {
        private String mediaUrl;
        private String base64;
        private String thumb;
        private String name;

        EncodeFile(String mediaUrl, String base64) {
            this.mediaUrl = mediaUrl;
            this.base64 = base64;
        }

        String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public EncodeFile invoke() {
            thumb = getCombineFilePath(mediaUrl);
            // The name is the MD5 of the media URL plus ".jpg", so the same URL always maps to the
            // same cache file.
            name = RongUtils.md5(mediaUrl) + ".jpg";
            byte[] bytes = null;
            File file = new File(thumb + name);
            // Decoding happens only when there is data and no cached file, so an existing
            // thumbnail is reused and never overwritten.
            if (!TextUtils.isEmpty(base64) && !file.exists()) {
                // Invalid base64 leaves bytes null, which isImageFile rejects, so nothing is
                // written.
                try {
                    bytes = Base64.decode(base64, Base64.NO_WRAP);
                } catch (IllegalArgumentException ignored) {
                }
                //判断返回的内容是否是图片类型的 byte 数组
                if (!isImageFile(bytes)) return this;
                FileUtils.byte2File(bytes, thumb, name);
            }
            return this;
        }
    }


    /**
     * inJustDecodeBounds reads only the header; outWidth stays -1 when BitmapFactory cannot
     * recognise the bytes, and null or empty input returns false before decoding.
     */
    private static boolean isImageFile(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return options.outWidth != -1;
    }

    /**
     * The directory depends only on the IM SDK context's cache path, so every thumbnail shares the
     * "combine" folder and differs only by file name.
     */
    public String getCombineFilePath(String pathName) {
        return FileUtils.getCachePath(IMCenter.getInstance().getContext()) + File.separator + COMBINE_FILE_PATH + File.separator;
    }


    /**
     * Reports whether the video for this message id and media URL has already been downloaded to
     * the SDK's video directory.
     */
    private class IsSightFileExists {
        private SightMessage sightMessage;
        private int messageId;

        public IsSightFileExists(SightMessage sightMessage, int messageId) {
            this.sightMessage = sightMessage;
            this.messageId = messageId;
        }

        public boolean invoke() {
            String mediaDownloadDir = LibStorageUtils.getMediaDownloadDir(getApplicationContext(), "video");
            // getMediaUrl must be non-null here, otherwise toString throws.
            String localFileName = messageId + "_" + DeviceUtils.ShortMD5(2, new String[]{sightMessage.getMediaUrl().toString()});
            if (mediaDownloadDir.startsWith(FILE)) {
                mediaDownloadDir = mediaDownloadDir.substring(BEGIN_INDEX);
            }
            Uri localPath = Uri.parse(mediaDownloadDir + File.separator + localFileName);
            File file = new File(localPath.toString());
            return file.exists();
        }
    }

    private void openPhone(JSONObject jsonObject) {
        String phoneNum = jsonObject.optString("phoneNum");
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; an empty phoneNum opens it with "tel:".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    //打开文件
    private void openFile(JSONObject jsonObject) {
        Log.e("openFile", jsonObject.toString());
        String fileUrl = jsonObject.optString("fileUrl");
        String fileName = jsonObject.optString("fileName");
        String fileSize = jsonObject.optString("fileSize");
        RouteUtils.routeToWebFilePreviewActivity(this, fileUrl, fileName, fileSize);
    }

    //下载文件
    private void downloadVideos(String url, String filename) {
        String DownloadUrl = url;
        String saveUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        if (fileIsExists(saveUrl + "/" + filename)) {
            Look(saveUrl + "/" + filename);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(DownloadUrl));
        //在通知栏中显示
        request.setTitle(filename);
        request.setDescription("Downloading");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only schedules the transfer; Look is called straight after with the expected
        // path.
        downloadManager.enqueue(request);
        Look(saveUrl + "/" + filename);
    }

    //下载文件保存路径
    private void Look(String mPath) {
        File mfile = new File(mPath);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type;
        String fileUrl = Uri.fromFile(mfile).toString();
        String extesionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extesionFromUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(WebAcitivity.this, "com.obsano.fayuntong.fileprovider", mfile);
            intent.setDataAndType(contentUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(mfile), type);
        }
        startActivity(intent);

    }

    //打开合并消息webView
    private void openCombine(JSONObject jsonObject) {
        String fileUrl = jsonObject.optString("fileUrl");
        String localPath = CombineMessageUtils.getInstance().getCombineFilePath(fileUrl);
        String source;
        File file = new File(localPath);
        if (file.exists()) {
            source = "local";
            fileUrl = Uri.parse(FILE + localPath).toString();
        } else {
            source = "media";
        }
        String title = jsonObject.optString("title");
        RouteUtils.routeToCombineWebViewActivity(this, -1, fileUrl, source, title);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the page history; only when there is none does the screen
            // close.
            if (mAgentWeb.back()) {
                return true;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwarded to the WebView before super so the page pauses together with the screen.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        if (mSonicImpl != null)
            mSonicImpl.destrory();
        super.onDestroy();
    }


    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

    }

    @Override
    public void onPageFinished(WebView webView, String s) {
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {

    }

    @Override
    public void shouldOverrideUrlLoading(WebView webView, String url) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        String s = title;
        //如果设置界面（web）标题过长特殊处理
        if (titleBar != null && !TextUtils.isEmpty(s) && s.length() > 10) {
            s = s.substring(0, 10).concat("...");
        }
        titleBar.getCenterTextView().setText(s);

    }
}
