/*
 * Previews a local document inside an embedded file reader, with an optional grid of photos above
 * it, a share button, and a button that opens a dialog of text rendered from Markdown. start
 * copies the file path, extension, share link and text into the launch intent. onCreate reads them
 * back, derives the display name and size in KB, wires the buttons, and hands the file to the
 * reader once its container has been laid out. Sharing goes to WeChat either as the file itself,
 * when the installed client reports a high enough API level, or as a web link through the share
 * library after storage permissions are granted. The reader is released at most once, from onPause
 * when finishing or from onDestroy, and is resized on configuration changes.
 */
package com.obsano.fayuntong.ai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.adapter.LookPhotoAdapter;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.markdownj.MarkdownProcessor;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.ToolAlert;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class LookWordActivity extends CCBaseActivity {

    private FrameLayout mFlRoot;
    /**
     * Guard for destroy_2, so the container is cleared and the reader closed only on the first
     * call, whichever of onPause or onDestroy gets there first.
     */
    private boolean isDestroyed = false;
    private TextView reader_top_title;
    private ImageView reader_top_back;
    private ImageView reader_top_share;
    private RelativeLayout mRl;
    private TextView tv_sure;

    private String nick;
    /**
     * Markdown text shown in the dialog and copied to the clipboard; it comes from the "content"
     * extra and is null when the intent carries no such extra.
     */
    private String content;
    RecyclerView rv_photo;
    IWXAPI api;
    private String shareUrl;
    private LookPhotoAdapter adapter;
    private List<String> dataList = new ArrayList<>();

    /**
     * Size of the file in KB with one decimal place; stays 0 when no file path was given, so a
     * shared link then describes the file as "0KB".
     */
    private BigDecimal fileSizeKb = new BigDecimal(0);

    /**
     * Rebuilt on every photo click from list, holding the entries handed to the full-screen
     * preview.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Photo paths from the "photo" extra; onCreate replaces this list, so it becomes null when
     * that extra is absent.
     */
    private List<String> list = new ArrayList<>();


    //文件预览
    public static void start(Context context, Bundle bundle) {
        // The application context has no task of its own, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK; bundle must not be null, and each of the four keys is copied as
        // a string, with missing keys becoming null extras.
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, LookWordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("filePath", bundle.getString("filePath"));
        intent.putExtra("fileExt", bundle.getString("fileExt"));
        intent.putExtra("shareUrl", bundle.getString("shareUrl"));
        intent.putExtra("content", bundle.getString("content"));

        appContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_shencha);


        api = WXAPIFactory.createWXAPI(LookWordActivity.this, "YOUR_WECHAT_APP_ID");

        String filePath = this.getIntent().getStringExtra("filePath");
        String fileExt = this.getIntent().getStringExtra("fileExt");//文件类型
        ACache.flagnum = 0;
        // The photo grid shows only when this list has entries; otherwise the grid is hidden and
        // its adapter stays empty, so the item click handler that reads list is never reached.
        list = this.getIntent().getStringArrayListExtra("photo");
        shareUrl = this.getIntent().getStringExtra("shareUrl");
        content = this.getIntent().getStringExtra("content");

        mFlRoot = findViewById(R.id.content);
        rv_photo = findViewById(R.id.rv_photo);
        reader_top_title = findViewById(R.id.reader_top_title);
        // Must run after rv_photo is bound and before setNewData, because it creates the adapter
        // that setNewData fills.
        initAdapter();
        if (list != null&&list.size()>0) {
            rv_photo.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        } else {
            rv_photo.setVisibility(View.GONE);
        }


        mRl = findViewById(R.id.reader_top);
        tv_sure = findViewById(R.id.tv_sure);
        reader_top_back = findViewById(R.id.reader_top_back);
        reader_top_share = findViewById(R.id.reader_top_share);
        if (!TextUtils.isEmpty(filePath)) {
            // Worked example: "/sdcard/docs/report.v2.docx" gives fileName "report.v2.docx" and
            // nick "report.v2"; a name with no dot is kept whole.
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            nick = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
            //KB
            File finfo = new File(filePath);
            long fileSize = finfo.length();
            // Divides the byte count by 1024 to one decimal place, rounding half up: 1536 bytes
            // gives 1.5, and 1000 bytes (0.9765625) gives 1.0.
            fileSizeKb = new BigDecimal(String.valueOf(fileSize)).divide(new BigDecimal(String.valueOf(1024)), 1, RoundingMode.HALF_UP);

            reader_top_title.setText(nick);
        }
        // Without a share link the button only shows a different icon; its click handler is still
        // attached below.
        if (TextUtils.isEmpty(shareUrl)) {
            reader_top_share.setImageResource(R.mipmap.bg_logo);
        } else {
            reader_top_share.setImageResource(R.mipmap.hetong_share);
        }
        reader_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookWordActivity.this.finish();
            }
        });

        reader_top_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is shared without the client installed; with it, an empty filePath also
                // makes the click do nothing.
                if (!AppUtils.isAppInstalled("com.tencent.mm")){
                    Toast.makeText(LookWordActivity.this,"本地需要安装微信客户端",Toast.LENGTH_SHORT).show();
                }else if (!TextUtils.isEmpty(filePath)) {
                    // Newer clients receive the file through a FileProvider URI; older ones get
                    // the share link as a web card titled with nick.
                    if (checkVersionValid()) {
                        File file = new File(filePath);
                        String url = getFileUri(LookWordActivity.this, file);
                        shareFileToWeiXin(url);
                    } else {
                        shareContextType(SHARE_MEDIA.WEIXIN, shareUrl, nick);
                    }
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupspWindowss();

            }
        });
        // Runs last, so mFlRoot and the other views are already bound when the reader is opened.
        openFile(filePath, fileExt);
    }




    /**
     * 文件分享到微信
     *
     * @param fileUrl 文件的FileProvider地址
     */
    private void shareFileToWeiXin(String fileUrl) {
        WXFileObject fileObj = new WXFileObject();

        // fileData comes from inputStreamToByte, which yields null whenever the given location
        // cannot be read as a file.
        fileObj.fileData = inputStreamToByte(fileUrl);      // 设置文件数据
        fileObj.filePath = fileUrl; // 设置路径
        String fileName = this.nick;  // 设置微信文件显示名字
        // 对文件名做URLDecode处理
        if (!TextUtils.isEmpty(fileUrl)) {
            int index = fileUrl.lastIndexOf("/");
            index = ((index + 1) < fileUrl.length()) ? (index + 1) : index;
            fileName = Uri.decode(fileUrl.substring(index));
        }

        WXMediaMessage msg = new WXMediaMessage(fileObj);
        msg.title = fileName;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the file into a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);  // api 为IWXAPI对象
    }

    /**
     * 读取文件的全部字节，失败时返回null
     */
    public static byte[] inputStreamToByte(String filePath) {
        // Reads one byte at a time until read returns -1. Try-with-resources closes the input
        // stream on both paths, and any exception, including a missing file, is printed and turns
        // into null.
        try (FileInputStream inStream = new FileInputStream(filePath)) {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            int ch;
            while ((ch = inStream.read()) != -1) {
                outStream.write(ch);
            }
            byte[] data = outStream.toByteArray();
            outStream.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取文件的FileProvider路径
     *
     * @param context 上下文
     * @param file    目标文件
     * @return 目标文件的FileProvider路径
     */
    public String getFileUri(Context context, File file) {
        // A null or missing file yields null without asking FileProvider.
        if (null != file && file.exists()) {
            // The authority must match the FileProvider declared for the app; the read grant lets
            // the WeChat package open the URI.
            Uri mUri = FileProvider.getUriForFile(context, "com.obsano.fayuntong" + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", mUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return mUri.toString();
        }
        return null;
    }

    /**
     * 判断当前的微信版本是否支持微信分享功能
     */
    public boolean checkVersionValid() {
        // Compares the API level reported by the installed client with a fixed minimum;
        // shareFileToWeiXin is only used when this returns true.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    //已读
    private void getMessage(String instanceId) {
        // Sends a PUT to the readInstance endpoint with messageType "2" and the given instance id;
        // both result callbacks are empty, so success and failure are ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("messageType", "2");
        map.put("instanceId", instanceId);
        OkgoUtils.put(HttpCST.readInstance, map, new MyStringToastback() {

            @Override
            public void onTransformError(ToastBean bean) {

            }

            @Override
            public void onTransformSuccess(ToastBean bean) {

            }
        });
    }

    private void initAdapter() {
        adapter = new LookPhotoAdapter(new ArrayList<String>());
        //设置布局管理器
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rv_photo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview opens only when CCBaseActivity.isFastClick() returns true.
                if (CCBaseActivity.isFastClick()) {
                    // Empty paths are skipped, so selectList can be shorter than list.
                    selectList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i))) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(list.get(i));
                            selectList.add(localMedia);
                        }

                    }


                    //预览图片
                    //自定义样式
                    PictureSelector.create(LookWordActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
    }

    /**
     * Reports the share outcome with a short toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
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


    private void shareContextType(SHARE_MEDIA type, String shareUrl, String shareTitle) {

        // requestEachCombined emits one Permission summarising both storage permissions, so accept
        // runs once per request.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // When granted, builds a web card with the PNG logo as thumbnail, the
                        // given title, and the size in KB as description, then sends it to the
                        // given platform with shareListener reporting the result.
                        if (permission.granted) {
                            UMImage thumb = new UMImage(LookWordActivity.this, R.mipmap.icon_logo_share);
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb web;
                            web = new UMWeb(shareUrl);
                            web.setTitle(shareTitle);//标题
                            web.setThumb(thumb);  //缩略图
                            web.setDescription(String.valueOf(fileSizeKb) + "KB");
                            new ShareAction(LookWordActivity.this).withMedia(web)
                                    .setPlatform(type)
                                    .setCallback(shareListener).share();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied but still askable: the toast asks the user to allow access.
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            // Denied with no further prompt allowed: the toast points to the
                            // system settings page.
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");

                        }
                    }
                });
    }

    /*
     *
     * 以下部分是阅读器相关配置
     *
     * */
    private void openFile(String filePath, String fileExt) {
        // Closes the activity when the reader reports action 7000 with a Bundle whose typeId is 1;
        // all other actions are ignored.
        ITbsReaderCallback readerCallback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                if (7000 == integer && o instanceof Bundle) {
                    int typeId = ((Bundle) o).getInt("typeId");
                    if (1 == typeId) {
                        LookWordActivity.this.finish();
                    }
                }
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", fileExt);
        //缓存目录
        bundle.putString("tempPath", this.getExternalFilesDir("temp").getAbsolutePath());
        //让文件阅读器在局部区域进行显示
        mFlRoot.post(new Runnable() {
            public void run() {
                int height = mFlRoot.getHeight();
                bundle.putInt("set_content_view_height", height);
                TbsFileInterfaceImpl fileInterfaceImpl = TbsFileInterfaceImpl.getInstance();
                // The reader's return code is only logged.
                int openfile = fileInterfaceImpl.openFileReader(LookWordActivity.this, bundle, readerCallback, mFlRoot);
                Log.e("", "" + openfile);

            }
        });
    }

    private void destroy_2() {
        // A second call returns at once, so closeFileReader runs at most once.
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
        // Releasing here when finishing frees the reader before onDestroy, which may come later;
        // the flag turns that later call into a no-op.
        if (isFinishing()) {
            destroy_2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    /**
     * 用于屏幕方向切换时同步阅读器大小
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Takes the full display size minus the height of the top bar mRl and passes it to the
        // reader, so its size follows the new orientation.
        DisplayMetrics dm = new DisplayMetrics();
        LookWordActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // 如果带顶部title，此处需要-titleHeight
        int height = dm.heightPixels - mRl.getHeight();
        TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height);
    }

    /**
     * 显示查看点击弹框
     */
    private void showPopupspWindowss() {
        // The dialog closes on an outside touch or the back key; R.id.tv_copy copies the text, and
        // R.id.vw just dismisses.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_shencha)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {

                        TextView tv_content = layer.getView(R.id.tv_content);
                        // Each time the dialog is shown, content is parsed and rendered to HTML
                        // with commonmark, then Html.fromHtml turns it into styled text.
                        Parser parser = Parser.builder().build();

                        //渲染
                        HtmlRenderer renderer = HtmlRenderer.builder().build();
                        String htmlContent = renderer.render(parser.parse(content));
                        tv_content.setText(Html.fromHtml(htmlContent));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // The copy action converts the same Markdown with MarkdownProcessor
                        // instead, and toString drops the spans, so the clipboard gets plain text
                        // without formatting.
                        String s = getContents(content).toString();
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData clipData = ClipData.newPlainText("tag", s);

                        // requireNonNull throws at once if no clipboard service is returned.
                        Objects.requireNonNull(cm).setPrimaryClip(clipData);
                        ToolAlert.toastLong(LookWordActivity.this, "复制成功", 1000);
                    }
                }, R.id.tv_copy)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.vw)
                .show();
    }

    public Spanned getContents(String text) {
        // Converts Markdown to HTML with MarkdownProcessor, then Html.fromHtml turns that HTML
        // into styled text; the copy action uses this result.
        MarkdownProcessor md = new MarkdownProcessor();
        text = md.markdown(text);
        return Html.fromHtml(text);
    }

    public static String stripPTags(String input) {
        // Removes opening tags only: "<p class=\"a\">Hi</p>" becomes "Hi</p>".
        return P_TAG_PATTERN.matcher(input).replaceAll("");
    }

    /**
     * The lazy match stops at the first '>', and DOTALL lets a tag span line breaks.
     */
    private static final Pattern P_TAG_PATTERN = Pattern.compile("<p.*?>", Pattern.DOTALL);


    public static String removeExtraAsterisks(String input) {
        // Runs of two or more asterisks are removed and single ones stay: "**bold** and *x*"
        // becomes "bold and *x*".
        return input.replaceAll("\\*{2,}", "");
    }
}
