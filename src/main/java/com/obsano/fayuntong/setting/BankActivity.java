/*
 * Screen for viewing and saving the user's bank details. On create it binds the views, makes any
 * title-bar action close the screen and posts the stored token to load saved values into the four
 * fields. Submitting validates the fields in a fixed order and, if all pass, posts them with the
 * token. Success shows the server message and closes the screen, while an error shows the message
 * and leaves the form open for another try.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.YinHang;

import org.json.JSONException;
import org.json.JSONObject;

public class BankActivity extends CCBaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_huhang)
    EditText et_huhang;
    @BindView(R.id.et_yinhang)
    EditText et_yinhang;
    @BindView(R.id.et_yinhangka)
    EditText et_yinhangka;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        // Must follow setContentView: the binding looks the views up in the inflated layout and
        // fails on any required view that is absent.
        ButterKnife.bind(this);
        //点击事件和标题处理
        titlebar.setListener((view, action, extra) -> finish());
        getDate();
    }

    private void getDate() {
        JSONObject json = new JSONObject();
        // A JSONException is only logged, and the request still goes out with whatever was added.
        try {
            json.put("access_token", MyPreferenceManager.getString("token",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same endpoint as the save in sure; this body carries only the token.
        OkgoUtils.post(HttpCST.BASEURL, json.toString(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(response, BankBean.class);
                // Each field gets the saved value if it is non-empty, otherwise it stays blank
                // with an input hint, so a first visit shows four hints.
                if(TextUtils.isEmpty(bean.info.name)){
                    et_name.setHint("请输入真实姓名");
                }else{
                    et_name.setText(bean.info.name);
                }
                if(TextUtils.isEmpty(bean.info.bank_point)){
                    et_huhang.setHint("请输入开户行");
                }else{
                    et_huhang.setText(bean.info.bank_point);
                }
                if(TextUtils.isEmpty(bean.info.bank_name)){
                    et_yinhang.setHint("请输入银行");
                }else{
                    et_yinhang.setText(bean.info.bank_name);
                }
                if(TextUtils.isEmpty(bean.info.bank_num)){
                    et_yinhangka.setHint("请输入卡号");
                }else{
                    et_yinhangka.setText(bean.info.bank_num);
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                // A load failure leaves the fields as laid out and only shows the server's
                // result_info.
                toast(bean.result_info);
            }

        });
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // bankPoint holds the et_huhang text, bankNum the et_yinhangka card number and bankName
            // the et_yinhang text.
            String name = et_name.getText().toString().trim();
            String bankPoint = et_huhang.getText().toString().trim();
            String bankNum = et_yinhangka.getText().toString().trim();
            String bankName = et_yinhang.getText().toString().trim();

            // Checks stop at the first failure, in this order: name, bankPoint, bankNum, bankName,
            // so only that one message is shown.
            if (TextUtils.isEmpty(name)) {
                toast("请输入您的姓名");
                return;
            }
            if (TextUtils.isEmpty(bankPoint)) {
                toast("请输入开户行");
                return;
            }
            // luhmCheck returns the string "true" for an accepted number and otherwise text that
            // is shown as is; it is called a second time to get that text.
            if (!"true".equals(YinHang.luhmCheck(bankNum))) {
                toast(YinHang.luhmCheck(bankNum));
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                toast("请输入银行");
                return;
            }
            // Argument order matters: bankName is sent as bank_name and bankNum as bank_num.
            sure(name,bankPoint,bankName,bankNum);


        }
    }

    private void sure(String name,String bankPoint,String bankName,String bankNum) {
        JSONObject json = new JSONObject();
        try {
            // The four keys below match the BankBean.info fields that getDate displays.
            json.put("access_token", MyPreferenceManager.getString("token",""));
            json.put("bank_name", bankName);//银行
            json.put("bank_num", bankNum);//卡号
            json.put("name", name);
            json.put("bank_point", bankPoint);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkgoUtils.post(HttpCST.BASEURL, json.toString(), new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {

                toast(response.result_info);
                // The screen closes only on success, after showing the server's result_info.
                finish();
            }
            @Override
            public void onTransformError(ToastBean bean) {
                // On error the screen stays open with the user's input intact.
                toast(bean.result_info);
            }
        });
    }
}
