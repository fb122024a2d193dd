/*
 * Shows one contract's details and lets the user bookmark it, download it to the public Downloads
 * folder or open it, depending on the user type and download quota the server reports. It also
 * hosts a sign-up form, with image upload and text recognition, region lookup and submission.
 * Every onResume calls getData, which loads the contract for the intent's id into shared fields
 * such as file, nick, localFileName, stuats and downloadCount, then chains getDownloadLook to set
 * userType. A download click passes a permission check and a quota check, then getcishu,
 * getLocationLiu and getLocal, while runnable animates the bar until the copy thread sets saved.
 * Opening goes through setQuanXianLiuLan, getLocationLiuLook and getLocalLook to Look. The form's
 * choices sit in string fields that picker and upload callbacks fill and tv_tijiao validates
 * before getSumbit or getSumbitQiye.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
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
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.mine.InviteActivity;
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
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.obsano.fayuntong.webview.HeTongPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.AbsCallback;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.tonyodev.fetch2.Fetch;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

//合同详情
public class HeTongDetailActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener, PickCityUtil.pickCityListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.img01)
    ImageView img01;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_ht_hangye)
    TextView tv_ht_hangye;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_kaitong)
    LinearLayout ll_kaitong;
    /**
     * One single-character string per digit of the number built on each ll_kaitong click;
     * showKaitong hands this list to a new KaitongAdapter, so it must be filled before that dialog
     * shows.
     */
    List<String> hetongData = new ArrayList<>();
    @BindView(R.id.rr_download)
    RelativeLayout rr_download;
    /**
     * Filled by getDownloadNumLook as "used/limit" whenever the user type is "4"; it is not
     * updated after a download.
     */
    @BindView(R.id.tv_num_edu)
    TextView tv_num_edu;//下载额度
    /**
     * Filled by getDownloadNum after a finished download, but only while the used count has not
     * passed the limit; otherwise the quota dialog shows instead.
     */
    @BindView(R.id.tv_num_edus)
    TextView tv_num_edus;//下载额度
    @BindView(R.id.tv_xiazai)
    TextView tv_xiazai;
    /**
     * Holds the download button; getLocationLiu hides it and shows rr00 when a copy starts, and
     * runnable shows it again only when the copy fails.
     */
    @BindView(R.id.rr)
    RelativeLayout rr;
    /**
     * Progress area shown in place of rr during a download; on success it stays visible with its
     * text set to the open label.
     */
    @BindView(R.id.rr00)
    RelativeLayout rr00;
    @BindView(R.id.pb_progress1)
    ProgressBar pb_progress1;
    @BindView(R.id.tv_progress1)
    TextView tv_progress1;
    /**
     * Replaced by a new adapter each time the showKaitong dialog is shown, over the current
     * hetongData.
     */
    KaitongAdapter kaitongAdapter;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    /**
     * "1" selects the personal form and "0" the company form; set only by the two check boxes, and
     * read by tv_tijiao to choose which fields to check and which submit call to make.
     */
    private String Type = "1";
    /**
     * Tells uploadHead where an uploaded image belongs: "0" to zhizhao, "1" to zheng, any other
     * value to fan. It is set by the image click before the picker opens and read only when the
     * upload returns.
     */
    private String imgType = "0";
    /**
     * Tells pickCityDataGrade which field a picked item fills: "0" hangye, "1" liaojie, any other
     * value guimo. Each picker click sets it before opening util.grade.
     */
    private String typeName = "0";
    /**
     * Local path of the last picked image; uploadHead's callback reads it again to send the same
     * file to recognition, so it must not change between the two uploads.
     */
    private String path;
    private SelectAvatarAlertDialog avatarAlertDialog;
    protected RxPermissions rxPermissions;
    /**
     * Contract id from the "id" intent extra; the detail request, the bookmark request and the
     * download report all send it.
     */
    private String id;
    /**
     * Requested together by the three explanation dialogs under codes 321, 333 and 444, whose
     * answers resume the blocked action in onRequestPermissionsResult.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private PickCityUtil util;
    /**
     * Shown when an image comes back from the picker and dismissed by whichever upload or
     * recognition callback ends the chain.
     */
    public static CustomLoadingDialog loadingDialog;
    /**
     * zhizhao, zheng and fan hold the relative url that the upload returns for each image; the
     * images are shown with HttpCST.IMG prefixed, while the bare url is what the submit requests
     * send.
     */
    private String zhizhao;
    private String zheng;
    private String fan;
    /**
     * The region ids and names below are filled either by pickCityData or by getAddress after a
     * location fix, whichever runs last, and both submit requests send them.
     */
    private String regionId;
    private String regions;
    // 县级市、地级市、直辖市
    private String citys;
    private String cityIds;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_liaojie)
    TextView tv_liaojie;
    private String name;
    private String creatime;
    /**
     * Server path of the contract file; its extension builds nick, and Look passes it on as the
     * shareUrl.
     */
    private String file;
    private String fileName;
    /**
     * "0" or "1"; getData sets it and getCollect changes it only after the server confirms.
     */
    private String collectStatus;
    private Fetch fetch;
    /**
     * Local file name, the contract name plus the extension of file; for name "Lease" and file
     * "files/a.docx" it is "Lease.docx". Both copy paths write to this name, so a second copy
     * overwrites the first.
     */
    private String nick;
    /**
     * Name picked in the tv_liaojie picker; tv_tijiao requires it for both form types.
     */
    private String liaojie;
    /**
     * "0" means not yet downloaded and shows the download label; any other value shows the open
     * label, and ll_xiazai opens instead of downloading when it is "1".
     */
    private String stuats;
    /**
     * Download count as text from the detail; after a finished download the screen shows
     * Integer.parseInt of it plus one.
     */
    private String downloadCount;
    /**
     * Name picked from the fixed listGuimo entries, sent as businessScale.
     */
    private String guimo;
    /**
     * Location permissions requested under code 322, whose grant leads to enableGPS.
     */
    private String[] permissionAddress = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE};
    /**
     * Id of the item picked from rowlist, sent as industryId; hangyeName is its name and is sent
     * as industry.
     */
    private String hangye;
    private String hangyeName;
    /**
     * Full address text, from reverse geocoding in enableGPS or from pickCityData, sent as address
     * or businessAddress.
     */
    private String location;
    private String provinceIds;
    private String provinces;
    /**
     * Created in getLocationLiu on the main thread to drive runnable; onDestroy removes the
     * pending callback through it.
     */
    Handler handler;
    /**
     * File name that downloadFromCrm expects; when it is empty, neither download nor open sends a
     * request.
     */
    private String localFileName;

    /**
     * Binds the views, reads the id, wires the title bar and builds the helpers and picker lists;
     * the detail itself loads in onResume, so it is refreshed every time the screen comes back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ht_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // The left button closes the screen; the right button flips the bookmark state, guarded by
        // isFastClick so a quick double tap sends one request.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    if (isFastClick()) {
                        // The request asks for the opposite of the current state: with "0" it
                        // sends "1", with any other value "0".
                        if (collectStatus.equals("0")) {
                            getCollect("1");
                        } else {
                            getCollect("0");
                        }
                    }
                }
            }
        });
        // These helpers are created once and reused: rxPermissions by getcishu, avatarAlertDialog
        // by onActivityResult, and util by every picker click.
        rxPermissions = new RxPermissions(this);
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        loadingDialog = new CustomLoadingDialog(this, "上传中");
        util = new PickCityUtil(this);
        // Both lists load in the background here so the pickers already have entries when clicked;
        // ll_hangye shows a toast while rowlist is still empty.
        getHangye();
        getZixun();
        // Fixed messages that startFlipping cycles through in the showKaitong dialog.
        datas.add("恭喜法佑用户李先生   免费开通成功！");
        datas.add("恭喜法佑用户赵先生   免费开通成功！");
        datas.add("恭喜法佑用户杨女士   免费开通成功！");
        datas.add("恭喜法佑用户范先生   免费开通成功！");
        datas.add("恭喜法佑用户孙先生   免费开通成功！");
        datas.add("恭喜法佑用户王女士   免费开通成功！");
        datas.add("恭喜法佑用户周先生   免费开通成功！");
    }

    /**
     * Sends a PUT with unionId set to the contract id, the requested collectStatus and type "4". A
     * JSON failure only logs, so the request still goes out.
     */
    private void getCollect(final String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unionId", id);
            jsonObject.put("collectStatus", status);
            jsonObject.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Only a confirmed reply changes collectStatus and the icon (img_shoucang02 for "1",
        // img_shoucang01 for "0", the same mapping getData uses); an error just shows the server's
        // message.
        OkgoUtils.put(HttpCST.collect, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                if (status.equals("1")) {
                    collectStatus = "1";
                    titleBar.getRightImageButton().setImageResource(R.mipmap.img_shoucang02);
                } else {
                    collectStatus = "0";
                    titleBar.getRightImageButton().setImageResource(R.mipmap.img_shoucang01);
                }
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Picker entries for ll_hangye, one per row of the INDUSTRY reply as (id, name); the id
     * becomes hangye.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    /**
     * Picker entries for tv_liaojie built from the INDUIRIES reply as (sysCode, codeName).
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Messages for the flipper in showKaitong, added once in onCreate.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Rebuilt with five fixed entries on each ll_guimo click.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();

    /**
     * Fills rowlist from the INDUSTRY rows; errors are ignored, which leaves the list empty.
     */
    private void getHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // The list is cleared before parsing, so an unparsable reply leaves it empty
                // rather than stale.
                rowlist.clear();
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                if (rowListBean == null) {
                    return;
                }
                if (rowListBean.rows.size() > 0) {
                    for (int i = 0; i < rowListBean.rows.size(); i++) {
                        PendBean.Data data = new PendBean.Data(rowListBean.rows.get(i).id, rowListBean.rows.get(i).name);
                        rowlist.add(data);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Requests the list behind the tv_liaojie picker with categoryId "2" and tableId "2"; errors
     * leave lists empty.
     */
    private void getZixun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", "2");
        map.put("tableId", "2");
        OkgoUtils.get(HttpCST.INDUIRIES, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                lists.clear();
                DataListBean dataListBean = GsonUtil.gsonIntance().gsonToBean(response, DataListBean.class);
                if (dataListBean == null) {
                    return;
                }
                if (dataListBean.data.size() > 0) {
                    for (int i = 0; i < dataListBean.data.size(); i++) {
                        // Each entry pairs the code with its display name; pickCityDataGrade keeps
                        // only the name in liaojie.
                        PendBean.Data data = new PendBean.Data(dataListBean.data.get(i).sysCode, dataListBean.data.get(i).codeName);
                        lists.add(data);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    DownloadManagerHt mDownloadManager;

    private void initDownloads() {
        mDownloadManager = DownloadManagerHt.getInstance();
        mDownloadManager.add(file, new DownloadListner() {
            @Override
            public void onFinished() {
                tv_num.setText("已下载：" + (Integer.parseInt(downloadCount) + 1) + "次");
                stuats = "1";
                tv_xiazai.setText("打开");
                tv_progress1.setText("打开");
                getDownload();
            }

            @Override
            public void onProgress(float progress) {
                pb_progress1.setProgress((int) (progress * 100));
                float progets = progress * 100;
                tv_progress1.setText("下载进度" + String.format("%.2f", progets) + "%");
            }

            @Override
            public void onPause() {
                Toast.makeText(HeTongDetailActivity.this, "暂停了!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                tv_progress1.setText("0%");
                pb_progress1.setProgress(0);
                Toast.makeText(HeTongDetailActivity.this, "下载已取消!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reports the finished download for this contract to the server, then refreshes the quota
     * through getDownloadNum. A failed report shows nothing.
     */
    private void getDownload() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkgoUtils.get(HttpCST.DOWNLOAD, map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                getDownloadNum();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    private void shareContextType(SHARE_MEDIA platform, String fileOnlinePreviewUrl, String name) {
        // 检查权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                        if (permission.granted) {

                            UMImage image = new UMImage(HeTongDetailActivity.this, R.mipmap.icon_logo_share);
                            image.compressFormat = Bitmap.CompressFormat.PNG;
                            UMWeb web = new UMWeb(fileOnlinePreviewUrl);
                            web.setTitle(name);
                            web.setThumb(image);
                            web.setDescription(name);
                            new ShareAction(HeTongDetailActivity.this)
                                    .withMedia(web)
                                    .setPlatform(platform)
                                    .setCallback(shareListener)
                                    .share();

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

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

    /**
     * getData runs on every resume, so status, bookmark and quota refresh when the user returns
     * from preview, purchase or invite screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Loads the contract detail for id and copies the reply into the fields the download and open
     * paths read; it ends by chaining getDownloadLook.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkgoUtils.get(HttpCST.CONTRACTDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);

                // The reply's image url goes into img01 through the shared loader.
                ImageLoaderHelper.getInstance().loadV2(HeTongDetailActivity.this, userInfoBean.image, img01);
                tv_name.setText(userInfoBean.name);
                tv_style.setText("类型：" + userInfoBean.category);
                tv_ht_hangye.setText("行业：" + userInfoBean.industry);
                file = userInfoBean.file;
                fileName = userInfoBean.file;
                localFileName = userInfoBean.fileName;
                // The extension is taken from the server path and not from the name: for
                // "files/a.docx", lastIndex is 7 and extension is ".docx".
                int lastIndex = file.lastIndexOf("."); // 找到最后一个点号的索引
                String extension = file.substring(lastIndex); // 截取从最后一个点号到末尾的字符
                name = userInfoBean.name;
                nick = name + extension;
                creatime = userInfoBean.createTime;
                collectStatus = userInfoBean.collectStatus;
                // An empty bookmark status is stored as "0", so the next title click requests "1".
                if (!TextUtils.isEmpty(userInfoBean.collectStatus)) {
                    if (userInfoBean.collectStatus.equals("0")) {
                        titleBar.getRightImageButton().setImageResource(R.mipmap.img_shoucang01);
                    } else {
                        titleBar.getRightImageButton().setImageResource(R.mipmap.img_shoucang02);
                    }
                } else {
                    collectStatus = "0";
                }
                // stuats decides the label now and the open-or-download choice in ll_xiazai later.
                stuats = userInfoBean.downloadStatus;
                if (stuats.equals("0")) {
                    tv_xiazai.setText("下载");
                } else {
                    tv_xiazai.setText("打开");
                }
                // Kept as text because the screen shows it as returned and only parses it to add
                // one after a download.
                downloadCount = userInfoBean.downloadCount;
                tv_num.setText("已下载：" + userInfoBean.downloadCount + "次");
                // The price line is fixed text and does not come from the reply.
                tv_price.setText("原价999元/年");
                // userType is set only by this chained call, so the download click depends on it
                // having returned.
                getDownloadLook();
            }
        });
    }

    /**
     * 下载
     *
     * @param fileName
     */
    private void getLocationLiu(String fileName) {
        // Requests the contract bytes by fileName; the raw stream, not a string, goes to onSuccess
        // so getLocal can copy it to disk.
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", fileName)
                .execute(new AbsCallback<InputStream>() {

                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        // A reply that starts with '{' is the server's JSON error, not the contract
                        // file: it is looked at here, off the main thread, and handed on as null.
                        if (response.peekBody(1).string().equals("{")) {
                            response.close();
                            return null;
                        }
                        // The body stream is passed on open; getLocal reads it to the end and
                        // closes it.
                        return response.body().byteStream();
                    }


                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        // A null stream means convertResponse saw a JSON reply, so only a toast
                        // shows and the layout stays as it was.
                        InputStream inputStream = response.body();
                        if (inputStream == null) {
                            toast("错误的数据格式");
                        } else {

                            rr.setVisibility(View.GONE);
                            rr00.setVisibility(View.VISIBLE);
                            // saved becomes null before the copy thread starts, so the timer
                            // cannot finish on the value left from an earlier run.
                            saved = null;
                            handler = new Handler();
                            handler.postDelayed(runnable, 100);

                            // The file goes into the shared public Downloads folder under nick,
                            // unlike the open path, which uses the app's own folder.
                            File publicDocumentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            File savedFile = new File(publicDocumentsDir, nick);

                            // The copy runs on its own thread; runnable polls saved to learn when
                            // it ends.
                            getLocal(inputStream, savedFile);
                        }
                    }
                });
    }

    /**
     * Percentage shown so far by runnable; only a failed copy resets it to zero.
     */
    int sum = 0;
    Random random = new Random();
    int min = 10;
    int max = 20;
    /**
     * The step is drawn once when the activity is created: nextInt(11) + 10 gives 10 to 20
     * inclusive. Each 100 ms tick adds the same step. With a step of 14 the bar shows 14, 28 … 98,
     * and the eighth tick (112) finishes after about 800 ms, once the copy has ended.
     */
    int randomNumber = random.nextInt(max - min + 1) + min;
    /**
     * Whether getLocal wrote the contract: null while it copies. The timer finishes only on true.
     */
    volatile Boolean saved = true;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // This progress is driven by the timer, not by bytes written. getLocal copies the file
            // on its own thread with no progress callback, so the bar holds its last step until
            // the copy has ended, and finishes only when the file was written.
            sum += randomNumber;
            // Below 100 the bar advances one step per tick without checking the copy.
            if (sum < 100) {
                pb_progress1.setProgress(sum);
                tv_progress1.setText("下载进度" + sum + "%");
                handler.postDelayed(this, 100);
            } else if (saved == null) {
                handler.postDelayed(this, 100);
            } else if (!saved) {
                // A failed copy is neither marked open nor reported; the download button returns.
                sum = 0;
                rr.setVisibility(View.VISIBLE);
                rr00.setVisibility(View.GONE);
                toast("下载失败");
            } else {
                // Success: the bar is filled, the count shows one more than the detail gave,
                // stuats becomes "1" so the next click opens the file, and getDownload reports the
                // download to the server.
                pb_progress1.setProgress(100);
                tv_num.setText("已下载：" + (Integer.parseInt(downloadCount) + 1) + "次");
                stuats = "1";
                tv_xiazai.setText("打开");
                tv_progress1.setText("打开");
                getDownload();
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * Copies the stream to fileUrl in 8900-byte chunks on a new thread and signals the end through
     * saved, which runnable reads on the main thread.
     */
    private void getLocal(InputStream is, File fileUrl) {
        //开启线程下载
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = is;
                try {
                    // try-with-resources closes the output stream before saved is set, so true is
                    // written only after the file is complete and flushed.
                    try (OutputStream outputStream = new FileOutputStream(fileUrl)) {
                        byte[] buffer = new byte[8900];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    // Reached only when the read loop hit end of stream and the file closed
                    // without error.
                    saved = true;
                } catch (Exception e) {
                    // Any failure in opening, reading or writing marks the copy failed, and
                    // runnable then restores the download button.
                    saved = false;
                    e.printStackTrace();
                } finally {
                    try {
                        // The input stream is closed in every case, which also releases the HTTP
                        // response.
                        if (inputStream != null) inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void saveFileToExternalStorage(String fileName, String fileContent) {
        String externalDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(externalDirPath, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(fileContent.getBytes());
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载
     *
     * @param fileName
     */
    private void getLocationLiuLook(String fileName) {
        // Same request as getLocationLiu, but the file is written to the app's own Downloads
        // folder and then opened, with no progress display and no download report.
        OkGo.<InputStream>get(HttpCST.downloadFromCrm)
                .params("fileName", fileName)
                .execute(new AbsCallback<InputStream>() {

                    @Override
                    public InputStream convertResponse(okhttp3.Response response) throws Throwable {
                        // A reply that starts with '{' is the server's JSON error, not the contract
                        // file: it is looked at here, off the main thread, and handed on as null.
                        if (response.peekBody(1).string().equals("{")) {
                            response.close();
                            return null;
                        }
                        return response.body().byteStream();
                    }


                    @Override
                    public void onSuccess(Response<InputStream> response) {
                        // 输出保存文件的位置
                        InputStream inputStream = response.body();
                        if (inputStream == null) {
                            toast("错误的数据格式");
                        } else {
                            // Despite the variable name, this is the file itself, nick inside
                            // getExternalFilesDir(DIRECTORY_DOWNLOADS); any earlier copy there is
                            // overwritten.
                            File publicDocumentsDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), nick);

                            // getLocalLook writes it on a background thread and then opens it on
                            // the main thread.
                            getLocalLook(inputStream, publicDocumentsDir);
                        }

                    }
                });
    }


    /**
     * Copies the stream to the given file on a new thread and then opens it through Look.
     */
    private void getLocalLook(InputStream finalIs, File uri) {
        //开启线程下载
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 进行下载操作
                InputStream inputStream = finalIs;
                try {
                    // FileOutputStream truncates any existing file, so each open writes a fresh
                    // copy.
                    try (OutputStream outputStream = new FileOutputStream(uri)) {
                        byte[] buffer = new byte[8900];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        // The file is opened at once if it exists after the copy. Otherwise it is
                        // opened after a fixed two-second wait, without checking again. Either way
                        // on the main thread, as Look may show a toast.
                        if (HeTongDetailActivity.this.fileIsExists(uri.getPath())) {
                            runOnUiThread(() -> {
                                hideDialog();
                                Look(uri.getPath());
                            });

                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // 等待2秒后的操作
                                    hideDialog();
                                    Look(uri.getPath());

                                }
                            }, 2 * 1000);
                        }
                    }
                } catch (Exception e) {
                    // A failed copy is only logged; nothing is opened and no message shows.
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Reads the user's type and quota for the screen from getDownloadAndView and stores userType,
     * which later clicks depend on.
     */
    private void getDownloadLook() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String response) {
                HeGuiDetailBean heGuiDetailBean = GsonUtil.gsonIntance().gsonToBean(response, HeGuiDetailBean.class);
                // userType also drives ll_xiazai, setQuanXianXiazai and the code 444 resume.
                userType = heGuiDetailBean.userType;
                // Whatever the type, ll_kaitong ends hidden and rr_download shown; type "4" first
                // requests getDownloadNumLook to fill tv_num_edu. Empty view counts return early,
                // after the visibility has been set.
                if (userType.equals("4")) {
                    getDownloadNumLook();
                    ll_kaitong.setVisibility(View.GONE);
                    rr_download.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(heGuiDetailBean.viewNumLimit)) {
                        return;
                    }
                    if (TextUtils.isEmpty(heGuiDetailBean.viewNum)) {
                        return;
                    }
                    if (Integer.parseInt(heGuiDetailBean.viewNumLimit) > Integer.parseInt(heGuiDetailBean.viewNum)) {
                        ll_kaitong.setVisibility(View.GONE);
                        rr_download.setVisibility(View.VISIBLE);
                    }
                } else if (userType.equals("5")) {
                    ll_kaitong.setVisibility(View.GONE);
                    rr_download.setVisibility(View.VISIBLE);
                } else {
                    ll_kaitong.setVisibility(View.GONE);
                    rr_download.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks the server whether this download may proceed; only a success reply goes on to the
     * permission request and the copy, while an error shows the server's message.
     */
    private void getcishu() {
        HashMap<String, String> map = new HashMap<>();
        // The path segment "4" is appended to the usageverify url; the reply body is not read.
        OkgoUtils.get(HttpCST.usageverify + "/4", map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // 请求存储权限
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Storage permissions are asked for again here, and only the combined grant starts
                // getLocationLiu.
                rxPermissions.request(permissions).subscribe(granted -> {
                    if (granted) { // 在android 6.0之前会默认返回true
                        // Without localFileName the grant does nothing and no message shows.
                        if (!TextUtils.isEmpty(localFileName)) {
                            getLocationLiu(localFileName);
                        }
                    } else { // 未获取权限
                        Toast.makeText(getApplicationContext(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Handles every click bound by ButterKnife; most cases only set a mode field before opening a
     * picker, so that the shared callback can tell which field the result fills.
     */
    @OnClick({R.id.ll_location, R.id.vw_yincang, R.id.ll_guimo, R.id.iv_fan, R.id.cb_company, R.id.cb_user, R.id.ll_progress, R.id.ll_hangye, R.id.tv_tijiao, R.id.ll_kaitong, R.id.ll_xiazai, R.id.tv_liaojie, R.id.iv_zheng, R.id.iv_zhizhao})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the form overlay that showKaitong made visible.
            case R.id.vw_yincang:
                ll_yincang.setVisibility(View.GONE);
                break;
            // imgType must be set before setQuanXian, because uploadHead reads it only when the
            // upload returns.
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            // Opens the region picker; the choice arrives in pickCityData.
            case R.id.ll_location:
                util.start();
                break;
            // The two check boxes act as a pair of radio buttons: each sets Type, checks itself,
            // unchecks the other and swaps the personal and company sections.
            case R.id.cb_user:
                Type = "1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_company:
                Type = "0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            case R.id.iv_zhizhao:
                imgType = "0";
                setQuanXian();
                break;
            // Five fixed size choices are rebuilt on each click; they all carry id "1", so only
            // the picked name is kept, in guimo.
            case R.id.ll_guimo:
                typeName = "2";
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
            case R.id.iv_zheng:
                imgType = "1";
                setQuanXian();
                break;
            // With no rows loaded yet, a toast shows instead of an empty picker.
            case R.id.ll_hangye:
                typeName = "0";
                if (rowlist.size() > 0) {
                    util.grade(rowlist);
                } else {
                    toast("暂无行业信息");
                }
                break;
            // lists is passed even if empty; the picker helper decides what an empty list shows.
            case R.id.tv_liaojie:
                typeName = "1";
                util.grade(lists);
                break;
            // Checks run in order and stop at the first missing value, which is named in a toast.
            // liaojie is required for both form types.
            case R.id.tv_tijiao:
                if (TextUtils.isEmpty(liaojie)) {
                    toast("请选择您想了解的");
                    return;
                }
                // Company form: name, uploaded licence, credit code, contact name and hangye are
                // required; guimo and location are not checked.
                if (Type.equals("0")) {
                    if (TextUtils.isEmpty(et_qiye.getText().toString())) {
                        toast("请输入企业名称");
                        return;
                    }
                    if (TextUtils.isEmpty(zhizhao)) {
                        toast("请上传营业执照");
                        return;
                    }
                    if (TextUtils.isEmpty(et_xinyong.getText().toString())) {
                        toast("请输入社会信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        toast("请输入联系人名称");
                        return;
                    }
                    if (TextUtils.isEmpty(hangye)) {
                        toast("请选择行业");
                        return;
                    }
                    // isFastClick keeps a double tap from submitting twice.
                    if (isFastClick()) {
                        getSumbitQiye();
                    }
                } else {
                    // Personal form: both uploaded images, name, number and a region with
                    // provinceIds are required.
                    if (TextUtils.isEmpty(zheng)) {
                        toast("请上传身份证正面");
                        return;
                    }
                    if (TextUtils.isEmpty(fan)) {
                        toast("请上传身份证反面");
                        return;
                    }
                    if (TextUtils.isEmpty(et_info_name.getText().toString())) {
                        toast("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_info_card.getText().toString())) {
                        toast("请输入身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(provinceIds)) {
                        toast("请选择地区");
                        return;
                    }
                    if (isFastClick()) {
                        getSumbit();
                    }
                }
                break;
            // Builds the number shown in the showKaitong dialog: a random 0–49 is subtracted from
            // the value stored under the "randomNumber" preference, which is seeded with "10000"
            // if empty.
            case R.id.ll_kaitong:
                Random random = new Random();
                int i = random.nextInt(50);
                if (TextUtils.isEmpty(MyPreferenceManager.getString("randomNumber", ""))) {
                    MyPreferenceManager.commitString("randomNumber", "10000");
                }
                int integer = Integer.parseInt(MyPreferenceManager.getString("randomNumber", ""));
                int randomId = integer - i;
                if (randomId < 1000) {
                    MyPreferenceManager.commitString("randomNumber", "10000");
                }
                // The result is stored for the next click and split into digits; for a stored
                // 10000 and a draw of 37 it is 9963, giving "9", "9", "6", "3".
                String a = String.valueOf(randomId);
                MyPreferenceManager.commitString("randomNumber", a);
                // hetongData is cleared first, so the digits never mix with those of an earlier
                // click.
                hetongData.clear();
                for (int x = 0; x < a.length(); x++) {
                    char zimu = a.charAt(x);
                    hetongData.add(zimu + "");
                }
                showKaitong();
                break;
            // Nothing happens until getData has set file. Types "1", "3" and "4" open when stuats
            // is "1" and download otherwise; "2" shows the upgrade dialog, "6" a toast, and any
            // other type does nothing.
            case R.id.ll_xiazai:
                {
                    if (!TextUtils.isEmpty(file)) {
                        if (userType.equals("1") || userType.equals("3")) {
                            if (stuats.equals("1")) {
                                setQuanXianLiuLan();
                            } else {
                                setQuanXianXiazai();
                            }
                        } else if (userType.equals("2")) {
                            //提示去开通
                            showDownLoadTishi();
                        } else if (userType.equals("4")) {
                            if (stuats.equals("1")) {
                                setQuanXianLiuLan();
                            } else {
                                setQuanXianXiazai();
                            }
                        } else if (userType.equals("6")) {
                            toast("暂无下载权限");
                        }

                    }
                }
                break;
            // Opens the already downloaded file, guarded against double taps.
            case R.id.ll_progress:
                //浏览
                if (isFastClick()) {
                    setQuanXianLiuLan();
                }
                break;
        }
    }

    /**
     * Runs after a download has been reported and compares the server's used count with its limit.
     */
    private void getDownloadNum() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String response) {
                HeGuiDetailBean heGuiDetailBean = GsonUtil.gsonIntance().gsonToBean(response, HeGuiDetailBean.class);
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNumLimit)) {
                    return;
                }
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNum)) {
                    return;
                }

                // Equality still counts as within the quota here: with limit 5, used 5 shows
                // "(5/5)", while used 6 opens showDownLoadFail.
                if (Integer.parseInt(heGuiDetailBean.downloadNumLimit) >= Integer.parseInt(heGuiDetailBean.downloadNum)) {
                    tv_num_edus.setText("下载额度（" + heGuiDetailBean.downloadNum + "/" + heGuiDetailBean.downloadNumLimit + "）");
                } else {
                    showDownLoadFail(heGuiDetailBean.downloadNumLimit);
                }
            }
        });
    }

    /**
     * Only displays the quota as used/limit, without comparing; empty values leave the text
     * unchanged.
     */
    private void getDownloadNumLook() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String response) {
                HeGuiDetailBean heGuiDetailBean = GsonUtil.gsonIntance().gsonToBean(response, HeGuiDetailBean.class);
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNumLimit)) {
                    return;
                }
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNum)) {
                    return;
                }
                tv_num_edu.setText("下载额度（" + heGuiDetailBean.downloadNum + "/" + heGuiDetailBean.downloadNumLimit + "）");

            }
        });
    }

    /**
     * Quota check before a download for types that need one; it starts getcishu only while quota
     * remains.
     */
    private void getDownloadNumOne() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String response) {
                HeGuiDetailBean heGuiDetailBean = GsonUtil.gsonIntance().gsonToBean(response, HeGuiDetailBean.class);
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNumLimit)) {
                    return;
                }
                if (TextUtils.isEmpty(heGuiDetailBean.downloadNum)) {
                    return;
                }

                // The comparison is strict here: with limit 5, used 4 proceeds and used 5 shows
                // the exhausted dialog.
                if (Integer.parseInt(heGuiDetailBean.downloadNumLimit) > Integer.parseInt(heGuiDetailBean.downloadNum)) {
                    getcishu();
                } else {
                    showDownLoadFail(heGuiDetailBean.downloadNumLimit);
                }
            }
        });
    }

    /**
     * Posts the company form as JSON to BUSINESS; on success the form hides and the success dialog
     * reloads the user type.
     */
    private void getSumbitQiye() {
        Map map = new HashMap<>();
        // userId comes from the "id" preference, not from this screen.
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("businessName", et_qiye.getText().toString());
        map.put("businessLicense", zhizhao);//执照
        map.put("unifiedSocialCreditCode", et_xinyong.getText().toString());//信用代码
        // location may come from reverse geocoding or from the region picker, whichever ran last.
        map.put("businessAddress", location); //经营地址
        map.put("provinceId", provinceIds);//省代码
        map.put("province", provinces);//省
        map.put("cityId", cityIds);
        map.put("city", citys);//市
        map.put("regionId", regionId);//区代码
        map.put("region", regions);//区
        map.put("contactName", et_name.getText().toString());
        map.put("businessScale", guimo);
        map.put("industryId", hangye);
        map.put("industry", hangyeName);
        // The raw Map becomes the JSON body, so the keys above are the exact field names the
        // server receives.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // An error only shows the server's message and leaves the form open for another try.
        OkgoUtils.post(HttpCST.BUSINESS, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Posts the personal form as JSON to PERSON with the same success and error handling as the
     * company form.
     */
    private void getSumbit() {
        Map map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("idCardNumber", et_info_card.getText().toString());
        map.put("name", et_info_name.getText().toString());
        map.put("idCardFront", zheng);
        map.put("idCardBack", fan);
        // The region ids and names sent here are the ones the picker or getAddress last wrote.
        map.put("address", location); //地址
        map.put("provinceId", provinceIds);//省代码
        map.put("province", provinces);//省
        map.put("cityId", cityIds);
        map.put("city", citys);//市
        map.put("regionId", regionId);//区代码
        map.put("region", regions);//区
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.PERSON, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Filled by getDownloadLook; it is read only when clicks happen, after the detail and type
     * requests return.
     */
    private String userType;


    /**
     * Shown after either form submits; it cannot be dismissed by back or outside taps, and its
     * button runs getDownloadLook again so the download area reflects the new type.
     */
    private void showKaitongSuccess() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_success)//自定义提示框布局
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
                    // Reloading here is what swaps the sign-up area for the download area when the
                    // server now reports a new type.
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        getDownloadLook();
                    }
                }, R.id.iv_sure)
                .show();
    }

    /**
     * On API 23 and above, a missing permission shows the explanation dialog, whose confirm
     * requests the set under 321; otherwise the gallery opens and returns under 10086.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
                if (isFastClick()) {
                    // Single image with camera, crop at 3:2, rotation and compression;
                    // onRequestPermissionsResult code 321 builds the same chain, so both must
                    // change together.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .previewImage(false)
                            .selectionMode(1)
                            .isCamera(true)
                            .enableCrop(true)
                            .compress(true)
                            .withAspectRatio(3, 2)
                            .rotateEnabled(true)
                            .forResult(10086);
                    return;
                }
            }
        }
    }

    /**
     * With the permission granted it starts the open path directly; otherwise the dialog requests
     * under 333, whose grant resumes the open.
     */
    private void setQuanXianLiuLan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssLiulan();
                } else {
                    if (!TextUtils.isEmpty(localFileName)) {
                        getLocationLiuLook(localFileName);
                    }
                }
            }
        }
    }

    /**
     * With the permission granted, types "1" and "3" go straight to getcishu and other types first
     * pass getDownloadNumOne; otherwise the dialog requests under 444.
     */
    private void setQuanXianXiazai() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssXiazai();
                } else {
                    if (isFastClick()) {
                        // The same split appears under code 444, so both must change together.
                        if (userType.equals("1") || userType.equals("3")) {
                            getcishu();
                        } else {
                            getDownloadNumOne();
                        }
                    }
                }
            }
        }
    }

    /**
     * Explanation dialog before the open path; it can be closed only by its two buttons.
     */
    private void showPopupspWindowssLiulan() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)//自定义提示框布局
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Code 333 tells onRequestPermissionsResult to resume the open path.
                        ActivityCompat.requestPermissions(HeTongDetailActivity.this, permissions, 333);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Same dialog as the open one; only the request code 444 differs, and it resumes the download
     * path.
     */
    private void showPopupspWindowssXiazai() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)//自定义提示框布局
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(HeTongDetailActivity.this, permissions, 444);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Same dialog, with request code 321, which reopens the image picker.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)//自定义提示框布局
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(HeTongDetailActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }


    /**
     * Each code resumes the action whose dialog asked, and only the first grant result is checked.
     * The parameter shadows the permissions field inside this method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 321 comes from showPopupspWindowss; a grant reopens the picker, a denial shows a
            // toast.
            case 321:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)
                                .selectionMode(1)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10086);
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            // 322 comes from showPopupspWindowaddress; a grant runs enableGPS.
            case 322:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        enableGPS();
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            // 333 resumes opening the file.
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        if (!TextUtils.isEmpty(localFileName)) {
                            getLocationLiuLook(localFileName);
                        }
                    }
                } else {
                    toast("没有权限，无法打开");
                }
                break;
            // 444 resumes the download with the same type split as setQuanXianXiazai.
            case 444:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        if (userType.equals("1") || userType.equals("3")) {
                            getcishu();
                        } else {
                            getDownloadNumOne();
                        }
                    }
                } else {
                    toast("没有权限，无法打开");
                }
                break;
        }
    }

    /**
     * Fills the form's location from the device position: it opens the location settings if GPS is
     * off, otherwise reverse geocodes the position and looks up region codes for it.
     */
    private void enableGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Returning from the settings page arrives as request 1000, and onActivityResult calls
            // enableGPS again only if the provider is then on, so settings do not reopen.
            startActivityForResult(intent, 1000); // 使用startActivityForResult启动定位设置页面
        } else {
            // The position comes as one "longitude,latitude" string and is split on commas into
            // falvData.
            String address = getLngAndLat();
            StringTokenizer st = new StringTokenizer(address, ",");
            falvData.clear();
            while (st.hasMoreTokens()) {
                falvData.add(st.nextToken());
            }
            if (falvData.size() > 1) {
                // getLngAndLat returns "longitude,latitude", so token 1 is the latitude and token 0
                // the longitude, passed in that order. For "116.4,39.9", getAddress receives 39.9
                // and then 116.4. With no location fix the string is "0.0,0.0", which still yields
                // two tokens.
                String address2 = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                // The geocoded text becomes location even when empty; the label then asks the user
                // to pick a region instead.
                location = address2;
                if (TextUtils.isEmpty(address2)) {
                    tv_location.setText("请选择地区");
                } else {
                    tv_location.setText(address2);
                }
                // Each lazy alternative cuts the address at the next 省, 市 or 区. "湖南省长沙市岳麓区" yields
                // "湖南", "长沙" and "岳麓"; "北京市朝阳区" yields no province, "北京" and "朝阳".
                String regex = "(.*?省|.*?市|.*?区)";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(address2);

                // These locals shadow the fields of the same names; the fields change only when
                // getAddress's reply arrives.
                String provinces = "";
                String citys = "";
                String regions = "";

                while (matcher.find()) {
                    String match = matcher.group();
                    if (match.endsWith("省")) {
                        provinces = match.replaceAll("省", "");
                    }
                    if (match.endsWith("市")) {
                        citys = match.replaceAll("市", "");
                    }
                    if (match.endsWith("区")) {
                        regions = match.replaceAll("区", "");
                    }
                }
                // The parsed names go to the server to get matching ids, which getAddress writes
                // into the fields.
                getAddress(provinces, citys, regions);
            }
        }
    }

    /**
     * Looks up region ids for the parsed names and overwrites all six region fields with the
     * server's values; an unparsable reply keeps the previous ones.
     */
    private void getAddress(String provinces, String citys, String regions) {
        HashMap<String, String> map = new HashMap<>();
        map.put("province", provinces);
        map.put("city", citys);
        map.put("region", regions);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

            @Override
            public void onTransformSuccess(String response) {
                BankBean bankListBean = GsonUtil.gsonIntance().gsonToBean(response, BankBean.class);
                if (bankListBean == null) {
                    return;
                }
                // These ids satisfy the provinceIds check in tv_tijiao just as the picker would.
                provinceIds = bankListBean.provinceId;
                HeTongDetailActivity.this.provinces = bankListBean.province;
                cityIds = bankListBean.cityId;
                HeTongDetailActivity.this.citys = bankListBean.city;
                regionId = bankListBean.regionId; //区id
                HeTongDetailActivity.this.regions = bankListBean.region;
            }
        });
    }

    /**
     * Tokens of the last position string, refilled in each enableGPS.
     */
    List<String> falvData = new ArrayList<>();

    /**
     * Returns "longitude,latitude". With GPS on it uses the last GPS fix, or falls back to
     * getLngAndLatWithNetwork if there is none; with GPS off it registers locationListener for
     * network updates and reads the last network fix.
     */
    private String getLngAndLat() {
        String context = Context.LOCATION_SERVICE;      //获取地理位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(context);
        //获取Location
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            //gps直接获取经纬度
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Without a cached GPS fix the network path decides the result, including its
            // "0.0,0.0" default.
            if (null == location) {
                return getLngAndLatWithNetwork();
            }
            latitude = location.getLatitude(); //纬度
            longitude = location.getLongitude(); //经度
        } else {
            //使用wifi定位经纬度
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    1000, 0, locationListener);
            // Without a network fix the shared fields return unchanged, which may be a value
            // locationListener wrote earlier or 0.0.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (null != location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();

            }
        }
        // Longitude comes first; enableGPS relies on this order when it parses the tokens.
        return longitude + "," + latitude;
    }

    /**
     * Position shared by getLngAndLat and locationListener; both start at 0.0.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * Registered for network updates every 1000 ms with no minimum distance; onDestroy unregisters
     * it.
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
            if (location != null) {
                Log.e("Map", "Location changed : Lat: "
                        + location.getLatitude() + " Lng: "
                        + location.getLongitude());
                // Only a location change updates the shared fields; the status and provider
                // callbacks just log or do nothing.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };

    /**
     * Registers the same listener and returns the last network fix; its locals shadow the fields,
     * so the listener's values are never returned here.
     */
    public String getLngAndLatWithNetwork() {
        // These stay 0.0 when there is no fix or when the provider call throws, giving "0.0,0.0".
        double latitude = 0.0;
        double longitude = 0.0;
        //从网络获取经纬度
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            //第二个参数规定多少毫秒更新一次定位，第三个参数定位移动多少米才更新一次定位
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); //纬度
                longitude = location.getLongitude(); //经度
            }
        } catch (Exception e) {
            // The exception is swallowed and the default string is returned.
            e.printStackTrace();
        }
        return longitude + "," + latitude;
    }

    /**
     * Forwards every result to avatarAlertDialog first, then handles the picker codes and the
     * return from location settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog sees the result before this method's own checks, so both can react to it.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected image is used; a result without data is ignored and the loading
        // dialog is not shown.
        if (requestCode == 10086 && data != null) {
            //相册
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A content Uri is turned into a file path through ToolsUtils; otherwise the crop
            // output path is used as it is.
            if (selectList.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(selectList.get(0).getCutPath());
                path = ToolsUtils.getRealPathFromUri(this, uri);
            } else {
                path = selectList.get(0).getCutPath();
            }
            String[] split = path.split("/");
            String str = split[split.length - 1];
            // The chosen file goes to uploadHead, which reads imgType to decide which image this
            // was.
            uploadHead(new File(path));
        } else if (requestCode == 10087 && data != null) {
            // 10087 is handled the same way as 10086, without the unused name split.
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(selectList.get(0).getCutPath());
                path = ToolsUtils.getRealPathFromUri(this, uri);
            } else {
                path = selectList.get(0).getCutPath();
            }
            uploadHead(new File(path));
        } else if (requestCode == 1000) {
            // Back from location settings, enableGPS runs again only if GPS is now on.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        }
    }

    /**
     * Uploads the image as multipart "file" and stores the returned url by imgType, then sends the
     * same local file to recognition, whose callback dismisses the loading dialog.
     */
    private void uploadHead(final File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                // The order is the same for all three: the url is stored, then recognition starts
                // with path and the full display url.
                if (imgType.equals("0")) {
                    zhizhao = userInfoBean.url;
                    getZhiZhao(path, HttpCST.IMG + userInfoBean.url);
                } else if (imgType.equals("1")) {
                    zheng = userInfoBean.url;
                    getZheng(path, HttpCST.IMG + userInfoBean.url);
                } else {
                    getFan(path, HttpCST.IMG + userInfoBean.url);
                    fan = userInfoBean.url;
                }
            }
        });
    }


    /**
     * Sends the licence image to BUSINESSLICENSEIDENTIFY; on success it shows the uploaded image
     * and fills the company name and credit code from the recognised words.
     */
    private void getZhiZhao(String path, final String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeTongDetailActivity.this, url, iv_zhizhao);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Fields are read from words_result by their Chinese keys; a missing key
                    // throws JSONException, which leaves the text boxes as they were while the
                    // success toast still shows.
                    JSONObject resultObject = jsonObject.getJSONObject("words_result");
                    JSONObject one = resultObject.getJSONObject("单位名称");
                    JSONObject two = resultObject.getJSONObject("社会信用代码");
                    et_qiye.setText(one.getString("words"));
                    et_xinyong.setText(two.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            // onError also dismisses the loading dialog after the base handling, so it never stays
            // up after a failed request.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Sends the first ID image to RECOGNITION and fills the name and number boxes from the
     * recognised words, with the same failure handling as getZhiZhao.
     */
    private void getZheng(String path, final String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeTongDetailActivity.this, url, iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject resultObject = jsonObject.getJSONObject("words_result");
                    JSONObject one = resultObject.getJSONObject("姓名");
                    JSONObject two = resultObject.getJSONObject("公民身份号码");
                    et_info_name.setText(one.getString("words"));
                    et_info_card.setText(two.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Sends the second image to the same recognition endpoint but ignores the reply apart from
     * success, showing only the image.
     */
    private void getFan(String path, final String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(HeTongDetailActivity.this, url, iv_fan);
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });

    }

    //原下载方法，弃用
    private void downloadVideos(String url, String filePath) {

        rr.setVisibility(View.GONE);
        rr00.setVisibility(View.VISIBLE);

        String[] split = filePath.split("/");
        String str = split[split.length - 1];

        String externalDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String filepath = externalDirPath + "/" + nick;
        boolean fileIsExists = fileIsExists(filepath);
        if (fileIsExists) {
            handler = new Handler();
            handler.postDelayed(runnable, 100);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(nick);
            request.setDescription("Downloading");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nick);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);

            handler = new Handler();
            handler.postDelayed(runnable, 100);
        }
    }

    /**
     * 原下载方法，弃用
     *
     * @param url
     * @param filePath
     */
    private void download(String url, String filePath) {
        showDialog();

        String[] split = filePath.split("/");
        String str = split[split.length - 1];

        String externalDirPath = "/storage/emulated/0/Android/data/com.obsano.fayuntong/files/Download";
        String filepath = externalDirPath + "/" + nick;
        boolean fileIsExists = fileIsExists(filepath);
        if (fileIsExists) {
            hideDialog();
            Look(filepath);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(nick);
            request.setDescription("Downloading");
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, nick);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // 等待2秒后的操作
                    hideDialog();
                    Look(externalDirPath + "/" + nick);
                }
            }, 2 * 1000);
        }
    }

    /**
     * Quota-exhausted dialog; it shows the limit on both sides of the slash and can be closed by
     * back or an outside tap.
     */
    private void showDownLoadFail(String numMax) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_fail)//自定义提示框布局
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        // For a limit of 5 the text reads "（5/5）".
                        tv_content.setText("您的下载额度（" + numMax + "/" + numMax + "）已耗尽，如需解锁更多下载次数，您可购买更高等级SVIP权益解锁。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    // Confirm opens TaoCanActivity with an empty "qianyi" extra; iv_del only
                    // closes.
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);

                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    /**
     * Shown to type "2" users instead of downloading; it offers the invite screen or the package
     * screen.
     */
    private void showDownLoadTishi() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_tishi)//自定义提示框布局
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        // Html.fromHtml renders the two font tags as coloured text inside the
                        // message.
                        tv_content.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。"));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    // iv_sure opens InviteActivity, ll_quanyi opens TaoCanActivity with the empty
                    // "qianyi" extra, and iv_del only closes.
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);

                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    private void getZixunTaoCan() {
        Map map2 = new HashMap<>();
        map2.put("inquiryType", "");
        map2.put("appointmentType", "解锁次数");
        JSONObject jsonObject2 = new JSONObject(map2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject2.toString());
        OkgoUtils.post(HttpCST.customerInquiries, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                showYuYueSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    //预约成功
    private void showYuYueSuccess() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_join_success)//自定义提示框布局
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();

                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    private void showLiulanFail(String numMax) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_llfail)//自定义提示框布局
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        tv_content.setText("您今日的浏览额度（" + numMax + "/" + numMax + "）已耗尽，如需解锁更多服务，请与我们的法务经理联系以获取进一步支持。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        showYuYueSuccess();

                    }
                }, R.id.iv_sure)
                .show();
    }

    /**
     * Bottom dialog with the digit row from hetongData and the message flipper; its button opens
     * the form and starts locating.
     */
    private void showKaitong() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_kaitong)//自定义提示框布局
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // A new adapter is built on each showing, so the digits match the latest
                        // ll_kaitong click.
                        RecyclerView rv_num = layer.getView(R.id.rv_num);
                        ViewFlipper nearby_flipper = layer.getView(R.id.nearby_flipper);
                        kaitongAdapter = new KaitongAdapter(hetongData);
                        rv_num.setLayoutManager(new LinearLayoutManager(HeTongDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rv_num.setAdapter(kaitongAdapter);
                        //轮播条初始化
                        startFlipping(HeTongDetailActivity.this, nearby_flipper, datas);
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    // After dismissing, the form becomes visible; then on API 23 and above, with
                    // the first location permission granted, enableGPS runs, otherwise the
                    // location dialog asks first.
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ll_yincang.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissionAddress.length > 0) {
                                String permissionLiulan0 = permissionAddress[0];
                                if (ContextCompat.checkSelfPermission(HeTongDetailActivity.this, permissionLiulan0) != PackageManager.PERMISSION_GRANTED) {
                                    showPopupspWindowaddress();
                                } else {
                                    enableGPS();
                                }
                            }
                        }
                    }
                }, R.id.tv_kaitong)
                .show();
    }

    /**
     * 轮播条初始化
     */
    public void startFlipping(Context context, ViewFlipper flipper, List<String> values) {
        // Clears the flipper, adds one inflated row per message and starts flipping; with an empty
        // list it starts with no children.
        if (flipper == null) {
            return;
        }

        flipper.removeAllViews();
        flipper.setInAnimation(context, R.anim.fliper_in);
        flipper.setOutAnimation(context, R.anim.fliper_out);
        int length = values.size();
        for (int i = 0; i < length; i++) {
            // Inflating with a null parent means the row's root layout parameters from XML are not
            // applied.
            View itemView = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
            TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title.setText(values.get(i));
            flipper.addView(itemView);
        }
        // Flipping uses the flipper's own interval and the in and out animations set above.
        flipper.startFlipping();
    }

    /**
     * Explains the location request; confirm asks for permissionAddress under 322, cancel only
     * closes.
     */
    private void showPopupspWindowaddress() {

        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxianaddress)//自定义提示框布局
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // A grant under 322 runs enableGPS from onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(HeTongDetailActivity.this, permissionAddress, 322);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Opens a local copy: extensions the TBS reader supports go to HeTongPreviewActivity, and any
     * other type shows a toast and is handed to an external viewer.
     */
    private void Look(String path) {
        String localFilePath = path;
        String fileExt = FileUtils.getFileExt(path);
        // The extension from FileUtils decides between the built-in preview and the external app.
        boolean canOpenFileExt = TbsFileInterfaceImpl.canOpenFileExt(fileExt);

        if (canOpenFileExt) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", localFilePath);
            bundle.putString("fileExt", fileExt);
            // The preview gets the server path of file as shareUrl, with an empty time and type 0.
            bundle.putString("shareUrl", file);
            bundle.putString("time", "");
            bundle.putInt("type", 0);
            HeTongPreviewActivity.start(HeTongDetailActivity.this, bundle);
        } else {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(localFilePath)) {
                // An empty path skips the external viewer as well.
                Lookpath(localFilePath);
            }
        }
    }

    /**
     * Starts a system viewer for the file with the MIME type guessed from its extension.
     */
    private void Lookpath(String path) {
        File sdcardTempFile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = Uri.fromFile(sdcardTempFile).toString();
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        // From API 24 a file Uri may not leave the app, so a FileProvider content Uri with read
        // permission is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.obsano.fayuntong.fileprovider", sdcardTempFile);
            intent.setDataAndType(contentUri, type);
        } else {
            intent.setDataAndType(Uri.fromFile(sdcardTempFile), type);
        }
        startActivity(intent);
    }

    /**
     * The avatar dialog's result takes the same upload path, filed under whatever imgType was last
     * set.
     */
    @Override
    public void selectAvatarSuccess(File avatarFile, Uri avatarUrl) {
        uploadHead(avatarFile);
    }

    /**
     * The region picker's result overwrites all region fields and location; the names are joined
     * without a separator, so "A", "B" and "C" become "ABC".
     */
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String region, String regionId) {
        //选择地区
        location = province + city + region;
        provinces = province;
        provinceIds = provinceId;
        citys = city;
        cityIds = cityId;
        this.regionId = regionId;
        this.regions = region;
        tv_location.setText(location);
    }

    /**
     * Shared by the three list pickers; typeName selects the target field, and only the hangye
     * case keeps the id.
     */
    @Override
    public void pickCityDataGrade(String name, String name1, String id) {
        // name1 is not used in any case.
        if (typeName.equals("0")) {
            hangye = id;
            hangyeName = name;
            tv_hangye.setText(name);
        } else if (typeName.equals("1")) {
            liaojie = name;
            tv_liaojie.setText(name);
        } else {
            guimo = name;
            tv_guimo.setText(name);
        }
    }

    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Stops the progress timer and the location updates registered by the locating methods.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // removeUpdates undoes the registrations made by getLngAndLat and getLngAndLatWithNetwork,
        // which use the same listener.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
