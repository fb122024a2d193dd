/*
 * Collects a two-party agreement form (each party's name and ID number, a start and end date, a
 * required summary and optional supplementary text) and sends it for document generation. One
 * shared date picker fills either date, and the type field chooses which one. Submission validates
 * the fields in a fixed order, then sends a GET to usageverify with "/3" appended, and only if
 * that succeeds posts the fields as JSON to the writing endpoint. A successful post opens
 * AiShengchengLoadActivity with the response body. The static ACache.success flag stays at 1 while
 * a request is running, which blocks overlapping submits.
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

public class WenshuGongzhengActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_jia)
    EditText et_jia;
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
    @BindView(R.id.tv_style)
    TextView tv_style;

    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Built once in showTimePicker and used for both date fields; onTimeSelect reads type to
     * decide which date it writes.
     */
    private TimePickerView pvTime = null;
    /**
     * Uses the yyyy-MM-dd pattern both for the strings sent to the server and for removing the
     * time of day from the picker's default.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String categoryName;
    private String categoryId;
    private String processId;
    private String instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_gongzheng);
        ButterKnife.bind(this);
        titlebar.setListener((view, action, extra) -> finish());
        // The flag is static, so it is cleared on entry; a value of 1 left from elsewhere would
        // otherwise block the first submit on this screen.
        ACache.success = 0;
        // The extra "id" is sent as categoryId and the extra "processId" is sent as typeId in the
        // posted body.
        categoryId = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        categoryName = getIntent().getStringExtra("categoryName");
        instance = getIntent().getStringExtra("instance");
        tv_style.setText(categoryName);
        et_gongzheng.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 500, so 12 typed characters read "12/500"; this
                // listener only displays the count and does not enforce it.
                tv_gongzheng.setText(s.length() + "/500");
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
                tv_content.setText(s.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Must run before any date field is tapped, because onClick calls pvTime.show() without a
        // null check.
        showTimePicker();
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Hides the keyboard on any scroll of the form.
                hideSoftInput();
            }
        });
    }

    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time://选择开始时间
                // The type is set before the picker opens, so the chosen date goes to the start
                // field; "1" below routes it to the end field.
                type = "0";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_end_time://选择结束时间
                type = "1";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_submit://提交
                // Checks stop at the first empty field and show a prompt specific to that field;
                // the supplementary et_content is never checked, so it may be empty.
                if (TextUtils.isEmpty(et_jia.getText().toString())){
                    toast("请输入甲方姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_jia_card.getText().toString())){
                    toast("请输入甲方身份证号");
                    return;
                }
                if (TextUtils.isEmpty(et_yi.getText().toString())){
                    toast("请输入乙方姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_yi_card.getText().toString())){
                    toast("请输入乙方身份证号");
                    return;
                }
                if (TextUtils.isEmpty(stratTime)){
                    toast("请选择公证开始生效时间");
                    return;
                }
                if (TextUtils.isEmpty(entTime)){
                    toast("请选择公证结束生效时间");
                    return;
                }
                if (TextUtils.isEmpty(et_gongzheng.getText().toString())){
                    toast("请输入公证约定内容概要");
                    return;
                }
                // The two yyyy-MM-dd strings are compared with timeCompare; any result of 1 or
                // less is rejected with the prompt that the start must be earlier than the end.
                if (timeCompare(stratTime,entTime)<=1){
                    toast("开始时间应小于结束时间");
                    return;
                }
                // Two gates apply: the debounce check and the busy flag. The flag is set to 1
                // before the request, so later taps do nothing until a callback resets it to 0.
                if (isFastClick()) {
                    if (ACache.success == 0) {
                        ACache.success = 1;
                        getcishu();
                    }
                }
                break;
        }

    }

    /**
     * Sends a GET with an empty parameter map to the usage-verify URL with "/3" appended. submit
     * runs only on onTransformSuccess, and both failure callbacks reset the flag so the user can
     * tap submit again.
     */
    private void getcishu() {
        HashMap map = new HashMap<>();
        OkgoUtils.get(HttpCST.usageverify + "/3", map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String body) {
                submit();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ACache.success = 0;
            }
        });
    }

    private void submit() {
        // The flag is already 1 from onClick; setting it again keeps it marked busy for the
        // duration of the post.
        ACache.success = 1;
        Map<String, Object> map = new HashMap<>();
        // The server keys are aname/bname for the two names and aidcardNumber/bidcardNumber for
        // the ID numbers; both dates go as yyyy-MM-dd strings.
        map.put("categoryId", categoryId);
        map.put("typeId",processId);
        map.put("aname", et_jia.getText().toString());
        map.put("aidcardNumber",et_jia_card.getText().toString());
        map.put("bname", et_yi.getText().toString());
        map.put("bidcardNumber", et_yi_card.getText().toString());
        map.put("effectiveTime", stratTime);
        map.put("expireTime", entTime);
        map.put("contractStipulation", et_gongzheng.getText().toString());
        map.put("supplementary", et_content.getText().toString());
        JSONObject object = new JSONObject(map);
        // The JSON is sent as a raw application/json request body, not as form parameters.
        RequestBody bbBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        OkgoUtils.post(HttpCST.writing, bbBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // Clears the busy flag, then passes the whole response body under "instance" to
                // the loading screen through overlayResult.
                ACache.success = 0;
                Bundle bundle = new Bundle();
                bundle.putString("instance", body);
                overlayResult(AiShengchengLoadActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success = 0;
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Both stay null until the picker sets them, which is why submit requires both to be
     * non-empty.
     */
    private String stratTime, entTime;
    private String type = "0";//0.代表开始时间 1代表结束时间

    public void showTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type.equals("0")) {
                    tv_start_time.setText(getFormateDate(date));
                    // The label and the stored value get the same formatted string.
                    stratTime = getFormateDate(date);
                } else {
                    tv_end_time.setText(getFormateDate(date));
                    entTime = getFormateDate(date);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.c33))
                .setCancelColor(getResources().getColor(R.color.c33))
                .setTextColorOut(getResources().getColor(R.color.c99))
                .setSubmitColor(getResources().getColor(R.color.text_2f62))
                .setSubCalSize(15)
                .setOutSideColor(getResources().getColor(R.color.dialog_bg))
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();

        // 默认选中今天（去掉时分秒）
        Calendar calendar = Calendar.getInstance();
        try {
            // Formatting and then parsing today drops the hours, minutes and seconds. If parsing
            // failed, the exception is ignored and the calendar keeps the current moment.
            calendar.setTime(dateFormat.parse(dateFormat.format(new Date())));
        } catch (ParseException e) {
        }
        pvTime.setDate(calendar);
        // The picker's rv_topbar view gets the shape_white_top_10 background.
        View v = pvTime.findViewById(R.id.rv_topbar);
        v.setBackgroundResource(R.drawable.shape_white_top_10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code NICKNAME, whatever its resultCode, makes this screen return
        // RESULT_OK with an empty Intent and close.
        if (requestCode == NICKNAME) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
