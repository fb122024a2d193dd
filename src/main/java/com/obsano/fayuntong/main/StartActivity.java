/*
 * Runs the launch screen. onCreate pre-initialises push, then continues at once when consent is
 * already stored, or shows a consent dialog that blocks until answered. goOn fully initialises
 * push and marks the privacy terms as shown and agreed for the location, map and search SDKs. It
 * then schedules toMain two seconds later. toMain opens MainNewActivity and finishes this screen;
 * the skip text runs it early and onDestroy cancels it.
 */
package com.obsano.fayuntong.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseSharedPreference;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.helper.PushHelper;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;

import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * The launcher. On the first run it asks for the privacy consent that BaseApp checks; once given,
 * it starts the SDKs BaseApp waits for, then opens the home screen after a short wait that tv_skip
 * cuts short.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * A main-looper handler, so toMain runs on the UI thread. Posting and removing must use this
     * same instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable lets removeCallbacks find and cancel the delayed post.
     */
    private final Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(StartActivity.this, MainNewActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        TextView tv_skip = findViewById(R.id.tv_skip);
        tv_skip.setText("跳过");
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before consent the skip text does nothing, so the home screen cannot be reached
                // around the dialog.
                if (BaseSharedPreference.init().getPrivacy()) {
                    // Removing the pending post first keeps toMain from running a second time and
                    // opening another home screen.
                    handler.removeCallbacks(toMain);
                    toMain.run();
                }
            }
        });
        // preInit runs on every launch, whether or not consent is already stored.
        PushHelper.preInit(this);
        if (BaseSharedPreference.init().getPrivacy()) {
            goOn();
        } else {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        // Neither an outside touch nor the back key closes the dialog. Only the agree and refuse
        // buttons dismiss it.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_login)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        ((TextView) layer.getView(R.id.yinsi)).setText("《隐私政策》");
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Consent is stored before the broadcast and goOn, so the next launch
                        // skips the dialog.
                        BaseSharedPreference.init().setPrivacy(true);
                        // BaseApp registered its receiver not exported, so the intent names this package.
                        sendBroadcast(new Intent("myBroadCastAction").putExtra("data", "init").setPackage(getPackageName()));
                        goOn();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The dialog stays open, and the policy page opens on top once its address
                        // has been fetched.
                        searchYinsi();
                    }
                }, R.id.yinsi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Refusing closes the launcher without starting any SDK.
                        finish();
                    }
                }, R.id.iv_cancle).show();
    }

    private void searchYinsi() {
        // The policy record is fetched again on every tap, and its value field is used as the page
        // URL.
        OkgoUtils.getss(HttpCST.POLICY, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean useryinsi = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Intent intent = new Intent(StartActivity.this, SimpleWebYinsiViewActivity.class);
                intent.putExtra("url", useryinsi.value);
                startActivity(intent);
            }

            @Override
            public void onTransformError(ToastBean error) {
                // On failure only a toast is shown, and the dialog stays for another try.
                Toast.makeText(StartActivity.this, "隐私政策加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void goOn() {
        PushHelper.init(getApplicationContext());
        // Location, maps and search each get both the shown flag and the agreed flag before use.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // The home screen opens after 2000 ms unless skip runs it first or onDestroy removes the
        // post.
        handler.postDelayed(toMain, 2000);
    }

    @Override
    protected void onDestroy() {
        // Removing the post keeps toMain from starting the home screen after this activity is
        // gone, for example when the user backs out during the wait.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
