/*
 * Shows one case loaded by the "id" intent extra and lets the user act on it. getDate fills the
 * text views, the status label, the urgent button and two single-column lists, one of attachments
 * and one of records. It also stores orderId and urgentStatus, which the cancel and urgent actions
 * read later, so those actions only carry real values after a load has finished. Tapping an
 * attachment follows one of three routes. Images open in a previewer. Office, text, PDF and CSV
 * files are downloaded to app-specific storage and opened in PreviewActivity or another app. Any
 * other type goes to the public Downloads folder after a storage permission request and opens in
 * another app.
 */
package com.obsano.fayuntong.mine;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.download.DownloadWait;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.mine.adapter.AnJianDetailAdapter;
import com.obsano.fayuntong.mine.adapter.AnJianLoadAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class AnJianDetailActivity extends CCBaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AnJianDetailAdapter mAdapter;
    @BindView(R.id.tv_miaoshu)
    TextView tv_miaoshu;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.iv_jiaji)
    TextView iv_jiaji;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Case id taken from the intent; getDate sends it as the query parameter of the detail
     * request.
     */
    private String id;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_anjian)
    LinearLayout ll_anjian;
    @BindView(R.id.ry_news_list)
    RecyclerView ry_news_list;
    AnJianLoadAdapter newsAdapter;
    protected RxPermissions rxPermissions;

    /**
     * Both fields are filled only by a successful getDate. orderId is the id sent by cancle and
     * cuidan. urgentStatus decides in onClick whether the urgent request may be sent.
     */
    private String orderId, urgentStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_anjian_detail);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        //初始化titlebar
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });

        // Created before initAdapter because the attachment click handler asks for storage
        // permissions through it.
        rxPermissions = new RxPermissions(this);
        // The adapters must exist before getDate is called, because its success callback writes
        // into both of them.
        initAdapter();
        getDate();
    }

    /**
     * Sends a GET to the case-detail endpoint and fills the whole screen from the response. cuidan
     * calls it again after a successful urgent request, so the screen shows the server's new
     * state.
     */
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkgoUtils.get(HttpCST.LAWCASEDETAIL, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String tBean) {
                AnJianBean anJianBean = GsonUtil.gsonIntance().gsonToBean(tBean, AnJianBean.class);
                tv_style.setText(anJianBean.type);
                tv_nick.setText(anJianBean.caseName);
                tv_miaoshu.setText(anJianBean.synopsis);
                orderId = anJianBean.id;
                // status must be non-null because equals is called on it. "0" and "1" show the
                // bottom action area, "2" hides it and every other value hides it too. For
                // example, "3" gets the third label with the area hidden.
                if (anJianBean.status.equals("0") || anJianBean.status.equals("1")) {
                    tv_status.setText("进行中");
                    ll_anjian.setVisibility(View.VISIBLE);
                } else if (anJianBean.status.equals("2")) {
                    tv_status.setText("已完成");
                    ll_anjian.setVisibility(View.GONE);
                } else {
                    tv_status.setText("已取消");
                    ll_anjian.setVisibility(View.GONE);
                }

                urgentStatus = anJianBean.urgentStatus;
                // An empty or "0" urgentStatus gets the shape_zhuse_30 background, and onClick
                // only sends the urgent request in that case. Any other value, such as "1", gets
                // the shape_cccc_20 background, and clicks on the button do nothing.
                if (TextUtils.isEmpty(anJianBean.urgentStatus)) {
                    iv_jiaji.setBackgroundResource(R.drawable.shape_zhuse_30);
                } else if (anJianBean.urgentStatus.equals("0")) {
                    iv_jiaji.setBackgroundResource(R.drawable.shape_zhuse_30);
                } else {
                    iv_jiaji.setBackgroundResource(R.drawable.shape_cccc_20);
                }

                // isHouseKeep equal to "1" hides the urgent button. Empty or any other value shows
                // it.
                if (TextUtils.isEmpty(anJianBean.isHouseKeep)) {
                    iv_jiaji.setVisibility(View.VISIBLE);
                } else if (anJianBean.isHouseKeep.equals("1")) {
                    iv_jiaji.setVisibility(View.GONE);
                } else {
                    iv_jiaji.setVisibility(View.VISIBLE);
                }

                // files and records must be non-null. An empty list leaves the adapter's earlier
                // rows in place rather than clearing them, which matters when getDate runs again
                // after cuidan.
                if (anJianBean.files.size() > 0) {
                    mAdapter.setNewData(anJianBean.files);
                }
                if (anJianBean.records.size() > 0) {
                    newsAdapter.setNewData(anJianBean.records);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * A GridLayoutManager with span 1 and vertical orientation lays both RecyclerViews out as
     * plain single-column lists.
     */
    private void initAdapter() {
        mAdapter = new AnJianDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // isFastClick gates every tap, so repeated quick taps start at most one preview or
            // download.
            if (isFastClick()) {
                AnJianBean.FilesDTO item = (AnJianBean.FilesDTO) adapter.getData().get(position);
                String itemUrl = HttpCST.IMG + item.file;
                // The suffix is whatever follows the last dot of the full URL, and the match is
                // case-sensitive. "a/report.PDF" gives "PDF", which matches neither list, so it
                // takes the permission-and-public-download branch. A URL with no dot gives
                // lastIndexOf -1, so the whole URL becomes the suffix and ends up in that same
                // last branch.
                String suffix = itemUrl.substring(itemUrl.lastIndexOf(".") + 1);
                String sname = baseName(item.filename);
                if (suffix.equals("jpg") || suffix.equals("png")) {
                    //图片
                    ImagePreview.getInstance()
                            .setContext(this)
                            .setIndex(0)//当前位置
                            .setImage(itemUrl)//单个传递
                            .start();

                } else if (suffix.equals("doc") || suffix.equals("docx") || suffix.equals("txt") || suffix.equals("ppt") || suffix.equals("pptx") || suffix.equals("xls") || suffix.equals("xlsx") || suffix.equals("pdf") || suffix.equals("csv")) {
                    // Documents go to app-specific storage, so no runtime storage permission is
                    // requested on this route.
                    download(HttpCST.IMG + item.file, sname, item.createTime);
                } else {
                    //接受危险权限
                    String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,};
                    // RxPermissions emits true only when every permission in the array is granted.
                    // One refusal sends the toast branch.
                    rxPermissions
                            .request(PERMISSIONS_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    downloadVideo(HttpCST.IMG + item.file, item.file, sname);
                                } else {
                                    Toast.makeText(getApplicationContext(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

        newsAdapter = new AnJianLoadAdapter(new ArrayList<>());
        ry_news_list.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        ry_news_list.setAdapter(newsAdapter);
    }

    /**
     * Fetches the file from the downloadFromCrm endpoint, passing the server path as "fileName",
     * and receives the body as a raw stream. The stream is saved to app
     * Downloads/baseName(urlPath)/baseName(nick) through getLocal.
     */
    private void getLocationLiu(String urlPath, String nick) {
        OkGo.<InputStream>get(HttpCST.downloadFromCrm).params("fileName", urlPath).execute(new AbsCallback<InputStream>() {

            @Override
            public void onSuccess(Response<InputStream> response) {
                //保存文件至本地
                InputStream is = response.body();
                if (is.toString().contains("size")) {
                    toast("错误的数据格式");
                } else {
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), baseName(urlPath) + "/" + baseName(nick));
                    file.getParentFile().mkdirs();
                    getLocal(is, file);
                }

            }

            @Override
            public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                // Hands the unread byte stream to onSuccess. Reading and closing it is left to
                // getLocal.
                return response.body().byteStream();
            }
        });
    }

    /**
     * Keeps the text after the last '/' or '\\', whichever comes later. "up/7\\a.pdf" gives
     * "a.pdf", and a name with neither separator comes back whole. A result of "." or ".." becomes
     * "_" or "__", so a name can never point at the current or parent folder. name must be
     * non-null.
     */
    private static String baseName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) {
            base = base.replace('.', '_');
        }
        return base;
    }

    private void getLocal(InputStream in, File file) {
        // The copy runs on a new thread so that reading the network stream does not block the UI
        // thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    try (OutputStream out = new FileOutputStream(file);) {
                        byte[] buffer = new byte[8900];
                        int len;
                        // Copies in 8900-byte chunks until read returns -1. try-with-resources
                        // closes the output, and the finally block closes the input even when the
                        // copy throws.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        if (fileIsExists(file.getPath())) {
                            hideDialog();
                            LookLocal(file.getPath(), "", "");
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideDialog();
                                    LookLocal(file.getPath(), "", "");
                                }
                            }, 2000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * The path is built the same way for the existence check and for the DownloadManager
     * destination, so a second tap finds the first copy. For example, videoUrl ending in
     * "up/7/a1.docx" with nick "contract.docx" gives subPath "a1.docx/contract.docx" under the
     * app's Downloads folder.
     */
    private void download(String videoUrl, String nick, String time) {
        // Each exit must hide this dialog. The cached branch and the success callback hide it
        // here, and the failure path hides it through whenDownloaded.
        showDialog();
        // The copy keeps its display name in a folder named after the file on the server, so two
        // attachments with the same name keep copies of their own.
        String subPath = baseName(videoUrl) + "/" + nick;
        String dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + subPath;
        // A file already at this path is opened directly and not downloaded again.
        if (fileIsExists(dir)) {
            hideDialog();
            LookLocal(dir, videoUrl, time);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        request.setTitle(nick);
        request.setDescription("Downloading");
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, subPath);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The returned id is the key whenDownloaded uses to follow this particular download.
        long id = downloadManager.enqueue(request);
        // enqueue() returns before the file is written, so the preview opens once DownloadManager
        // reports the download finished.
        whenDownloaded(downloadManager, id, new Runnable() {
            @Override
            public void run() {
                hideDialog();
                LookLocal(dir, videoUrl, time);
            }
        });
    }

    /**
     * Runs open once the queued download has succeeded; hides the dialog if it fails.
     */
    private void whenDownloaded(DownloadManager downloadManager, long id, Runnable open) {
        DownloadWait.whenDownloaded(downloadManager, id, open, this::hideDialog);
    }

    /**
     * Opens the file in PreviewActivity when the TBS reader reports its extension as openable. The
     * bundle passes path, extension, time and type 0, with an empty share URL. For any other
     * extension it shows a toast and hands a non-empty path to Look, which opens another app.
     */
    private void LookLocal(String path, String videoUrl, String time) {
        String exten = FileUtils.getFileExt(path);
        if (TbsFileInterfaceImpl.canOpenFileExt(exten)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", path);
            bundle.putString("fileExt", exten);
            bundle.putString("shareUrl", "");
            bundle.putString("time", time);
            bundle.putInt("type", 0);
            PreviewActivity.start(this, bundle);
        } else {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(path)) {
                //不能直接打开 跳转第三方app
                Look(path);
            }
        }
    }

    /**
     * Opens the URI with ACTION_VIEW. Nothing catches ActivityNotFoundException here, unlike in
     * Look.
     */
    public void toOpen(String videoUrl) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(videoUrl));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    /**
     * 下载文件到公共下载目录并打开
     * downloadPath 服务器上的文件路径
     */
    private void downloadVideo(String videoUrl, String downloadPath, String nick) {
        // Last segment of the server path, e.g. "up/2/clip.mp4" gives "clip.mp4". Each attachment
        // has a folder of that name in the public downloads, so two attachments with the same
        // display name keep copies of their own. dir is where a file with the server's name would
        // sit; path is where the file is saved under the display name.
        String[] split = downloadPath.split("/");
        String nick1 = split[split.length - 1];
        downloadPath.substring(0, downloadPath.lastIndexOf("/"));
        // pathRoot is the public Downloads folder plus the last segment of the server path.
        String pathRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + baseName(downloadPath);
        String dir = pathRoot + "/" + nick1;
        String path = pathRoot + "/" + nick;
        // A file already saved under the display name is opened directly, with no second download
        // and no rename.
        if (fileIsExists(path)) {
            Look(pathRoot + "/" + nick);
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        //设置下载文件的标题
        request.setTitle(nick);
        //设置下载文件信息
        request.setDescription("Downloading");
        //设置路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, baseName(downloadPath) + "/" + nick);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        long id = downloadManager.enqueue(request);
        // The rename and the viewer wait until the download has succeeded and the file exists.
        whenDownloaded(downloadManager, id, () -> {
            renameFile(dir, path);
            Look(pathRoot + "/" + nick);
        });
    }


    /**
     * 跳转打开文件
     *
     * @param dir
     */
    private void Look(String dir) {
        // The MIME type comes from the file's extension through MimeTypeMap. An unknown extension
        // gives null, and the intent then carries only the Uri.
        final File file = new File(dir);
        Intent intent = new Intent(Intent.ACTION_VIEW);// 设置文件的隐式意图
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = Uri.fromFile(file).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //7.0
            // 通过 FileProvider 获取文件的 content Uri
            Uri contentUri = FileProvider.getUriForFile(
                    this,
                    "com.obsano.fayuntong.fileprovider",
                    file
            );
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 设置一个flag，给临时访问权限
            intent.setDataAndType(contentUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
        // When no installed app handles the Uri and type, the exception is caught and a toast is
        // shown, so the activity keeps running.
        try {
            startActivity(intent);// 启动这个意图
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both buttons are gated by isFastClick. The cancel button only opens a confirmation, while
     * the urgent button sends its request straight away when urgentStatus allows it.
     */
    @OnClick({R.id.iv_cancle, R.id.iv_jiaji})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancle:
                if (isFastClick()) {
                    showPop("确定要取消该案件？");
                }
                break;
            case R.id.iv_jiaji:
                if (isFastClick()) {
                    if (TextUtils.isEmpty(urgentStatus) || urgentStatus.equals("0")) {
                        cuidan();
                    }
                }
                break;
        }
    }

    /**
     * Builds a centred confirmation dialog that cannot be closed by touching outside it or
     * pressing back. tv_cancle dismisses it, and tv_sure sends the cancel request without
     * dismissing it. The message text is set in onShowing, once the layout's views exist.
     */
    private void showPop(String mString) {
        AnyLayer.dialog(this)// Activity
                .contentView(R.layout.pop_out)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView textView = layer.getView(R.id.tv_title);
                        if (textView != null) {
                            textView.setText(mString);
                        }
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        cancle();
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();
    }

    /**
     * Sends a PUT to the case-detail endpoint with the JSON body {"id": orderId}. On success it
     * shows the server's message, sets RESULT_OK for the activity that started this one, and
     * finishes. On error it only shows the message and the screen stays open.
     */
    private void cancle() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is built by hand and sent as an application/json body. The put call fails only
        // when the key is null, so the catch block only logs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.LAWCASEDETAIL, requestBody, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

        });
    }

    /**
     * Sends a PUT to the urgent endpoint with the same {"id": orderId} body that cancle uses.
     */
    private void cuidan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.LAWCASEURGENT, requestBody, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                // Reloads the case so the button background and urgentStatus match the server. A
                // new urgentStatus other than "0" then stops further urgent requests from onClick.
                getDate();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

        });
    }
}
