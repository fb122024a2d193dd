/*
 * Shows one downloadable document, looked up by the sysCode in the intent's "id" extra, and lets
 * the user download it, open it, or fill in an enterprise or personal activation form. onCreate
 * starts three separate GET requests. getData fills the header and download fields, then registers
 * the download listener and runs the view-quota check. getHangye and getZixun load the option
 * lists for the pickers. Click handlers read string flags (down, stuats, userType, Type, imgType,
 * typeName) that the callbacks write, so a tap can act differently before and after a response
 * arrives. Picked images go through onActivityResult, uploadHead and a recognition call that
 * prefills the form; location goes through the permission dialogs, enableGPS and reqLocation,
 * which store the region codes that the submit requests send.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.HeGuiDetailBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.download.DownloadListner;
import com.obsano.fayuntong.download.DownloadManagerHt;
import com.obsano.fayuntong.money.adapter.KaitongAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.photo.SelectAvatarAlertDialog;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.obsano.fayuntong.webview.WayWebActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Implements SelectAvatarAlertDialog.SelectAvatarListener so a chosen picture reaches uploadHead,
 * and PickCityUtil.pickCityListener so area picks return through pickCityData and list picks
 * through pickCityDataGrade.
 */
public class HeGuiDetailActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener, PickCityUtil.pickCityListener{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * sysCode of the record, read from the "id" extra in onCreate; getData and getDownload both
     * send it. It is null when the extra is absent.
     */
    private String id;
    @BindView(R.id.img01)
    ImageView img01;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xiazai)
    TextView tv_xiazai;
    @BindView(R.id.pb_progress1)
    ProgressBar pb_progress1;
    @BindView(R.id.tv_progress1)
    TextView tv_progress1;
    @BindView(R.id.tv_hg_hangye)
    TextView tv_hg_hangye;
    /**
     * Set to "1" only in the download listener's onFinished; after that, tv_progress1 taps open
     * the file in WayWebActivity instead of starting or pausing the download.
     */
    String down = "0";
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * Static, so each new instance of this activity replaces it in onCreate. It is shown when a
     * picked image returns and dismissed by the upload or recognition callbacks.
     */
    public static CustomLoadingDialog loadingDialog;
    /**
     * Digits of the counter computed in the ll_kaitong click, one string per character, shown by
     * KaitongAdapter in showKaitong.
     */
    List<String> hetongData = new ArrayList<>();
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    /**
     * tv_tijiao only tests for "0" to take the enterprise branch (getSumbitQiye); any other value
     * submits the personal form through getSumbit. The two checkbox cases set it.
     */
    private String Type = "1";//0企业1个人

    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_liaojie)
    TextView tv_liaojie;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;

    /**
     * uploadHead reads this when the upload response arrives, so it must still name the picked
     * image at that point; any value other than "0" or "1" is handled as the ID card back.
     */
    private String imgType = "0";//营业执照0身份证正面1身份证反面2
    /**
     * Set in getData: file is the full download URL (HttpCST.IMG plus the attachment path),
     * fileName the raw attachment path, name the record title, and nick the attachment name that
     * the finished download is renamed to.
     */
    private String file,fileName,name,nick;
    /**
     * Tells pickCityDataGrade which field the shared grade picker was opened for; each case sets
     * it just before calling util.grade, so the value and the open picker stay in step.
     */
    private String typeName = "0";//行业0了解1规模2
    /**
     * Camera and storage permissions checked in setQuanXian before the image picker opens, and
     * requested together with code 321 from the explanation dialog.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Location permissions requested together with code 322; the tv_kaitong click checks only the
     * first entry before calling enableGPS.
     */
    private String[] permissionAddress = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
    };
    /**
     * Last fix written by getLngAndLat and locationListener. Both stay 0.0 until a fix arrives, so
     * getLngAndLat can return "0.0,0.0".
     */
    double latitude = 0.0;
    double longitude = 0.0;
    List<String> falvData = new ArrayList<>();
    /**
     * Registered for network updates in getLngAndLat and getLngAndLatWithNetwork, and removed in
     * onDestroy. Only onLocationChanged changes state: it writes the coordinate fields that a
     * later getLngAndLat call may return.
     */
    LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.e("", provider);
        }
        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.e("", provider);
        }
        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // A null location leaves the previous coordinates in place.
            if (location != null) {
                Log.e("Map", "Location changed : Lat: "
                        + location.getLatitude() + " Lng: "
                        + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };


    /**
     * Created in onCreate and used for the storage request before a download; shareContextType
     * builds its own instance.
     */
    protected RxPermissions rxPermissions;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.rr_download)
    RelativeLayout rr_download;
    @BindView(R.id.rr00)
    RelativeLayout rr00;
    /**
     * Values that callbacks fill in. zhizhao, zheng and fan hold uploaded image URLs from
     * uploadHead. The province, city and region fields come from reqLocation or pickCityData.
     * guimo, hangye, hangyeName and liaojie come from pickCityDataGrade. stuats is the download
     * status from getData, set to "1" when a download finishes.
     */
    private String zhizhao, zheng, fan, location, provinceIds, provinces, cityIds, citys, regionId, regions,guimo,hangye,hangyeName,liaojie,tupianUrl,stuats;
    /**
     * Built in onCreate with at most three concurrent downloads and closed in onDestroy; the
     * document download itself goes through mDownloadManager.
     */
    private Fetch fetch;
    /**
     * Assigned in initDownloads once getData succeeds, so the tv_progress1 toggle and
     * downloadVideos depend on that response having arrived.
     */
    DownloadManagerHt mDownloadManager;
    /**
     * Industry options loaded by getHangye, shown by the ll_hangye picker.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    /**
     * Options loaded by getZixun for the tv_liaojie picker.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Company-size options, rebuilt on every ll_guimo click.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    /**
     * Fixed banner lines added in onCreate and cycled by startFlipping in the activation dialog.
     */
    private List<String> datas = new ArrayList<>();
    @BindView(R.id.ll_kaitong)
    LinearLayout ll_kaitong;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    KaitongAdapter kaitongAdapter;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    /**
     * Set by getDownloadLook and read by the tv_xiazai branch. Before that response arrives it is
     * null; the literal-first equals checks then match nothing, and a tap does nothing.
     */
    private String userType;
    private String viewNum;
    private String viewNumLimit;
    private String downloadCount;
    /**
     * Local path of the last picked image; the recognition calls upload this file again after
     * uploadHead succeeds.
     */
    private String path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the @BindView fields resolve to
        // views.
        setContentView(R.layout.activity_hg_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Only the left button is handled, and it closes the activity.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                //点击了返回按钮
                finish();
            }
        });
        // RxPermissions is bound to this activity here, before any click can need it.
        rxPermissions = new RxPermissions(this);
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build();
        // Fetch.Impl.getInstance is given this configuration; the instance is closed in onDestroy.
        fetch = Fetch.Impl.getInstance(fetchConfiguration);
        // getData is sent before the dialog, the loading dialog and PickCityUtil are created; its
        // response is handled asynchronously, so those objects already exist when its callback
        // runs.
        getData();
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        loadingDialog = new CustomLoadingDialog(this, "上传中");
        // One PickCityUtil serves both the area picker (start) and the list picker (grade);
        // results come back through the listener methods at the end of the class.
        util = new PickCityUtil(this);
        getHangye();
        getZixun();
        // Fixed lines shown one at a time in the activation dialog's flipper.
        datas.add("恭喜法佑用户李先生   免费开通成功！");
        datas.add("恭喜法佑用户赵先生   免费开通成功！");
        datas.add("恭喜法佑用户杨女士   免费开通成功！");
        datas.add("恭喜法佑用户范先生   免费开通成功！");
        datas.add("恭喜法佑用户孙先生   免费开通成功！");
        datas.add("恭喜法佑用户王女士   免费开通成功！");
        datas.add("恭喜法佑用户周先生   免费开通成功！");
    }

    /**
     * Loads industry options into rowlist as id/name pairs. Errors are ignored, so the list stays
     * empty and the ll_hangye click shows 暂无行业信息.
     */
    private void getHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // Cleared before parsing, so a repeated call replaces the options instead of
                // appending to them.
                rowlist.clear();
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(body, RowListBean.class);
                // A null parse result leaves rowlist empty.
                if (rowListBean != null) {
                    if (rowListBean.rows.size() > 0) {
                        for (int i = 0; i < rowListBean.rows.size(); i++) {
                            PendBean.Data data = new PendBean.Data(rowListBean.rows.get(i).id, rowListBean.rows.get(i).name);
                            rowlist.add(data);
                        }
                    }
                }
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    /**
     * Loads the options for the "want to learn" picker with categoryId and tableId fixed at "2",
     * mapping each item's categoryId and codeName into lists. Errors are ignored.
     */
    private void getZixun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", "2");
        map.put("tableId", "2");
        OkgoUtils.get(HttpCST.INDUIRIES, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // Cleared first, so a repeated call does not duplicate entries.
                lists.clear();
                DataListBean dataBean = GsonUtil.gsonIntance().gsonToBean(body, DataListBean.class);

                if (dataBean != null) {
                    if (dataBean.data.size() > 0) {
                        for (int i = 0; i < dataBean.data.size(); i++) {
                            PendBean.Data data = new PendBean.Data(dataBean.data.get(i).categoryId, dataBean.data.get(i).codeName);
                            lists.add(data);
                        }
                    }
                }
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    /**
     * Registers a listener for the file URL with DownloadManagerHt. The transfer itself starts and
     * pauses later, through download and pause calls on the same URL.
     */
    private void initDownloads() {

        mDownloadManager = DownloadManagerHt.getInstance();
        mDownloadManager.add(file, new DownloadListner() {
            @Override
            public void onFinished() {
                // Both flags become "1", so tv_progress1 and tv_xiazai open the file from now on
                // instead of downloading it again.
                down = "1";
                stuats = "1";
                tv_xiazai.setText("打开");
                tv_progress1.setText("打开");
                // Renames the saved file in the public Downloads folder to nick. For example,
                // fileName "a/b/c.pdf" and nick "合同.pdf" rename Downloads/c.pdf to
                // Downloads/合同.pdf; the rename is skipped if the target already exists.
                String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                String[] savedParts = fileName.split("/");
                String savedPathName = saveDir + "/" + nick;
                if (!fileIsExists(savedPathName)) {
                    renameFile(saveDir + "/" + savedParts[savedParts.length - 1], savedPathName);
                }
                // Reports the finished download to the server; on success that call goes on to the
                // quota notice in getDownloadNum.
                getDownload();
            }
            @Override
            public void onProgress(float progress) {
                // progress is a fraction: 0.4567 sets the bar to 45 and the text to 下载进度45.67%.
                pb_progress1.setProgress((int)(progress * 100));
                tv_progress1.setText("下载进度" + String.format("%.2f", progress * 100) + "%");
            }
            @Override
            public void onPause() {
                Toast.makeText(HeGuiDetailActivity.this, "暂停了!", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancel() {
                // Cancelling resets both the bar and its label to zero.
                tv_progress1.setText("0%");
                pb_progress1.setProgress(0);
                Toast.makeText(HeGuiDetailActivity.this, "下载已取消!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Records a download of the record with sysCode id. On success it refreshes the quota through
     * getDownloadNum; errors are ignored.
     */
    private void getDownload() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sysCode", id);
        OkgoUtils.get(HttpCST.complianceDownload, map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                getDownloadNum();
            }
            @Override
            public void onTransformError(ToastBean toastBean) {}
        });
    }

    /*分享链接*/
    private void shareContextType(SHARE_MEDIA media, String url, String name) {
        // requestEachCombined merges both storage permissions into one Permission, so accept runs
        // once with the combined result.
        RxPermissions rxPermissions = new RxPermissions(HeGuiDetailActivity.this);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // When granted, builds a web share with url as the link, name as both
                        // title and description, and the app logo as a PNG thumbnail; the outcome
                        // is reported through shareListener.
                        if (permission.granted) {
                            UMImage localImage = new UMImage(HeGuiDetailActivity.this, R.mipmap.icon_logo_share);
                            localImage.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb sharevideo = new UMWeb(url);
                            sharevideo.setTitle(name);//标题
                            sharevideo.setThumb(localImage);  //缩略图
                            sharevideo.setDescription(name);//描述
                            new ShareAction(HeGuiDetailActivity.this)
                                    .withMedia(sharevideo)
                                    .setPlatform(media)
                                    .setCallback(shareListener)
                                    .share();
                        } else if (permission.shouldShowRequestPermissionRationale){
                            // shouldShowRequestPermissionRationale means the user declined but may
                            // still be asked again; the last branch covers a permanent denial.
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }
    /**
     * Shows a short toast for success, failure and cancel; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };
    /**
     * Fetches the record for sysCode id and fills the image, title, industry label and download
     * button. It then calls initDownloads, which needs the file URL set here, and getDownloadLook,
     * which decides which panel is shown.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sysCode", id);
        OkgoUtils.get(HttpCST.compliance, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {

                HeGuiDetailBean bean = GsonUtil.gsonIntance().gsonToBean(body, HeGuiDetailBean.class);
                // The same URL is kept in tupianUrl.
                ImageLoaderHelper.getInstance().loadV2(HeGuiDetailActivity.this, HttpCST.IMG + bean.extraFile, img01);
                tupianUrl = HttpCST.IMG + bean.extraFile;
                // downloadStatus "0" means not downloaded and shows 下载; any other value shows 打开,
                // and tv_xiazai then opens the file instead of downloading it.
                stuats = bean.downloadStatus;
                if (stuats.equals("0")) {
                    tv_xiazai.setText("下载");

                } else {
                    tv_xiazai.setText("打开");
                }
                tv_name.setText(bean.codeName);

                    // file is the full URL used for download and viewing. fileName keeps the raw
                    // path, whose last segment onFinished uses to find the saved file before
                    // renaming it.
                    file = HttpCST.IMG + bean.attachment;
                    fileName = bean.attachment;
                    int dian = file.lastIndexOf(".");
                    file.substring(0, dian);
                    name = bean.codeName;
                    nick = bean.attachmentName;

                // The struck-through original price is fixed text and does not come from the
                // response.
                tv_price.setText("原价999元/年");
                tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                tv_hg_hangye.setText(bean.tableName);
                initDownloads();
                getDownloadLook();


            }

            @Override
            public void onTransformError(ToastBean bean) {
                // Only a toast is shown; the download fields stay unset, so tv_xiazai does
                // nothing.
                toast(bean.result_info);
            }
        });
    }

    /**
     * One handler for every bound view, chosen by view id. Several cases only set a flag and open
     * a picker or permission flow; the real work happens in its callback.
     */
    @OnClick({R.id.tv_xiazai, R.id.ll_location, R.id.ll_hangye, R.id.tv_liaojie, R.id.cb_user, R.id.cb_company, R.id.tv_progress1, R.id.iv_zhizhao, R.id.iv_zheng, R.id.iv_fan, R.id.tv_tijiao, R.id.ll_kaitong, R.id.ll_guimo, R.id.vw_yincang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_user:
                // Personal form: shows the ID card fields and the address row, and hides the
                // enterprise and industry rows.
                Type = "1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_company:
                // Enterprise form: shows the licence and industry rows and hides the personal
                // fields and address row.
                Type = "0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            case R.id.iv_zhizhao:
                // imgType is set before the permission check so that uploadHead later knows which
                // field the picked image fills.
                imgType = "0";
                setQuanXian();
                break;
            case R.id.iv_zheng:
                imgType = "1";
                setQuanXian();
                break;
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            case R.id.ll_location:
                // Area picker; the result arrives in pickCityData.
                util.start();
                break;
            case R.id.ll_hangye:
                typeName = "0";
                // Industry options load asynchronously in onCreate; until they arrive the picker
                // is not opened.
                if (rowlist.size() > 0) {
                    util.grade(rowlist);
                } else {
                    toast("暂无行业信息");
                }
                break;

            case R.id.ll_guimo:
                typeName = "2";
                // Rebuilt on each click so repeated taps do not add duplicates. Every entry has id
                // "1", so only the label tells them apart.
                listGuimo.clear();
                PendBean.Data data = new PendBean.Data("1", "50人以下");
                listGuimo.add(data);
                PendBean.Data data1 = new PendBean.Data("1", "50-99人");
                listGuimo.add(data1);
                PendBean.Data data2 = new PendBean.Data("1", "100-199人");
                listGuimo.add(data2);
                PendBean.Data data3 = new PendBean.Data("1", "200-499人");
                listGuimo.add(data3);
                PendBean.Data data4 = new PendBean.Data("1", "500人以上");
                listGuimo.add(data4);
                util.grade(listGuimo);
                break;

            case R.id.tv_liaojie:
                typeName = "1";
                // Opened even when lists is still empty.
                util.grade(lists);
                break;

            case R.id.tv_progress1:
                // After a finished download the file opens in WayWebActivity, with HttpCST.IMGS
                // prefixed to the full URL. Otherwise the tap toggles download and pause directly,
                // with no permission request.
                if (down.equals("1")) {
                    String files = HttpCST.IMGS + file;
                    Bundle b = new Bundle();
                    b.putString("url", files);
                    b.putString("shareUrl", "");
                    b.putString("name", name);
                    overlay(WayWebActivity.class, b);
                } else {
                    if (!mDownloadManager.isDownloading(file)) {
                        mDownloadManager.download(file);
                    } else {
                        mDownloadManager.pause(file);
                    }
                }

                break;
            case R.id.tv_tijiao:
                // The learn-about choice is required for both forms and checked first.
                if (TextUtils.isEmpty(liaojie)) {
                    toast("请选择您想了解的");
                    return;
                }
                // Fields are checked in order, and only the first missing one is reported. The
                // request is sent only when isFastClick() also returns true.
                if (Type.equals("0")) {
                    //企业
                    if (TextUtils.isEmpty(et_qiye.getText().toString())) {
                        toast("请输入企业名称");
                    } else if (TextUtils.isEmpty(zhizhao)) {
                        toast("请上传营业执照");
                    } else if (TextUtils.isEmpty(et_xinyong.getText().toString())) {
                        toast("请输入社会信用代码");
                    } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                        toast("请输入联系人名称");
                    } else if (TextUtils.isEmpty(hangye)) {
                        toast("请选择行业");
                    } else if (isFastClick()){
                        getSumbitQiye();//开始请求
                    }
                } else {
                    //个人
                    if (TextUtils.isEmpty(zheng)) {
                        toast("请上传身份证正面");
                    } else if (TextUtils.isEmpty(fan)) {
                        toast("请上传身份证反面");
                    } else if (TextUtils.isEmpty(et_info_name.getText().toString())) {
                        toast("请输入姓名");
                    } else if (TextUtils.isEmpty(et_info_card.getText().toString())) {
                        toast("请输入身份证号");
                    } else if (TextUtils.isEmpty(provinceIds)) {
                        toast("请选择地区");
                    } else if (isFastClick()){
                        getSumbit();//开始请求
                    }
                }
                break;

            case R.id.tv_xiazai:
                if (isFastClick()) {
                    // Nothing happens until getData has set file.
                    if (!TextUtils.isEmpty(file)) {
                        // userType "1" or "3" opens the file or downloads it after the storage
                        // request; "2" only shows 权限不足; "4" opens the file or checks the download
                        // quota first. Any other value, including null, does nothing.
                        if ("1".equals(userType) || "3".equals(userType)) {
                            if (stuats.equals("1")) {
                                // Same viewer launch as the tv_progress1 branch: HttpCST.IMGS plus
                                // the full file URL.
                                String files = HttpCST.IMGS + file;
                                Bundle b = new Bundle();
                                b.putString("url", files);
                                b.putString("shareUrl", "");
                                b.putString("name", name);
                                overlay(WayWebActivity.class, b);
                            } else {
                                String[] permsLocation = new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                };
                                // Storage permission is requested before each download; a refusal
                                // only shows a toast.
                                rxPermissions.request(permsLocation).subscribe(granted -> {
                                    if (granted) {
                                        downloadVideos(file,fileName);
                                    } else {
                                        Toast.makeText(getApplicationContext(),
                                                "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else if ("2".equals(userType)) {
                            toast("权限不足");
                        } else if ("4".equals(userType)) {
                            if (stuats.equals("1")) {
                                String files = HttpCST.IMGS + file;
                                Bundle b = new Bundle();
                                b.putString("url", files);
                                b.putString("shareUrl", "");
                                b.putString("name", name);
                                overlay(WayWebActivity.class, b);
                            } else {
                                //下载
                                getDownloadNumOne();
                            }

                        }
                    }
                }
                break;

            case R.id.ll_kaitong:
                Random random = new Random();
                // nextInt(50) gives a step from 0 to 49 inclusive.
                int hetong = random.nextInt(50);
                // Seeds the stored counter with 10000 on first use so that parseInt below gets a
                // number.
                if (TextUtils.isEmpty(MyPreferenceManager.getString("randomNumber",""))) {
                    MyPreferenceManager.commitString("randomNumber",  "10000");
                }
                // Example: stored "10000" and hetong 37 give randomNumber 9963, which is saved back.
                int randomNumber = Integer.parseInt(MyPreferenceManager.getString("randomNumber","")) - hetong;
                // Values under 1000 go back to 10000, so a value stored here is never below 1000.
                if (randomNumber < 1000) {
                    randomNumber = 10000;
                }
                String string = String.valueOf(randomNumber);
                MyPreferenceManager.commitString("randomNumber",  string);
                hetongData.clear();
                // Splits the counter into digits: 9963 gives "9","9","6","3" for the dialog's
                // number row.
                for (int i = 0; i < string.length(); i++) {
                    char c = string.charAt(i);//0到string长度 输出单个字符
                    hetongData.add(""+c);
                }


                showKaitong();
                break;
            case R.id.vw_yincang:
                // Hides the activation form again.
                ll_yincang.setVisibility(View.GONE);
                break;
            default:
        }
    }
    /*获取下载次数*/
    private void getDownloadNum(){
        // Fetches the quota after a download has been recorded. If the count is at or below the
        // limit (5 of 5 included) it shows the usage notice; above the limit it shows the
        // exhausted dialog. If either value is empty, nothing is shown.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                HeGuiDetailBean loginBean = GsonUtil.gsonIntance().gsonToBean(body, HeGuiDetailBean.class);
                if (!TextUtils.isEmpty(loginBean.downloadNumLimit) && !TextUtils.isEmpty(loginBean.downloadNum)) {
                    // Limit 5 with count 5 still shows the notice; count 6 shows the exhausted
                    // dialog.
                    if (Integer.parseInt(loginBean.downloadNumLimit) >= Integer.parseInt(loginBean.downloadNum)) {
                        ToolAlert.toastLook(HeGuiDetailActivity.this,loginBean.downloadNum,loginBean.downloadNumLimit);
                    } else {
                        showDownLoadFail(loginBean.downloadNumLimit);

                    }

                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }
    /*获取下载权限*/
    private void getDownloadNumOne(){
        // Quota check before a userType "4" download. Only a count strictly below the limit starts
        // the download, after the storage request. Unlike getDownloadNum, a count equal to the
        // limit counts as used up.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                HeGuiDetailBean loginBean = GsonUtil.gsonIntance().gsonToBean(body, HeGuiDetailBean.class);
                if (!TextUtils.isEmpty(loginBean.downloadNumLimit) && !TextUtils.isEmpty(loginBean.downloadNum)) {
                    // Count 4 with limit 5 downloads; count 5 with limit 5 shows the exhausted
                    // dialog.
                    if (Integer.parseInt(loginBean.downloadNumLimit) > Integer.parseInt(loginBean.downloadNum)) {
                        //开始下载
                        String[] permsLocation = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        rxPermissions.request(permsLocation).subscribe(granted -> {
                            if (granted) {
                                downloadVideos(file,fileName);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        showDownLoadFail(loginBean.downloadNumLimit);

                    }

                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }
    /*获取浏览权限*/
    private void getDownloadLook() {
        // Sets userType and chooses the panel. "5" shows the activation entry ll_kaitong. "4"
        // shows the download panel only while viewNum is below viewNumLimit; otherwise it shows
        // the exhausted dialog and leaves the panels as they are. Other types show the download
        // panel. It runs again after a successful activation.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                HeGuiDetailBean loginBean = GsonUtil.gsonIntance().gsonToBean(body, HeGuiDetailBean.class);
                userType = loginBean.userType;
                if (userType.equals("4")) {
                    if (!TextUtils.isEmpty(loginBean.viewNumLimit) && !TextUtils.isEmpty(loginBean.viewNum)) {
                        // viewNum 9 with limit 10 shows the download panel; 10 of 10 shows the
                        // exhausted dialog.
                        if (Integer.parseInt(loginBean.viewNumLimit) > Integer.parseInt(loginBean.viewNum)) {
                            ll_kaitong.setVisibility(View.GONE);
                            rr_download.setVisibility(View.VISIBLE);
                        } else {
                            showLiulanFail(loginBean.viewNumLimit);

                        }
                    }
                } else if (userType.equals("5")) {
                    ll_kaitong.setVisibility(View.VISIBLE);
                    rr_download.setVisibility(View.GONE);
                } else {
                    ll_kaitong.setVisibility(View.GONE);
                    rr_download.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }
    /*提交企业*/
    private void getSumbitQiye() {
        // Posts the enterprise form as a JSON body. userId comes from preferences, the licence URL
        // from uploadHead, the address and region fields from enableGPS, reqLocation or
        // pickCityData, and size and industry from pickCityDataGrade.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id", ""));
        params.put("businessName", et_qiye.getText().toString());
        params.put("businessLicense", zhizhao);
        params.put("unifiedSocialCreditCode", et_xinyong.getText().toString());
        params.put("businessAddress", location);
        params.put("provinceId", provinceIds);
        params.put("province", provinces);
        params.put("cityId", cityIds);
        params.put("city", citys);
        params.put("regionId", regionId);
        params.put("region", regions);
        params.put("contactName", et_name.getText().toString());
        params.put("businessScale", guimo);
        params.put("industryId", hangye);
        params.put("industry", hangyeName);

        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // Success and failure both toast the server's result_info; only success moves on.
        OkgoUtils.post(HttpCST.BUSINESS, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                ll_yincang.setVisibility(View.GONE);
                // Success hides the form and shows the success dialog, whose button runs
                // getDownloadLook again to refresh the panels.
                showKaitongSuccess();
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
    /*提交个人*/
    private void getSumbit() {
        // Posts the personal form as JSON: typed name and ID number, both uploaded ID card image
        // URLs, and the same address and region fields as the enterprise form.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id",""));
        params.put("idCardNumber", et_info_card.getText().toString());
        params.put("name", et_info_name.getText().toString());
        params.put("idCardFront", zheng);
        params.put("idCardBack", fan);
        // address is the location text set by enableGPS or pickCityData.
        params.put("address", location);
        params.put("provinceId", provinceIds);
        params.put("province", provinces);
        params.put("cityId", cityIds);
        params.put("city", citys);
        params.put("regionId", regionId);
        params.put("region", regions);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.PERSON, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                // Same follow-up as the enterprise submit: hide the form, then show the success
                // dialog.
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
    /*权限*/
    private void setQuanXian() {
        // Checks the camera and storage permissions in order. The first one not granted shows the
        // explanation dialog and stops the loop. A granted one opens the picker when isFastClick()
        // returns true, and stops the loop.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {      //6.0才用动态权限
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                } else if (isFastClick()) {
                    // Single image, camera allowed, cropped at 3:2 and compressed; the result
                    // returns to onActivityResult with code 10086.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())//图片类型
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)            //最小选择数量
                            .previewImage(false)        //是否可预览图片
                            .selectionMode(1)           //单选
                            .isCamera(true)
                            .enableCrop(true)           //是否截图
                            .compress(true)             //是否压缩
                            .withAspectRatio(3, 2)
                            .rotateEnabled(true)
                            .forResult(10086);
                    return;
                }
            }
        }
    }
    /**
     * 首次未授权的权限弹窗
     */
    private void showPopupspWindowss() {
        // Explains the permissions before asking. The dialog can't be dismissed by touching
        // outside it or by the back key; only iv_sure requests the permissions, with code 321.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //确定，申请权限
                        layer.dismiss();
                        ActivityCompat.requestPermissions(HeGuiDetailActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //取消
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }
    /**
     * 首次未授权的权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked: for 321 that is the camera permission, and for
        // 322 coarse location.
        switch (requestCode) {
            case 321:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        // Opens the same single-image picker as setQuanXian, returning with code
                        // 10086.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())//图片类型
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)            //最小选择数量
                                .previewImage(false)        //是否可预览图片
                                .selectionMode(1)           //单选
                                .isCamera(true)
                                .enableCrop(true)           //是否截图
                                .compress(true)             //是否压缩
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10086);
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            case 322:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        // With location granted, enableGPS either opens the location settings or
                        // resolves the address.
                        enableGPS();
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
        }
    }
    /*获取定位*/
    private void enableGPS() {
        // If GPS is off, this opens the location settings with code 1000. onActivityResult calls
        // this method again on return if GPS is then on.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When GPS is off, the settings screen opens and the lookup waits for the return in
        // onActivityResult.
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1000);
        } else {
            // getLngAndLat returns "longitude,latitude". For example, "116.4,39.9" splits into
            // ["116.4", "39.9"].
            String strong = getLngAndLat();
            StringTokenizer st = new StringTokenizer(strong, ",");
            falvData.clear();
            while (st.hasMoreTokens()) {
                falvData.add(st.nextToken());
            }
            // getLngAndLat always returns two comma-separated numbers, so this holds whenever it
            // returns.
            if (falvData.size() > 1) {
                // Passes latitude (index 1) and then longitude (index 0) to GPSUtils.getAddress;
                // location also becomes the address sent on submit.
                location = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                if (TextUtils.isEmpty(location)) {
                    tv_location.setText("请选择地区");
                } else {
                    tv_location.setText(location);
                }
                // Lazy groups cut the address after each 省, 市 or 区 and strip the suffix. 广东省深圳市南山区
                // gives 广东, 深圳 and 南山; 北京市朝阳区 leaves the province empty and gives 北京 and 朝阳.
                String input = location;
                String regex = "(.*?省|.*?市|.*?区)";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(input);
                String province = "";
                String city = "";
                String town = "";
                while (m.find()) {
                    if (m.group().endsWith("省")) {
                        province = m.group().replaceAll("省", "");
                    } else if (m.group().endsWith("市")) {
                        city = m.group().replaceAll("市", "");
                    } else if (m.group().endsWith("区")) {
                        town = m.group().replaceAll("区", "");
                    }
                }
                // Sent even when some parts are empty strings.
                reqLocation(province, city, town);
            }
        }
    }
    /*三级城市编码*/
    private void reqLocation(String province, String city, String region) {
        // Resolves the three names to codes. On success all six region fields are overwritten; on
        // error they keep their previous values.
        HashMap<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("region", region);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                BankBean bankBean = GsonUtil.gsonIntance().gsonToBean(body, BankBean.class);
                if (bankBean != null) {
                    provinceIds = bankBean.provinceId;
                    provinces = bankBean.province;
                    cityIds = bankBean.cityId;
                    citys = bankBean.city;
                    regionId = bankBean.regionId;
                    regions = bankBean.region;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }
    /**
     * With GPS on, it uses the last GPS fix or, if there is none, returns
     * getLngAndLatWithNetwork's result. With GPS off, it registers network updates and reads the
     * last network fix. When no fix exists the fields keep their old values. The result is
     * "longitude,latitude".
     */
    private String getLngAndLat() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) { // 判断GPS是否正常启动
            Location location;
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnownLocation == null) {
                // This result is built from locals in getLngAndLatWithNetwork, so the coordinate
                // fields are left unchanged.
                return getLngAndLatWithNetwork();
            } else {
                location = lastKnownLocation;
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } else {
            Location location;
            // 从网络获取经纬度
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownLocation != null) {
                location = lastKnownLocation;
            } else {
                location = null;
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        return longitude + "," + latitude;
    }
    /*GPS没有最近定位时，改用网络定位*/
    @SuppressLint("MissingPermission")
    public String getLngAndLatWithNetwork() {
        // Locals shadow the fields, so with no network fix this returns "0.0,0.0" regardless of
        // earlier fixes.
        double latitude = 0.0;
        double longitude = 0.0;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Any exception, such as the SecurityException thrown without location permission, is
        // printed, and the zero coordinates are returned.
        try {
            // Request location updates
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            //从网络获取最新的定位信息
            Location lastKnownLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            //判断获取的结果是否为空
            if (lastKnownLocation != null) {
                //若不为空，则可以获取到经纬度
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return longitude + "," + latitude;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar dialog sees every result first; the picker and settings codes are then
        // handled here.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10086 comes from setQuanXian and the 321 grant. Only the first selected item's
        // cropped path is used, resolved through ToolsUtils when the original path is a content
        // URI.
        if (requestCode == 10086 && data != null) {
            loadingDialog.show();
            List<LocalMedia> selectImage = PictureSelector.obtainMultipleResult(data);
            if (selectImage.get(0).getPath().startsWith("content")) {
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectImage.get(0).getCutPath()));
            } else {
                path = selectImage.get(0).getCutPath();
            }
            String[] pathParts = path.split("/");
            String imgName = pathParts[pathParts.length - 1];
            // path stays in the field because the recognition call uploads the same file again
            // after this upload succeeds.
            uploadHead(new File(path));
        } else if (requestCode == 10087  && data != null) {
            // Code 10087 follows the same steps as 10086.
            loadingDialog.show();
            List<LocalMedia> selectImage = PictureSelector.obtainMultipleResult(data);
            if (selectImage.get(0).getPath().startsWith("content")) {
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectImage.get(0).getCutPath()));
            } else {
                path = selectImage.get(0).getCutPath();
            }
            uploadHead(new File(path));
        } else if (requestCode == 1000) {
            // Returning from location settings retries the lookup if GPS is then on. The settings
            // screen does not reopen while GPS is still off.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        }

    }
    /*上传头像*/
    private void uploadHead(File file0) {

        // Uploads the image as multipart field "file". On success it stores the returned relative
        // url in the field chosen by imgType and runs the matching recognition call, which closes
        // the loading dialog. On failure the dialog is closed here.
        HttpParams params = new HttpParams();
        params.put("file", file0);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(body, UserInfoBean.class);
                if (imgType.equals("0")) {
                    zhizhao = userInfoBean.url;
                    getZhiZhao(path,HttpCST.IMG + userInfoBean.url);
                    //营业执照识别
                } else if (imgType.equals("1")) {
                    zheng = userInfoBean.url;
                    //身份证识别
                    getZheng(path,HttpCST.IMG + userInfoBean.url);
                } else {
                    // The back side runs the recognition call and stores the uploaded URL in fan,
                    // with no text prefill.
                    getFan(path,HttpCST.IMG + userInfoBean.url);
                    fan = userInfoBean.url;
                    //身份证识别
                }
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }
        });

    }
    /*营业执照识别*/
    private void getZhiZhao(String path,String imgUrl) {

        // Sends the local file to the business licence recognition endpoint. On success it shows
        // the uploaded image and fills the enterprise name and credit code from words_result.
        HttpParams params = new HttpParams();
        File file = new File(path);
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeGuiDetailActivity.this, imgUrl, iv_zhizhao);
                // Both keys are read before either field is set, so if either is missing a
                // JSONException is printed and neither field changes; 上传成功 is still shown.
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject results = jsonObject.getJSONObject("words_result");
                    JSONObject words = results.getJSONObject("单位名称");
                    JSONObject code = results.getJSONObject("社会信用代码");
                    et_qiye.setText(words.getString("words"));
                    et_xinyong.setText(code.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures also close the loading dialog after the parent handling.
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }
    /*身份证识别正面*/
    private void getZheng(String path,String imgUrl) {

        // Sends the front of the ID card for recognition; on success it shows the image and fills
        // the name and ID number fields from words_result.
        HttpParams params = new HttpParams();
        File file = new File(path);
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeGuiDetailActivity.this, imgUrl, iv_zheng);
                // If either key is missing, neither field is filled; the exception is printed and
                // the toast still follows.
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject results = jsonObject.getJSONObject("words_result");
                    JSONObject words = results.getJSONObject("姓名");
                    JSONObject code = results.getJSONObject("公民身份号码");
                    et_info_name.setText(words.getString("words"));
                    et_info_card.setText(code.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }
    /*身份证识别反面*/
    private void getFan(String path,String imgUrl) {

        // The back side uses the same recognition endpoint but reads nothing from the response; it
        // only shows the uploaded image and confirms.
        HttpParams params = new HttpParams();
        File file = new File(path);
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeGuiDetailActivity.this, imgUrl, iv_fan);
                toast("上传成功");
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }
    /**
     * Created in onCreate and shared by the area picker and the grade picker.
     */
    private PickCityUtil util;
    /**
     * Starts or pauses the download. The saved file is renamed to nick when the download finishes.
     */
    private void downloadVideos(String docUrl,String name) {
        // Hides the download button area and shows the progress area before the transfer starts.
        rr.setVisibility(View.GONE);
        rr00.setVisibility(View.VISIBLE);
        if (!mDownloadManager.isDownloading(file)) {
            mDownloadManager.download(file);
        } else {
            mDownloadManager.pause(file);
        }
    }
    private void showDownLoadFail(String downloadNumLimit){
        // This dialog can't be cancelled by touch or the back key; its only button closes it and
        // sends a package inquiry through getZixunCustom.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_fail)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        // The limit fills both sides of the ratio: a limit of 5 reads （5/5）.
                        tv_content.setText("您今日的下载额度（" + downloadNumLimit+"/"+downloadNumLimit+"）已耗尽，如需解锁更多服务，请与我们的法务经理联系以获取进一步支持。");

                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //升级定制
                        layer.dismiss();
                        getZixunCustom();
                    }
                }, R.id.iv_sure)
                .show();
    }
    /*咨询接口*/
    private void getZixunCustom(){
        // Posts an inquiry with an empty inquiryType and appointmentType 套餐咨询; success shows the
        // confirmation dialog, and failure a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryType","");
        params.put("appointmentType","套餐咨询");
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.customerInquiries, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                showYuYueSuccess();
            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
    private void showYuYueSuccess(){
        // Confirmation dialog that can't be cancelled by touch or the back key; its button only
        // closes it.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_join_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {

                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_sure)
                .show();
    }
    /*浏览额度*/
    private void showLiulanFail(String downloadNumLimit){
        // View-quota version of showDownLoadFail, using its own layout; the button also sends the
        // package inquiry.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_llfail)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        // As in the download dialog, the limit is shown on both sides: （10/10）.
                        tv_content.setText("您今日的浏览额度（" + downloadNumLimit+"/"+downloadNumLimit+"）已耗尽，如需解锁更多服务，请与我们的法务经理联系以获取进一步支持。");

                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //升级定制
                        layer.dismiss();
                        getZixunCustom();
                    }
                }, R.id.iv_sure)
                .show();
    }

    /**
     * 开通弹窗
     */
    private void showKaitong() {
        // Bottom dialog that closes on an outside touch or the back key. onShowing binds the
        // current digits and restarts the flipper each time the dialog appears.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_kaitong)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        RecyclerView recyclerView = layer.getView(R.id.rv_num);
                        ViewFlipper nearbyFlipper = layer.getView(R.id.nearby_flipper);
                        // A new adapter over hetongData on each show, so the row matches the
                        // counter from the latest click.
                        kaitongAdapter = new KaitongAdapter(hetongData);
                        recyclerView.setLayoutManager(new LinearLayoutManager(HeGuiDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        recyclerView.setAdapter(kaitongAdapter);
                        startFlipping(HeGuiDetailActivity.this, nearbyFlipper, datas);
                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //点击了开通
                        layer.dismiss();
                        // Shows the activation form. Only coarse location is then checked: without
                        // it the explanation dialog asks with code 322; with it, enableGPS fills
                        // the location.
                        ll_yincang.setVisibility(View.VISIBLE);
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {      //6.0才用动态权限
                            if (permissionAddress.length > 0) {
                            String per = permissionAddress[0];
                            if (ContextCompat.checkSelfPermission(HeGuiDetailActivity.this, per) != PackageManager.PERMISSION_GRANTED) {
                                showPopupspWindowaddress();
                                return;
                            }else  {
                                enableGPS();//判断定位
                            }
                        }}

                    }
                }, R.id.tv_kaitong)
                .show();
    }
    /**
     * Rebuilds the flipper from data: it removes the old rows, inflates one row per message with
     * the fliper_in and fliper_out animations, then starts auto flipping. A null flipper is
     * ignored; an empty list adds no rows.
     */
    public void startFlipping(Context context, ViewFlipper nearbyFlipper, List<String> data) {
        if (null != nearbyFlipper) {
            nearbyFlipper.removeAllViews();
            nearbyFlipper.setInAnimation(context, R.anim.fliper_in);
            nearbyFlipper.setOutAnimation(context, R.anim.fliper_out);

            int size = data.size();
            for (int index = 0; index < size; index++) {
                View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView mTvTitle = view.findViewById(R.id.tv_title);
                mTvTitle.setText(data.get(index));
                nearbyFlipper.addView(view);
            }
            nearbyFlipper.startFlipping();
        }
    }
    /**
     * 开通成功弹窗
     */
    private void showKaitongSuccess() {
        // Dialog shown after a successful submit; its button refreshes the panels through
        // getDownloadLook, so the activation entry can give way to the download panel.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //确定
                        layer.dismiss();
                        getDownloadLook();
                    }
                }, R.id.iv_sure)
                .show();
    }
    /**
     * 首次未授权的定位权限弹窗
     */
    private void showPopupspWindowaddress() {
        // Location explanation dialog; only iv_sure requests permissionAddress with code 322,
        // which onRequestPermissionsResult turns into enableGPS.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxianaddress)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                    }
                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //确定，申请定位权限
                        layer.dismiss();
                        ActivityCompat.requestPermissions(HeGuiDetailActivity.this, permissionAddress, 322);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        //取消
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }
    /**
     * Opens a local file in a viewer chosen from the MIME type of its extension. On Android 7.0
     * and later it passes a FileProvider content URI with read permission, because file URIs can't
     * be shared across apps there.
     */
    private void Look(String pathName) {
        File file = new File(pathName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(uri, mimeType);
        } else {
            intent.setDataAndType(uri, mimeType);
        }
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes fetch and unregisters locationListener so that network updates stop once the
        // activity is gone.
        if (fetch != null) {
            fetch.close();
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void selectAvatarSuccess(File filePath, Uri imageUri) {
        //上传头像
        uploadHead(filePath);
    }
    /*地址 返回选择城市*/
    @Override
    public void pickCityData(String province, String provinceIds, String city, String cityIds, String district, String disTrict) {
        // Joins the three names for display and for the submitted address: 广东省, 深圳市 and 南山区 give
        // 广东省深圳市南山区. The local citys shadows the field, which receives only the city name; the
        // last argument becomes regionId.
        String citys =  province + city + district;
        this.location = citys;
        this.provinceIds = provinceIds;
        this.provinces = province;
        this.cityIds = cityIds;
        this.citys = city;
        this.regionId = disTrict;
        this.regions = district;
        tv_location.setText(citys);
    }
    /*行业 习惯*/
    @Override
    public void pickCityDataGrade(String hangye, String hyId, String liaojie) {
        // The picker passes a name, an id and a third value. For industry, the third value becomes
        // the industryId sent on submit and the name becomes the display label; for learn-about
        // and company size only the name is kept.
        if (typeName.equals("0")) {
            this.hangye = liaojie;
            this.hangyeName = hangye;
            tv_hangye.setText(hangye);
        }else if (typeName.equals("1")){
            this.liaojie = hangye;
            tv_liaojie.setText(hangye);
        }else {
            this.guimo = hangye;
            tv_guimo.setText(hangye);
        }

    }
    /*返回取消*/
    @Override
    public void pickCityDataDiss() {

    }

}
