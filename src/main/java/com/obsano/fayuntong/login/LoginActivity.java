/*
 * Runs a phone-and-password sign-in screen. Clicks on the bound views reach onClick, which
 * validates the inputs and then calls verify. verify posts the phone number and the push
 * registration id, and the returned flag decides whether Submit runs or YzmNewActivity opens with
 * the phone number. Submit posts the credentials and either sends a new user to
 * LoginNewUserActivity, or stores the token and profile fields in MyPreferenceManager before
 * registering the device, connecting RongIM and sending a login broadcast. The view fields are
 * filled in by ButterKnife.bind, so they can only be used after that call in onCreate.
 */
package com.obsano.fayuntong.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import com.obsano.fayuntong.bean.AppBean;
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
import com.obsano.fayuntong.setting.UpdatePwdActivity;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;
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

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class LoginActivity extends CCBaseActivity {

    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.img_del)
    ImageView img_del;
    /**
     * Holds whether the password is currently shown as plain text. It starts false to match the
     * masked field, and each cb_pwd click flips it.
     */
    private Boolean isPwd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before et_tel and img_del are used below, because it assigns those fields and
        // they are null until then.
        ButterKnife.bind(this);
        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the phone field holds text. Because img_del
                // empties the field, this same callback then hides the button again.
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
                et_tel.setText("");
            }
        });
    }

    /**
     * One handler serves all five ids, and the switch tells them apart by view id. tv_yzm and
     * iv_back both just close the screen.
     */
    @OnClick({R.id.btn_login, R.id.cb_pwd, R.id.tv_forget, R.id.tv_yzm,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The checks run in order and stop at the first failure: phone empty after
                // trimming, phone not exactly 11 characters, password empty, password shorter than
                // 6. For example, " 1380013800 " trims to 10 characters and fails the second
                // check. The password is not trimmed, so six spaces pass both password checks.
                if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
                    toast("请输入手机号码");
                    return;
                } else if (!TextUtils.isEmpty(et_tel.getText().toString().trim()) && et_tel.getText().toString().trim().length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    toast("请输入密码");
                    return;
                } else if (et_pwd.getText().length() < 6) {
                    toast("密码不能低于6位");
                    return;
                }
                verify();
                break;
            // Each click swaps the input type between masked and visible password, and isPwd is
            // flipped to match the new state.
            case R.id.cb_pwd:
                if (isPwd) {
                    isPwd = false;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwd = true;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_yzm:
                finish();
                break;
            case R.id.tv_forget:
                overlayResult(UpdatePwdActivity.class,new Bundle());
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    private void getYinSi() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getss(HttpCST.POLICY, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                UserInfoBean httpBean = GsonUtil.gsonIntance().gsonToBean(s, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", httpBean.value);
                overlay(SimpleWebYinsiViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    private void setBackBackground(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * First step of sign-in: posts the trimmed phone and the push registration id as JSON. A flag
     * of exactly "0" goes straight to Submit, which sends the password. An empty, missing or any
     * other flag opens YzmNewActivity with the phone number instead. On error, only the server's
     * message is shown.
     */
    private void verify() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", et_tel.getText().toString().trim());
        map.put("deviceToken", PushAgent.getInstance(this).getRegistrationId());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.verify, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(s, AppBean.class);
                if (!TextUtils.isEmpty(appBean.flag) && appBean.flag.equals("0")) {
                    Submit();
                } else {
                    //登录验证码
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone", et_tel.getText().toString().trim());
                    overlayResult(YzmNewActivity.class, bundle);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);

            }
        });

    }

    /**
     * Posts the telephone and password as JSON. The progress dialog shown here is hidden in all
     * three callbacks (success, transformed error and raw error), so any new callback path must
     * also call hideDialog.
     */
    private void Submit() {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("telephone", et_tel.getText().toString().trim());
        map.put("password", et_pwd.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        OkgoUtils.post(HttpCST.LOGIN, requestBody, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                hideDialog();
                LoginBean loginBean = GsonUtil.gsonIntance().gsonToBean(s, LoginBean.class);
                // A msg of "1" opens LoginNewUserActivity with only telephone filled in and every
                // other sign-up key empty. Any other msg is handled as a completed login.
                if (loginBean.msg.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("weChatId", "");
                    bundle.putString("telephone", et_tel.getText().toString().trim());
                    bundle.putString("code", "");
                    bundle.putString("uuid", "");
                    bundle.putString("gender", "");
                    bundle.putString("profile_image_url", "");
                    bundle.putString("weChatName", "");
                    overlayResult(LoginNewUserActivity.class, bundle);
                } else {
                    toast("登录成功");
                    //标识登录
                    MyApi.login = true;
                    MyApi.flag = true;
                    String token = loginBean.token;
                    //token
                    MyPreferenceManager.commitString("token", token);
                    MyPreferenceManager.commitString("daili", loginBean.isAgentManager);
                    MyPreferenceManager.commitString("isHasGroup", loginBean.isHasGroup);
                    ImagePreview.getInstance().setContext(LoginActivity.this).setToken(token);
                    //存储
                    MyPreferenceManager.commitString("nick", loginBean.data.user.nickName);
                    // Profile fields are copied one by one from data.user into preferences, each
                    // under a short key.
                    MyPreferenceManager.commitString("tel", loginBean.data.user.telephone);
                    MyPreferenceManager.commitString("imtoken", loginBean.data.user.imToken);
                    MyPreferenceManager.commitString("avatar", loginBean.data.user.avatar);
                    MyPreferenceManager.commitString("qianyue", loginBean.data.user.signedStatus);
                    MyPreferenceManager.commitString("province", loginBean.data.user.province);
                    MyPreferenceManager.commitString("city", loginBean.data.user.city);
                    MyPreferenceManager.commitString("region", loginBean.data.user.region);

                    MyPreferenceManager.commitString("provinceId", loginBean.data.user.provinceId);
                    MyPreferenceManager.commitString("cityId", loginBean.data.user.cityId);
                    MyPreferenceManager.commitString("regionId", loginBean.data.user.regionId);

                    // The "name" key is given userType, not nickName. nickName is stored under
                    // "nick".
                    MyPreferenceManager.commitString("id", loginBean.data.user.id);
                    MyPreferenceManager.commitString("name", loginBean.data.user.userType);
                    MyPreferenceManager.commitString("imId", loginBean.data.user.imId);
                    // If either ACache.types or ACache.typeLogin is 1, the screen that opened this
                    // one gets RESULT_OK and this screen closes. Otherwise forward moves on to
                    // MainNewActivity.
                    if (ACache.types == 1 || ACache.typeLogin == 1) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        forward(MainNewActivity.class);
                    }
                    //登录后添加标识
                    addBiaoshi(PushAgent.getInstance(LoginActivity.this).getRegistrationId());

                    // Reads back the imtoken committed above, so this call must stay after that
                    // commit. The empty default is used if nothing was stored. Every connection
                    // outcome is only logged.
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

                    // Sends an implicit broadcast with the action "login" to any receiver
                    // registered for it. After that, the three ACache.outLogin flags are set to 1.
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
                // A transformed error whose message contains the literal checked here opens the
                // sign-up dialog. Any other message is shown as a toast.
                if (toastBean.result_info.contains("注册")) {
                    showPopupspWindowss();
                } else {
                    toast(toastBean.result_info);
                }
            }

            // Handles failures that are not routed to onTransformError. The superclass handling
            // runs first, and then the dialog is dismissed.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * Registers the push registration id with the server using deviceType "1". Both outcomes are
     * ignored, so a failure here does not undo the login that has already completed.
     */
    private void addBiaoshi(String biaoshi) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceToken", biaoshi);
        map.put("deviceType", "1");

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.deviceToken, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {


            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Modal dialog reached from a login error. Outside touches and the back key cannot cancel it,
     * so only its two buttons close it.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_resig)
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
                                 // Confirming returns RESULT_OK to the screen that started this
                                 // one, with the trimmed phone under "tel", and then closes this
                                 // screen.
                                 layer.dismiss();
                                 Intent intent = new Intent();
                                 intent.putExtra("tel", et_tel.getText().toString().trim());
                                 setResult(RESULT_OK, intent);
                                 LoginActivity.this.finish();
                             }
                         },
                        R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View view) {
                                 // Cancel only dismisses the dialog and leaves the login screen as
                                 // it was.
                                 layer.dismiss();
                             }
                         },
                        R.id.tv_cancle)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code NICKNAME, only a result that carries data makes this screen return
        // RESULT_OK and finish.
        if (requestCode == NICKNAME && data != null) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
