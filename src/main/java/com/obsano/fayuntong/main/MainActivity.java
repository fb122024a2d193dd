/*
 * Chooses a destination from the cached account values in ACache as soon as the layout is bound,
 * then asks the server whether a newer app version exists. faflag and mfflag, set by that routing
 * or by the login result, decide what the ll_fawu and ll_zixun buttons do: show a membership
 * notice, open a screen, or send a user with no saved token to LoginActivity. LoginActivity
 * replies through onActivityResult under NICKNAME, which applies its own routing table. The back
 * key is intercepted so that two presses within two seconds go to the home screen.
 */
package com.obsano.fayuntong.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.login.LoginActivity;
import com.obsano.fayuntong.money.MoreActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import java.util.HashMap;

public class MainActivity extends CCBaseActivity {
    /**
     * Request code for LoginActivity; onActivityResult acts only on results that carry it.
     */
    public static final int NICKNAME = 50001;
    /**
     * Set with the notice when status is "0", types is 1 and the user type is not "3". Once true,
     * tapping ll_fawu only repeats the notice, and nothing in this activity sets it back to false.
     */
    private boolean faflag=false;
    /**
     * Set with the membership notice; once true, tapping ll_zixun repeats that notice instead of
     * opening MoreActivity. It is never cleared here either.
     */
    private boolean mfflag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new StatusBar(this).setColor(R.color.transparent);
        setContentView(R.layout.activity_main01);
        // Binding must follow setContentView so the @OnClick handler finds ll_fawu and ll_zixun in
        // the inflated layout.
        ButterKnife.bind(this);




        // The first matching branch wins. equals is called on ACache.status and yuangong,
        // so both must be non-null. For example, status "0", types 1, yuangong "3" opens
        // MainActivityFaWu. Combinations not listed, such as status "1" with types 1, only run
        // the update check.
        if (ACache.status.equals("0")&&ACache.types==1&&ACache.yuangong.equals("3")){

            forward(MainActivityFaWu.class);

        }else if (ACache.status.equals("0")&&ACache.types==1&&!ACache.yuangong.equals("3")){

            ToolAlert.toastCenter(this,"会员专属功能，请进入免费咨询，咨询人工客服开通");
            faflag=true;

        }else if (ACache.status.equals("1")&&ACache.types==0){

            forward(MoreActivity.class);

        }else   if (ACache.status.equals("0")&&ACache.types==0&&ACache.yuangong.equals("3")){

            ToolAlert.toastCenter(this,"您已开通会员,可进入我的法务部，享受专属法务服务");
            mfflag=true;

        }else if (ACache.status.equals("0")&&ACache.types==0&&!ACache.yuangong.equals("3")){
            forward(MoreActivity.class);



        }

        // Runs after every branch, including those that have already forwarded to another screen.
        checkUpdata();

    }

    /*
     * 初始化高德隐私合规
     * */
    private void initAMapPrivacy() {
        // Each of the three AMap parts is told first that the privacy notice was shown and then
        // that the user agreed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both buttons share one handler that switches on the view id. Each case does nothing unless
     * isFastClick() returns true.
     */
    @OnClick({R.id.ll_fawu, R.id.ll_zixun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fawu:
                //法务
                if (isFastClick()) {

                    // An empty stored token sends the user to LoginActivity, with type "1" here
                    // and "0" for ll_zixun; the reply is handled in onActivityResult.
                    if (TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))){
                        Intent intent=new Intent(this, LoginActivity.class);
                        intent.putExtra("type","1");
                        startActivityForResult(intent,NICKNAME);
                    }else {

                        // faflag is checked before the stored values, so a user it marks sees the
                        // notice even when qianyue is "1". If neither the flag nor any of the four
                        // stored values matches, the tap does nothing.
                        if (faflag==true){
                            ToolAlert.toastCenter(this,"会员专属功能，请进入免费咨询，咨询人工客服开通");
                        }else if (MyPreferenceManager.getString("qianyue", "").equals("1") || MyPreferenceManager.getString("daili", "").equals("1") || MyPreferenceManager.getString("isHasGroup", "").equals("1") ||MyPreferenceManager.getString("name", "").equals("3")) {

                            forward(MainActivityFaWu.class);

                        }

                    }

                }
                break;

            case R.id.ll_zixun:
                //咨询
                if (isFastClick()) {
                    if (TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))) {
                        Intent intent=new Intent(this, LoginActivity.class);
                        intent.putExtra("type","0");
                        startActivityForResult(intent,NICKNAME);
                    } else {

                        if (mfflag==true){
                             ToolAlert.toastCenter(this,"您已开通会员,可进入我的法务部，享受专属法务服务");
                        }else {
                            forward(MoreActivity.class);
                        }

                    }
                }
                break;
        }
    }


    private void checkUpdata() {
        Update();
    }


    /**
     * Sends a GET to HttpCST.VERSION with platform=android and parses the reply into AppBean. The
     * dialog appears only when compareVersion returns -1 for the installed versionName against the
     * server's versionNumber.
     */
    private void Update() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        OkgoUtils.get(HttpCST.VERSION, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {

                AppBean bean = GsonUtil.gsonIntance().gsonToBean(result, AppBean.class);
                if (compareVersion(ToolsUtils.getAppVersionName(MainActivity.this), bean.versionNumber) == -1) {

                    AppUpdataBean upbean = new AppUpdataBean();
                    if (TextUtils.isEmpty(bean.describe)) {
                        upbean.setDesc("1、群功能完善\n2、APP页面功能优化");
                    } else {
                        upbean.setDesc(bean.describe);
                    }

                    upbean.setVersion(bean.versionNumber);
                    // A file value without an http prefix is treated as a path and appended to
                    // HttpCST.IMG; for example, "apk/a.apk" becomes HttpCST.IMG + "apk/a.apk".
                    if (!bean.file.startsWith("http")) {
                        upbean.setUrl(HttpCST.IMG + bean.file);
                    } else {
                        upbean.setUrl(bean.file);
                    }

                    // Integer.parseInt throws NumberFormatException if updateStatus is not a whole
                    // number.
                    upbean.setStatus(Integer.parseInt(bean.updateStatus));
                    UpdateUtil.INSTANCE.showUpdateDioalog(MainActivity.this, upbean);

                }
            }

            // Failed requests are ignored, so the user sees neither an update prompt nor an error.
            @Override
            public void onTransformError(ToastBean toastMessage) {

            }
        });
    }


    //双击退出
    private long exitTime = 0;

    /**
     * Example: a first press at 10000 ms shows the toast and stores 10000. A second press at 11500
     * is only 1500 ms later, so the home screen opens. A second press at 12500 shows the toast
     * again and stores 12500.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断用户是否点击了“返回键”
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //与上次点击返回键时刻作差
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //大于2000ms则认为是误操作，使用Toast进行提示
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                exitTime = System.currentTimeMillis();
            } else {
                //小于2000ms则回到桌面
                Intent home=new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);

            }
            // Every back press is consumed, so the back key never finishes this activity; at most
            // it moves the activity behind the launcher.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present. equals is called on all three
        // extras, so LoginActivity must supply types, status and userType. The first matching
        // branch wins: status "0", types "1" and userType "2" set faflag, while userType "3" with
        // types "1" opens MainActivityFaWu for any status.
        if (requestCode == NICKNAME) {
            if (data != null) {
                String types = data.getStringExtra("types");
                String status = data.getStringExtra("status");
                String userType = data.getStringExtra("userType");

                if (status.equals("0")&&types.equals("1")&&!userType.equals("3")){

                    ToolAlert.toastCenter(this,"会员专属功能，请进入免费咨询，咨询人工客服开通");
                    faflag=true;

                }else if (userType.equals("3")&&types.equals("0")){
                    ToolAlert.toastCenter(this,"您已开通会员,可进入我的法务部，享受专属法务服务");
                    mfflag=true;

                }else if (!userType.equals("3")&&types.equals("0")&&status.equals("0")){
                    forward(MoreActivity.class);
                }else if (userType.equals("3")&&types.equals("1")){

                    forward(MainActivityFaWu.class);

                }else if (!userType.equals("3")&&types.equals("1")&&status.equals("1")){

                     forward(MainActivityFaWu.class);

                }else  if (types.equals("0")&&status.equals("1")&&userType.equals("3")){

                    ToolAlert.toastCenter(this,"您已开通会员,可进入我的法务部，享受专属法务服务");
                    mfflag=true;

                }else if (types.equals("0")&&status.equals("1")&&!userType.equals("3")){

                    ToolAlert.toastCenter(this,"您已开通会员,可进入我的法务部，享受专属法务服务");
                    mfflag=true;

                }



            }

        }

    }

}
