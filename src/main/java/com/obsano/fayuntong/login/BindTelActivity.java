/*
 * Registers a user who came in through a WeChat sign-in by binding a phone number, password and
 * region to the WeChat profile passed in the launching intent. A tap on the code button checks the
 * phone, dims the window and shows a puzzle dialog. Passing the puzzle posts the phone to get an
 * SMS code, and the uuid that comes back is kept in a field and later sent with the typed code.
 * Submit checks its inputs in a fixed order and posts the registration. It then stores the
 * returned login state in preferences, navigates by the user's agent, group, authentication and
 * signing flags, and connects to RongIM with the stored token.
 */
package com.obsano.fayuntong.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.LoginBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.money.AuthenActivity;
import com.obsano.fayuntong.money.MoreActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.TimeCount;
import com.obsano.fayuntong.widget.BlockPuzzleDialog;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Implements the picker listener so PickCityUtil can hand the chosen region back through
 * pickCityData.
 */
public class BindTelActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    EditText et_pwd_again;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    /**
     * Built in onCreate with 60000, 1000 and the code button; getUuid rebuilds it the same way if
     * it is null before starting it.
     */
    TimeCount count;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * The WeChat profile values are read from intent extras in onCreate and posted by Submit as
     * they arrived.
     */
    String openid;
    String gender;
    String name;
    /**
     * Also picks the screen opened after login, where a missing value and "0" are handled the same
     * way.
     */
    String style;
    String profile_image_url;
    /**
     * Records which of the two input types each password field uses; both start false, so the
     * first tap applies 0x90.
     */
    Boolean isPwd=false;
    Boolean isPwdAgain=false;
    /**
     * Set only by pickCityData; while provinceIds is empty, submitting stops at the choose-region
     * toast.
     */
    String provinces;
    String citys;
    String regions;
    String provinceIds;
    String cityIds;
    String regionId;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Null until a send-code request succeeds; Submit refuses to run without it and posts it
     * alongside the typed code.
     */
    String uuid;
    private PickCityUtil util;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        ButterKnife.bind(this);
        openid = getIntent().getStringExtra("openid");
        gender = getIntent().getStringExtra("gender");
        name = getIntent().getStringExtra("name");
        style = getIntent().getStringExtra("style");
        profile_image_url = getIntent().getStringExtra("profile_image_url");
        count = new TimeCount(this, 60000, 1000, tvGetCode);
        util = new PickCityUtil(this);
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // Both outcomes set the window back to full opacity, undoing the 0.7 set before show; only
        // a passed puzzle goes on to request a code.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String result) {
                setBackBackground(1);
                //请求发送短信验证码，得到uuid
                getUuid();
            }

            @Override
            public void onFinishClick() {
                blockPuzzleDialog.dismiss();
                setBackBackground(1);

            }
        });
    }
    /**
     * Posts the current phone text with checkStatus "3" as a JSON body. On success it keeps the
     * response's uuid and starts the countdown. On failure it only toasts result_info, so any
     * earlier uuid stays in place.
     */
    private void getUuid(){
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString());
        map.put("checkStatus", "3");
        JSONObject jsonObj = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, requestBody, new MyStringCallback() {

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }

            @Override
            public void onTransformSuccess(String t) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(t, UserInfoBean.class);
                uuid = userInfoBean.uuid;
                //开始读秒
                if (count!=null)
                    count.start();
                else {
                    count = new TimeCount(BindTelActivity.this, 60000, 1000,tvGetCode);
                    count.start();
                }
            }
        });

    }
    /**
     * One handler for five views, chosen by id; the binding class sends each of their clicks here.
     */
    @OnClick({R.id.tv_get_code, R.id.cb_pwd, R.id.cb_pwd_again, R.id.tv_submit, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone must be non-empty and exactly 11 characters before the puzzle dialog
                // is shown.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                } else if (!TextUtils.isEmpty(et_phone.getText().toString()) && et_phone.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Dims the whole window behind the dialog; the dialog listener restores it to 1.
                setBackBackground(0.7f);
                blockPuzzleDialog.show();
                break;
            case R.id.cb_pwd:
                // Each tap flips the flag and switches between the two input types, so repeated
                // taps alternate.
                if (isPwd){
                    isPwd=false;
                    et_pwd.setInputType(0x81);
                }
                else {
                    isPwd=true;
                    et_pwd.setInputType(0x90);
                }
                break;
            case R.id.cb_pwd_again:
                if (isPwdAgain){
                    isPwdAgain=false;
                    et_pwd_again.setInputType(0x81);
                }
                else {
                    isPwdAgain=true;
                    et_pwd_again.setInputType(0x90);
                }
                break;
            case R.id.tv_submit:
                // The checks run in this order and stop at the first failure, so the region is
                // asked for before the phone even when both are missing. The send-code step must
                // have set uuid before the typed code is looked at.
                if (TextUtils.isEmpty(provinceIds)) {
                    toast("请选择地区");
                    return;
                } else if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                } else if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && et_phone.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                } else if (TextUtils.isEmpty(uuid)) {
                    toast("请获取验证码");
                    return;
                } else if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    toast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    toast("请输入密码");
                    return;
                } else if (TextUtils.isEmpty(et_pwd_again.getText().toString())) {
                    toast("请输入确认密码");
                    return;
                } else if (et_pwd.getText().toString().equals(et_pwd_again.getText().toString())) {
                    Submit();
                } else {
                    toast("两次密码不一致");
                }
                break;
            case R.id.ll_location:
                util.start();
                break;
        }
    }

    /**
     * Sets the alpha of the whole window, 1 being opaque, by writing the changed attributes back.
     */
    private void setBackBackground(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sends the phone, code, password, uuid, WeChat extras and picked region as one JSON object;
     * name fills both nickname and weChatName.
     */
    private void Submit() {
        Map<String,
                String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString());
        map.put("code", et_yzm.getText().toString());
        map.put("password",et_pwd.getText().toString());
        map.put("uuid", uuid);
        map.put("weChatId", openid);
        map.put("gender",gender);
        map.put("avatar", profile_image_url);
        map.put("nickname",name);
        map.put("weChatName", name);
        map.put("provinceId", provinceIds);
        map.put("province",provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);

        JSONObject jsonObj = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString());
        OkgoUtils.post(HttpCST.WECHATREGISTER, requestBody, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String t) {
                toast("登录成功");
                // The chained assignment sets both flags to true.
                MyApi.flag = MyApi.login = true;
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(t, LoginBean.class);
                String token = bean.token;
                // These commits come before the RongIM connect below, which reads imtoken back
                // from preferences.
                MyPreferenceManager.commitString("token", token);
                MyPreferenceManager.commitString("daili", bean.isAgentManager);
                MyPreferenceManager.commitString("isHasGroup", bean.isHasGroup);
                ImagePreview.getInstance().setContext(BindTelActivity.this).setToken(token);
                MyPreferenceManager.commitString("nick", bean.data.user.nickName);
                MyPreferenceManager.commitString("tel", bean.data.user.telephone);
                MyPreferenceManager.commitString("name", bean.data.user.userType);
                MyPreferenceManager.commitString("id", bean.data.user.id);
                MyPreferenceManager.commitString("imtoken", bean.data.user.imToken);
                MyPreferenceManager.commitString("isCanAddGroup", bean.data.user.isCanAddGroup);
                MyPreferenceManager.commitString("province", bean.data.user.province);
                MyPreferenceManager.commitString("city", bean.data.user.city);
                MyPreferenceManager.commitString("region", bean.data.user.region);
                MyPreferenceManager.commitString("provinceId", bean.data.user.provinceId);
                MyPreferenceManager.commitString("cityId", bean.data.user.cityId);
                MyPreferenceManager.commitString("regionId", bean.data.user.regionId);
                MyPreferenceManager.commitString("avatar", bean.data.user.avatar);
                MyPreferenceManager.commitString("imId", bean.data.user.imId);
                MyPreferenceManager.commitString("qianyue", bean.data.user.signedStatus);
                //登录成功需要提示去实名认证

                if (bean.isAgentManager.equals("1")) {
                    if (TextUtils.isEmpty(style) || style.equals("0")) {
                        forward(MoreActivity.class);
                    } else {
                        forward(MainActivityFaWu.class);
                    }
                } else if (bean.isHasGroup.equals("1")) {
                    forward(MainActivityFaWu.class);
                } else
                if (bean.data.user.authenticationStatus.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("style", style);
                    bundle.putString("yuangong", bean.data.user.userType);
                    bundle.putString("signedStatus", bean.data.user.signedStatus);
                    // Unlike the forward branches, overlay is followed by an explicit finish.
                    overlay(AuthenActivity.class, bundle);
                    finish();
                } else if (bean.data.user.signedStatus.equals("0") && bean.data.user.userType.equals("3")) {
                    forward(MainActivityFaWu.class);
                } else if (bean.data.user.signedStatus.equals("0") && !bean.data.user.userType.equals("3")) {
                    if (TextUtils.isEmpty(style) || style.equals("0")) {
                        forward(MoreActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("tanchu", "0");
                        overlay(MoreActivity.class, bundle);
                        finish();
                    }
                } else if (bean.data.user.signedStatus.equals("1") && !bean.data.user.userType.equals("3")) {
                    if (TextUtils.isEmpty(style) || style.equals("0")) {
                        forward(MoreActivity.class);
                    } else {
                        forward(MainActivityFaWu.class);
                    }

                } else if (bean.data.user.signedStatus.equals("1") && bean.data.user.userType.equals("3")) {
                    forward(MainActivityFaWu.class);
                }

                //融云链接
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

            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }

        });
    }

    /**
     * Left empty, so closing the picker keeps any region picked before.
     */
    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Stores the names and ids from the picker, with regionCode kept as regionId. The label joins
     * the three names with no separator.
     */
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String region, String regionCode) {
        provinceIds = provinceId;
        provinces = province;
        cityIds = cityId;
        citys = city;
        regionId = regionCode;
        regions = region;
        tv_location.setText(province + city + region);
    }

    @Override
    public void pickCityDataGrade(String s, String s1, String s2) {

    }
}
