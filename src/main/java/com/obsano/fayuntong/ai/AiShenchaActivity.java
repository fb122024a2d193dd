/*
 * Shows the user's AI document review records and starts new reviews from an uploaded document or
 * a set of photos. Each new review follows one path: the user picks a file or images, each pick
 * passes a size check, a usage check at usageverify/2 must succeed, the upload runs, and addRecord
 * posts the review to HttpCST.check. It ends by opening AiShenchaLoadActivity with the raw
 * response. Opening a finished record either downloads its file through DownloadManager and shows
 * it with the TBS reader, or passes its photo list to LookWordActivity. Membership fields loaded
 * in onResume decide whether every action goes ahead or shows the membership prompt instead.
 */
package com.obsano.fayuntong.ai;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.adapter.ShenchaItemAdapter;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.base.SelectQuanXianPopup;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.bean.ShenchaListBean;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.mine.InviteActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * One screen holds the record list, three mutually exclusive review-side checkboxes, and the entry
 * points for upload and history; the fields below carry state between network callbacks,
 * permission results and activity results.
 */
public class AiShenchaActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    @BindView(R.id.cb_jia)
    CheckBox cb_jia;
    @BindView(R.id.cb_yi)
    CheckBox cb_yi;
    @BindView(R.id.cb_zhong)
    CheckBox cb_zhong;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ll_zhan)
    LinearLayout ll_zhan;


    private ShenchaItemAdapter shenchaItemAdapter;
    private MyReceiver recevier;
    private IntentFilter intentFilter;
    private String vipId;
    private String userTypes;
    private String vipType;
    /**
     * Review side sent as "stand" with every new review; onClick keeps it at "1", "2" or "3" to
     * match whichever checkbox is checked, starting at "1".
     */
    private String stand = "1";
    /**
     * Server flag from getConfig; "0" hides the WeChat option in the upload picker, and any other
     * value, including this starting "1", shows it.
     */
    private String open = "1";
    private SelectQuanXianPopup selectPhotoPopup;
    /**
     * Order matters: index 0 (camera) is the one the 321 and 322 permission results check, index 1
     * (write) gates record downloads, and index 2 (read) is checked in the 333 result.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code for the document selector, 0xA3 = 163, matched in onActivityResult.
     */
    private static final int CODE_RESULT_FILE = 0xA3;
    protected RxPermissions rxPermissions;

    /**
     * The fields from here to content are set when a downloadable record is tapped and read later
     * by download and Look, so they must be filled before the permission prompt or download
     * starts; file holds the record's remote preview URL.
     */
    private String file;
    private String fileName;
    private String localFileName;
    private String signedStatus;
    private String id;
    private String content;

    /**
     * The receiver registered here is paired with the unregister in onDestroy, and initAdapter
     * must run before any refresh because it creates the adapter that getDate fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shencha);
        ButterKnife.bind(this);
        // Action code 2 from the title bar closes the screen; other actions are ignored.
        titlebar.setListener((view, action, extra) -> {
            if (2 == action) {
                finish();
            }
        });
        rxPermissions = new RxPermissions(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("shencha");
        recevier = new MyReceiver();
        // RECEIVER_NOT_EXPORTED limits the "shencha" action to broadcasts from inside this app.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        initAdapter();
        selectPhotoPopup = new SelectQuanXianPopup(this, this);
    }

    /**
     * Fills vipId, userTypes and vipType, which every click handler reads; until this call
     * succeeds vipId stays null, so those handlers show the network timeout toast instead of
     * acting.
     */
    private void getInviteInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                InviteCodeBean jpushbean = GsonUtil.gsonIntance().gsonToBean(responseStr, InviteCodeBean.class);

                // A response without vipUser leaves the previous values in place rather than
                // clearing them.
                if (jpushbean.vipUser != null) {
                    vipId = jpushbean.vipUser.vipId;
                    userTypes = jpushbean.vipUser.userType;
                    vipType = jpushbean.vipUser.vipType;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Loads the review list from checklist3; a non-empty data list replaces the adapter contents
     * and hides the ll_zhan placeholder, and an empty or missing list only shows the placeholder.
     * Errors are ignored.
     */
    private void getDate() {
        HashMap<String, String> hashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.checklist3, hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                ShenchaListBean jpushbean = GsonUtil.gsonIntance().gsonToBean(responseStr, ShenchaListBean.class);
                if (null != jpushbean.data && jpushbean.data.size() > 0) {
                    shenchaItemAdapter.setNewData(jpushbean.data);
                    ll_zhan.setVisibility(View.GONE);
                } else {
                    ll_zhan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {


            }
        });
    }

    /**
     * Built on the main thread as a field initialiser, so it runs on the main looper and may touch
     * views; returning false lets the Handler's own handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 comes from the pull-to-refresh listener: the spinner is closed first and
            // the list is then reloaded in the background.
            if (msg.what == 1) {
                mSmartRefresh.finishRefresh(true);
                getDate();
            }
            return false;
        }
    });


    private void initAdapter() {
        // A refresh posts message 1 with a 100 ms delay instead of loading directly, so the
        // handler above does the reload.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ArrayList arrayList = new ArrayList();
                Message message = new Message();
                message.what = 1;
                message.obj = arrayList;
                mHandler.sendMessageDelayed(message, 100);
            }
        });
        shenchaItemAdapter = new ShenchaItemAdapter(new ArrayList<>());
        // A one-column vertical grid, which lays rows out like a plain list.
        rv_style.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rv_style.setAdapter(shenchaItemAdapter);
        shenchaItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each click is decided in order: a record still in review only shows a toast;
                // without loaded membership data only a toast appears; a vipId of "-1" or a
                // userTypes of "3" goes straight through; a vipId of "1" shows the membership
                // prompt; any other vipId goes through the same steps as the first case.
                ShenchaListBean.RowsDTO rowsDTO = (ShenchaListBean.RowsDTO) adapter.getData().get(position);
                // checkStatus "0" marks a review still running, so nothing can be opened yet.
                if (rowsDTO.checkStatus.equals("0")) {
                    toast("审查中，请稍后再试");
                } else {
                    if (!TextUtils.isEmpty(vipId)) {
                        if (vipId.equals("-1") || userTypes.equals("3")) {
                            if (isFastClick()) {
                                // A record with a fileId is a document review and opens by
                                // downloading its preview file; a record with no fileId is a photo
                                // review and opens LookWordActivity with its image list.
                                if (!TextUtils.isEmpty(rowsDTO.fileId)) {
                                    content = rowsDTO.result;
                                    // Without a preview path nothing happens for a document
                                    // record, even though content was already updated.
                                    if (!TextUtils.isEmpty(rowsDTO.preFilePath)) {
                                        file = rowsDTO.preFilePath;
                                        fileName = rowsDTO.fileName;
                                        localFileName = rowsDTO.filePath;
                                        id = rowsDTO.id;
                                        setQuanXianLiuLan();
                                    }
                                } else {
                                    content = rowsDTO.result;
                                    Bundle bundle = new Bundle();
                                    // A null filePathList is passed on as a null "photo" list
                                    // rather than an empty one.
                                    if (null != rowsDTO.filePathList) {
                                        bundle.putStringArrayList("photo", new ArrayList<>(rowsDTO.filePathList));
                                    } else {
                                        bundle.putStringArrayList("photo", null);
                                    }
                                    bundle.putString("content", content);
                                    bundle.putString("id", rowsDTO.id);
                                    overlay(LookWordActivity.class, bundle);
                                }
                            }

                        } else {
                            // The !TextUtils.isEmpty check repeats the outer one; vipId "1" is the
                            // only value that leads to the membership prompt here.
                            if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                                showDownLoadTishi();
                            } else {
                                if (isFastClick()) {
                                    if (!TextUtils.isEmpty(rowsDTO.fileId)) {
                                        content = rowsDTO.result;
                                        if (!TextUtils.isEmpty(rowsDTO.preFilePath)) {
                                            file = rowsDTO.preFilePath;
                                            fileName = rowsDTO.fileName;
                                            localFileName = rowsDTO.filePath;
                                            id = rowsDTO.id;
                                            setQuanXianLiuLan();
                                        }
                                    } else {
                                        content = rowsDTO.result;
                                        Bundle bundle = new Bundle();
                                        if (null != rowsDTO.filePathList) {
                                            bundle.putStringArrayList("photo", new ArrayList<>(rowsDTO.filePathList));
                                        } else {
                                            bundle.putStringArrayList("photo", null);
                                        }
                                        bundle.putString("content", content);
                                        bundle.putString("id", rowsDTO.id);
                                        overlay(LookWordActivity.class, bundle);
                                    }
                                }

                            }
                        }
                    } else {
                        toast("网络超时，请检查网络");
                    }
                }
            }
        });

    }

    /**
     * Below API 23 this does nothing. Only permissions[1], storage write, is checked before the
     * download starts, and only below Android 10; the camera has nothing to do with it.
     */
    private void setQuanXianLiuLan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                // On Android 10 and later no storage prompt is shown and the download goes
                // straight into this app's external files directory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    new XPopup.Builder(this).asCustom(selectPhotoPopup).show();
                } else {
                    download(file, fileName);
                }
            }
        }
    }

    private void getLocationLiu(String url, String fileName) {
        GetRequest request = (GetRequest) OkGo.<InputStream>get(HttpCST.downloadFromCrm).params("fileName", url, new boolean[0]);
        request.execute(new AbsCallback<InputStream>() {
            @Override
            public void onSuccess(com.lzy.okgonew.model.Response<InputStream> response) {
                InputStream downloadInputStream = response.body();
                if (downloadInputStream.toString().contains("size")) {
                    toast("错误的数据格式");
                } else {
                    File file = new File("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download", fileName);
                    getLocal(downloadInputStream, file);
                }
            }


            @Override
            public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().byteStream();
            }
        });
    }


    private void getLocal(InputStream downloadInputStream, File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = downloadInputStream;
                try {
                    try (OutputStream outputStream = new FileOutputStream(file)) {
                        byte[] buf = new byte[8900];
                        int len;
                        while ((len = inputStream.read(buf)) != -1) {
                            outputStream.write(buf, 0, len);
                        }
                        if (fileIsExists(file.getPath())) {
                            hideDialog();
                            Look(file.getPath());
                        } else {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideDialog();
                                    Look(file.getPath());
                                }
                            }, 2000);
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Opens a record's document, reusing a copy already saved under the app's Downloads directory
     * when there is one; the progress dialog shown first is closed on each path that reaches Look.
     */
    private void download(String url, String fileName) {
        showDialog();
        String[] split = fileName.split("/");
        String fileNames = split[split.length - 1];
        // The same path, external files Downloads plus "/" plus fileName, is used for the
        // existence check, the download target and the viewer, so a second tap on a downloaded
        // record skips the network. A fileName such as "a/b.docx" lands in a Downloads/a subfolder
        // and is found there next time.
        if (fileIsExists(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName)) {
            hideDialog();
            Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
        } else {
            // DownloadManager fetches the URL itself in the system download service, so this
            // activity holds no stream open while it runs.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setDescription("Downloading");
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            final long downloadId = downloadManager.enqueue(request);
            // The viewer opens once DownloadManager reports that this download has finished.
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // ACTION_DOWNLOAD_COMPLETE is sent for every download the system finishes, so
                    // events for other download ids are ignored and the receiver stays registered
                    // for its own.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
                        return;
                    }
                    // Unregistering first makes the viewer open only once for this download.
                    unregisterReceiver(this);
                    hideDialog();
                    Look(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

    }

    /**
     * Opens the saved file in LookWordActivity when the TBS reader accepts its extension, taken
     * from the path by FileUtils.getFileExt; other extensions only show a toast.
     */
    private void Look(String filePath) {
        String fileExt = FileUtils.getFileExt(filePath);
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("fileExt", fileExt);
            // shareUrl is the remote preview URL from the tapped record, and id and content are
            // that record's id and review result, all set by the item click before download.
            bundle.putString("shareUrl", file);
            bundle.putString("id", id);
            bundle.putString("content", content);
            // type 0 is passed as an int; the photo path through overlay sends no type.
            bundle.putInt("type", 0);
            LookWordActivity.start(this, bundle);
        } else {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on every return to this screen, so the list, WeChat flag and membership data are
     * reloaded after an upload or a visit to another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getConfig();
        getDate();
        getInviteInfo();
    }

    /**
     * Reads the weChat.openFlag config entry through OkgoUtils.getss and stores its value in open;
     * errors keep the last value.
     */
    private void getConfig() {
        HashMap hashMap = new HashMap();
        OkgoUtils.getss(HttpCST.CONFIG + "/weChat.openFlag", hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(responseStr, AppBean.class);
                open = appBean.value;
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * The three checkboxes act as radio buttons: each click sets stand and checks only the clicked
     * box, so a second click on a checked box leaves it checked.
     */
    @OnClick({R.id.tv_more, R.id.iv_file, R.id.iv_photo, R.id.cb_jia, R.id.cb_yi, R.id.cb_zhong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_jia:
                stand = "1";
                cb_jia.setChecked(true);
                cb_yi.setChecked(false);
                cb_zhong.setChecked(false);
                break;
            case R.id.cb_yi:
                stand = "2";
                cb_yi.setChecked(true);
                cb_jia.setChecked(false);
                cb_zhong.setChecked(false);
                break;
            case R.id.cb_zhong:
                stand = "3";
                cb_yi.setChecked(false);
                cb_jia.setChecked(false);
                cb_zhong.setChecked(true);
                break;
            // File upload follows the same membership order as the item click; on Android 11 and
            // later, without all-files access, the user is first sent to grant it before the
            // picker opens.
            case R.id.iv_file:
                if (!TextUtils.isEmpty(vipId)) {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                showPopupspWindowssQuanxian();
                            } else {
                                showPopupspWindowssXuanze();
                            }
                        } else {
                            showPopupspWindowssXuanze();
                        }
                    } else {
                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    showPopupspWindowssQuanxian();
                                } else {
                                    showPopupspWindowssXuanze();
                                }
                            } else {
                                showPopupspWindowssXuanze();
                            }
                        }


                    }
                } else {
                    toast("网络超时，请检查网络");
                }
                break;
            // Photo upload follows the same membership order and then checks permissions in
            // setQuanXian.
            case R.id.iv_photo:
                if (!TextUtils.isEmpty(vipId)) {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        setQuanXian();
                    } else {
                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            setQuanXian();
                        }
                    }

                } else {
                    toast("网络超时，请检查网络");
                }
                break;
            // History opens AiShenchaRecordActivity with an empty instanceId under the same
            // membership order.
            case R.id.tv_more:
                if (!TextUtils.isEmpty(vipId)) {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("instanceId", "");
                        overlay(AiShenchaRecordActivity.class, bundle);
                    } else {
                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("instanceId", "");
                            overlay(AiShenchaRecordActivity.class, bundle);
                        }
                    }
                } else {
                    toast("网络超时，请检查网络");
                }

                break;

            default:
        }

    }

    /**
     * Asks the server whether another review may be started; only a successful reply leads to the
     * single-file upload, and a refusal shows the server's message and uploads nothing.
     */
    private void getcishu(File file) {
        HashMap hashMap = new HashMap();
        // The same "/2" usage check is used for document and photo reviews.
        OkgoUtils.get(HttpCST.usageverify + "/2", hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                getFileMore(file);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Same usage check as getcishu, for a batch of images; the whole batch is uploaded in one
     * request after one successful check.
     */
    private void getcishuphoto(ArrayList<File> files) {
        HashMap hashMap = new HashMap();
        OkgoUtils.get(HttpCST.usageverify + "/2", hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                getFileMore(files);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Opens the image picker once permissions allow. The loop returns on its first pass when the
     * camera permission is missing (after showing the explanation dialog) or when isFastClick is
     * true; only when isFastClick is false does it move on to the storage permissions.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
                if (isFastClick()) {
                    // Between 1 and 10 images in multi-select mode with a camera button and no
                    // cropping; images of 100 KB or more are compressed, and the result comes back
                    // with request code 10086.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)// 最小选择数量
                            .maxSelectNum(10)// 最大图片选择数量
                            .previewImage(true)// 是否可预览图片
                            .selectionMode(2)// 多选 or 单选
                            .isCamera(true)// 是否显示拍照按钮
                            .enableCrop(false) //是否启用裁剪
                            .compress(true)// 是否压缩
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(10086);//结果回调onActivityResult code
                    return;
                }
            }
        }
    }

    /**
     * Membership prompt shown when vipId is "1": iv_sure opens InviteActivity, ll_quanyi opens
     * TaoCanActivity with an empty "qianyi" extra, iv_del only closes it, and tapping outside or
     * Back also closes it.
     */
    private void showDownLoadTishi() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        // Html.fromHtml colours the two action phrases blue inside the message
                        // text.
                        tv_content.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。"));
                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);
                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)

                .show();
    }


    /**
     * Same permission loop as setQuanXian, but it leads to the document selector rooted at
     * /storage/emulated/0, limited to one file, type "1" and the "doc" filter; the chosen path
     * returns with CODE_RESULT_FILE.
     */
    private void setQuanXianFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssFile();
                    return;
                }
                if (isFastClick()) {
                    ArrayList<String> filters = new ArrayList<>();
                    filters.add("doc");
                    Intent intent = new FileSelector.Builder(this)
                            .setFileRoot("/storage/emulated/0")//默认sd卡
                            .setIsMultiple(false)//是否支持多选
                            .setMaxCount(1)
                            .setType("1")//过滤参数  只显示文件
                            .setFilters(filters)//支持格式声明
                            .getIntent();
                    startActivityForResult(intent, CODE_RESULT_FILE);
                    return;
                }

            }
        }
    }

    /**
     * Explanation dialog that cannot be dismissed by Back or an outside tap; confirming asks for
     * all three permissions with code 321, which onRequestPermissionsResult answers by opening the
     * image picker.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {

                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(AiShenchaActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Same dialog as showPopupspWindowss, but its request code 322 leads to the document selector
     * instead of the image picker.
     */
    private void showPopupspWindowssFile() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {

                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(AiShenchaActivity.this, permissions, 322);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Sends the user to the system screen for all-files access for this package; the result comes
     * back as 50005 and onActivityResult checks the access again there. If the settings screen
     * cannot be opened the exception is dropped and nothing further happens.
     */
    private void showPopupspWindowssQuanxian() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_wenjian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        try {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 50005);
                        } catch (Exception e) {
                        }

                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Bottom sheet with two upload sources: the WeChat mini program (ll_wx) and the on-device
     * document selector (ll_xt).
     */
    private void showPopupspWindowssXuanze() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_xuanze)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        LinearLayout ll_wx = layer.getView(R.id.ll_wx);
                        // Only an explicit "0" from getConfig hides the WeChat row; a null or
                        // empty flag keeps it visible.
                        if (!TextUtils.isEmpty(open) && open.equals("0")) {
                            ll_wx.setVisibility(View.GONE);
                        } else {
                            ll_wx.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        IWXAPI api = WXAPIFactory.createWXAPI(AiShenchaActivity.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                        // The stored login token, or an empty string, is appended as the token
                        // query parameter of the mini program's upload page.
                        req.path = "pages/upload/upload" + "?token=" + MyPreferenceManager.getString("token", "");
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);

                    }
                }, R.id.ll_wx)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        // The system picker goes through the permission loop in setQuanXianFile
                        // before it opens.
                        setQuanXianFile();
                    }
                }, R.id.ll_xt)

                .show();
    }

    /**
     * Handles four results: picked images, the NICKNAME request, the picked document and the
     * all-files-access screen; any exception thrown while handling them is printed and dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 10086 && null != data) {
                ArrayList<File> fileArrayList = new ArrayList<>();
                List<LocalMedia> fileList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < fileList.size(); i++) {
                    String imgpath = TextUtils.isEmpty(fileList.get(i).getCompressPath()) ? (fileList.get(i).getPath().startsWith("content") ? ToolsUtils.getRealPathFromUri(AiShenchaActivity.this, Uri.parse(fileList.get(i).getPath())) : fileList.get(i).getPath()) : fileList.get(i).getCompressPath();
                    File file = new File(imgpath);
                    long fileSize = file.length();
                    // The size is turned into whole kilobytes, rounded half up, and accepted only
                    // if below 10240. For example 10,484,735 bytes is 10238.999 KB, rounds to
                    // 10239 and passes, while 10,485,248 bytes is exactly 10239.5 KB, rounds to
                    // 10240 and is refused.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(fileSize))
                            .divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);
                    // compareTo returning 1 means 10240 is the larger value; an oversized image is
                    // skipped with a toast while the others in the same pick are still kept.
                    if ((new BigDecimal(String.valueOf(1024 * 10)).compareTo(bigDecimal) == 1)) {
                        fileArrayList.add(file);
                    } else {
                        toast("图片大小不能超过10M");
                    }
                }
                // The usage check and upload run once for the accepted images, and not at all when
                // every image was too large.
                if (fileArrayList.size() > 0) {
                    getcishuphoto(fileArrayList);
                }

            } else if (requestCode == NICKNAME) {
                // The result for NICKNAME closes this screen whenever it brings back data.
                if (null != data) {
                    finish();
                }
            } else if (requestCode == CODE_RESULT_FILE && null != data) {
                ArrayList<String> fileArrayList = data.getStringArrayListExtra("file_path_list");
                for (int i = 0; i < fileArrayList.size(); i++) {
                    String path = fileArrayList.get(i).replace("file://", "");
                    File file = new File(path);
                    long fileSize = file.length();
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(fileSize))
                            .divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);
                    // Same 10 MB limit and rounding as for images; each accepted file starts its
                    // own usage check and upload.
                    if ((new BigDecimal(String.valueOf(1024 * 10)).compareTo(bigDecimal) == 1)) {
                        getcishu(file);
                    } else {
                        toast("文件不能超过10M");
                    }
                }
            } else if (requestCode == 50005) {
                // The access is read again here because the user may have left the settings screen
                // without granting it.
                if (Environment.isExternalStorageManager()) {
                    showPopupspWindowssXuanze();
                } else {
                    Toast.makeText(this, "未获取到权限", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "shencha" receiver registered in onCreate so it does not outlive the
        // activity.
        unregisterReceiver(recevier);
    }


    /**
     * Uploads all images in one multipart request under "fileList" and submits a review for them
     * when the upload succeeds.
     */
    private void getFileMore(ArrayList fileList) {
        showDialog();
        HttpParams params = new HttpParams();
        params.putFileParams("fileList", fileList);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                DataListBean jiekuanBean = GsonUtil.gsonIntance().gsonToBean(responseStr, DataListBean.class);
                List<String> filePathList = new ArrayList<>();
                // The returned urls keep the server's order, and the first entry's fileName names
                // the review; an empty data list gives an empty name and an empty url list.
                for (int i = 0; i < jiekuanBean.data.size(); i++) {
                    filePathList.add(jiekuanBean.data.get(i).url);
                }
                String fileNames = jiekuanBean.data.size() > 0 ? jiekuanBean.data.get(0).fileName : "";

                // addRecord only starts its request, so the dialog is hidden while that request is
                // still running.
                addRecord(filePathList, fileNames);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Uploads one document as the "file" part to aiUpload and, on success, submits a review with
     * the returned name, url and fileId.
     */
    private void getFileMore(File file) {
        showDialog();
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postOne(HttpCST.aiUpload, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                BankBean bankBean = GsonUtil.gsonIntance().gsonToBean(responseStr, BankBean.class);
                if (null != bankBean) {
                    try {
                        // An empty returned fileName skips the review request but still closes the
                        // dialog.
                        if (!TextUtils.isEmpty(bankBean.fileName)) {
                            // The server's name is URL-encoded; decoding turns, for example,
                            // "a%20b.docx" into "a b.docx", and a "+" would also become a space.
                            String fileName = URLDecoder.decode(bankBean.fileName, "utf-8");
                            addRecord(fileName, bankBean.url, bankBean.fileId);
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
            }
        });
    }

    /**
     * Submits a document review as a JSON body with fileName, fileId, filePath and the current
     * stand. On success the raw response text goes to AiShenchaLoadActivity as "instance"; errors
     * are ignored.
     */
    private void addRecord(String fileName, String file, String fileId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("fileId", fileId);
        params.put("filePath", file);
        params.put("stand", stand);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // stand is read when this request is built, so the checkbox state at upload time decides
        // the review side.
        OkgoUtils.post(HttpCST.check, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                Bundle bundle = new Bundle();
                bundle.putString("instance", responseStr);
                overlayResult(AiShenchaLoadActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Photo review variant of addRecord: here the parameter fileName is the list of image URLs,
     * sent as "filePathList", and file is the display name, sent as "fileName". The response is
     * handled like the document variant.
     */
    private void addRecord(List<String> fileName, String file) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", file);
        params.put("filePathList", fileName);
        params.put("stand", stand);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.check, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String responseStr) {
                Bundle bundle = new Bundle();
                bundle.putString("instance", responseStr);
                overlayResult(AiShenchaLoadActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });

    }

    /**
     * Results for 321 and 322 look only at the first entry, the camera permission, before opening
     * the image picker or the document selector again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 321:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        PictureSelector.create(AiShenchaActivity.this)
                                .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)// 最小选择数量
                                .maxSelectNum(10)// 最大图片选择数量
                                .previewImage(true)// 是否可预览图片
                                .selectionMode(2)// 多选 or 单选
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(false) //是否启用裁剪
                                .compress(true)// 是否压缩
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .forResult(10086);//结果回调onActivityResult code
                    }

                } else {
                    toast("没有权限，无法选择");
                }
                break;
            // Builds the same document selector as setQuanXianFile, apart from the type setting.
            case 322:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 有权限，进行相应的操作
                    if (isFastClick()) {
                        ArrayList<String> filters = new ArrayList<>();
                        filters.add("doc");
                        Intent intent = new FileSelector.Builder(AiShenchaActivity.this)
                                .setFileRoot("/storage/emulated/0")//默认sd卡
                                .setIsMultiple(false)//是否支持多选
                                .setMaxCount(1)
                                .setFilters(filters)//支持格式声明
                                .getIntent();
                        startActivityForResult(intent, CODE_RESULT_FILE);
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            case 333:
                // The popup asks for camera, read and write storage: its third result is the one
                // the download needs.
                if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        download(file, fileName);
                    }

                } else {
                    toast("没有权限，无法打开");
                }
            default:

                break;
        }
    }

    /**
     * Receives "shencha" broadcasts from inside the app carrying fileName, fileId and url, and
     * submits them as a document review just as a successful aiUpload does.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("shencha")) {
                try {
                    String fileld = intent.getStringExtra("fileName");
                    String fileId = intent.getStringExtra("fileId");
                    String url = intent.getStringExtra("url");
                    // The name arrives URL-encoded and is decoded as UTF-8 before it is sent, the
                    // same as the server reply in getFileMore.
                    String fileName = URLDecoder.decode(fileld, "utf-8");
                    addRecord(fileName, url, fileId);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
