/*
 * Confirms a phone login with a verification code from the server. The phone number comes from the
 * launching intent. Tapping the get-code view dims the window and shows a slider puzzle, and the
 * puzzle's result callback calls getUuid, which requests a code, keeps the returned uuid and
 * starts a 60-second countdown. Tapping login sends the phone number, the typed code and that
 * uuid. The reply either opens new-user registration with those values, or saves the session,
 * registers the push device, connects to RongIM and broadcasts a login event. telephone and uuid
 * are shared fields, so the code must be requested before login can send a uuid.
 */
package com.obsano.fayuntong.login;

import android.content.Intent;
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

public class YzmNewActivity extends CCBaseActivity {

    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    TimeCount count;//倒计时
    private BlockPuzzleDialog blockPuzzleDialog;
    /**
     * Set only from the launching intent's "telephone" extra and sent in both requests.
     */
    String telephone;
    /**
     * uuid is filled by getUuid. All five values are passed on to LoginNewUserActivity when the
     * server asks for more details.
     */
    String uuid, weChatId, gender, profile_image_url,weChatName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yzm_new);
        ButterKnife.bind(YzmNewActivity.this);

        telephone = getIntent().getStringExtra("telephone");

        // TimeCount gets a 60000 ms total with 1000 ms steps, which is 60 one-second ticks, and is
        // given tvGetCode.
        count = new TimeCount(YzmNewActivity.this, 60000, 1000, tvGetCode);
        blockPuzzleDialog = new BlockPuzzleDialog(YzmNewActivity.this);
        // The puzzle gates the code request. A result restores full window opacity and calls
        // getUuid, while closing the puzzle only dismisses it and restores opacity.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String data) {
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
     * Posts the phone number and checkStatus as a JSON body to the send-code endpoint. On success
     * it keeps the returned uuid for SubmitYzm and starts the countdown. On failure it shows the
     * server's result_info.
     */
    private void getUuid() {
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("checkStatus", "4");
        final JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                uuid = infoBean.uuid;
                // Re-creates the countdown if the field is missing, so a successful request always
                // starts a timer.
                if (count != null) {
                    count.start();
                } else {
                    count = new TimeCount(YzmNewActivity.this, 60000, 1000, tvGetCode);
                    count.start();
                }
            }

            @Override
            public void onTransformError(ToastBean s) {
                toast(s.result_info);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_login, R.id.tv_get_code})
    public void onClick(View view) {
        // Dispatches on view id. Back closes the screen, login first checks that a code was typed,
        // and get-code opens the puzzle rather than requesting a code directly.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                // An empty code stops here with a prompt, so no request is sent and no progress
                // dialog is shown.
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    toast("请输入验证码");
                    return;
                } else {
                    SubmitYzm();
                }
                break;
            case R.id.tv_get_code:
                // Dims the window to 0.7 alpha while the puzzle is up. The puzzle callbacks set it
                // back to 1.0.
                setBackBackground(0.7f);
                blockPuzzleDialog.show();
                break;
            case R.id.tv_password:
                Bundle bundle = new Bundle();
                overlayResult(LoginActivity.class, bundle);
                break;
        }
    }

    /***
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setBackBackground(float bgAlpha) {
        // Changes the alpha of the whole activity window, for example 0.7 while the puzzle shows
        // and 1.0 afterwards.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Shows a progress dialog, then sends phone, typed code and uuid. Each of the three callbacks
     * hides the dialog, so it does not stay up after a success, a server error or a transport
     * error.
     */
    private void SubmitYzm() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", et_yzm.getText().toString());
        map.put("uuid", uuid);
        final JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.CODE, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                hideDialog();
                LoginBean infoBean = GsonUtil.gsonIntance().gsonToBean(response, LoginBean.class);
                // When msg is "1", the collected values, including the typed code, go to
                // LoginNewUserActivity. Any other msg takes the login branch.
                if (infoBean.msg.equals("1")) {//需要完善信息
                    Bundle bundle = new Bundle();
                    bundle.putString("weChatId", weChatId);
                    bundle.putString("telephone", telephone);
                    bundle.putString("code", et_yzm.getText().toString());
                    bundle.putString("uuid", uuid);
                    bundle.putString("gender", gender);
                    bundle.putString("profile_image_url", profile_image_url);
                    bundle.putString("weChatName", weChatName);
                    overlayResult(LoginNewUserActivity.class, bundle);
                } else {//登录成功
                    toast("登录成功");
                    MyApi.login = true;
                    MyApi.flag = true;
                    String token = infoBean.token;
                    // Session and profile values are committed to preferences one by one. The
                    // imtoken stored here is read back below to connect to RongIM.
                    MyPreferenceManager.commitString("token", token);
                    MyPreferenceManager.commitString("daili", infoBean.isAgentManager);
                    MyPreferenceManager.commitString("isHasGroup", infoBean.isHasGroup);
                    ImagePreview.getInstance().setContext(YzmNewActivity.this).setToken(token);
                    MyPreferenceManager.commitString("nick", infoBean.data.user.nickName);
                    MyPreferenceManager.commitString("tel", infoBean.data.user.telephone);
                    MyPreferenceManager.commitString("name", infoBean.data.user.userType);
                    MyPreferenceManager.commitString("id", infoBean.data.user.id);
                    MyPreferenceManager.commitString("imId", infoBean.data.user.imId);
                    MyPreferenceManager.commitString("imtoken", infoBean.data.user.imToken);

                    MyPreferenceManager.commitString("province", infoBean.data.user.province);
                    MyPreferenceManager.commitString("city", infoBean.data.user.city);
                    MyPreferenceManager.commitString("region", infoBean.data.user.region);
                    MyPreferenceManager.commitString("provinceId", infoBean.data.user.provinceId);
                    MyPreferenceManager.commitString("cityId", infoBean.data.user.cityId);
                    MyPreferenceManager.commitString("regionId", infoBean.data.user.regionId);

                    MyPreferenceManager.commitString("avatar", infoBean.data.user.avatar);
                    MyPreferenceManager.commitString("qianyue", infoBean.data.user.signedStatus);

                    MyPreferenceManager.commitString("time", infoBean.data.user.expirationTime);
                    // If ACache.types or ACache.typeLogin is 1, the screen returns RESULT_OK to
                    // its caller. Otherwise it opens MainNewActivity. The steps after this run in
                    // both cases.
                    if (ACache.types == 1 || ACache.typeLogin == 1) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        forward(MainNewActivity.class);
                    }
                    // Sends the push registration id to the server, and the result is not used.
                    addBiaoshi(PushAgent.getInstance(YzmNewActivity.this).getRegistrationId());

                    // Relies on the imtoken committed above. Connection results are only logged.
                    RongIM.connect(MyPreferenceManager.getString("imtoken", ""), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onSuccess(String userId) {
                            Log.e("", userId);

                        }

                        @Override
                        public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                            Log.e("", errorCode.toString());
                        }

                        @Override
                        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                            Log.e("", code.toString());
                        }
                    });
                    // Broadcasts the "login" action, then sets the three ACache out-login flags to
                    // 1.
                    Intent intent = new Intent();
                    intent.setAction("login");
                    sendBroadcast(intent);
                    ACache.outLogin = 1;
                    ACache.outLoginFagui = 1;
                    ACache.outLoginAnjian = 1;
                }
            }

            @Override
            public void onTransformError(ToastBean s) {
                hideDialog();
                toast(s.result_info);
            }

            // Hides the dialog on transport errors too, then keeps the base callback's error
            // handling.
            @Override
            public void onError(Response<String> response) {
                hideDialog();
                super.onError(response);
            }
        });
    }

    /**
     * Registers the push token with deviceType "1". Both callbacks are empty, so a failed
     * registration does not change the login flow.
     */
    private void addBiaoshi(String biaoshi) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceToken", biaoshi);
        map.put("deviceType", "1");
        final JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.deviceToken, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {

            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown. The null check guards the field even though
        // onCreate assigns it.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A NICKNAME result carrying data also closes this screen with RESULT_OK (-1).
        if (requestCode == NICKNAME && data != null) {
            data.getStringExtra("tel");
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
