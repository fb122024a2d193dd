/*
 * Settings screen that shows account, notification, voice and app-info rows and sends each row tap
 * to another screen, a network request or a local action. onCreate reads three intent extras
 * (weChatStatus, userType, vipId) and a stored "open" preference to decide which rows are visible
 * and what the WeChat row shows. onResume refreshes the voice label from the stored "voice"
 * preference each time the screen returns. A single onClick switch handles every tap. WeChat
 * binding runs as a chain: Umeng authorization, then a platform user-info request, then getOpenid
 * posts the id and nickname to the server. weChatStatus is shared state: onCreate and a successful
 * bind set it, and the WeChat tap reads it so that binding is skipped once bound.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.im.activity.NewMessageRemindActivity;
import com.obsano.fayuntong.im.utils.CheckPermissionUtils;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.mine.FanKuiActivity;
import com.obsano.fayuntong.mine.VoicePlayActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.CacheDataManager;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.webview.PublishWebViewActivity;
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class SettingActivity extends CCBaseActivity {
    protected RxPermissions rxPermissions;
    /**
     * Umeng share handle obtained in onCreate. It is used both to start WeChat authorization and,
     * from umAuthListener, to fetch the user profile.
     */
    private UMShareAPI mShareAPI;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_version)
    TextView version;
    @BindView(R.id.ll_zhuxiao)
    LinearLayout ll_zhuxiao;
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.vw_out)
    View vw_out;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    /**
     * Intent extras read once in onCreate. weChatStatus is also overwritten after a successful
     * bind, so a later tap on the WeChat row does nothing.
     */
    private String weChatStatus,userType,vipId;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView and before any use of the annotated views below.
        // It also installs the click listeners that lead to onClick.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        titlebar.setListener((v, action, extra) -> finish());
        mShareAPI = UMShareAPI.get(this);
        weChatStatus = getIntent().getStringExtra("weChatStatus");
        userType=getIntent().getStringExtra("userType");
        vipId=getIntent().getStringExtra("vipId");
        // Visibility of ll_zhuxiao and its divider vw_out. With no vipId both are shown. With
        // vipId "-1" or userType "3" both are hidden. Otherwise they are shown only for vipId "1".
        // Example: vipId "2" with userType "1" reaches the inner else, and both are hidden.
        if (!TextUtils.isEmpty(vipId)){
            if (vipId.equals("-1")||userType.equals("3")){
                vw_out.setVisibility(View.GONE);
                ll_zhuxiao.setVisibility(View.GONE);
            }else {
                if (!TextUtils.isEmpty(vipId) && vipId.equals("1")){
                    vw_out.setVisibility(View.VISIBLE);
                    ll_zhuxiao.setVisibility(View.VISIBLE);
                }else {
                    vw_out.setVisibility(View.GONE);
                    ll_zhuxiao.setVisibility(View.GONE);
                }
            }
        }else {
            vw_out.setVisibility(View.VISIBLE);
            ll_zhuxiao.setVisibility(View.VISIBLE);
        }

        // The label changes only when the extra is non-empty, so with no extra the layout's
        // default text stays. A status containing the bound marker text shows the bound label and
        // hides iv_wechat. Any other status shows the unbound label with the icon visible.
        if (!TextUtils.isEmpty(weChatStatus)) {
            if (weChatStatus.contains("已绑定微信")) {
                tv_wechat.setText("已绑定");
                iv_wechat.setVisibility(View.GONE);
            } else {
                tv_wechat.setText("未绑定");
                iv_wechat.setVisibility(View.VISIBLE);
            }
        }
        // ll_yincang is shown only when the stored "open" flag is exactly "1". The empty default
        // hides it.
        String open = MyPreferenceManager.getString("open", "");
        if (open.equals("1")) {
            ll_yincang.setVisibility(View.VISIBLE);
        } else {
            ll_yincang.setVisibility(View.GONE);
        }
        // Prefixes "V" to the app version name, so a version name of 1.2.0 is shown as V1.2.0.
        version.setText("V" + getAppVersionName(SettingActivity.this));
    }

    /**
     * Runs on every resume, so a voice picked in VoicePlayActivity appears on return. Six known
     * voice keys map to display labels. An unknown or empty key leaves the previous label
     * untouched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("voice", ""))) {
            if (MyPreferenceManager.getString("voice", "").equals("xiaoyun")) {
                tv_voice.setText("标准女声");
            } else if (MyPreferenceManager.getString("voice", "").equals("xiaogang")) {
                tv_voice.setText("标准男声");
            } else if (MyPreferenceManager.getString("voice", "").equals("ruoxi")) {
                tv_voice.setText("温柔女声");
            } else if (MyPreferenceManager.getString("voice", "").equals("aishuo")) {
                tv_voice.setText("自然男声");
            } else if (MyPreferenceManager.getString("voice", "").equals("aimei")) {
                tv_voice.setText("甜美女声");
            } else if (MyPreferenceManager.getString("voice", "").equals("stanley")) {
                tv_voice.setText("沉稳男声");
            }
        }
    }

    /**
     * One handler for all tappable rows. SettingActivity_ViewBinding looks up each id listed here
     * as required, so removing a row from the layout while leaving its id here fails at bind time.
     */
    @OnClick({R.id.ll_pwd, R.id.ll_tixing, R.id.ll_zhuxiao, R.id.btn_out, R.id.ll_update, R.id.ll_yinsi, R.id.ll_wechat, R.id.ll_fankui,R.id.ll_about,R.id.ll_search,R.id.ll_voice,R.id.ll_huancun,R.id.ll_xitong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pwd:
                Bundle bundle = new Bundle();
                bundle.putString("name","修改密码");
                overlay(UpdatePwdNewActivity.class,bundle);
                break;
            case R.id.ll_tixing:
                overlay(NewMessageRemindActivity.class);
                break;
            case R.id.ll_zhuxiao:
                overlay(ZhuXiaoActivity.class);
                break;
            // Logout happens only after the user confirms in a dialog.
            case R.id.btn_out:
                showPopupspWindowss();
                break;
            case R.id.ll_update:
               Update();
                break;
            case R.id.ll_yinsi:
                getYinSi();
                break;
            case R.id.ll_wechat:
                // The tap goes on only when isFastClick() returns true; otherwise it is ignored.
                if (!isFastClick()) {
                    return;
                }
                // Authorization starts only when the status is known and not already bound; an
                // empty status does nothing. The result arrives in umAuthListener.
                if (!TextUtils.isEmpty(weChatStatus) && !weChatStatus.contains("已绑定微信")) {
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    mShareAPI.setShareConfig(config);
                    mShareAPI.doOauthVerify(SettingActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.ll_fankui:
                overlay(FanKuiActivity.class);
                break;
            case R.id.ll_about:
                getAbout();
                break;
            case R.id.ll_search:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url","https://beian.miit.gov.cn");
                bundle2.putString("name", "备案查询");
                overlay(PublishWebViewActivity.class, bundle2);
                break;
            case R.id.ll_voice:
                overlay(VoicePlayActivity.class);
                break;
            case R.id.ll_huancun:
                // The cache is cleared and the success toast is shown first. The size read that
                // follows sits in a try block, so any exception from it is only logged.
                CacheDataManager.clearAllCache(this);
                toast("清除成功");
                try {
                    String cacheSize = CacheDataManager.getTotalCacheSize(this);
                    cacheSize.substring(0,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_xitong:
                // Opens the system settings page for this app.
                CheckPermissionUtils.startAppSetting(this);
                break;
        }
    }

    /**
     * Modal confirm dialog built from R.layout.pop_out. Outside taps and the Back key do not close
     * it, so the user must press tv_sure or tv_cancle.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_out)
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
                                 // Logout runs in this order: clear the stored token and IM token,
                                 // set MyApi.login to false, open the login screen, set
                                 // ACache.typeLogin to 1, log out of the Rong IM client, then
                                 // remove the push alias tied to this device's registration id.
                                 // The alias callback result is ignored.
                                 layer.dismiss();
                                 toast("退出登录成功");
                                 MyPreferenceManager.commitString("token", "");
                                 MyPreferenceManager.commitString("imtoken", "");
                                 MyApi.login = false;
                                 forward(LoginNewActivity.class);
                                 ACache.typeLogin = 1;
                                 RongIMClient.getInstance().logout();
                                 PushAgent.getInstance(SettingActivity.this).deleteAlias(PushAgent.getInstance(SettingActivity.this).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                                     @Override
                                     public void onMessage(boolean b, String s) {

                                     }
                                 });
                             }
                         }, R.id.tv_sure
                )
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();
    }

    /**
     * Fetches the about-us address with no parameters and opens it in PublishWebViewActivity with
     * an empty title. On error it only shows the server's message as a toast.
     */
    private void getAbout() {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        OkgoUtils.get(HttpCST.ABOUTUS, objectObjectHashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", userInfoBean.value);
                bundle.putString("name", "");
                overlay(PublishWebViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * umeng授权回调
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("umAuthListener", "umAuthListener--------onStart------------------");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            // Authorization alone does not deliver the profile. This second call sends the name
            // and ids to umgetInfoListener.
            mShareAPI.getPlatformInfo(SettingActivity.this, share_media, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failure and cancel only inform the user. weChatStatus stays unchanged, so the row
            // can be tapped again.
            Toast.makeText(SettingActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------" + i + "------" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(SettingActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    /**
     * umeng获取用户信息回调
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            Log.e("umAuthListener", "openid-----" + map.get("openid"));
            // The unionid, not the openid logged above, is passed on as the WeChat id. Gender and
            // avatar URL are passed along as well.
            getOpenid(map.get("unionid"), map.get("gender"), map.get("name"), map.get("profile_image_url"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Profile errors are only logged, so the user sees nothing and the row keeps its
            // unbound label.
            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };

    /**
     * 绑定微信
     *
     * @param openid
     * @param gender
     * @param nickname
     * @param profile_image_url
     */
    private void getOpenid(String openid, String gender, String nickname, String profile_image_url) {
        // Only weChatId and weChatName are placed in the body. For example, a unionid of "u1" and
        // a name of "Tom" become {"weChatId":"u1","weChatName":"Tom"}.
        Map map=new HashMap();
        //微信id
        map.put("weChatId",openid);
        //微信昵称
        map.put("weChatName",nickname);
        JSONObject jsonObject=new JSONObject(map);
        // Sent as a raw application/json body rather than as form fields.
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());

        OkgoUtils.post(HttpCST.BINDWECHAT, body, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // On success the label, iv_wechat and weChatStatus all switch to the bound state.
                tv_wechat.setText("已绑定");
                iv_wechat.setVisibility(View.GONE);
                weChatStatus = "已绑定微信";
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * 隐私政策、用户协议
     */
    private void getYinSi() {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        // Uses OkgoUtils.getss rather than get. The returned value is opened in
        // SimpleWebYinsiViewActivity with no title extra.
        OkgoUtils.getss(HttpCST.POLICY, objectObjectHashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", userInfoBean.value);
                overlay(SimpleWebYinsiViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Asks the server for the android release. An update is offered only when
     * compareVersion(installed, server) returns -1; any other result shows the up-to-date toast.
     */
    private void Update(){
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "android");
        OkgoUtils.get(HttpCST.VERSION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                AppBean result = com.obsano.fayuntong.network.GsonUtil.gsonIntance().gsonToBean(data, AppBean.class);
                if (compareVersion(getAppVersionName(SettingActivity.this), result.versionNumber) == -1) {
                    AppUpdataBean appUpdataBean = new AppUpdataBean();
                    // An empty server description falls back to a fixed two-item note.
                    if (TextUtils.isEmpty(result.describe)) {
                        appUpdataBean.setDesc("1、群功能完善\n2、APP页面功能优化");
                    } else {
                        appUpdataBean.setDesc(result.describe);
                    }
                    appUpdataBean.setVersion(result.versionNumber);
                    // A file value starting with "http" is used as-is. Anything else is appended
                    // to HttpCST.IMG, so "apk/app.apk" becomes HttpCST.IMG + "apk/app.apk".
                    if (result.file.startsWith("http") || result.file.startsWith("https")) {
                        appUpdataBean.setUrl(result.file);
                    } else {
                        appUpdataBean.setUrl(HttpCST.IMG + result.file);
                    }
                    // updateStatus must be a numeric string, because parseInt throws on anything
                    // else. The number is handed to the update dialog as its status.
                    appUpdataBean.setStatus(Integer.parseInt(result.updateStatus));
                    UpdateUtil.INSTANCE.showUpdateDioalog(SettingActivity.this, appUpdataBean);
                } else {
                    // 是最新版本，无需更新
                    ToolAlert.toastCenter(SettingActivity.this, "当前已是最新版本，无需更新");
                }
            }

            // Version-check errors are silent: no toast and no log.
            @Override
            public void onTransformError(ToastBean toastBean) {

            }

        });
    }
}
