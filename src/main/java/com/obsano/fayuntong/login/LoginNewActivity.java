/*
 * Runs the login screen, which offers phone-code login and WeChat login; both are gated on the
 * agreement toggle held in isSelect. When the toggle is off, a consent dialog appears, and the
 * shared field type tells its confirm button which path to resume. The WeChat path runs
 * doOauthVerify, then getPlatformInfo through the two listeners, then getOpenid. That call either
 * hands the profile to YzmActivity or saves the session, connects RongIM and broadcasts "login".
 * The static ACache flags types and typeLogin choose where the screen goes after login or back,
 * and each flag is cleared once it is acted on.
 */
package com.obsano.fayuntong.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;
import com.lzy.okgonew.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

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

/**
 * Relies on CCBaseActivity for isFastClick, showDialog/hideDialog, overlay, overlayResult,
 * forward, toast and the NICKNAME request code.
 */
public class LoginNewActivity extends CCBaseActivity {

    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.noselect)
    ImageView noselect;

    /**
     * Starts false, so either login button shows the consent dialog until the noselect image is
     * tapped.
     */
    private Boolean isSelect = false;
    /**
     * Holds "0" for phone login and "1" for WeChat. It is written before the consent dialog opens
     * so that its confirm button resumes the chosen path.
     */
    private String type = "0";
    private UMShareAPI mShareAPI;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String content = "您好，欢迎来到法佑网";
    private String content02 = "我是您的法佑小助手";
    private String content03 = "我可以为您分析解答法律难题";
    /**
     * Shared by the three typing chains; each chain writes it and it is reset to 0 before the next
     * chain starts.
     */
    private int nextLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        ButterKnife.bind(this);
        // Seeds "randomNumber" with "10000" only on first launch or when it is blank, so a stored
        // value is never overwritten.
        if (TextUtils.isEmpty(MyPreferenceManager.getString("randomNumber", ""))) {
            MyPreferenceManager.commitString("randomNumber", "10000");
        }
        // Obtained here, before any click handler or listener uses it.
        mShareAPI = UMShareAPI.get(this);
    }

    Handler handler;

    /**
     * Types content into tv_title one character at a time. Each call starts a new thread that
     * posts the prefix of length n to the UI thread, waits 100 ms, then calls itself with n + 1.
     * For content's 10 characters, n runs 0 to 10, giving 11 frames and about 1.1 s before
     * startTv02(0) takes over.
     */
    public void startTv(final int n) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String stv = content.substring(0, n);
                    // tv_title may only be changed on the UI thread, so the text is posted instead
                    // of set from this worker thread.
                    tv_title.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_title.setText(stv);
                        }
                    });
                    Thread.sleep(100);
                    //每次+1
                    nextLength = n + 1;
                    // Stops when nextLength passes the length, so substring(0, n) never gets an
                    // index beyond the string.
                    if (nextLength <= content.length()) {
                        //递归调用
                        startTv(nextLength);
                    } else {
                        nextLength = 0;
                        startTv02(0);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Works the same way as startTv but on content02, and hands off to startTv03(0) when the
     * string is fully shown.
     */
    public void startTv02(final int n) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String stv = content02.substring(0, n);
                    tv_title.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_title.setText(stv);
                        }
                    });
                    Thread.sleep(100);
                    //每次+1
                    nextLength = n + 1;
                    if (nextLength <= content02.length()) {
                        //递归调用
                        startTv02(nextLength);
                    } else {
                        nextLength = 0;
                        startTv03(0);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The last chain: it types content03 and then stops, leaving the full text shown and
     * nextLength one past its length.
     */
    public void startTv03(final int n) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String stv = content03.substring(0, n);
                    tv_title.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_title.setText(stv);
                        }
                    });
                    Thread.sleep(100);
                    //每次+1
                    nextLength = n + 1;
                    if (nextLength <= content03.length()) {
                        //递归调用
                        startTv03(nextLength);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private boolean isVisible = true;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Handles the first WeChat step. A successful authorization only triggers the profile request;
     * failure or cancellation toasts a message and closes the progress dialog opened before
     * doOauthVerify.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("umAuthListener", "umAuthListener--------onStart------------------");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");

            // The auth result map is not used here. The profile fetched through umgetInfoListener
            // supplies the fields the login needs.
            mShareAPI.getPlatformInfo(LoginNewActivity.this, share_media, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(LoginNewActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            hideDialog();
            Log.e("umAuthListener", "umAuthListener--------onError------------------" + i + "------" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(LoginNewActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            hideDialog();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    /**
     * Receives the WeChat profile and passes it to getOpenid. Error or cancel only closes the
     * progress dialog, with no message to the user.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            Log.e("umAuthListener", "openid-----" + data.get("openid"));
            // The "unionid" entry, not the logged "openid", is what is passed as the openid
            // argument and later sent as weChatId.
            getOpenid(data.get("unionid"), data.get("gender"), data.get("name"), data.get("profile_image_url"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideDialog();
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideDialog();
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };

    @OnClick({R.id.select, R.id.noselect, R.id.rr_wechat, R.id.rr_tel, R.id.yinsi, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select:
                // select and noselect are alternate images of one toggle; exactly one is visible,
                // matching isSelect.
                isSelect = false;
                select.setVisibility(View.GONE);
                noselect.setVisibility(View.VISIBLE);
                break;
            case R.id.noselect:
                isSelect = true;
                select.setVisibility(View.VISIBLE);
                noselect.setVisibility(View.GONE);
                break;
            case R.id.rr_wechat:
                type = "1";
                // Either login button does nothing unless isFastClick() returns true. type is set
                // before this check either way.
                if (isFastClick()) {
                    if (!isSelect) {
                        showPopupspWindowss();
                        return;

                    } else {
                        UMShareConfig config = new UMShareConfig();
                        // Asks the SDK to require authorization when fetching user info; this
                        // config is applied only on this direct path.
                        config.isNeedAuthOnGetUserInfo(true);
                        mShareAPI.setShareConfig(config);
                        showDialog();
                        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                        mShareAPI.doOauthVerify(LoginNewActivity.this, share_media, umAuthListener);
                    }
                }
                break;
            case R.id.rr_tel:
                type = "0";
                if (isFastClick()) {
                    if (!isSelect) {
                        showPopupspWindowss();
                        return;
                    } else {
                        Bundle bundle = new Bundle();
                        // Opens phone login with an empty bundle; the result comes back through
                        // onActivityResult.
                        overlayResult(YzmActivity.class, bundle);
                    }
                }
                break;
            case R.id.yinsi:
                SearchYinsi();
                break;
            case R.id.iv_back:
                // Here typeLogin is checked before types, the reverse of the order used after a
                // successful login. When neither flag is 1, pressing back does nothing.
                if (ACache.typeLogin == 1) {
                    finish();
                    ACache.typeLogin = 0;
                } else if (ACache.types == 1) {
                    forward(MainNewActivity.class);
                    ACache.types = 0;
                }
                break;
        }
    }

    /**
     * Fetches the policy address with an empty parameter map, then opens it in
     * SimpleWebYinsiViewActivity using the response's value field as "url". A failed request
     * leaves the screen unchanged.
     */
    private void SearchYinsi() {
        HashMap<String, String> maps = new HashMap<>();
        OkgoUtils.getss(HttpCST.POLICY, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean useryinsi = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", useryinsi.value);
                overlay(SimpleWebYinsiViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean error) {

            }
        });
    }

    /**
     * Posts {"weChatId": openid} as JSON to the WECHAT endpoint. The progress dialog is closed on
     * every outcome: success, transformed error or transport error.
     */
    private void getOpenid(final String openid, final String gender, final String name, final String profile_image_url) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("weChatId", openid);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.WECHAT, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                hideDialog();
                LoginBean user = GsonUtil.gsonIntance().gsonToBean(data, LoginBean.class);
                // When msg is "1", the WeChat id, name, gender and avatar go to YzmActivity
                // instead of logging in. Any other value is treated as a completed login.
                if (user.msg.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_image_url", profile_image_url);
                    bundle.putString("weChatId", openid);
                    bundle.putString("weChatName", name);
                    bundle.putString("gender", gender);
                    overlayResult(YzmActivity.class, bundle);
                } else {
                    // From here the session is persisted: token, user fields and flags go into
                    // preferences, and the token is given to ImagePreview.
                    MyApi.login = true;
                    MyApi.flag = true;
                    String token = user.token;
                    MyPreferenceManager.commitString("daili", user.isAgentManager);
                    MyPreferenceManager.commitString("isHasGroup", user.isHasGroup);
                    MyPreferenceManager.commitString("token", token);
                    ImagePreview.getInstance().setContext(LoginNewActivity.this).setToken(token);
                    MyPreferenceManager.commitString("nick", user.data.user.nickName);
                    MyPreferenceManager.commitString("tel", user.data.user.telephone);
                    MyPreferenceManager.commitString("name", user.data.user.userType);
                    MyPreferenceManager.commitString("id", user.data.user.id);
                    MyPreferenceManager.commitString("imId", user.data.user.imId);
                    MyPreferenceManager.commitString("imtoken", user.data.user.imToken);
                    MyPreferenceManager.commitString("province", user.data.user.province);
                    MyPreferenceManager.commitString("city", user.data.user.city);
                    MyPreferenceManager.commitString("region", user.data.user.region);
                    MyPreferenceManager.commitString("provinceId", user.data.user.provinceId);
                    MyPreferenceManager.commitString("cityId", user.data.user.cityId);
                    MyPreferenceManager.commitString("regionId", user.data.user.regionId);
                    MyPreferenceManager.commitString("avatar", user.data.user.avatar);
                    MyPreferenceManager.commitString("qianyue", user.data.user.signedStatus);


                    // Callers that opened this screen for a result (typeLogin) get RESULT_OK and
                    // are returned to. Otherwise the main screen is opened. The flag acted on is cleared.
                    if (ACache.types == 1) {
                        forward(MainNewActivity.class);
                        ACache.types = 0;
                    } else if (ACache.typeLogin == 1) {
                        Intent i = new Intent();
                        setResult(RESULT_OK, i);
                        finish();
                        ACache.typeLogin = 0;
                    } else {
                        forward(MainNewActivity.class);
                    }

                    // Reads "imtoken" back from preferences, so it must come after the commit of
                    // user.data.user.imToken above. The callbacks only log.
                    RongIM.connect(MyPreferenceManager.getString("imtoken", ""), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onSuccess(String s) {
                            //userid
                            Log.e("", s);
                        }

                        @Override
                        public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                            Log.e("", errorCode.toString());

                        }

                        @Override
                        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                            Log.e("", databaseOpenStatus.toString());
                        }
                    });


                    // Broadcasts the "login" action and raises the three outLogin flags, so other
                    // screens can learn that a login happened.
                    Intent intent = new Intent();
                    intent.setAction("login");
                    sendBroadcast(intent);
                    ACache.outLogin = 1;
                    ACache.outLoginFagui = 1;
                    ACache.outLoginAnjian = 1;

                }
            }

            @Override
            public void onTransformError(ToastBean error) {
                hideDialog();
                toast(error.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                // Calls super first so the shared callback's error handling still runs before the
                // dialog is closed.
                super.onError(response);
                hideDialog();
            }

        });
    }

    /**
     * Shows a modal consent dialog. Touching outside it or pressing back cannot close it, so the
     * user must confirm, cancel, or open the policy.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_login)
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
                        // Resumes the pending login by type: "0" opens phone login, and any other
                        // value starts WeChat authorization. Confirming does not set isSelect, so
                        // a later button press shows this dialog again.
                        if (type.equals("0")) {
                            Bundle bundle = new Bundle();
                            overlayResult(YzmActivity.class, bundle);
                        } else {
                            showDialog();
                            SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                            mShareAPI.doOauthVerify(LoginNewActivity.this, share_media, umAuthListener);
                        }
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Opens the policy page while leaving the dialog up, so the user returns
                        // to it afterwards.
                        SearchYinsi();
                    }
                }, R.id.yinsi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code NICKNAME with non-null data is handled. types takes priority over
        // typeLogin, and the flag acted on is cleared.
        if (requestCode == NICKNAME) {
            // When neither flag is 1, the result is ignored and this screen stays open.
            if (data != null) {
                if (ACache.types == 1) {
                    forward(MainNewActivity.class);
                    ACache.types = 0;
                } else if (ACache.typeLogin == 1) {
                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                    ACache.typeLogin = 0;
                }
            }
        }
    }
}
