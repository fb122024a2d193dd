/*
 * Registers a user account from a phone number, an SMS code, a password typed twice and a picked
 * region. Getting a code takes two steps. Tapping the code link checks the phone and shows a
 * puzzle dialog, and solving the puzzle calls getUuid, which posts the phone, keeps the returned
 * uuid and starts a 60-second countdown. The register button checks the inputs in a fixed order
 * and needs the uuid, a region from pickCityData and the ticked privacy box. Submit then posts
 * everything, saves the returned session fields to preferences, opens AuthenActivity, connects to
 * RongIM and broadcasts "login".
 */
package com.obsano.fayuntong.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.LoginBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.money.AuthenActivity;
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
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;
import com.obsano.fayuntong.widget.BlockPuzzleDialog;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

//注册
public class RegisterActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {

    /**
     * These BindView fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    EditText et_pwd_again;
    /**
     * Counts 60000 ms in 1000 ms ticks on tvGetCode; it is started only after the server returns a
     * uuid.
     */
    TimeCount count;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Set only by a successful getUuid and never cleared; btn_login refuses while it is empty, and
     * Submit sends it with the typed code.
     */
    String uuid;
    /**
     * Whether each password field currently shows plain text; false means masked, and it is
     * flipped by the cb_pwd and cb_pwd_again clicks.
     */
    Boolean isPwd = false;
    Boolean isPwdAgain = false;
    @BindView(R.id.noselect)
    ImageView noselect;
    @BindView(R.id.select)
    ImageView select;
    /**
     * Matches which of the select and noselect images is visible; registration is blocked while it
     * is false.
     */
    private Boolean isSelect = false;
    private PickCityUtil util;
    /**
     * The six region fields are written together by pickCityData; only provinceIds is checked to
     * decide that a region was picked.
     */
    String provinceIds;
    String provinces;
    String cityIds;
    String citys;
    String regionId;
    String regions;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * Read from the "types" extra and passed unchanged to AuthenActivity as "style"; it is null if
     * the extra is absent.
     */
    String type;
    private BlockPuzzleDialog blockPuzzleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        count = new TimeCount(RegisterActivity.this, 60000, 1000, tvGetCode);
        util = new PickCityUtil(this);
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        type = getIntent().getStringExtra("types");
        // Solving the puzzle restores the window alpha and requests the code; closing the dialog
        // dismisses it and restores the alpha without a request.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String token) {
                setBackBackground(1.0f);
                getUuid();
            }

            @Override
            public void onFinishClick() {
                blockPuzzleDialog.dismiss();
                setBackBackground(1.0f);
            }
        });
    }

    /**
     * Reads the phone field when the puzzle is solved, not when the code link was tapped, so any
     * edit made while the dialog was open is what gets sent.
     */
    private void getUuid() {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString());
        map.put("checkStatus", "1");
        JSONObject jsonObject = new JSONObject(map);
        // Posts the map as a JSON body in which every value is a string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        //得到验证码给的是uuid
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                uuid = bean.uuid;
                // count is already created in onCreate, so the else branch only recreates it with
                // the same 60000/1000 settings if it were null.
                if (count != null) {
                    count.start();
                } else {
                    count = new TimeCount(RegisterActivity.this, 60000, 1000, tvGetCode);
                    count.start();
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // On failure uuid keeps its earlier value and no countdown starts.
                toast(bean.result_info);
            }
        });
    }

    @OnClick({R.id.btn_login, R.id.cb_pwd, R.id.cb_pwd_again, R.id.ll_location, R.id.select, R.id.noselect, R.id.yinsi, R.id.tv_get_code, R.id.tv_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:

                // The checks run in order (region, phone, uuid, code, password, confirmation,
                // privacy box, match) and stop at the first failure, so only one toast appears.
                if (TextUtils.isEmpty(provinceIds)) {
                    toast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                } else if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && et_phone.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(uuid)) {
                    toast("请获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(et_pwd_again.getText().toString())) {
                    toast("请输入确认密码");
                    return;
                }

                if (!isSelect) {
                    toast("请先勾选用户隐私政策");
                    return;
                }
                // The two passwords are compared exactly, without trimming, so "abc" and "abc "
                // differ.
                if (!et_pwd.getText().toString().equals(et_pwd_again.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                Submit();
                break;
            case R.id.ll_location:
                // The picked region comes back later through pickCityData, not as a return value.
                util.start();
                break;
            // The two images act as one checkbox: tapping the visible one sets isSelect and swaps
            // which image shows.
            case R.id.noselect:
                isSelect = true;
                select.setVisibility(View.VISIBLE);
                noselect.setVisibility(View.GONE);
                break;
            case R.id.select:
                isSelect = false;
                select.setVisibility(View.GONE);
                noselect.setVisibility(View.VISIBLE);
                break;
            case R.id.yinsi:
                getYinSi();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                } else if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && et_phone.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Dims the whole window to 70% while the puzzle is shown; both dialog callbacks
                // set it back to 1.0.
                setBackBackground(0.7f);
                blockPuzzleDialog.show();
                break;
            case R.id.tv_pwd:
                finish();
                break;

            case R.id.cb_pwd:
                // Each tap switches between masked and visible text; TYPE_CLASS_TEXT must be ORed
                // in or the variation flag alone is not a text input type.
                if (isPwd) {
                    isPwd = false;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwd = true;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.cb_pwd_again:
                if (isPwdAgain) {
                    isPwdAgain = false;
                    et_pwd_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwdAgain = true;
                    et_pwd_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
        }
    }

    /**
     * Asks the server for the policy address with no parameters and opens the returned value in
     * the policy web screen.
     */
    private void getYinSi() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getss(HttpCST.POLICY, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.value);
                overlay(SimpleWebYinsiViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, where 1.0 is fully opaque and 0.7 dims it.
     */
    private void setBackBackground(float bgAlpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = bgAlpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Sends the typed phone, code and password together with the stored uuid and all six region
     * fields; values are read at the moment of the tap.
     */
    private void Submit() {

        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString());
        map.put("code", et_yzm.getText().toString());
        map.put("password", et_pwd.getText().toString());
        map.put("uuid", uuid);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.REGISTER, requestBody, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                toast("注册成功");
                // The chained assignment sets both MyApi.login and MyApi.flag to true.
                MyApi.flag = MyApi.login = true;
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(data, LoginBean.class);
                String token = bean.token;
                //通过Preference存token type，个人信息
                MyPreferenceManager.commitString("token", token);
                MyPreferenceManager.commitString("daili", bean.isAgentManager);
                ImagePreview.getInstance().setContext(RegisterActivity.this).setToken(token);
                // Assumes the response holds data.user; each user field is stored under its own
                // preference key for later screens.
                MyPreferenceManager.commitString("nick", bean.data.user.nickName);
                MyPreferenceManager.commitString("tel", bean.data.user.telephone);
                MyPreferenceManager.commitString("name", bean.data.user.userType);
                MyPreferenceManager.commitString("id", bean.data.user.id);
                MyPreferenceManager.commitString("imtoken", bean.data.user.imToken);
                MyPreferenceManager.commitString("avatar", bean.data.user.avatar);
                MyPreferenceManager.commitString("qianyue", bean.data.user.signedStatus);
                MyPreferenceManager.commitString("province", bean.data.user.province);
                MyPreferenceManager.commitString("city", bean.data.user.city);
                MyPreferenceManager.commitString("imId", bean.data.user.imId);
                MyPreferenceManager.commitString("region", bean.data.user.region);
                MyPreferenceManager.commitString("provinceId", bean.data.user.provinceId);
                MyPreferenceManager.commitString("cityId", bean.data.user.cityId);
                MyPreferenceManager.commitString("regionId", bean.data.user.regionId);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putString("style", type);
                bundle.putString("yuangong", bean.data.user.userType);
                bundle.putString("signedStatus", bean.data.user.signedStatus);
                // Opens AuthenActivity with type "0" and the user's type and signed status, then
                // finishes, so this screen leaves the back stack.
                overlay(AuthenActivity.class, bundle);
                finish();
                //融云关系单聊
                RongIM.connect(MyPreferenceManager.getString("imtoken", ""), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String userId) {
                        //连接成功
                        Log.e("", userId);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        Log.e("", errorCode.toString());
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                        //数据库开启的状态
                        Log.e("", status.toString());
                    }
                });
                // Still runs after finish(), since finish only schedules closing; other receivers
                // listening for "login" can react to the new session.
                Intent intent = new Intent();
                intent.setAction("login");
                sendBroadcast(intent);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String district, String districtId) {
        // Stores the picker's ids and names, and shows the three names joined with no separator,
        // for example "A" + "B" + "C" gives "ABC".
        this.provinceIds = provinceId;
        this.provinces = province;
        this.cityIds = cityId;
        this.citys = city;
        this.regionId = districtId;
        this.regions = district;
        tv_location.setText(province + city + district);
        tv_location.setTextColor(getResources().getColor(R.color.c33));
    }

    /**
     * Dismissing the picker leaves any earlier region unchanged.
     */
    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Nothing is done with this callback's values.
     */
    @Override
    public void pickCityDataGrade(String a, String b, String c) {

    }
}
