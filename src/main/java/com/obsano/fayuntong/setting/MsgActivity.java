/*
 * Shows one message passed in the launching intent's extras, and marks it read with a PUT as soon
 * as the screen is created. The title goes in the title bar, and the time and content go on two
 * lines of the text view. messageType and instanceId form the JSON body. On success the activity
 * result becomes RESULT_OK for the caller to act on; on failure the server's result_info is shown
 * as a toast.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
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
 * One message of the message centre (invitation, company verification, membership expiry): shows
 * its title and content and marks it read, then reports back so the list marks the row read.
 */
public class MsgActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        TextView tv_content = findViewById(R.id.tv_content);
        Bundle bundle = getIntent().getExtras();
        titlebar.getCenterTextView().setText(bundle.getString("title"));
        // The action is not checked, so a tap on any title bar element finishes the screen, not
        // only the back button.
        titlebar.setListener((v, action, extra) -> finish());
        tv_content.setText(bundle.getString("time") + "\n" + bundle.getString("content"));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", bundle.getString("messageType"));
            jsonObject.put("instanceId", bundle.getString("instanceId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // This only records the result. The screen stays open, and the caller receives
                // RESULT_OK once the user leaves.
                setResult(RESULT_OK);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
