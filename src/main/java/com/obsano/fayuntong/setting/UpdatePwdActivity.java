/*
 * Resets an account password through a phone number and an SMS code. "Get code" checks the phone
 * number and shows a slider-puzzle dialog. When the puzzle is passed, getUuid() asks the server to
 * send a code, stores the uuid from the reply and starts a 60-second countdown on the button.
 * Submit then checks every field in a fixed order and sends phone, code, new password and uuid in
 * a PUT request. The uuid field is the state shared between these steps: submit is refused until a
 * code request has succeeded.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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

public class UpdatePwdActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.et_pwd_again)
    EditText et_pwd_again;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Each flag is true while its password field shows plain text; every tap on the matching
     * toggle flips it.
     */
    Boolean isPwd = false;
    Boolean isPwdAgain = false;

    /**
     * Set only by a successful code request; while it is null or empty, submit stops with the "get
     * code first" toast.
     */
    String uuid;

    /**
     * A 60000 ms countdown with a 1000 ms tick, tied to tvGetCode; it is cancelled in onDestroy.
     */
    TimeCount count;
    private BlockPuzzleDialog blockPuzzleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);

        // Expects the launching intent to carry a "name" extra for the title.
        titlebar.getCenterTextView().setText(getIntent().getExtras().getString("name"));
        titlebar.setListener((v, action, name) -> {
            finish();
        });

        count = new TimeCount(UpdatePwdActivity.this, 60000, 1000, tvGetCode);

        // Prefills the phone number from the stored "tel" preference; the field is left empty if
        // none is stored.
        et_phone.setText(MyPreferenceManager.getString("tel", ""));


        blockPuzzleDialog = new BlockPuzzleDialog(this);
        // Passing the puzzle restores full opacity and only then requests the code. Closing the
        // dialog dismisses it and also restores opacity, without any request.
        blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String token) {
                setBackBackground(1f);
                getUuid();

            }

            @Override
            public void onFinishClick() {
                blockPuzzleDialog.dismiss();
                setBackBackground(1f);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer update tvGetCode after the screen is gone.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts the JSON body {telephone, checkStatus: "2"} to SENDMESSAGECODE. On success it keeps
     * the returned uuid and starts the countdown, creating a new timer if count is null. On
     * failure it shows the server's result_info.
     */
    private void getUuid() {
        Map map = new HashMap();
        map.put("telephone", et_phone.getText().toString());
        map.put("checkStatus", "2");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.SENDMESSAGECODE, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                uuid = userInfoBean.uuid;
                if (count != null) {
                    count.start();
                } else {
                    count = new TimeCount(UpdatePwdActivity.this, 60000, 1000, tvGetCode);
                    count.start();
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);

            }
        });
    }

    @OnClick({R.id.cb_pwd, R.id.cb_pwd_again, R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_pwd:
                // Switches between a visible and a hidden password input type; et_pwd_again is
                // handled the same way below.
                if (isPwd) {
                    isPwd = false;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwd = true;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.cb_pwd_again:
                if (isPwdAgain) {
                    isPwdAgain = false;
                    et_pwd_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPwdAgain = true;
                    et_pwd_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_get_code:
                // The empty check uses trimmed text, but the length check does not, so
                // "1380013800" (10 digits) and any text padded with spaces both fail the
                // 11-character test.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                } else if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    if (et_phone.getText().toString().length() != 11) {
                        toast("请输入正确的手机号");
                    } else {
                        // Dims the window to 0.7 while the puzzle is shown; the dialog listener
                        // restores it to 1.
                        setBackBackground(0.7f);
                        blockPuzzleDialog.show();
                    }
                }
                break;
            // Checks run in order: phone present, 11 characters, uuid obtained, code, password,
            // confirmation, then both passwords equal. The first failing check shows its toast and
            // stops.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    toast("请输入手机号");
                } else if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    if (et_phone.getText().toString().length() != 11) {
                        toast("请输入正确的手机号");
                    } else {
                        if (TextUtils.isEmpty(uuid)) {
                            toast("请获取验证码");
                        } else {
                            if (TextUtils.isEmpty(et_yzm.getText().toString())) {
                                toast("请输入验证码");
                            } else {
                                if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                                    toast("请输入密码");
                                } else {
                                    if (TextUtils.isEmpty(et_pwd_again.getText().toString())) {
                                        toast("请输入确认密码");
                                    } else {
                                        if (et_pwd.getText().toString().equals(et_pwd_again.getText().toString())) {
                                            Submit();
                                        } else {
                                            toast("两次密码不一致");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackBackground(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * PUTs telephone, code, password and uuid as JSON to FORGET. On success it shows the server
     * message and closes the screen; on failure it shows the message and stays open so the user
     * can retry.
     */
    private void Submit() {
        Map map = new HashMap();
        map.put("telephone", et_phone.getText().toString());
        map.put("code", et_yzm.getText().toString());
        map.put("password", et_pwd.getText().toString());
        map.put("uuid", uuid);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.FORGET, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                UpdatePwdActivity.this.finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
}
