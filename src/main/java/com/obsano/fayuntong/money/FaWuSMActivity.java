/*
 * Collects a home-visit request and posts it as JSON. The user enters a phone number, picks a
 * visit time within a range from the current minute to the end of 2100, picks province, city and
 * district through PickCityUtil, and types an address and a description of up to 140 characters.
 * Picker callbacks store their results in fields (time, provinceIds and the rest). onClick checks
 * those fields and the text inputs in a fixed order and stops at the first gap. submit() then
 * sends everything to HttpCST.HOMEDETAIL and, on success, returns RESULT_OK and closes.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FaWuSMActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)

    CommonTitleBar titleBar;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_xuqiu)
    EditText et_xuqiu;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private TimePickerView pvTime = null;
    /**
     * Minute precision with no seconds. Formatting then parsing with it truncates a Date to the
     * start of its minute.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * start and end bound the time picker's range. start is reset to the current minute on each
     * ll_time click; end is set once in onCreate.
     */
    private Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private PickCityUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fw_sm);
        ButterKnife.bind(this);
        titleBar.setListener((v, action, extra) -> {
            // action 2: left title bar button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        util = new PickCityUtil(this);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // SimpleDateFormat is lenient by default, so minute 60 rolls over and end becomes
            // 2100-12-31 13:00.
            Date date = format.parse("2100-12-31 12:60");
            end.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        et_xuqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count against 140, e.g. 25 characters shows "25/140".
                // Reading et_xuqiu instead of s gives the same text.
                tv_num.setText(String.valueOf(et_xuqiu.getText().length()) + "/140");
            }
        });
    }

    /**
     * Filled only by pickCityData. The ids and names are sent separately in submit(), and
     * provinceIds being empty means no pick has happened yet.
     */
    String provinceIds, cityIds, provinces, citys, regionId, regions;

    @Override
    public void pickCityData(String pname, String pcode, String cname, String ccode, String rname, String rcoed) {
        provinceIds = pcode;
        provinces = pname;
        cityIds = ccode;
        citys = cname;
        regionId = rcoed;
        regions = rname;
        // Names are joined with no separator, e.g. province "A", city "B" and district "C" display
        // as "ABC".
        location = pname + cname + rname;
        tv_location.setText(location);
    }

    @Override
    public void pickCityDataDiss() {

    }

    @Override
    public void pickCityDataGrade(String s, String s1, String s2) {

    }

    /**
     * Stays null until a time is picked and becomes "" when a pick is rejected. In both cases the
     * isEmpty check in onClick blocks submission.
     */
    private String time;

    public void showTimePicker() {
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Overwritten in both branches below: set to the formatted date when accepted, ""
                // when rejected.
                time = getFormateDateTime(date);

                // Compares the pick with the current minute. Only a result of 1 from timeCompares
                // is accepted; any other result leads to a toast and clears time.
                if (timeCompares(getFormateDateTime(date), dateFormat.format(new Date())) == 1) {
                    tv_time.setText(getFormateDateTime(date));
                    time=getFormateDateTime(date);
                } else {
                    toast("上门时间应大于当前时间");
                    time = "";
                }
            }
        }).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.text_e5f2))
                .setTitleColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.c99))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(start, end)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .build();
        // Format-then-parse drops seconds and milliseconds, e.g. 10:15:42.300 becomes
        // 10:15:00.000, so the wheels open on the current minute.
        Calendar nowTime = Calendar.getInstance();
        try {
            nowTime.setTime(dateFormat.parse(dateFormat.format(new Date())));
        } catch (ParseException e) {

        }
        pvTime.setDate(nowTime);
        // The picker builds its own views; this reaches into its top bar by id to give it rounded
        // white top corners.
        pvTime.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top_10);
    }

    private String location;

    @OnClick({R.id.ll_time, R.id.tv_location, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                // Hides the keyboard first so it does not cover the picker.
                hideSoftInput();
                try {
                    Date date = dateFormat.parse(dateFormat.format(new Date()));
                    // Resets the lower bound to the current minute before the picker is built,
                    // because showTimePicker reads start when it builds the range.
                    start.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                showTimePicker();
                // showTimePicker builds a new picker on each call, so the one shown here always
                // uses the current range.
                pvTime.show();
                break;
            case R.id.tv_location:
                util.start();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // The empty check above used trimmed text, but this length check does not trim: "
                // 13800000000" has length 12 and is rejected.
                if (!TextUtils.isEmpty(et_tel.getText().toString().trim())
                        && et_tel.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    toast("请选择上门时间");
                    return;
                }
                // Only the province id is checked. pickCityData sets all six location fields
                // together, so one check covers the whole pick.
                if (TextUtils.isEmpty(provinceIds)) {
                    toast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(et_address.getText().toString())) {
                    toast("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(et_xuqiu.getText().toString())) {
                    toast("请输入需求描述");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        JSONObject jsonObject = new JSONObject();
        try {
            // userId comes from stored preferences, defaulting to "" when no "id" is saved.
            jsonObject.put("userId", MyPreferenceManager.getString("id", ""));
            jsonObject.put("telephone", et_tel.getText().toString());
            jsonObject.put("serviceTime", time);
            jsonObject.put("provinceId", provinceIds);
            jsonObject.put("province", provinces);
            jsonObject.put("cityId", cityIds);
            jsonObject.put("city", citys);
            jsonObject.put("regionId", regionId);
            jsonObject.put("region", regions);
            jsonObject.put("address", et_address.getText().toString());
            jsonObject.put("need", et_xuqiu.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is raw JSON, not form fields, with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.HOMEDETAIL, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                toast(result.result_info);
                Intent i = new Intent();
                // Returns RESULT_OK with an empty intent to whichever activity started this one
                // for a result, then closes.
                setResult(RESULT_OK, i);
                finish();
            }

            @Override
            public void onTransformError(ToastBean result) {
                toast(result.result_info);
            }
        });
    }
}
