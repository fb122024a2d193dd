/*
 * Cancels the user's account: a button opens a confirm dialog, and confirming sends a delete
 * request for the stored user id. On success it shows a centred notice, clears the stored tokens,
 * resets the login flag and ACache fields, and deletes the database named after the id. It then
 * opens MainActivity and logs out of the RongIM client. The dialog closes only through its two
 * buttons, because outside touches and the back key are disabled.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.main.MainActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class ZhuXiaoActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuxiao);
        ButterKnife.bind(this);
        // Every title-bar event finishes the screen.
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
    }


    @OnClick(R.id.tv_zhuxiao)
    public void onClick(View view) {
        // Only `tv_zhuxiao` is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_zhuxiao:
                showPopupspWindowss();
                break;
        }
    }

    // 注销账号确认弹窗
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_zhuxiao)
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
                        // The dialog is dismissed before the request is sent, so it is gone
                        // whether the delete succeeds or fails.
                        layer.dismiss();
                        sure();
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

    private void sure() {
        HashMap<String, String> params = new HashMap<>();
        // The id comes from the `id` preference, the same key used later to name the database to
        // delete.
        params.put("id", MyPreferenceManager.getString("id", ""));
        // The id goes to `HttpCST.USERINFO` through `OkgoUtils.del`.
        OkgoUtils.del(HttpCST.USERINFO, params, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean body) {
                ToolAlert.toastCenter(ZhuXiaoActivity.this, "账号已注销");
                // Only the tokens, the login flag and the ACache fields are reset; the stored id remains.
                MyPreferenceManager.commitString("token", "");
                MyPreferenceManager.commitString("imtoken", "");
                MyApi.login = false;
                ACache.types = 0;
                ACache.status = "";
                ACache.yuangong = "";
                // `deleteDatabase` is given the user id as the database name.
                deleteDatabase(MyPreferenceManager.getString("id", ""));
                // `MainActivity` is opened first and the RongIM logout runs after `forward`
                // returns.
                forward(MainActivity.class);
                RongIMClient.getInstance().logout();
            }

            @Override
            public void onTransformError(ToastBean stringBean) {
                // On failure only the server message is shown, and no local state is cleared.
                toast(stringBean.result_info);
            }
        });
    }
}
