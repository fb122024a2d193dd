/*
 * Lets the user rate the item named by the intent's instanceId with one of four levels plus
 * optional text, then posts the rating. Tapping a level updates the highlighted option and the
 * evaluate field. The confirm button calls sure, which sends instanceId, evaluate and the text as
 * JSON. Success toasts the server's message, returns RESULT_OK and closes the screen; failure only
 * toasts.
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PingJiaActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_pingjia)
    EditText et_pingjia;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.iv_04)
    ImageView iv_04;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    /**
     * This value is sent when no option is tapped, and it equals the first option's label.
     */
    private String evaluate = "非常满意";
    private String instanceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        ButterKnife.bind(this);
        // Any title bar action closes the screen, not only the left button.
        titleBar.setListener((view, action, extra) -> finish());
        instanceId = getIntent().getStringExtra("instanceId");
        et_pingjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length, so 57 characters give 57/200; nothing here
                // limits the text.
                tv_num.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.tv_sure})
    public void onClick(View v) {
        // Each rating case redraws all four options. The tapped one gets its active icon and c33
        // text, and the rest get their plain icons and c99 text, so exactly one looks selected
        // whatever was chosen before. The case then stores that option's label in evaluate.
        switch (v.getId()) {
            case R.id.ll_01:
                iv_01.setImageResource(R.mipmap.pj_02);
                tv_01.setTextColor(getResources().getColor(R.color.c33));
                iv_02.setImageResource(R.mipmap.pj_002);
                tv_02.setTextColor(getResources().getColor(R.color.c99));
                iv_03.setImageResource(R.mipmap.pj_003);
                tv_03.setTextColor(getResources().getColor(R.color.c99));
                iv_04.setImageResource(R.mipmap.pj_004);
                tv_04.setTextColor(getResources().getColor(R.color.c99));
                evaluate = "非常满意";
                break;
            case R.id.ll_02:
                iv_01.setImageResource(R.mipmap.pj_001);
                tv_01.setTextColor(getResources().getColor(R.color.c99));
                iv_02.setImageResource(R.mipmap.pj_01);
                tv_02.setTextColor(getResources().getColor(R.color.c33));
                iv_03.setImageResource(R.mipmap.pj_003);
                tv_03.setTextColor(getResources().getColor(R.color.c99));
                iv_04.setImageResource(R.mipmap.pj_004);
                tv_04.setTextColor(getResources().getColor(R.color.c99));
                evaluate = "满意";
                break;
            case R.id.ll_03:
                iv_01.setImageResource(R.mipmap.pj_001);
                tv_01.setTextColor(getResources().getColor(R.color.c99));
                iv_02.setImageResource(R.mipmap.pj_002);
                tv_02.setTextColor(getResources().getColor(R.color.c99));
                iv_03.setImageResource(R.mipmap.pj_03);
                tv_03.setTextColor(getResources().getColor(R.color.c33));
                iv_04.setImageResource(R.mipmap.pj_004);
                tv_04.setTextColor(getResources().getColor(R.color.c99));
                evaluate = "一般";
                break;
            case R.id.ll_04:
                iv_01.setImageResource(R.mipmap.pj_001);
                tv_01.setTextColor(getResources().getColor(R.color.c99));
                iv_02.setImageResource(R.mipmap.pj_002);
                tv_02.setTextColor(getResources().getColor(R.color.c99));
                iv_03.setImageResource(R.mipmap.pj_003);
                tv_03.setTextColor(getResources().getColor(R.color.c99));
                iv_04.setImageResource(R.mipmap.pj_04);
                tv_04.setTextColor(getResources().getColor(R.color.c33));
                evaluate = "不满意";

                break;
            // The confirm button shares this handler, and its id picks sending over selection.
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * Sends the rating as a JSON body with instanceId, the chosen label and the typed text. The
     * screen closes only on success.
     */
    private void sure() {
        Map<String, Object> map = new HashMap<>();
        map.put("instanceId", instanceId);
        map.put("evaluate", evaluate);
        map.put("content", et_pingjia.getText().toString());
        JSONObject obj = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        OkgoUtils.post(HttpCST.EVALUATE, body, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                Intent intent = new Intent();
                // RESULT_OK with an empty intent lets the opener tell a saved rating from a back
                // press, which leaves the default canceled result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }


            @Override
            public void onTransformError(ToastBean response) {
                // On failure the screen stays open with its choices intact, so the user can tap
                // confirm again.
                toast(response.result_info);
            }
        });
    }

}
