/*
 * Shows the signed-in user's profile and lets them change it: avatar, nickname, email, WeChat
 * binding, plan, and a personal or business verification form with document photos, text
 * recognition, region pickers and device location. SearchData runs on every resume and fills both
 * the views and the fields (signedStatus, userType, isWork, id, weChatStatus, email, name) that
 * the click handlers in onClick read later. Photo pickers and the location settings screen answer
 * through onActivityResult by request code, which hands files to uploadHead (avatar) or
 * uploadHeadRenzheng (documents). PickCityUtil answers through pickCityData and pickCityDataGrade,
 * and imgType or typeName must be set before a picker opens, because its callback reads them to
 * decide which field gets the result. Submitting the form posts JSON built from these fields, and
 * a success dialog reloads the profile.
 */
package com.obsano.fayuntong.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.PublicDataBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.mine.MineRenZhengActivity;
import com.obsano.fayuntong.money.AuthenActivity;
import com.obsano.fayuntong.money.BusinessActivity;
import com.obsano.fayuntong.money.PersonActivity;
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
import com.obsano.fayuntong.photo.SelectPhotoPopup;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Implements SelectAvatarListener so that an image chosen in avatarAlertDialog goes to uploadHead.
 * Implements pickCityListener so that region, industry, inquiry and scale choices made in
 * PickCityUtil come back through pickCityData and pickCityDataGrade.
 */
public class SettingInfoActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener, PickCityUtil.pickCityListener {

    /**
     * Static and replaced on each onCreate. It is shown when a document photo returns with request
     * code 10088 and dismissed by the recognition callbacks or by an upload error.
     */
    public static CustomLoadingDialog loadingDialog;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * Reused for both the nickname and the email screen launches, so it holds whichever Intent was
     * built last.
     */
    Intent intent;
    @BindView(R.id.iv_setting_heads)
    CircleImageView ivSettingHeads;
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ll_renzheng)
    LinearLayout ll_renzheng;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.iv_name)
    ImageView iv_name;
    @BindView(R.id.vw_shiming)
    View vw_shiming;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_taocan)
    TextView tv_taocan;
    @BindView(R.id.ll_taocan)
    LinearLayout ll_taocan;
    private SelectAvatarAlertDialog avatarAlertDialog;
    private SelectPhotoPopup selectPhotoPopup;
    private UMShareAPI mShareAPI;
    private String name;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;//反面
    @BindView(R.id.et_info_name)
    EditText et_info_name;//身份证姓名
    @BindView(R.id.et_info_card)
    EditText et_info_card;//身份证号码
    @BindView(R.id.et_qiye)
    EditText et_qiye;//企业名称
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;//信用代码
    @BindView(R.id.et_name)
    EditText et_name;//联系人姓名
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;//选择行业
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;//行业名称
    @BindView(R.id.tv_location)
    TextView tv_location;//所在地区
    @BindView(R.id.tv_address)
    TextView tv_address;//客户地址
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;//隐藏
    /**
     * Set only by pickCityDataGrade while typeName is "1". The submit button refuses to continue
     * while it is empty, whichever form type is selected.
     */
    private String liaojie;//想了解的内容
    @BindView(R.id.tv_liaojie)
    TextView tv_liaojie;//想了解的内容
    private PickCityUtil util;
    @BindView(R.id.ll_yincang_address)
    LinearLayout ll_yincang_address;//地址栏
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;//企业规模
    @BindView(R.id.img_yinc)
    ImageView img_yinc;//微信添加

    /**
     * Set to true by onActivityResult when a picked avatar path contains a character in the
     * checked CJK range. uploadHead then uses it, together with wordPath and changePath, to rename
     * the file back once the upload finishes.
     */
    private boolean isChinese = false;
    private String wordPath = "";//转换中文的文件地址
    private String changePath = "";//转换后文件地址
    /**
     * Copied from the profile in SearchData. The WeChat row ignores taps while it is empty, and it
     * starts authorization only when the text does not contain "已绑定微信".
     */
    private String weChatStatus = "";
    /**
     * Package id from the last profile load. The plan row passes it to TaoCanActivity under the
     * key "id".
     */
    private String id = "";
    /**
     * Profile user type as a string code. SearchData compares it with "0" to "3" for the label,
     * and the verification row uses it to choose which screen to open.
     */
    private String userType;
    /**
     * Set only when the profile reports description "2". It is forwarded to PersonActivity from
     * the verification row.
     */
    private String userTypeDescription = "";
    private String email;
    /**
     * Camera and storage permissions. Both photo flows check them, and the dialogs request them
     * with code 321 (avatar) or 333 (documents).
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Switched only by the two checkboxes. The submit button takes the business branch on "0" and
     * the personal branch on any other value.
     */
    private String Type = "1";//1个人 0企业
    /**
     * Server paths returned by BASEURLUPLOAD for the three document photos. Submission requires
     * the ones for its branch and sends them as idCardBack, idCardFront and businessLicense.
     */
    private String fan;
    private String zheng;
    private String zhizhao;
    /**
     * Read by the uploadHeadRenzheng callback after the picker returns, so each photo view sets it
     * before calling setQuanXian. Any value other than "0" or "1" is treated as the ID back.
     */
    private String imgType = "0";//0执照 1正面 2反面
    /**
     * Local file path of the last picked document photo. After the upload succeeds it is sent
     * again to the recognition endpoint.
     */
    private String path;
    /**
     * Defaults to "0" in SearchData when the profile has no value, so the later equals calls are
     * not made on null. "1" makes the screen treat the account like an employee account.
     */
    private String isWork;
    /**
     * Tells pickCityDataGrade which field the choice belongs to, because industry, inquiry and
     * scale all share one picker callback.
     */
    private String typeName = "0";//0行业,1了解渠道,2企业规模
    /**
     * hangye holds the picked industry id and hangyeName its label. guimo holds the scale label,
     * not an id. All three are sent only by the business submission.
     */
    private String hangye;
    private String hangyeName;
    private String guimo;
    /**
     * Requested with code 322 from showPopupspWindowaddress. A grant leads to enableGPS.
     */
    private String[] permissionAddress = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE
    };
    /**
     * Start at 0.0. They are overwritten by locationListener and by getLngAndLat, so without any
     * fix the coordinate string is "0.0,0.0".
     */
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * Tokens of the coordinate string split on commas. It is cleared at the start of each
     * enableGPS run, so only the latest split is kept.
     */
    List<String> falvData = new ArrayList<>();
    /**
     * Profile value where "1" means signed. With "1", the nickname stays locked and the
     * verification row opens a screen based on userType. The plan row accepts any value other than
     * empty or "0".
     */
    private String signedStatus;
    /**
     * Text address shown in tv_location. It is set by pickCityData or by enableGPS, and sent as
     * businessAddress or address on submission.
     */
    private String location;
    /**
     * Region names and ids. pickCityData sets them, and so does getAddress from the server's
     * answer. The personal submission requires provinceIds.
     */
    private String provinces;
    private String provinceIds;
    private String citys;
    private String cityIds;
    private String regions;
    private String regionId;
    /**
     * Option lists for PickCityUtil.grade: rowlist for industries, lists for inquiry topics,
     * listGuimo for business scale.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    private List<PendBean.Data> lists = new ArrayList<>();
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    /**
     * Registered for network updates every 1000 ms with no minimum distance by getLngAndLat and
     * getLngAndLatWithNetwork, and removed in onDestroy. When a later network query finds no
     * last-known fix, getLngAndLat returns the fields this listener last wrote.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onProviderEnabled(String provider) {
            Log.e("", provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e("", provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            // Skips a null fix so the stored coordinates keep their last values.
            if (location != null) {
                Log.e("Map", "Location changed : Lat: "
                        + location.getLatitude() + " Lng: "
                        + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * The profile load is left to onResume, so returning from the nickname, email or verification
     * screens refreshes it. The industry and inquiry lists load only once here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Must run before any bound view is used; the title bar listener on the next line already
        // needs it.
        ButterKnife.bind(this);
        // Any title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        selectPhotoPopup = new SelectPhotoPopup(this, this);
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        mShareAPI = UMShareAPI.get(this);
        // Created here so that the document upload flow in onActivityResult can show it.
        loadingDialog = new CustomLoadingDialog(this, "上传中");
        util = new PickCityUtil(this);
        // Both lists load in the background. A picker opened before the reply arrives sees an
        // empty list. Industry guards against that with a toast; the inquiry list does not.
        getHangye();
        getZixun();
    }

    /**
     * Sends a GET to INDUSTRY with no parameters and turns each row into an (id, name) pair for
     * the industry picker. Errors are ignored, so rowlist keeps what it held before.
     */
    private void getHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Cleared before parsing so a repeated load replaces the list instead of appending
                // duplicates. A reply with no rows leaves it empty.
                rowlist.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                if (bean != null && bean.rows.size() > 0) {
                    for (int i = 0; i < bean.rows.size(); i++) {
                        PendBean.Data account = new PendBean.Data(bean.rows.get(i).id, bean.rows.get(i).name);
                        rowlist.add(account);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean response) {

            }
        });
    }

    /**
     * Sends a GET to INDUIRIES with fixed categoryId "2" and tableId "2", and stores each entry as
     * a (sysCode, codeName) pair. Errors are ignored.
     */
    private void getZixun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", "2");
        map.put("tableId", "2");
        OkgoUtils.get(HttpCST.INDUIRIES, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
                if (bean != null && bean.data.size() > 0) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        PendBean.Data account = new PendBean.Data(bean.data.get(i).sysCode, bean.data.get(i).codeName);
                        lists.add(account);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean response) {

            }
        });

    }

    /**
     * Reloads the profile every time the screen comes to the front, so labels match changes made
     * on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SearchData();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener before the activity is torn down, so LocationManager stops sending
        // updates to this instance.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Sends a GET to USERINFO with the stored user id and applies the answer to the header,
     * contact rows, WeChat row, address row, plan and verification labels. It also caches avatar
     * and nickname in preferences under "avatar" and "nick".
     */
    private void SearchData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", MyPreferenceManager.getString("id", ""));
        String token = MyPreferenceManager.getString("token", "");
        OkgoUtils.get(HttpCST.USERINFO, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                ImageLoaderHelper.getInstance().load(SettingInfoActivity.this, bean.avatar, ivSettingHeads);
                MyPreferenceManager.commitString("avatar", bean.avatar);
                tvSettingName.setText(bean.nickName);
                name = bean.nickName;
                MyPreferenceManager.commitString("nick", name);
                userType = bean.userType;
                tv_tel.setText(bean.telephone);
                tv_email.setText(bean.email);
                email = bean.email;
                // An empty email replaces the text with a grey "未完善" placeholder. The email field
                // stays empty, so the email screen opens with no preset value.
                if (TextUtils.isEmpty(email)) {
                    tv_email.setText("未完善");
                    tv_email.setTextColor(getResources().getColor(R.color.c99));
                }
                // "Bound" is detected by a substring test on the status text. When bound, the
                // WeChat nickname is shown and the add icon is hidden; otherwise the status text
                // itself is shown.
                if (bean.weChatStatus.contains("已绑定微信")) {
                    tv_wechat.setText(bean.weChatName);
                    img_yinc.setVisibility(View.GONE);
                } else {
                    tv_wechat.setText(bean.weChatStatus);
                    img_yinc.setVisibility(View.VISIBLE);
                }
                //客户地址
                if (TextUtils.isEmpty(bean.province) && TextUtils.isEmpty(bean.city) && TextUtils.isEmpty(bean.region)) {
                    ll_yincang_address.setVisibility(View.GONE);
                } else {
                    ll_yincang_address.setVisibility(View.VISIBLE);
                    tv_address.setText(nullToEmptyString(bean.province) + nullToEmptyString(bean.city) + nullToEmptyString(bean.region));
                }
                weChatStatus = bean.weChatStatus;
                //套餐
                tv_taocan.setText(bean.packageName);
                signedStatus = bean.signedStatus;
                id = bean.packageId;
                if (TextUtils.isEmpty(bean.isWork)) {
                    isWork = "0";
                } else {
                    isWork = bean.isWork;
                }
                // Signed accounts hide the name edit icon, and userType sets the label. Empty or
                // "0" shows unverified; "1" shows personal, or "赠送自然人" when the description is
                // "2"; "2" shows business. Any other code hides the verification rows.
                if (!TextUtils.isEmpty(bean.signedStatus) && bean.signedStatus.equals("1")) {
                    iv_name.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(bean.userType)) {
                        tv_style.setText("未认证");
                        vw_shiming.setVisibility(View.VISIBLE);
                        ll_renzheng.setVisibility(View.VISIBLE);
                        ll_yincang_address.setVisibility(View.VISIBLE);
                        tv_renzheng.setText("立即认证");
                        tv_style.setTextColor(getResources().getColor(R.color.c99));
                        tv_renzheng.setTextColor(getResources().getColor(R.color.c99));
                    } else {
                        if (bean.userType.equals("0")) {
                            tv_style.setText("未认证");
                            vw_shiming.setVisibility(View.VISIBLE);
                            ll_renzheng.setVisibility(View.VISIBLE);
                            ll_yincang_address.setVisibility(View.VISIBLE);
                            tv_renzheng.setText("立即认证");
                            tv_style.setTextColor(getResources().getColor(R.color.c99));
                            tv_renzheng.setTextColor(getResources().getColor(R.color.c99));
                        } else if (bean.userType.equals("1")) {//个人
                            if (!TextUtils.isEmpty(bean.userTypeDescription) && bean.userTypeDescription.equals("2")) {
                                tv_style.setText("赠送自然人");
                                userTypeDescription = bean.userTypeDescription;
                            } else {
                                tv_style.setText("个人认证");
                            }
                            vw_shiming.setVisibility(View.VISIBLE);
                            ll_renzheng.setVisibility(View.VISIBLE);
                            ll_yincang_address.setVisibility(View.VISIBLE);
                            tv_renzheng.setText("已认证");
                        } else if (bean.userType.equals("2")) {//企业
                            tv_style.setText("企业认证");
                            vw_shiming.setVisibility(View.VISIBLE);
                            ll_renzheng.setVisibility(View.VISIBLE);
                            ll_yincang_address.setVisibility(View.VISIBLE);
                            tv_renzheng.setText("已认证");
                        } else {
                            // Both checks run in turn, so an account with userType "3" and isWork
                            // "1" ends up labeled "工作号". Other unknown codes leave the label text
                            // from before.
                            if (bean.userType.equals("3")) {//员工
                                tv_style.setText("员工号");
                            }
                            if (isWork.equals("1")) {
                                tv_style.setText("工作号");
                            }
                            vw_shiming.setVisibility(View.GONE);
                            ll_renzheng.setVisibility(View.GONE);
                            ll_yincang_address.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Unsigned employee or work accounts hide the verification rows. Every other
                    // unsigned account asks getRenzheng, and the label stays as it was until that
                    // reply arrives.
                    if ("3".equals(bean.userType) || isWork.equals("1")) {
                        //员工
                        //工作号员工
                        if ("3".equals(bean.userType)) {
                            tv_style.setText("员工号");
                        }
                        if (isWork.equals("1")) {
                            tv_style.setText("工作号");
                        }
                        vw_shiming.setVisibility(View.GONE);
                        ll_renzheng.setVisibility(View.GONE);
                        ll_yincang_address.setVisibility(View.GONE);
                    } else {
                        getRenzheng();
                    }
                    iv_name.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });
    }

    /**
     * Sends a GET to companyAudit. An empty id in the reply means no audit record: the labels show
     * unverified in grey. Otherwise they show business verification in the darker color. Errors
     * leave the labels unchanged.
     */
    private void getRenzheng() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(result, PublicDataBean.class);
                if (TextUtils.isEmpty(bean.id)) {
                    tv_style.setText("未认证");
                    tv_renzheng.setText("立即认证");
                    tv_style.setTextColor(getResources().getColor(R.color.c99));
                    tv_renzheng.setTextColor(getResources().getColor(R.color.c99));
                } else {
                    //企业认证
                    tv_style.setText("企业认证");
                    tv_renzheng.setText("已认证");
                    tv_style.setTextColor(getResources().getColor(R.color.c33));
                    tv_renzheng.setTextColor(getResources().getColor(R.color.c33));
                }
            }

            @Override
            public void onTransformError(ToastBean response) {

            }
        });
    }

    /**
     * One handler for all listed views. Each case reads the state left by the last SearchData or
     * by earlier picks, so its result depends on the profile having loaded.
     */
    @OnClick({R.id.iv_fan, R.id.iv_zheng, R.id.ll_hangye, R.id.ll_renzheng,
            R.id.ll_wechat, R.id.iv_zhizhao, R.id.tv_tijiao, R.id.ll_guimo,
            R.id.cb_company, R.id.cb_user, R.id.ll_location, R.id.ll_email,
            R.id.ll_setting_head, R.id.ll_setting_name, R.id.ll_taocan,
            R.id.tv_liaojie, R.id.vw_yincang, 2131362711, 2131362818})
    public void onClick(View view) {
        switch (view.getId()) {
            // The five scale options are rebuilt on every tap, and all share the id "1".
            // pickCityDataGrade therefore keeps the label, not the id, in guimo.
            case R.id.ll_guimo://企业规模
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
            // Opens the inquiry picker even if getZixun has not answered yet and the list is
            // empty.
            case R.id.tv_liaojie://想了解的内容
                typeName = "1";
                util.grade(lists);
                break;
            case R.id.ll_hangye://行业
                typeName = "0";
                if (rowlist.size() > 0)
                    util.grade(rowlist);
                else
                    toast("暂无行业信息");
                break;
            // The chosen region comes back through pickCityData.
            case R.id.ll_location://选择地区
                util.start();
                break;
            case R.id.vw_yincang://点击其他隐藏
                ll_yincang.setVisibility(View.GONE);
                break;
            // The two checkboxes are set by hand to act as a single choice. Personal shows the ID
            // section, hides industry and shows the extra address hint; business does the reverse.
            case R.id.cb_user://个人
                Type = "1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_company://企业
                Type = "0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            // imgType is set before the picker opens because the upload callback reads it only
            // after the photo returns.
            case R.id.iv_zhizhao:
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
            case R.id.ll_setting_head://头像
                //调起照相机同时选择图库类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first permission is really tested. If it is missing, the
                    // explanation dialog opens; if it is granted and isFastClick passes, the
                    // picker opens, and both paths return. On devices below Android M nothing
                    // opens.
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            showPopupspWindowss();
                            return;
                        } else {
                            if (isFastClick()) {
                                // Request 10086 picks one image, with the camera allowed,
                                // compression on and no crop. onActivityResult sends it to
                                // uploadHead.
                                PictureSelector.create(this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .minSelectNum(1)
                                        .previewImage(false)    // 是否可预览图片
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(true)
                                        .isEnableCrop(false)
                                        .compress(true)
                                        .rotateEnabled(true)
                                        .forResult(10086);
                                return;
                            }
                        }

                    }
                }
                break;
            case R.id.ll_setting_name://昵称
                // The nickname can be edited only when signedStatus is not "1"; for signed
                // accounts the tap does nothing. The current name is passed under the key "name".
                if (isFastClick()) {
                    if (TextUtils.isEmpty(signedStatus) || !signedStatus.equals("1")) {
                        intent = new Intent(this, NicknameActivity.class);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_taocan://我的套餐
                // A missing signedStatus or "0" means no plan is open. Any other value opens the plan
                // screen with the package id from the last profile load.
                if (TextUtils.isEmpty(signedStatus) || signedStatus.equals("0")) {
                    toast("您暂未开通套餐");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    overlay(TaoCanActivity.class, bundle);
                }
                break;
            case R.id.ll_wechat://绑定微信
                // Taps are ignored until the profile has filled weChatStatus. A bound account only
                // gets a notice text, which lasts until the next SearchData. Otherwise WeChat
                // OAuth starts and its result goes to umAuthListener.
                if (isFastClick() && !TextUtils.isEmpty(weChatStatus)) {
                    if (weChatStatus.contains("已绑定微信")) {
                        tv_wechat.setText("您已绑定");
                    } else {
                        //微信
                        SHARE_MEDIA umShareMedia = SHARE_MEDIA.WEIXIN;
                        mShareAPI.doOauthVerify(this, umShareMedia, umAuthListener);
                    }
                }
                break;
            case R.id.ll_email://邮箱
                // The current email, or null if the profile had none, is passed under the key
                // "name".
                if (isFastClick()) {
                    intent = new Intent(this, EmailActivity.class);
                    intent.putExtra("name", email);
                    startActivity(intent);
                }
                break;
            // For unsigned accounts that are not employee or work accounts, getRenzhengDetail
            // picks the screen from the audit record. For signed accounts userType picks
            // MineRenZhengActivity, PersonActivity or BusinessActivity. An empty or "3" type opens
            // nothing.
            case R.id.ll_renzheng://认证
                if (isFastClick()) {
                    if (TextUtils.isEmpty(signedStatus) || !signedStatus.equals("1")) {
                        if (!"3".equals(userType) && !"1".equals(isWork)) {
                            getRenzhengDetail();
                        }
                    } else {
                        if (!TextUtils.isEmpty(userType)) {
                            if (userType.equals("0")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("instanceId", "");
                                overlay(MineRenZhengActivity.class, bundle);
                            } else if (userType.equals("1")) {
                                //个人认证
                                Bundle bundle = new Bundle();
                                bundle.putString("userTypeDescription", userTypeDescription);
                                overlay(PersonActivity.class, bundle);
                            } else if (userType.equals("2")) {
                                //企业认证
                                Bundle bundle = new Bundle();
                                bundle.putString("instanceId", "");
                                overlay(BusinessActivity.class, bundle);
                            }
                        }
                    }

                }
                break;
            // Checks run in a fixed order and the first missing item shows its toast: first the
            // inquiry choice, then the fields of the selected type. isFastClick is checked only
            // after validation passes, so a failed check does not use up the click window.
            case R.id.tv_tijiao://提交
                if (TextUtils.isEmpty(liaojie)) {
                    toast("请选择您想了解的");
                } else {
                    // The business branch requires name, licence photo, credit code, contact and
                    // industry, but not a region. The personal branch requires both ID photos,
                    // name, ID number and a province id.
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
                        } else {
                            if (isFastClick()) {
                                getSumbitQiye();
                            }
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
                        } else {
                            if (isFastClick()) {
                                getSumbit();
                            }
                        }

                    }
                }
                break;
        }
    }

    /**
     * 获取认证信息
     */
    private void getRenzhengDetail() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(result, PublicDataBean.class);
                if (TextUtils.isEmpty(bean.id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("instanceId", "");
                    overlay(MineRenZhengActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("instanceId", "");
                    overlay(BusinessActivity.class, bundle);
                }
            }

            @Override
            public void onTransformError(ToastBean response) {

            }
        });
    }

    /**
     * 获取地址权限
     */
    private void showPopupspWindowaddress() {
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(SettingInfoActivity.this, permissionAddress, 322);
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
     * 企业认证
     */
    private void getSumbitQiye() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("businessName", et_qiye.getText().toString());
        map.put("businessLicense", zhizhao);
        map.put("unifiedSocialCreditCode", et_xinyong.getText().toString());
        map.put("businessAddress", location);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        map.put("contactName", et_name.getText().toString());
        map.put("businessScale", guimo);
        map.put("industryId", hangye);
        map.put("industry", hangyeName);
        // The body is a flat JSON object of strings built from the map, sent as application/json.
        JSONObject jsonView = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonView.toString());
        OkgoUtils.post(HttpCST.BUSINESS, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });
    }

    /**
     * 个人认证
     */
    private void getSumbit() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("idCardNumber", et_info_card.getText().toString());
        map.put("name", et_info_name.getText().toString());
        map.put("idCardFront", zheng);
        map.put("idCardBack", fan);
        map.put("address", location);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        JSONObject jsonView = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonView.toString());
        OkgoUtils.post(HttpCST.PERSON, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });
    }

    /**
     * 提交成功弹窗
     */
    private void showKaitongSuccess() {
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        SearchData();
                    }
                }, R.id.iv_sure)
                .show();
    }

    /**
     * 上传证件
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssRenzheng();
                    return;
                } else {
                    if (isFastClick()) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)    // 是否可预览图片
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10088);
                        return;
                    }

                }
            }
        }
    }

    /**
     * 打开相册头像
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
                        ActivityCompat.requestPermissions(SettingInfoActivity.this, permissions, 321);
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
     * 实名认证图片
     */
    private void showPopupspWindowssRenzheng() {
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(SettingInfoActivity.this, permissions, 333);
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
     * The permissions parameter hides the field of the same name inside this method. Each case
     * checks only grantResults[0], the first permission asked for: camera for 321 and 333, coarse
     * location for 322.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Avatar picker after a grant, with the same options as the direct path in onClick.
            case 321:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)    // 是否可预览图片
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .isEnableCrop(false)
                                .compress(true)
                                .rotateEnabled(true)
                                .forResult(10086);
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            // Location grant from showPopupspWindowaddress; enableGPS runs only if isFastClick
            // allows it.
            case 322:
                // 判断授权处理
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        enableGPS();
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            // Document picker after a grant, with the same cropped 3:2 options as setQuanXian.
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)    // 是否可预览图片
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10088);
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
        }
    }

    /**
     * 启动GPS
     */
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    private void enableGPS() {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        // If the GPS provider is off, the user is sent to the system location settings. Request
        // code 1000 brings the flow back to enableGPS on return if GPS is then on, so the settings
        // screen does not open again while GPS stays off.
        if (service != null && !service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Code 1000 is handled in onActivityResult, which calls enableGPS again once GPS is on.
            startActivityForResult(settingsIntent, 1000);
        } else {
            // getLngAndLat returns "longitude,latitude". For "116.4,39.9", index 0 is 116.4
            // (longitude) and index 1 is 39.9 (latitude). That is why index 1 is passed first
            // below.
            String data = getLngAndLat();
            StringTokenizer tokenizer = new StringTokenizer(data, ",");
            falvData.clear();
            while (tokenizer.hasMoreTokens()) {
                falvData.add(tokenizer.nextToken());
            }
            if (falvData.size() > 1) {
                location = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                if (TextUtils.isEmpty(location)) {
                    tv_location.setText("请选择地区");
                } else {
                    tv_location.setText(location);
                }
                // Each lazy group ends at the first "省", "市" or "区" after the previous match, and
                // that suffix is removed from the group. For "X省Y市Z区W路" the matches are "X省", "Y市"
                // and "Z区", giving "X", "Y" and "Z"; "W路" has no suffix and is dropped. Without a
                // "省" part the province stays empty.
                Pattern pattern = Pattern.compile("(.*?省|.*?市|.*?区)");
                Matcher matcher = pattern.matcher(location);
                // These locals hide the fields of the same names. The fields change only when
                // getAddress's reply arrives.
                String provinces = "";
                String citys = "";
                String region = "";
                while (matcher.find()) {
                    if (matcher.group().endsWith("省")) {
                        provinces = matcher.group().replaceAll("省", "");
                    } else if (matcher.group().endsWith("市")) {
                        citys = matcher.group().replaceAll("市", "");
                    } else if (matcher.group().endsWith("区")) {
                        region = matcher.group().replaceAll("区", "");
                    }
                }
                getAddress(provinces, citys, region);
            }
        }
    }

    /**
     * 根据省市区名称获取地区编码
     */
    private void getAddress(String province, String city, String region) {
        HashMap<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("region", region);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(result, BankBean.class);
                if (bean != null) {
                    provinceIds = bean.provinceId;
                    provinces = bean.province;
                    cityIds = bean.cityId;
                    citys = bean.city;
                    regionId = bean.regionId;
                    regions = bean.region;
                }
            }

            @Override
            public void onTransformError(ToastBean response) {

            }
        });
    }


    /**
     * With GPS on, it uses the last GPS fix, or falls back to getLngAndLatWithNetwork when there
     * is none. With GPS off, it registers network updates and uses the last network fix if
     * present, otherwise the fields as last set. The result is always longitude first, then
     * latitude.
     */
    private String getLngAndLat() {
        String contextService = Context.LOCATION_SERVICE;
        LocationManager locationManager = (LocationManager) getSystemService(contextService);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                return getLngAndLatWithNetwork();
            } else {
                // The fields are updated here as well, so the listener and later calls see the
                // same last coordinates.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } else {
            // 从网络获取经纬度
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            Location location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); // 纬度
                longitude = location.getLongitude(); // 经度
            }
        }
        return longitude + "," + latitude;

    }

    /**
     * Unlike getLngAndLat, this uses local zeros and ignores the fields. With no network fix, or on
     * any exception, it returns "0.0,0.0".
     */
    public String getLngAndLatWithNetwork() {
        double latitude = 0.0;
        double longitude = 0.0;
        String contextService = Context.LOCATION_SERVICE;
        LocationManager locationManager = (LocationManager) getSystemService(contextService);
        try {
            // Registers the shared listener as well, so later calls can still read updates through
            // the fields even though this method returns only its locals.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            Location location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); // 纬度
                longitude = location.getLongitude(); // 经度
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return longitude + "," + latitude;
    }

    /**
     * Posts id as weChatId and platformHome as weChatName to BINDWECHAT. Success reloads the
     * profile so the WeChat row shows the bound state; failure shows the server's message.
     */
    @SuppressLint("CheckResult")
    private void getOpenid(String id, String sex, String platformHome, String avatars) {
        Map<String, String> map = new HashMap<>();
        map.put("weChatId", id);
        map.put("weChatName", platformHome);
        JSONObject jsonView = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonView.toString());
        OkgoUtils.post(HttpCST.BINDWECHAT, requestBody, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                SearchData();
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });
    }

    /**
     * Shows the text after a fixed question in the title. Confirming opens AuthenActivity without
     * closing the dialog; cancelling closes it.
     */
    private void showPop(String text) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_renzheng)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_title = layer.getView(R.id.tv_title);
                        if (tv_title != null) {
                            tv_title.setText("是否切换为个人认证?" + text);
                        }
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        overlay(AuthenActivity.class);
                    }
                }, R.id.tv_confirm)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancel)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the avatar dialog can handle its own request codes before the
        // branches below check theirs.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && data != null) {
            String realPath = "";
            // Only the first selected item is used; the single-selection pickers return one. A
            // "content" path is resolved to a file path before any string handling.
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            if (obtainMultipleResult.get(0).getPath().startsWith("content")) {
                realPath = ToolsUtils.getRealPathFromUri(SettingInfoActivity.this, Uri.parse(obtainMultipleResult.get(0).getPath()));
            } else {
                realPath = obtainMultipleResult.get(0).getPath();
            }
            boolean chinese = isChinese(realPath);
            // A path with a CJK character is renamed to the current milliseconds with the same
            // extension in the same folder before upload, e.g. "/a/照片.jpg" becomes
            // "/a/<millis>.jpg". The original is kept in wordPath so uploadHead can rename it
            // back.
            if (chinese) {
                isChinese = true;
                wordPath = realPath;
                // Relies on the path containing both a "/" and a "."; the extension keeps its
                // leading dot.
                String dir = realPath.substring(0, realPath.lastIndexOf("/"));
                String extension = realPath.substring(realPath.lastIndexOf("."));
                changePath = dir + "/" + System.currentTimeMillis() + extension;
                renameFile(realPath, changePath);
            } else {
                changePath = realPath;
            }
            uploadHead(new File(changePath));
        } else if (requestCode == 10087 && data != null) {
            // Handled like 10086 but takes the cropped path from getCutPath.
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            String realPath = "";
            if (obtainMultipleResult.get(0).getPath().startsWith("content")) {
                realPath = ToolsUtils.getRealPathFromUri(SettingInfoActivity.this, Uri.parse(obtainMultipleResult.get(0).getCutPath()));
            } else {
                realPath = obtainMultipleResult.get(0).getCutPath();
            }
            boolean chinese = isChinese(realPath);
            if (chinese) {
                isChinese = true;
                wordPath = realPath;
                String dir = realPath.substring(0, realPath.lastIndexOf("/"));
                String extension = realPath.substring(realPath.lastIndexOf("."));
                changePath = dir + "/" + System.currentTimeMillis() + extension;
                renameFile(realPath, changePath);
            } else {
                changePath = realPath;
            }
            uploadHead(new File(changePath));

        } else if (requestCode == 10088 && data != null) {
            // Shown before the upload starts. It stays up through both the upload and the
            // recognition request that follows.
            loadingDialog.show();
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            if (obtainMultipleResult.get(0).getPath().startsWith("content")) {
                path = ToolsUtils.getRealPathFromUri(SettingInfoActivity.this, Uri.parse(obtainMultipleResult.get(0).getCutPath()));
            } else {
                path = obtainMultipleResult.get(0).getCutPath();
            }
            uploadHeadRenzheng(new File(path));
        } else if (requestCode == 1000) {
            LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        }

    }

    /**
     * Uploads the document photo to BASEURLUPLOAD and keeps the returned server path in the field
     * chosen by imgType. It then sends the same local file to recognition, with HttpCST.IMG plus
     * the path as the display URL.
     */
    private void uploadHeadRenzheng(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                if (imgType.equals("0")) {
                    zhizhao = bean.url;
                    getZhiZhao(path, HttpCST.IMG + bean.url);
                } else if (imgType.equals("1")) {
                    zheng = bean.url;
                    getZheng(path, HttpCST.IMG + bean.url);
                } else {
                    // The back side loads the view before storing fan; both happen inside this
                    // same callback.
                    getFan(path, HttpCST.IMG + bean.url);
                    fan = bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean response) {
                loadingDialog.dismiss();
                toast(response.result_info);
            }
        });
    }

    /**
     * 营业执照
     */
    private void getZhiZhao(String url, String img) {
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(SettingInfoActivity.this, img, iv_zhizhao);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                    JSONObject companyName = words_result.getJSONObject("单位名称");
                    JSONObject creditCode = words_result.getJSONObject("社会信用代码");
                    et_qiye.setText(companyName.getString("words"));
                    et_xinyong.setText(creditCode.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean response) {
                loadingDialog.dismiss();
                toast(response.result_info);
            }

            // Also dismisses the loading dialog on transport errors, which do not reach
            // onTransformError.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 身份证正面
     */
    private void getZheng(String url, String img) {
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(SettingInfoActivity.this, img, iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                    JSONObject nameObject = words_result.getJSONObject("姓名");
                    JSONObject cardObject = words_result.getJSONObject("公民身份号码");
                    et_info_name.setText(nameObject.getString("words"));
                    et_info_card.setText(cardObject.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean response) {
                loadingDialog.dismiss();
                toast(response.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 身份证反面
     */
    private void getFan(String url, String img) {
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(SettingInfoActivity.this, img, iv_fan);
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean response) {
                loadingDialog.dismiss();
                toast(response.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 重命名
     *
     * @param path    需要修改的的文件的路径
     * @param newName 修改之后文件新的路径
     */
    public static boolean renameFile(String path, String newName) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (TextUtils.isEmpty(newName)) {
            return false;
        }
        File oldFile = new File(path);
        File newFile = new File(newName);
        // 目标文件已存在则直接返回 false
        if (newFile.exists()) {
            return false;
        } else {
            return oldFile.renameTo(newFile);
        }
    }

    // 判断一个字符是否是中文
    public boolean isChinese(char c) {
        // Covers only U+4E00 to U+9FA5 of the CJK Unified Ideographs block, so CJK punctuation and
        // extension-block characters return false.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据Unicode范围判断
    }

    // 判断一个字符串是否含有中文
    private boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (isChinese(c)) {
                return true;// 有一个中文字符就返回
            }
        }
        return false;
    }

    //修改头像回调
    @Override
    public void selectAvatarSuccess(File selectImagFile, Uri file) {
        uploadHead(selectImagFile);
    }

    /**
     * Uploads the avatar file to BASEURLUPLOAD. On success and on failure alike, a file renamed
     * earlier is renamed back to wordPath. On success sure saves the returned path to the profile.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
                sure(bean.url);
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }
        });
    }

    /**
     * Sends a PUT to USERINFO with the user id and the new avatar path. Success reloads the
     * profile, which shows the new image and caches it in preferences. A JSON error still sends
     * the body with whatever was added.
     */
    private void sure(String avatar) {
        JSONObject jsonView = new JSONObject();
        try {
            jsonView.put("id", MyPreferenceManager.getString("id", ""));
            jsonView.put("avatar", avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonView.toString());
        OkgoUtils.put(HttpCST.USERINFO, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                SearchData();
            }

            @Override
            public void onTransformError(ToastBean response) {
                toast(response.result_info);
            }
        });

    }

    /**
     * 选择地区回调
     */
    @Override
    public void pickCityData(String provinces, String provinceIds, String citys, String cityIds, String region, String regionId) {
        location = provinces + citys + region;
        this.provinceIds = provinceIds;
        this.provinces = provinces;
        this.cityIds = cityIds;
        this.citys = citys;
        this.regionId = regionId;
        this.regions = region;
        tv_location.setText(location);
    }

    /**
     * 选择行业、了解渠道、企业规模回调
     */
    @Override
    public void pickCityDataGrade(String result, String category, String addressId) {
        if (typeName.equals("0")) {
            hangye = addressId;
            hangyeName = result;
            tv_hangye.setText(result);
        } else if (typeName.equals("1")) {
            liaojie = result;
            tv_liaojie.setText(result);
        } else {
            guimo = result;
            tv_guimo.setText(result);
        }
    }

    /**
     * Closing the picker needs no action; earlier choices stay as they were.
     */
    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Lets the address row join possibly missing parts without printing "null".
     */
    public static String nullToEmptyString(String param) {
        if (param == null) {
            param = "";
        }
        return param;
    }

    /**
     * When authorization completes, it asks for the WeChat profile, which umgetInfoListener
     * handles. Errors and cancels show a short toast and log.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("umAuthListener", "umAuthListener--------onStart------------------");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            mShareAPI.getPlatformInfo(SettingInfoActivity.this, share_media, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(SettingInfoActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------" + i + "------" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(SettingInfoActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };
    /**
     * Reads the profile map from the platform. The unionid, not the openid, is passed on as the id
     * that getOpenid posts; the openid is only logged. Errors and cancels are only logged.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            String id = map.get("openid");
            String unionId = map.get("unionid");
            String sex = map.get("gender");
            String platformHome = map.get("name");
            String avatars = map.get("profile_image_url");
            Log.e("umAuthListener", "openid-----" + id);
            getOpenid(unionId, sex, platformHome, avatars);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };
}
