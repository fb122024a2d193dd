/*
 * Registers a new account from the phone number, verification code and uuid given as intent
 * extras, plus an optional WeChat identity. The user sets nickname, password, avatar, region,
 * person or company type and an invitation code, which can be scanned from a QR code. Confirming
 * posts these as JSON to the phone or WeChat registration endpoint. On success the session and
 * profile are saved to preferences, the IM client connects with the saved token, the push token is
 * reported and a "login" broadcast goes out. Region ids come from a location fix resolved by the
 * server or from the city picker, and are held in fields until submission.
 */
package com.obsano.fayuntong.login;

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
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.qrcode.QRCodeActivity;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.LoginBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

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
 * Implements PickCityUtil.pickCityListener so that the region chosen in the picker started by the
 * tv_select button comes back through pickCityData and fills the same region fields that the
 * location lookup fills.
 */
public class LoginNewUserActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.img_del_pwd)
    ImageView img_del_pwd;
    @BindView(R.id.et_yqm)
    EditText et_yqm;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    /**
     * Created in onCreate with this activity as its listener; util.start() opens the picker, and
     * the result arrives in pickCityData.
     */
    private PickCityUtil util;
    /**
     * When this extra is empty the confirm button calls Submit; otherwise it calls SubmitWechat,
     * which also sends weChatId, gender and weChatName.
     */
    String weChatId;
    String telephone;
    String code;
    String uuid;
    String gender;
    /**
     * Avatar URL sent with either registration request. It comes from the intent extra, from the
     * avatar endpoint in getTouxiang, or from the server's reply in uploadHead, whichever ran
     * last.
     */
    String profile_image_url;
    String weChatName;
    /**
     * These six region fields stay null until getAddress succeeds or pickCityData runs. They are
     * read only when a registration request is built, so the last writer before confirming wins.
     */
    String provinceIds;
    String provinces;
    String cityIds;
    String citys;
    String regionId;
    String regions;
    /**
     * Set by the location lookup and by pickCityData. Only the location path parses it, to split
     * it into province, city and district.
     */
    String address;
    protected RxPermissions rxPermissions;
    /**
     * True while the password is shown in plain text. The cb_pwd click flips it and switches the
     * input type to match.
     */
    private Boolean isPwd = false;
    /**
     * Checked before opening the avatar picker or the QR scanner, and requested as a group from
     * the explanation dialogs with request codes 321 and 333.
     */
    private String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Only the first entry, coarse location, is checked in onCreate. The whole array is requested
     * with code 322 from the address dialog.
     */
    private String[] permissionAddress = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE};
    /**
     * Sent as userType in both registration requests: "1" after the person option is tapped and by
     * default, "2" after the company option.
     */
    private String userType = "1";
    @BindView(R.id.iv_person)
    TextView iv_person;
    @BindView(R.id.iv_company)
    TextView iv_company;
    /**
     * Holds the tokens of the "longitude,latitude" string from getLngAndLat. It is cleared before
     * each parse, so index 0 is longitude and index 1 is latitude.
     */
    List<String> falvData = new ArrayList<>();
    /**
     * Used as the request code for the QR scanner and also as the result code that
     * onActivityResult accepts as a successful scan.
     */
    public static final int QR_CODE_CODE = 4369;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user);
        ButterKnife.bind(this);
        // Clears the in-flight flag, so a flag left at 1 by an earlier screen cannot block the
        // confirm button here.
        ACache.success = 0;
        // These extras are read once and reused by both submit methods. telephone must be
        // non-null, because the default nickname below takes its last four characters.
        weChatId = getIntent().getStringExtra("weChatId");
        telephone = getIntent().getStringExtra("telephone");
        code = getIntent().getStringExtra("code");
        uuid = getIntent().getStringExtra("uuid");
        gender = getIntent().getStringExtra("gender");
        profile_image_url = getIntent().getStringExtra("profile_image_url");
        weChatName = getIntent().getStringExtra("weChatName");
        // A stored "huawei" preference equal to "1" hides the ll_yincang section; any other value,
        // including the empty default, shows it.
        if (MyPreferenceManager.getString("huawei", "").equals("1")) {
            ll_yincang.setVisibility(View.GONE);
        } else {
            ll_yincang.setVisibility(View.VISIBLE);
        }
        // With no avatar passed in, a default one is fetched from the server. Its URL lands in
        // profile_image_url only if that request succeeds.
        if (TextUtils.isEmpty(profile_image_url)) {
            getTouxiang();
        } else {
            ImageLoaderHelper.getInstance().load(this, profile_image_url, iv_head);
        }
        // Shows the clear button only while the nickname has text. The password watcher below does
        // the same for img_del_pwd.
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    img_del_pwd.setVisibility(View.VISIBLE);
                } else {
                    img_del_pwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With no WeChat name, the default nickname wraps the last four digits of the phone
        // number; for example "13800001234" gives the tail "1234".
        if (TextUtils.isEmpty(weChatName)) {
            String tel = telephone.substring(telephone.length() - 4);
            et_nickname.setText("示例平台" + tel + "用户");
        } else {
            et_nickname.setText(weChatName);
        }

        util = new PickCityUtil(this);
        // Before Android 6.0 no location lookup starts here. From 6.0 on, a missing
        // coarse-location grant shows the explanation dialog, and a granted one goes straight to
        // enableGPS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionAddress.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissionAddress[0]) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowaddress();
                } else {
                    enableGPS();
                }
            }
        }
    }

    /**
     * GETs the avatar endpoint with no parameters, stores the returned url as the avatar to submit
     * and shows it. Errors are ignored, so the previous avatar stays.
     */
    private void getTouxiang() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getss(HttpCST.avatar, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(response, AppBean.class);
                profile_image_url = appBean.url;
                ImageLoaderHelper.getInstance().load(LoginNewUserActivity.this, profile_image_url, iv_head);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * One handler serves every clickable view bound by ButterKnife, dispatching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_select, R.id.btn_sure, R.id.img_del, R.id.cb_pwd, R.id.iv_head, R.id.iv_person,
            R.id.iv_company, R.id.tv_dingwei,R.id.img_del_pwd,R.id.iv_yqm,R.id.iv_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_style:
                // Fetches a fresh server-chosen avatar, replacing any uploaded or WeChat one.
                getTouxiang();
                break;
            case R.id.iv_yqm:
                // Checks each permission in turn. The first missing one opens the explanation
                // dialog and stops; a granted one opens the scanner if isFastClick() returns true,
                // otherwise the loop moves on to the next permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            showPopupspWindowYqm();
                            return;
                        }
                        if (isFastClick()) {
                            Intent intent = new Intent(this, QRCodeActivity.class);
                            startActivityForResult(intent, QR_CODE_CODE);
                            return;
                        }
                    }
                }
                break;
            case R.id.img_del_pwd:
                et_pwd.setText("");
                break;
            case R.id.iv_company:
                // The two type buttons swap the highlighted and plain backgrounds and colours, so
                // exactly one looks selected, and set userType to match.
                iv_person.setBackgroundResource(R.drawable.shape_f5f5_25);
                iv_person.setTextColor(getResources().getColor(R.color.c33));
                iv_company.setBackgroundResource(R.drawable.shape_2f62_bian_25);
                iv_company.setTextColor(getResources().getColor(R.color.text_2f62));
                userType = "2";
                break;
            case R.id.iv_person:
                iv_person.setBackgroundResource(R.drawable.shape_2f62_bian_25);
                iv_person.setTextColor(getResources().getColor(R.color.text_2f62));
                iv_company.setBackgroundResource(R.drawable.shape_f5f5_25);
                iv_company.setTextColor(getResources().getColor(R.color.c33));
                userType = "1";
                break;
            case R.id.tv_dingwei:
                enableGPS();
                break;
            case R.id.cb_pwd:
                // Switching between the password and visible-password variations keeps
                // TYPE_CLASS_TEXT, so only the masking changes.
                if (isPwd) {
                    isPwd = false;
                    // 隐藏密码
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwd = true;
                    // 显示密码
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.iv_head:
                // Uses the same permission loop as the scanner, but opens the single-image picker
                // with camera and compression. Its result returns to onActivityResult as 10086.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            showPopupspWindowss();
                            return;
                        }
                        if (isFastClick()) {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .minSelectNum(1)
                                    .previewImage(false)//是否可预览图片 true or false
                                    .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                                    .isCamera(true)//是否显示拍照按钮 true or false
                                    .isEnableCrop(false)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .rotateEnabled(true) //是否可旋转图片 true or false
                                    .forResult(10086);//结果回调onActivityResult code
                            return;
                        }
                    }
                }
                break;
            case R.id.tv_select:
                util.start();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_del:
                et_nickname.setText("");
                break;
            case R.id.btn_sure:
                // Checks run in order: empty nickname, empty password, then a length under 6. A
                // 5-character password such as "12345" gets the length toast and no request is
                // sent.
                if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                    toast("请先填写昵称");
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    toast("请先填写密码");
                } else if (et_pwd.getText().length() < 6) {
                    toast("密码不能低于6位");
                } else {
                    // ACache.success is 1 while a registration request is in flight, so taps
                    // during that time do nothing instead of sending a duplicate.
                    if (TextUtils.isEmpty(weChatId)) {
                        if (ACache.success == 0) {
                            Submit();
                        }
                    } else {
                        if (ACache.success == 0) {
                            SubmitWechat();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the phone registration body from the intent extras, the form fields and the region
     * fields, then posts it as JSON.
     */
    private void Submit() {
        // Set before the request and reset to 0 in both callbacks. If neither callback ran, the
        // confirm button would stay blocked.
        ACache.success = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", code);
        map.put("password", et_pwd.getText().toString());
        map.put("nickname", et_nickname.getText().toString());
        map.put("avatar", profile_image_url);
        map.put("uuid", uuid);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        map.put("userType", userType);
        map.put("invitationCode", et_yqm.getText().toString());
        // The request is sent as a JSON body with content type application/json, not as form
        // parameters.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.REGISTER, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Cleared first on success, so the flag is reset before any screen change below.
                ACache.success = 0;
                toast("登录成功");
                MyApi.login = true;
                MyApi.flag = true;
                // The login response is parsed, and its token and the nested data.user fields are
                // copied into preferences under short keys that other screens read back. This
                // assumes data.user is present in a successful reply.
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(response, LoginBean.class);
                String token = bean.token;
                MyPreferenceManager.commitString("token", token);
                MyPreferenceManager.commitString("daili", bean.isAgentManager);
                MyPreferenceManager.commitString("isHasGroup", bean.isHasGroup);
                // Hands the new token to the image preview component so it can use it when loading
                // images.
                ImagePreview.getInstance().setContext(LoginNewUserActivity.this).setToken(token);
                MyPreferenceManager.commitString("nick", bean.data.user.nickName);
                MyPreferenceManager.commitString("tel", bean.data.user.telephone);
                MyPreferenceManager.commitString("name", bean.data.user.userType);
                MyPreferenceManager.commitString("id", bean.data.user.id);
                MyPreferenceManager.commitString("imId", bean.data.user.imId);

                // The IM token must be committed before RongIM.connect below, because connect
                // reads it back from preferences rather than from the bean.
                MyPreferenceManager.commitString("imtoken", bean.data.user.imToken);
                MyPreferenceManager.commitString("province", bean.data.user.province);
                MyPreferenceManager.commitString("city", bean.data.user.city);
                MyPreferenceManager.commitString("region", bean.data.user.region);
                MyPreferenceManager.commitString("provinceId", bean.data.user.provinceId);
                MyPreferenceManager.commitString("cityId", bean.data.user.cityId);
                MyPreferenceManager.commitString("regionId", bean.data.user.regionId);
                MyPreferenceManager.commitString("avatar", bean.data.user.avatar);

                MyPreferenceManager.commitString("qianyue", bean.data.user.signedStatus);
                MyPreferenceManager.commitString("time", bean.data.user.expirationTime);
                // When either static ACache flag is 1, this screen reports RESULT_OK to its caller
                // and closes. Otherwise it moves on to MainNewActivity.
                if (ACache.types == 1 || ACache.typeLogin == 1) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    forward(MainNewActivity.class);
                }
                // Connects the IM client with the stored token. All three callbacks only log, so a
                // failed connection does not affect registration.
                RongIM.connect(MyPreferenceManager.getString("imtoken", ""), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("", s);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        Log.e("", connectionErrorCode.toString());
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                        Log.e("", databaseOpenStatus.toString());
                    }
                });
                // Broadcasts the "login" action so receivers elsewhere can react to the new
                // session.
                Intent intent = new Intent();
                intent.setAction("login");
                sendBroadcast(intent);//发广播
                // Sets three static ACache flags to 1 once registration has succeeded.
                ACache.outLogin = 1;
                ACache.outLoginFagui = 1;
                ACache.outLoginAnjian = 1;
                // Reports this device's push registration id; in SubmitWechat the same call comes
                // before the broadcast instead of after it.
                addBiaoshi(PushAgent.getInstance(LoginNewUserActivity.this).getRegistrationId());
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Posts the given device token with deviceType "1" as JSON. Both callbacks are empty, so the
     * outcome is never shown to the user.
     */
    private void addBiaoshi(String biaoshi) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceToken", biaoshi);
        map.put("deviceType", "1");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.deviceToken, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Same flow as Submit, but posts to the WeChat registration endpoint and adds weChatId, gender
     * and weChatName. The in-flight flag and the success steps mirror Submit.
     */
    private void SubmitWechat() {
        ACache.success = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", code);
        map.put("password", et_pwd.getText().toString());
        map.put("uuid", uuid);
        map.put("weChatId", weChatId);
        map.put("gender", gender);
        map.put("avatar", profile_image_url);
        map.put("nickname", et_nickname.getText().toString());
        map.put("weChatName", weChatName);

        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        map.put("userType", userType);
        map.put("invitationCode", et_yqm.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.WECHATREGISTER, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                ACache.success = 0;
                toast("登录成功");
                MyApi.login = true;
                MyApi.flag = true;
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(response, LoginBean.class);
                String token = bean.token;
                MyPreferenceManager.commitString("token", token);
                MyPreferenceManager.commitString("daili", bean.isAgentManager);
                MyPreferenceManager.commitString("isHasGroup", bean.isHasGroup);
                ImagePreview.getInstance().setContext(LoginNewUserActivity.this).setToken(token);
                MyPreferenceManager.commitString("nick", bean.data.user.nickName);
                MyPreferenceManager.commitString("tel", bean.data.user.telephone);
                MyPreferenceManager.commitString("name", bean.data.user.userType);
                MyPreferenceManager.commitString("id", bean.data.user.id);
                MyPreferenceManager.commitString("imId", bean.data.user.imId);

                MyPreferenceManager.commitString("imtoken", bean.data.user.imToken);
                MyPreferenceManager.commitString("province", bean.data.user.province);
                MyPreferenceManager.commitString("city", bean.data.user.city);
                MyPreferenceManager.commitString("region", bean.data.user.region);
                MyPreferenceManager.commitString("provinceId", bean.data.user.provinceId);
                MyPreferenceManager.commitString("cityId", bean.data.user.cityId);
                MyPreferenceManager.commitString("regionId", bean.data.user.regionId);
                MyPreferenceManager.commitString("avatar", bean.data.user.avatar);

                MyPreferenceManager.commitString("qianyue", bean.data.user.signedStatus);
                MyPreferenceManager.commitString("time", bean.data.user.expirationTime);
                if (ACache.types == 1 || ACache.typeLogin == 1) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    forward(MainNewActivity.class);
                }
                RongIM.connect(MyPreferenceManager.getString("imtoken", ""), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("", s);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        Log.e("", connectionErrorCode.toString());
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                        Log.e("", databaseOpenStatus.toString());
                    }
                });
                addBiaoshi(PushAgent.getInstance(LoginNewUserActivity.this).getRegistrationId());
                Intent intent = new Intent();
                intent.setAction("login");
                sendBroadcast(intent);//发广播
                ACache.outLogin = 1;
                ACache.outLoginFagui = 1;
                ACache.outLoginAnjian = 1;
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * A blocking explanation dialog that can be closed only with its two buttons. Confirming
     * requests the camera and storage permissions with code 321, which leads on to the avatar
     * picker.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false) //是否可以通过点击非内容区域关闭弹层, 在阻塞型弹层中有效
                .cancelableOnClickKeyBack(false) //是否可以通过返回键关闭弹层, 在阻塞型弹层中有效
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
                        ActivityCompat.requestPermissions(LoginNewUserActivity.this, permissions, 321);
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
     * The same dialog and permissions as the avatar flow, requested with code 333 so that the
     * grant opens the QR scanner instead.
     */
    private void showPopupspWindowYqm() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false) //是否可以通过点击非内容区域关闭弹层, 在阻塞型弹层中有效
                .cancelableOnClickKeyBack(false) //是否可以通过返回键关闭弹层, 在阻塞型弹层中有效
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
                        ActivityCompat.requestPermissions(LoginNewUserActivity.this, permissions, 333);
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
     * Uses the location explanation layout. Confirming requests all three location-related
     * permissions with code 322, which leads on to enableGPS.
     */
    private void showPopupspWindowaddress() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxianaddress)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false) //是否可以通过点击非内容区域关闭弹层, 在阻塞型弹层中有效
                .cancelableOnClickKeyBack(false) //是否可以通过返回键关闭弹层, 在阻塞型弹层中有效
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
                        ActivityCompat.requestPermissions(LoginNewUserActivity.this, permissionAddress, 322);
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
     * Only grantResults[0] is checked: camera for 321 and 333, coarse location for 322. An empty
     * array from a cancelled request goes to the "no permission" toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 321:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        // Opens the same picker options as the iv_head click, so a grant leads
                        // straight on to choosing an avatar.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)//是否可预览图片 true or false
                                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                                .isCamera(true)//是否显示拍照按钮 true or false
                                .isEnableCrop(false)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .rotateEnabled(true) //是否可旋转图片 true or false
                                .forResult(10086);//结果回调onActivityResult code
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            case 322:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        // Once location is granted, runs the lookup that onCreate skipped.
                        enableGPS();
                    }
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            case 333:
                // 如果请求被取消，则结果数组为空。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()) {
                        // Once camera and storage are granted, opens the scanner that the iv_yqm
                        // click would have opened.
                        Intent intent = new Intent(this, QRCodeActivity.class);
                        startActivityForResult(intent, QR_CODE_CODE);
                    }
                }else {
                    toast("没有权限，无法选择");
                }
        }
    }

    /**
     * Handles four request codes: picked image, cropped image, a return from the location settings
     * screen, and a scanner result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String type = selectList.get(0).getPath().startsWith("content") ? ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getPath())) : selectList.get(0).getPath();
            File file = new File(type);
            uploadHead(file);
        } else if (requestCode == 10087 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Same as the 10086 branch, but takes the cropped path from getCutPath instead of the
            // original.
            String type = selectList.get(0).getPath().startsWith("content") ? ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath())) : selectList.get(0).getCutPath();
            File file = new File(type);
            uploadHead(file);
        } else if (requestCode == 1000) {
            // Returning from location settings retries the lookup only if GPS is now on. Otherwise
            // nothing happens, so the settings screen is not reopened in a loop.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        } else if (requestCode == QR_CODE_CODE) {
            // A scanner that returns no intent or no extras is ignored silently, with no failure
            // toast.
            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }
            // Only a result code equal to QR_CODE_CODE counts as a scan. Any other code, RESULT_OK
            // included, shows the parse-failure toast.
            if (resultCode == QR_CODE_CODE && data != null) {
                String result = data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    String substring = result.substring(result.lastIndexOf("=") + 1);
                    et_yqm.setText(substring);
                }
            } else {
                toast("扫码解析失败");
            }
        }
    }

    /**
     * Uploads the file as multipart field "file" and, on success, shows and keeps the returned URL
     * as the avatar to submit. On error the server message is shown and the avatar is unchanged.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                // A relative URL is prefixed with HttpCST.IMG only for display. profile_image_url
                // keeps the raw value, so the registration body carries what the server returned.
                if (!bean.url.startsWith("http")) {
                    ImageLoaderHelper.getInstance().load(LoginNewUserActivity.this, HttpCST.IMG + bean.url, iv_head);
                } else {
                    ImageLoaderHelper.getInstance().load(LoginNewUserActivity.this, bean.url, iv_head);
                }
                profile_image_url = bean.url;
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    /**
     * PUTs the stored user id with the given avatar URL to the user-info endpoint and shows the
     * server message on success or failure.
     */
    private void sure(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", MyPreferenceManager.getString("id", ""));
            jsonObject.put("avatar", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.USERINFO, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * If GPS is off, opens the system location settings with request code 1000. If it is on, reads
     * a "longitude,latitude" fix, turns it into an address, and sends the province, city and
     * district parts to getAddress.
     */
    private void enableGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否正常启动
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //未开启GPS时跳转到系统定位设置
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1000);
        } else {
            // getLngAndLat falls back to the network provider and to earlier fixes, so the string
            // can describe an old position. With no fix at all it is "0.0,0.0".
            String strres = getLngAndLat();
            StringTokenizer st = new StringTokenizer(strres, ",");
            falvData.clear();
            while (st.hasMoreTokens()) {
                falvData.add(st.nextToken());
            }
            // Fewer than two tokens means no usable coordinates, so the address and region fields
            // stay unchanged.
            if (falvData.size() > 1) {
                // Latitude (token 1) is passed first and longitude (token 0) second. For
                // "113.9,22.5" this calls getAddress(22.5, 113.9).
                address = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                if (TextUtils.isEmpty(address)) {
                    tv_address.setText("请选择地区");
                } else {
                    tv_address.setText(address);
                }
                String sheng = "";
                String shi = "";
                String xian = "";
                // Each match runs lazily up to the next 省, 市 or 区. For "广东省深圳市南山区科技路" the matches
                // are 广东省, 深圳市 and 南山区, giving 广东, 深圳 and 南山. A part that is absent stays "", and
                // replaceAll removes every occurrence of the suffix character, not just the last.
                String str = "(.*?省|.*?市|.*?区)";
                Pattern pattern = Pattern.compile(str);
                Matcher matcher = pattern.matcher(address);
                while (matcher.find()) {
                    if (matcher.group().endsWith("省")) {
                        sheng = matcher.group().replaceAll("省", "");
                    } else if (matcher.group().endsWith("市")) {
                        shi = matcher.group().replaceAll("市", "");
                    } else if (matcher.group().endsWith("区")) {
                        xian = matcher.group().replaceAll("区", "");
                    }
                }
                // The server maps the plain names to the ids and names stored in the region
                // fields; until it answers, those fields keep their earlier values.
                getAddress(sheng, shi, xian);
            }
        }
    }

    /**
     * GETs the area-code endpoint with the three names as parameters. A non-null reply overwrites
     * all six region fields at once; an error leaves them as they were.
     */
    private void getAddress(String sheng, String shi, String xian) {
        HashMap<String, String> map = new HashMap<>();
        map.put("province", sheng);
        map.put("city", shi);
        map.put("region", xian);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                BankBean bankBean = GsonUtil.gsonIntance().gsonToBean(response, BankBean.class);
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
     * The picker's parameter names do not match their roles: taskType and taskCategoryId are the
     * province name and id, provinceOne and provinceTwo the city name and id, provinceThree and
     * categoryId the district name and id.
     */
    @Override
    public void pickCityData(String taskType, String taskCategoryId, String provinceOne, String provinceTwo, String provinceThree, String categoryId) {
        provinceIds = taskCategoryId;
        provinces = taskType;
        cityIds = provinceTwo;
        citys = provinceOne;
        regionId = categoryId;
        regions = provinceThree;
        // The shown address joins province, city and district names with no separator.
        address = taskType + provinceOne + provinceThree;
        tv_address.setText(taskType + provinceOne + provinceThree);
    }

    /**
     * The picker's dismiss and grade callbacks are part of the listener interface; this screen
     * takes no action on them.
     */
    @Override
    public void pickCityDataDiss() {

    }

    @Override
    public void pickCityDataGrade(String province, String city, String area) {

    }

    /**
     * Registered for network-provider updates by both location methods and removed in onDestroy.
     * It updates only the latitude and longitude fields, which getLngAndLat reads on its next
     * call.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {
            Log.e("", s);
        }

        @Override
        public void onProviderDisabled(String s) {
            Log.e("", s);
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.e("Map",
                        "Location changed : Lat: "
                                + location.getLatitude() + " Lng: "
                                + location.getLongitude());
                // Overwrites the fields from the latest update, so a later getLngAndLat can return
                // this fix even if the last-known location is null.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };
    /**
     * 0 means no fix has been seen yet. Values persist between calls, so getLngAndLat may return an
     * earlier fix.
     */
    double latitude = 0;
    double longitude = 0;


    /**
     * Returns "longitude,latitude". With GPS off it registers for network updates every 1000 ms at
     * any distance and takes the last known network fix. With GPS on it takes the last known GPS
     * fix, falling back to getLngAndLatWithNetwork when there is none.
     */
    private String getLngAndLat() {
        String str = "";
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // If the network provider has no last known fix, the fields keep their earlier values,
            // so the string can repeat an older position or "0.0,0.0".
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);

            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();
            }
        } else {
            Location lastKnownLocation = null;
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // The fallback's return value is used directly, so neither field is updated on this
            // path.
            if (lastKnownLocation == null) {
                return getLngAndLatWithNetwork();
            }
            latitude = lastKnownLocation.getLatitude();
            longitude = lastKnownLocation.getLongitude();
        }
        //经纬度字符串用逗号拼接，经度在前，纬度在后
        str = longitude + "," + latitude;
        return str;
    }

    /**
     * Removing the listener stops updates that were registered in getLngAndLat or
     * getLngAndLatWithNetwork. The anonymous listener holds a reference to this activity, so it
     * must not stay registered after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * 通过网络定位获取经纬度，返回"经度,纬度"。
     */
    public String getLngAndLatWithNetwork() {
        //获取地理位置管理器
        double latitude = 0.0;
        // These locals shadow the fields, so the result reflects only this call's last known
        // network fix, and the values stored by the listener play no part here.
        double longitude = 0.0;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Registers the same listener for future updates; the returned value still comes only
            // from getLastKnownLocation at this moment.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, or the absence of a fix, leaves both locals at 0.0, so the result is then
        // "0.0,0.0".
        return longitude + "," + latitude;
    }
}
