/*
 * Shows the outcome of an enterprise certification from the intent extras "status", "reason" and
 * "instanceId". Status "0" shows the pending message with the resubmit button hidden. Any other
 * status shows the failure message with the reason and a visible button, which opens
 * AuthenActivity with type "1" and closes this screen. The readInstance request sends the instance
 * id and ignores the reply.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.money.AuthenActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业认证结果页
 *  instanceId 不为空时调用 readInstance 接口
 */

public class TestMineRenZhengResultActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name02)
    TextView tv_name02;

    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;

    //原因
    private String reason;
    //状态
    private String status;
    //流程Id
    private String instanceId;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up the four
        // views in it and throws if any is absent.
        setContentView(R.layout.mine_result);
        ButterKnife.bind(this);

        titlebar.setListener((v, action, extra) -> finish());

        reason = getIntent().getStringExtra("reason");
        status = getIntent().getStringExtra("status");
        instanceId = getIntent().getExtras().getString("instanceId");
        // Only the exact string "0" counts as pending, so "1", "2" or "" all take the failure
        // branch; status must not be null, since equals is called on it directly.
        if (status.equals("0")){
            tv_name.setText("企业认证进行中，请耐心等待");
            tv_name02.setText("预计1-3个工作日");
            tv_name02.setTextColor(getResources().getColor(R.color.c66));
            tv_tijiao.setVisibility(View.GONE);
        }else {
            tv_name.setText("企业认证失败");
            tv_name02.setText("驳回原因："+reason);
            tv_name02.setTextColor(getResources().getColor(R.color.pay_4747));
            tv_tijiao.setVisibility(View.VISIBLE);
        }

        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                overlay(AuthenActivity.class,bundle);
                finish();
            }
        });

        // isEmpty treats null and "" alike, so the request goes out only when the extra holds at
        // least one character.
        if (!TextUtils.isEmpty(instanceId)){
            getMessage();
        }

    }

    //按流程Id调用 readInstance 接口
    private void getMessage(){
        JSONObject json = new JSONObject();
        try {
            json.put("messageType", 4);
            json.put("instanceId", instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Sent as a PUT with a JSON body of messageType 4 and the id; both callbacks are empty, so
        // neither success nor failure changes the screen.
        OkgoUtils.put(HttpCST.readInstance,requestBody,new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {

            }

            @Override
            public void onTransformError(ToastBean error) {

            }
        });
    }
}
