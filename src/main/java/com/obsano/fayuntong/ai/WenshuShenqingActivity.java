/*
 * Collects an application form with a title, two name fields each with a card-number field, a date
 * and two long text fields, then posts the values to the server as JSON. Submission has three
 * stages: onClick checks each required input in a fixed order and stops at the first empty one,
 * getcishu runs a server check, and submit runs only when that check succeeds. The static
 * ACache.success flag is reset to 0 in onCreate and set to 1 while a request is in flight, so
 * further taps do not start another request; the callbacks put it back to 0. On success the
 * server's reply string is passed to AiShengchengLoadActivity under the key "instance".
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

public class WenshuShenqingActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_yuangao)
    EditText et_yuangao;
    @BindView(R.id.et_yuangao_card)
    EditText et_yuangao_card;
    @BindView(R.id.et_beigao)
    EditText et_beigao;
    @BindView(R.id.et_biaoti)
    EditText et_biaoti;
    @BindView(R.id.et_beigao_card)
    EditText et_beigao_card;
    @BindView(R.id.et_shixiang)
    MyEditText et_shixiang;
    @BindView(R.id.et_liyou)
    MyEditText et_liyou;
    @BindView(R.id.tv_shixiang)
    TextView tv_shixiang;
    @BindView(R.id.tv_liyou)
    TextView tv_liyou;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.sv)
    ScrollView sv;
    private String instance;
    /**
     * The chosen date as returned by getFormateDate. It stays null until the user confirms a date
     * in the picker, which is why submitting requires a pick first.
     */
    private String stratTime;
    /**
     * categoryId and processId come from the launching Intent's "id" and "processId" extras and
     * are sent with the form. Each is null if its extra is missing.
     */
    private String categoryId;
    private String processId;
    private String categoryName;
    /**
     * Built once in onCreate by showTimePicker(). onClick relies on it being non-null when tv_time
     * is tapped.
     */
    private TimePickerView pvTime = null;
    /**
     * Date-only pattern. showTimePicker formats the current time with it and parses it back, which
     * drops the time of day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_shenqing);
        // Binding must follow setContentView so the views exist. The @BindView fields are usable
        // only after this line.
        ButterKnife.bind(this);
        // The lambda ignores action and extra, so any title bar event closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        // ACache.success is static and shared, so it is cleared each time this screen opens. A
        // leftover 1 would otherwise block submission here.
        ACache.success = 0;
        categoryId = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        categoryName = getIntent().getStringExtra("categoryName");
        instance = getIntent().getStringExtra("instance");
        et_liyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500 after every change. For example, typing 12
                // characters shows "12/500". The counter does not itself limit input.
                tv_liyou.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_shixiang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_shixiang.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run before any click on tv_time, since onClick calls pvTime.show() without a null
        // check.
        showTimePicker();
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll of the form closes the keyboard through hideSoftInput().
                hideSoftInput();
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The keyboard is hidden first so it does not cover the picker.
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_submit:
                // The checks run in this order and each returns after one toast, so the user sees
                // only the first missing input. A field holding only spaces passes, because
                // TextUtils.isEmpty tests length alone.
                if (TextUtils.isEmpty(et_biaoti.getText().toString())) {
                    toast("请输入申请标题");
                    return;
                }
                if (TextUtils.isEmpty(et_yuangao.getText().toString())) {
                    toast("请输入申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_yuangao_card.getText().toString())) {
                    toast("请输入申请人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(et_beigao.getText().toString())) {
                    toast("请输入被申请人姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_beigao_card.getText().toString())) {
                    toast("请输入被申请人身份证号");
                    return;
                }
                // stratTime is null until a date is confirmed, and isEmpty treats null as empty.
                if (TextUtils.isEmpty(stratTime)) {
                    toast("请选择申请时间");
                    return;
                }
                if (TextUtils.isEmpty(et_shixiang.getText().toString())) {
                    toast("请输入申请事项内容");
                    return;
                }
                if (TextUtils.isEmpty(et_liyou.getText().toString())) {
                    toast("请输入事实和理由");
                    return;
                }
                // Two guards apply: isFastClick() must return true and ACache.success must still
                // be 0. Setting the flag to 1 before the request keeps a second tap from starting
                // another request while the first is pending.
                if (isFastClick()) {
                    if (ACache.success == 0) {
                        ACache.success = 1;
                        getcishu();
                    }
                }
                break;
        }
    }

    private void getcishu() {
        HashMap<String, String> params = new HashMap<>();
        // Usage check with the server: submit() runs only on success. On error the server's
        // message is shown and the flag is cleared to 0, so the user can tap again.
        OkgoUtils.get(HttpCST.usageverify + "/3", params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String succ) {
                submit();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }

            // On a transport failure the base class's handling runs first, then the flag is
            // cleared so the form can be sent again.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ACache.success = 0;
            }
        });
    }

    private void submit() {
        // The flag stays 1 for the whole post, so onClick ignores taps during the upload.
        ACache.success = 1;
        // The keys are the names the server receives. processId is sent as "typeId" and stratTime
        // as "occurrenceTime".
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("title", et_biaoti.getText().toString());
        params.put("typeId", processId);
        params.put("aname", et_yuangao.getText().toString());
        params.put("aidcardNumber", et_yuangao_card.getText().toString());
        params.put("bname", et_beigao.getText().toString());
        params.put("bidcardNumber", et_beigao_card.getText().toString());
        params.put("occurrenceTime", stratTime);
        params.put("request", et_shixiang.getText().toString());
        params.put("factAndReason", et_liyou.getText().toString());
        // The map becomes a flat JSON object, sent as the request body with media type
        // application/json.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.writing, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String succ) {
                // The flag is cleared before leaving, then the reply text goes to
                // AiShengchengLoadActivity under "instance" through overlayResult.
                ACache.success = 0;
                Bundle bundle = new Bundle();
                bundle.putString("instance", succ);
                overlayResult(AiShengchengLoadActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }
        });
    }

    public void showTimePicker() {//创建时间选择器
        // Only the first three of the six setType flags are on, so the picker shows only its first
        // three columns. Tapping outside the picker dismisses it.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label and stratTime get the same formatted string, so what is shown is
                // exactly what submit sends.
                tv_time.setText(getFormateDate(date));
                stratTime = getFormateDate(date);
            }
        })
                .setTitleText("")//标题文字
                .setDividerColor(getResources().getColor(R.color.transparent))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.c33))//设置选中项的颜色
                .setCancelColor(getResources().getColor(R.color.c33))//取消按钮文字颜色
                .setTextColorOut(getResources().getColor(R.color.c99))//分割线以外的文字颜色
                .setSubmitColor(getResources().getColor(R.color.text_2f62))//确定按钮文字颜色
                .setSubCalSize(15)//确定和取消按钮文字大小
                .setOutSideColor(getResources().getColor(R.color.dialog_bg))//遮罩背景颜色
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)// 点击外部dismiss
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间的label文字，隐藏其他label
                .build();
        // Starts the wheels on today: formatting with "yyyy-MM-dd" and parsing back turns 15:30
        // today into 00:00 today. If parsing threw, the calendar would keep the current time.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(dateFormat.format(new Date())));
        } catch (ParseException e) {
        }
        // This only sets the starting position; stratTime stays null until the user confirms a
        // choice.
        pvTime.setDate(calendar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the request code equals NICKNAME, this screen reports RESULT_OK with an empty
        // Intent to its caller and closes.
        if (requestCode == NICKNAME) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
