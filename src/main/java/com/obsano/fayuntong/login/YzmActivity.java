/*
 * Runs a sign-in screen that checks a phone number and an SMS-style verification code, and also
 * completes a WeChat sign-in when the starting intent carries a weChatId. Requesting a code first
 * passes the phone checks and then a BlockPuzzleDialog, and the dialog's result callback starts
 * getUuid. getUuid posts the number, keeps the returned uuid and starts the countdown on
 * tvGetCode. Pressing login sends phone, code and uuid to one of two endpoints. A reply marked as
 * a new user opens LoginNewUserActivity with everything collected; otherwise the session goes into
 * preferences, the push device token is registered and the RongIM connection is opened.
 */
package com.obsano.fayuntong.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.TimeCount;
import com.obsano.fayuntong.widget.BlockPuzzleDialog;
import com.lzy.okgonew.model.Response;
import com.umeng.message.PushAgent;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class YzmActivity extends CCBaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.img_del)
    ImageView img_del;
    /**
     * Set only in getUuid's success callback and sent with the code at login, so it stays null
     * until a code request has succeeded.
     */
    String uuid;
    /**
     * Taken from the starting intent; a non-empty weChatId selects the WeChat endpoint at login,
     * and all four values are handed on to LoginNewUserActivity for a new user.
     */
    String weChatId, gender, weChatName, profile_image_url;
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Countdown bound to tvGetCode: created in onCreate with 60000 and 1000, started only by a
     * successful getUuid, and cancelled in onDestroy.
     */
    TimeCount count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yzm);
        ButterKnife.bind(this);
        // Missing extras leave these fields null; TextUtils.isEmpty(weChatId) then picks the plain
        // code login in onClick.
        profile_image_url = this.getIntent().getStringExtra("profile_image_url");
        weChatId = this.getIntent().getStringExtra("weChatId");
        weChatName = this.getIntent().getStringExtra("weChatName");
        gender = this.getIntent().getStringExtra("gender");
        count = new TimeCount(this, 60000, 1000, tvGetCode);
        blockPuzzleDialog = new BlockPuzzleDialog(this);

        // Both callbacks set the window alpha back to 1f, undoing the 0.7f set when the puzzle was
        // shown.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String phone) {
                // The phone argument is not used; getUuid reads the number again from et_phone,
                // which onClick has already checked.
                setBackBackground(1f);
                getUuid();
            }

            @Override
            public void onFinishClick() {
                blockPuzzleDialog.dismiss();
                setBackBackground(1f);
            }
        });

        // Shows the clear icon only while the phone field holds at least one character; clearing
        // it through img_del fires this watcher again, which hides the icon.
        et_phone.addTextChangedListener(new TextWatcher() {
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

        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });
    }

    /**
     * Posts the trimmed phone with checkStatus "4" as a JSON body. On success the reply's uuid
     * replaces any earlier one and the countdown starts, with a new TimeCount built first if count
     * is null. On error, the server's result_info is toasted and neither uuid nor the countdown
     * changes.
     */
    private void getUuid() {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString().trim());
        map.put("checkStatus", "4");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String string) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(string, UserInfoBean.class);
                uuid = bean.uuid;
                if (count != null) {
                    count.start();
                } else {
                    count = new TimeCount(YzmActivity.this, 60000, 1000, tvGetCode);
                    count.start();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    @OnClick({R.id.tv_get_code, R.id.tv_password, R.id.btn_login, R.id.iv_back})
    public void onClick(View view) {
        // Branches on the clicked view's id; the four cases match the ids listed in the OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The phone is checked before the puzzle appears, so no code request leaves for a
                // number that is empty or not exactly 11 characters after trimming; a 10-digit
                // entry, for example, gets the second toast.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // The empty check and the length check both use trimmed text.
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && et_phone.getText().toString().trim().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Dim the window first, then show the puzzle; both puzzle callbacks restore alpha
                // 1f.
                setBackBackground(0.7f);
                blockPuzzleDialog.show();
                break;
            case R.id.tv_password:
                overlayResult(LoginActivity.class, new Bundle());

                break;
            case R.id.btn_login:
                // Login repeats the phone checks, because the field can be edited after the code
                // was sent. It then requires a non-empty code, which, unlike the phone, is not
                // trimmed.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && et_phone.getText().toString().trim().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // An absent or empty weChatId from the intent sends the plain code login; any
                // other value sends the WeChat login with the same phone, code and uuid.
                if (TextUtils.isEmpty(weChatId)) {
                    SubmitYzm();
                } else {
                    SubmitWechat();
                }


                break;
        }
    }

    /*第三方微信登录*/
    private void SubmitWechat() {
        // The progress dialog shown here is hidden in each of the three callbacks below, whatever
        // the outcome.
        showDialog();
        // The JSON body adds the WeChat id and name to the phone, code and uuid used by the plain
        // login.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString().trim());
        map.put("code", et_yzm.getText().toString());
        map.put("uuid", uuid);
        map.put("weChatId", weChatId);
        map.put("weChatName", weChatName);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.wechatRegisterLogin, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String string) {
                hideDialog();
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(string, LoginBean.class);
                // A msg of "1" marks a new user. No session is stored here; the collected phone,
                // code, uuid and WeChat details go to LoginNewUserActivity instead.
                if (bean.msg.equals("1")) {/*判断是否是新用户*/
                    Bundle bundle = new Bundle();
                    bundle.putString("weChatId", weChatId);
                    bundle.putString("telephone", et_phone.getText().toString().trim());
                    bundle.putString("code", et_yzm.getText().toString());
                    bundle.putString("uuid", uuid);
                    bundle.putString("gender", gender);
                    bundle.putString("profile_image_url", profile_image_url);
                    bundle.putString("weChatName", weChatName);
                    overlayResult(LoginNewUserActivity.class, bundle);
                } else {
                    toast("登录成功");
                    MyApi.login = true;
                    MyApi.flag = true;
                    String token = bean.token;
                    // The token and user fields are committed before RongIM.connect below, which
                    // reads imtoken back from preferences, so this order must be kept.
                    MyPreferenceManager.commitString("token", token);
                    MyPreferenceManager.commitString("daili", bean.isAgentManager);
                    MyPreferenceManager.commitString("isHasGroup", bean.isHasGroup);
                    ImagePreview.getInstance().setContext(YzmActivity.this).setToken(token);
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

                    // If either ACache flag is 1, this screen returns RESULT_OK to its caller and
                    // closes; otherwise it opens MainNewActivity. The device token, RongIM and
                    // broadcast steps below run in both cases.
                    if (ACache.types == 1 || ACache.typeLogin == 1) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        forward(MainNewActivity.class);
                    }
                    // The push registration id is sent to the server through addBiaoshi, whose
                    // reply is ignored.
                    String biaoshi = PushAgent.getInstance(YzmActivity.this).getRegistrationId();
                    addBiaoshi(biaoshi);
                    // Connection results are only logged; a RongIM failure does not undo the login
                    // already stored.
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
                    //登录成功通知
                    Intent intent = new Intent();
                    intent.setAction("login");
                    sendBroadcast(intent);
                    ACache.outLogin = 1;
                    ACache.outLoginFagui = 1;
                    ACache.outLoginAnjian = 1;

                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            // Transport failures also hide the dialog before the base handler runs.
            @Override
            public void onError(Response<String> response) {
                hideDialog();
                super.onError(response);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 1f is fully opaque, and 0.7f is used while the
     * puzzle dialog is up.
     */
    private void setBackBackground(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /*短信验证码的方式*/
    private void SubmitYzm() {
        // Same flow as SubmitWechat, but the body carries only phone, code and uuid and goes to
        // HttpCST.CODE; both reply branches match SubmitWechat step for step.
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_phone.getText().toString().trim());
        map.put("code", et_yzm.getText().toString());
        map.put("uuid", uuid);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.CODE, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String string) {
                hideDialog();
                LoginBean bean = GsonUtil.gsonIntance().gsonToBean(string, LoginBean.class);
                // On the new-user path, weChatId, gender, weChatName and profile_image_url are
                // passed on as the intent gave them, which is null when the extras were absent.
                if (bean.msg.equals("1")) {/*判断是否是新用户*/
                    Bundle bundle = new Bundle();
                    bundle.putString("weChatId", weChatId);
                    bundle.putString("telephone", et_phone.getText().toString().trim());
                    bundle.putString("code", et_yzm.getText().toString());
                    bundle.putString("uuid", uuid);
                    bundle.putString("gender", gender);
                    bundle.putString("profile_image_url", profile_image_url);
                    bundle.putString("weChatName", weChatName);
                    overlayResult(LoginNewUserActivity.class, bundle);
                } else {
                    toast("登录成功");
                    MyApi.login = true;
                    MyApi.flag = true;
                    String token = bean.token;
                    MyPreferenceManager.commitString("token", token);
                    MyPreferenceManager.commitString("daili", bean.isAgentManager);
                    MyPreferenceManager.commitString("isHasGroup", bean.isHasGroup);
                    ImagePreview.getInstance().setContext(YzmActivity.this).setToken(token);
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

                    // The caller gets RESULT_OK only when one of the two ACache flags is 1;
                    // otherwise MainNewActivity is opened.
                    if (ACache.types == 1 || ACache.typeLogin == 1) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        forward(MainNewActivity.class);
                    }
                    String biaoshi = PushAgent.getInstance(YzmActivity.this).getRegistrationId();
                    addBiaoshi(biaoshi);
                    // Reads the imtoken committed a few lines above, so the connection uses this
                    // login's token.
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
                    //登录成功通知
                    Intent intent = new Intent();
                    intent.setAction("login");
                    sendBroadcast(intent);

                    ACache.outLogin = 1;
                    ACache.outLoginFagui = 1;
                    ACache.outLoginAnjian = 1;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                hideDialog();
                super.onError(response);
            }
        });
    }

    /**
     * Posts the push registration id as deviceToken with deviceType "1". Both callbacks are empty,
     * so neither success nor failure changes the login flow.
     */
    private void addBiaoshi(String biaoshi) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceToken", biaoshi);
        map.put("deviceType", "1");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.deviceToken, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancel the countdown, which was given this activity and tvGetCode, so that it stops once
        // the screen is destroyed.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request NICKNAME, a returned "tel" only refills the phone field. A result without "tel"
        // means the flow below finished, so this screen also returns RESULT_OK and closes. A null
        // intent is ignored.
        if (requestCode == NICKNAME && intent != null) {
            String tel = intent.getStringExtra("tel");
            if (tel != null) {
                et_phone.setText(tel);
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
