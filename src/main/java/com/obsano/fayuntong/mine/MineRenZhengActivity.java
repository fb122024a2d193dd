/*
 * Screen started with an instanceId extra. When that id is non-empty, it sends a read call of
 * messageType 5 for the instance and asks HttpCST.companyAudit for the audit record, then opens
 * the next screen and finishes. The submit button opens AuthenActivity with type "0" and closes
 * this screen.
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
import com.obsano.fayuntong.bean.PublicDataBean;
import com.obsano.fayuntong.money.AuthenActivity;
import com.obsano.fayuntong.money.BusinessActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MineRenZhengActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private String instanceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_rz);
        ButterKnife.bind(this);

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Any title bar action closes the screen, not only the left button.
                finish();
            }
        });
        // getExtras() is dereferenced directly, so this screen must be started with an extras
        // bundle; an empty or absent instanceId skips both network calls.
        instanceId = getIntent().getExtras().getString("instanceId");
        if(!TextUtils.isEmpty(instanceId)){
            // Both requests are sent one after the other without waiting; their callbacks run
            // independently.
            getMessage();
            getRenzhengService();
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle =new Bundle();
                bundle.putString("type","0");
                overlay(AuthenActivity.class,bundle);
                finish();
            }
        });
    }

    /**
     * Sends a PUT to HttpCST.readInstance with the JSON body {messageType: 5, instanceId}. Both
     * callbacks ignore the outcome.
     */
    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 5);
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

    /**
     * Requests the audit record with no query parameters and routes on its id. An empty id opens
     * MineRenZhengActivity again with an empty instanceId, which therefore skips both requests. A
     * non-empty id opens BusinessActivity. In both cases this screen finishes.
     */
    private void getRenzhengService() {
        HashMap<String, String> hMap = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit, hMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(data, PublicDataBean.class);
                // TextUtils.isEmpty treats both null and "" as empty.
                if(TextUtils.isEmpty(bean.id)){
                    Bundle bundle =new Bundle();
                    bundle.putString("instanceId","");
                    overlay(MineRenZhengActivity.class,bundle);
                }else{
                    Bundle bundle =new Bundle();
                    bundle.putString("instanceId","");
                    overlay(BusinessActivity.class,bundle);
                }
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });


    }

}
