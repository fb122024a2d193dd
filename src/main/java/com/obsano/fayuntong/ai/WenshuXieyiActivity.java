/*
 * Runs a form screen for a two-party agreement and submits it to the server. The form holds a
 * title, a name and an ID number for each party, start and end dates, a required summary and an
 * optional supplementary text. A submit tap checks the fields in a fixed order and checks the
 * shared ACache.success flag. It then runs a GET usage check, and only that check's success starts
 * the JSON POST. The POST's success string is passed on as "instance" to AiShengchengLoadActivity.
 * One date picker serves both date fields, and `type` records which field opened it.
 */
package com.obsano.fayuntong.ai;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgonew.model.Response;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WenshuXieyiActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_jia)
    EditText et_jia;
    @BindView(R.id.et_biaoti)
    EditText et_biaoti;
    @BindView(R.id.et_jia_card)
    EditText et_jia_card;
    @BindView(R.id.et_yi)
    EditText et_yi;
    @BindView(R.id.et_yi_card)
    EditText et_yi_card;
    @BindView(R.id.et_gongzheng)
    MyEditText et_gongzheng;
    @BindView(R.id.et_content)
    MyEditText et_content;
    @BindView(R.id.tv_gongzheng)
    TextView tv_gongzheng;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Built by showTimePicker at the end of onCreate; onClick calls show() on it, so it must exist
     * before any date tap.
     */
    private TimePickerView pvTime = null;
    /**
     * stratTime and entTime are set only by the picker callback and stay null until a date is
     * chosen, which submit checks for. The other four come from the launching Intent, and
     * getStringExtra gives null for a missing extra.
     */
    private String stratTime,entTime,categoryId,processId,categoryName,instance;
    /**
     * Used in showTimePicker to cut the current time down to a day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * "0" sends the next picker selection to the start date and "1" to the end date; onClick sets
     * it before each show().
     */
    private String type = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_xieyi);
        ButterKnife.bind(this);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });
        // ACache.success is a shared flag: 0 lets a submit start, and a submit sets it to 1 while
        // its usage check or post is pending. It is reset here so a value left by an earlier
        // screen can't block this one.
        ACache.success=0;
        // categoryId is sent as "categoryId" and processId as "typeId" in the POST body.
        categoryId = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        categoryName = getIntent().getStringExtra("categoryName");
        instance = getIntent().getStringExtra("instance");

        // The counter shows the current length followed by "/500", e.g. 12 typed characters give
        // "12/500"; the watcher only displays the count and blocks nothing.
        et_gongzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tv_gongzheng.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tv_content.setText(s.length()+"/500");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The picker is built here, once, so later taps only show it again.
        showTimePicker();
        // Any scroll of the form hides the keyboard so it does not cover fields.
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftInput();
            }
        });
    }
    /**
     * ButterKnife binds the three views to this handler through debouncing listeners in
     * WenshuXieyiActivity_ViewBinding.
     */
    @OnClick({R.id.tv_end_time,R.id.tv_start_time,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_start_time:
                // Set before show() so onTimeSelect writes the start field; the end case below
                // sets "1".
                type = "0";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_end_time:
                type = "1";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_submit:
                // Checks run top to bottom, and the first failing one shows its message and
                // returns, so each tap shows at most one message. et_content is not checked and
                // may be empty.
                if(TextUtils.isEmpty(et_biaoti.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u534f\u8bae\u6807\u9898");
                    return;
                }
                if(TextUtils.isEmpty(et_jia.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u7532\u65b9\u59d3\u540d");
                    return;
                }
                if(TextUtils.isEmpty(et_jia_card.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u7532\u65b9\u8eab\u4efd\u8bc1\u53f7");
                    return;
                }
                if(TextUtils.isEmpty(et_yi.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u4e59\u65b9\u59d3\u540d");
                    return;
                }
                if(TextUtils.isEmpty(et_yi_card.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u4e59\u65b9\u8eab\u4efd\u8bc1\u53f7");
                    return;
                }
                if(TextUtils.isEmpty(stratTime)){
                    toast("\u8bf7\u8f93\u5165\u534f\u8bae\u5f00\u59cb\u751f\u6548\u65f6\u95f4");
                    return;
                }
                if(TextUtils.isEmpty(entTime)){
                    toast("\u8bf7\u8f93\u5165\u534f\u8bae\u7ec8\u6b62\u5931\u6548\u65f6\u95f4");
                    return;
                }
                if(TextUtils.isEmpty(et_gongzheng.getText().toString())){
                    toast("\u8bf7\u8f93\u5165\u534f\u8bae\u7ea6\u5b9a\u5185\u5bb9\u6982\u8981");
                    return;
                }
                // Submission goes on only when timeCompare returns more than 1 for the start and
                // end strings.
                if(timeCompare(stratTime,entTime)<=1){
                    toast("\u5f00\u59cb\u65f6\u95f4\u5e94\u5c0f\u4e8e\u7ed3\u675f\u65f6\u95f4");
                    return;
                }
                // This runs after validation, so a fast second tap still sees validation messages,
                // and isFastClick only gates the network path.
                if (!isFastClick()) {
                    return;
                }
                // A check or post is already pending while the flag is 1, so a second submit is skipped.
                if(ACache.success==0) {
                    ACache.success = 1;
                    getcishu();
                }
                break;
        }
    }

    /**
     * Asks the server to verify usage before posting. submit() runs only on success; on error the
     * flag is cleared to 0, so the user can tap again.
     */
    private void getcishu() {
        Map<String, String> params = new HashMap<>();
        // The params map is empty, so the request carries only the path with "/3" appended.
        OkgoUtils.get(HttpCST.usageverify + "/3", params, new MyStringRowsCallback(){
            @Override
            public void onTransformSuccess(String rows) {
                // The rows value is ignored; any success leads straight to the POST.
                submit();

            }

            @Override
            public void onTransformError(ToastBean data) {
                ACache.success = 0;
                toast(data.result_info);

            }

            @Override
            public void onError(Response<String> response) {
                // The parent's error handling runs first, then the flag is cleared so the form can
                // be resent.
                super.onError(response);
                ACache.success = 0;
            }
        });
    }

    private void submit() {
        // The flag is already 1 when submit is reached from getcishu; setting it again keeps it 1
        // for the whole POST.
        ACache.success = 1;
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("title", et_biaoti.getText().toString());
        params.put("typeId", processId);
        params.put("aname", et_jia.getText().toString());
        params.put("aidcardNumber", et_jia_card.getText().toString());
        params.put("bname", et_yi.getText().toString());
        params.put("bidcardNumber", et_yi_card.getText().toString());
        params.put("effectiveTime", stratTime);
        params.put("expireTime", entTime);
        params.put("contractStipulation", et_gongzheng.getText().toString());
        params.put("supplementary", et_content.getText().toString());
        // Every value is a string from the form or the Intent, and each map key becomes one JSON
        // field of the body.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.writing, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // The flag is cleared before the next screen opens, so coming back to this form
                // allows another submit.
                ACache.success = 0;
                Bundle bundle = new Bundle();
                bundle.putString("instance", data);
                // The server's data string goes unchanged to the next screen under the "instance"
                // key.
                overlayResult(AiShengchengLoadActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean data) {
                ACache.success = 0;
                toast(data.result_info);
            }
        });
    }


    public void showTimePicker() {//时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted date goes into the visible field and into the string that
                // submit checks and sends.
                if(type.equals("0")){
                    tv_start_time.setText(getFormateDate(date));
                    stratTime = getFormateDate(date);
                }else{
                    tv_end_time.setText(getFormateDate(date));
                    entTime = getFormateDate(date);
                }

            }
        }).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.c33))
                .setCancelColor(getResources().getColor(R.color.c33))
                .setTextColorOut(getResources().getColor(R.color.c99))
                .setSubmitColor(getResources().getColor(R.color.text_2f62))
                .setSubCalSize(15)
                .setOutSideColor(getResources().getColor(R.color.dialog_bg))
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        Calendar birthDate = Calendar.getInstance();
        try {
            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day: a call at
            // 14:30 gives today at 00:00. If parsing fails, birthDate keeps the full current time
            // from getInstance.
            Date mydata = dateFormat.parse(dateFormat.format(new Date()));
            birthDate.setTime(mydata);
        } catch (ParseException e) {
        }
        // The picker opens on today's date.
        pvTime.setDate(birthDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for NICKNAME, with any result code, finishes this screen and reports RESULT_OK
        // with an empty Intent to its own caller.
        if (requestCode == NICKNAME) {
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }
}
