/*
 * Resets a password: it shows the stored phone number, requests an SMS code after a slider puzzle,
 * then submits the new password. A click on `tv_get_code` dims the window and shows a
 * `BlockPuzzleDialog`. When the puzzle reports a result, `getUuid` posts the phone number, stores
 * the returned `uuid` and starts a 60-second countdown on `tvGetCode`. `Submit` runs only from
 * `onClick`, once `uuid`, the code and both passwords are non-empty and the passwords match. It
 * sends the data with a PUT and closes the screen on success. Each dialog path dims the window
 * with `setBackBackground` and sets it back to 1.0.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.TimeCount;
import com.obsano.fayuntong.widget.BlockPuzzleDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdatePwdNewActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * `et_phone` is a `TextView`, not an `EditText`; its text is set once from the stored `tel`
     * preference.
     */
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    EditText et_pwd_again;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_yzm)
    EditText et_yzm;

    /**
     * Each flag being true means its field currently shows plain text. Both start false, matching
     * hidden passwords, and each checkbox click flips its own flag.
     */
    Boolean isPwd = false;
    Boolean isPwdAgain = false;
    /**
     * `count` runs the resend countdown on `tvGetCode`. `getUuid` starts it and `onDestroy`
     * cancels it.
     */
    TimeCount count;
    /**
     * `uuid` stays null until a `getUuid` request succeeds, and `tv_submit` refuses to submit
     * while it is empty.
     */
    String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd_new);
        ButterKnife.bind(this);
        // The launching intent must carry extras with a `name` string, which becomes the title.
        String name = getIntent().getExtras().getString("name");
        titlebar.getCenterTextView().setText(name);
        // Every title-bar event closes the screen, since the listener ignores `v`, `action` and
        // `extra`.
        titlebar.setListener((v, action, extra) -> {
            finish();
        });
        // 60000 ms in total with a 1000 ms tick gives 60 ticks on `tvGetCode`.
        count = new TimeCount(this, 60000, 1000, tvGetCode);
        et_phone.setText(MyPreferenceManager.getString("tel", ""));

        // The puzzle dialog is created once here and reused on every `tv_get_code` click.
        blockPuzzleDialog = new BlockPuzzleDialog(this);
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String secondPass) {
                // A finished puzzle sets the window alpha back to 1.0 and triggers the code
                // request; this callback does not call `dismiss`.
                setBackBackground(1.0f);
                getUuid();
            }

            @Override
            public void onFinishClick() {
                blockPuzzleDialog.dismiss();
                setBackBackground(1.0f);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that may still be running when the screen is destroyed.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    // 获取验证码uuid
    private void getUuid() {
        // The body is the JSON object `{"telephone": ..., "checkStatus": "2"}`; `checkStatus` is
        // sent as a string.
        Map<String, String> params = new HashMap<String, String>();
        params.put("telephone", et_phone.getText().toString());
        params.put("checkStatus", "2");
        JSONObject jsonObject = new JSONObject(params);
        RequestBody stringBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, stringBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // The response is parsed as a `UserInfoBean` only to read `uuid`; each success
                // overwrites the previous value.
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(body, UserInfoBean.class);
                uuid = userInfoBean.uuid;
                // The countdown starts only after a successful response. The null branch rebuilds
                // the timer with the same 60000/1000 settings as `onCreate`.
                if (count != null) {
                    count.start();
                } else {
                    count = new TimeCount(UpdatePwdNewActivity.this, 60000, 1000, tvGetCode);
                    count.start();
                }
            }

            @Override
            public void onTransformError(ToastBean stringBean) {
                // On error `uuid` keeps its previous value and the countdown is not started.
                toast(stringBean.result_info);
            }
        });
    }

    @OnClick({R.id.cb_pwd, R.id.cb_pwd_again, R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_pwd:
                // Showing and hiding replace the field's whole input type rather than adding
                // flags.
                if (isPwd) {
                    isPwd = false;
                    // Hiding sets the text class plus the password variation. Showing sets the
                    // text class plus the visible-password variation.
                    et_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwd = true;
                    et_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.cb_pwd_again:
                // Same toggle for the confirmation field with its own flag, so the two fields show
                // or hide independently.
                if (isPwdAgain) {
                    isPwdAgain = false;
                    et_pwd_again.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwdAgain = true;
                    et_pwd_again.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_get_code:
                // Dims the screen behind the puzzle; both dialog callbacks set full alpha again.
                setBackBackground(0.7f);
                blockPuzzleDialog.show();
                break;
            case R.id.tv_submit:
                // The checks run in this order and the first failure shows a toast and returns.
                // For example, if a code is typed but no uuid is stored yet, the user sees the
                // get-code prompt.
                if (TextUtils.isEmpty(uuid)) {
                    toast("请获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(et_pwd_again.getText().toString())) {
                    toast("请输入确认密码");
                    return;
                }
                // The comparison is exact, so "abc" and "abc " count as different.
                if (!et_pwd.getText().toString().equals(et_pwd_again.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                // Only `et_pwd` is sent; the confirmation text is used just for this comparison.
                Submit();
                break;
        }
    }

    private BlockPuzzleDialog blockPuzzleDialog;

    //设置屏幕背景透明度
    private void setBackBackground(float bgAlpha) {
        // The changed attributes are passed back through `setAttributes` so the window applies the
        // new alpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void Submit() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("telephone", et_phone.getText().toString());
        params.put("code", et_yzm.getText().toString());
        params.put("password", et_pwd.getText().toString());
        // `uuid` is the value stored by the most recent successful `getUuid`.
        params.put("uuid", uuid);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody stringBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // On success the server's `result_info` is shown and the screen closes; on error only the
        // message is shown and the form stays open.
        OkgoUtils.put(HttpCST.FORGET, stringBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean body) {
                toast(body.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean stringBean) {
                toast(stringBean.result_info);
            }
        });
    }
}
