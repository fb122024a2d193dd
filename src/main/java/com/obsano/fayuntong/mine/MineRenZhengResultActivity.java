/*
 * Result screen that reads an instanceId extra and, when it is non-empty, sends a read call of
 * messageType 4 for that instance to HttpCST.readInstance. Tapping iv_renzheng opens
 * BusinessActivity with an empty instanceId while this screen stays open. Any title bar action
 * closes it.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.money.BusinessActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MineRenZhengResultActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.iv_renzheng)
    ImageView iv_renzheng;
    private String instanceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_new_results);
        ButterKnife.bind(this);

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });
        // getExtras() is used without a null check, so this screen expects an extras bundle; a
        // missing or empty instanceId only skips getMessage().
        instanceId = getIntent().getExtras().getString("instanceId");

        iv_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle =new Bundle();
                bundle.putString("instanceId","");
                // Unlike a title bar action, this tap does not call finish(), so the screen
                // remains behind the one it opens.
                overlay(BusinessActivity.class,bundle);
            }
        });
        if(!TextUtils.isEmpty(instanceId)){
            getMessage();
        }
    }

    /**
     * PUTs {messageType: 4, instanceId} as JSON. Success and error are both ignored, so nothing on
     * screen depends on the reply.
     */
    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 4);
            jsonObject.put("instanceId",instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        OkgoUtils.put(HttpCST.readInstance, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean data) {

            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }
}
