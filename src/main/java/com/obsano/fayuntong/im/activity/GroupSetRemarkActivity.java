/*
 * Edits the current user's remark for one group chat and saves it with a JSON PUT. onCreate reads
 * the group id and existing remark from the intent and prefills the field, which updates a clear
 * button and a length counter as it changes. Saving starts from the submit button or from
 * title-bar action 3; both call sure, which returns RESULT_OK and finishes on success.
 */
package com.obsano.fayuntong.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupSetRemarkActivity extends CCBaseActivity {

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.tv_num)
    TextView tv_num;

    private String nick = "";

    private String groupChatId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_remark);
        ButterKnife.bind(this);
        // The extra key is spelled "groupChatld" and must match the key the caller puts.
        groupChatId = getIntent().getStringExtra("groupChatld");
        nick = getIntent().getStringExtra("remark");
        // Action 2 closes without saving, action 3 saves the current text; other actions are
        // ignored.
        titlebar.setListener((view, action, extra) -> {
            switch (action) {
                case 2:
                    finish();
                    break;
                case 3:
                    sure(et_username.getText().toString());
                    break;
            }
        });
        // Registered before setText(nick), so the counter and clear button reflect the prefilled
        // remark.
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
                // Shows the character count against 10, e.g. "3/10" for a three-character remark;
                // the count is only displayed and is not checked before sending.
                tv_num.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_username.setText(nick);
        // The clear button is wired here rather than through @OnClick; clearing fires the watcher,
        // which resets the counter to "0/10" and hides the button.
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_username.setText("");
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                sure(et_username.getText().toString());
                break;
        }

    }


    /**
     * Sends userId from the stored "id" preference (empty if unset), the remark and groupChatId to
     * HttpCST.PUTREMARK; an empty remark is sent as is, and an error only shows the server message
     * and keeps the screen open.
     */
    private void sure(String str) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", MyPreferenceManager.getString("id", ""));
            jsonObject.put("remark", str);
            jsonObject.put("groupChatId", groupChatId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.PUTREMARK, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
}
