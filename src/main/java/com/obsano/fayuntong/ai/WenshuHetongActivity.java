/*
 * Collects the parties, validity dates and clause texts for a contract of the category named in
 * the starting Intent, checks them and sends them to the server to generate a contract. onCreate
 * reads the category and shapes the form: for "劳动合同" the first party is fixed as a company and the
 * second as a person, while other categories let the user pick each party's identity, which
 * relabels that party's inputs. onClick handles taps, and the two pickers report back through
 * onTimeSelect and pickCityDataGrade, using the type and jia fields to know which date or party is
 * being edited. Submission checks the usage count, posts a JSON body, then opens a loading screen
 * with the server's reply, while the static ACache.success flag blocks overlapping requests.
 */
package com.obsano.fayuntong.ai;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyEditText;
import com.obsano.fayuntong.util.PickCityUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 合同生成首页
 *
 */
public class WenshuHetongActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.et_jia)
    EditText et_jia;
    @BindView(R.id.et_jia_card)
    android.widget.EditText et_jia_card;
    @BindView(R.id.et_yi)
    android.widget.EditText et_yi;
    @BindView(R.id.et_yi_card)
    android.widget.EditText et_yi_card;
    @BindView(R.id.et_gongzheng)
    MyEditText et_gongzheng;
    @BindView(R.id.tv_gongzheng)
    TextView tv_gongzheng;
    @BindView(R.id.et_hezuo)
    MyEditText et_hezuo;
    @BindView(R.id.tv_hezuo)
    TextView tv_hezuo;
    @BindView(R.id.et_content)
    MyEditText et_content;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_start_time)
    android.widget.TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_jia_name)
    TextView tv_jia_name;
    @BindView(R.id.tv_jia_select)
    TextView tv_jia_select;
    @BindView(R.id.ll_jia)
    LinearLayout ll_jia;
    @BindView(R.id.ll_yi)
    LinearLayout ll_yi;
    @BindView(R.id.tv_yi_name)
    TextView tv_yi_name;
    @BindView(R.id.tv_yi_select)
    TextView tv_yi_select;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.ll_jiafang)
    LinearLayout ll_jiafang;
    @BindView(R.id.ll_yi_shenfen)
    LinearLayout ll_yi_shenfen;
    @BindView(R.id.tv_jia_names)
    TextView tv_jia_names;
    @BindView(R.id.tv_yi_names)
    TextView tv_yi_names;
    /**
     * Built once in showTimePicker during onCreate and reused for both dates; onClick calls show()
     * on it, so it must be built before any tap.
     */
    private TimePickerView pvTime = null;
    /**
     * Gives both the picker's starting day and the "yyyy-MM-dd" strings stored in stratTime and
     * entTime that are posted as effectiveTime and expireTime.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Chooses which date the shared time picker fills: "0" is the start date, anything else the
     * end date. onClick sets it just before showing the picker.
     */
    private String type = "0";
    private String stratTime;
    private String entTime;
    /**
     * Tells pickCityDataGrade which party the identity picker was opened for: "0" for the first
     * party, "1" for the second.
     */
    private String jia = "0";
    private PickCityUtil util;
    /**
     * Both identity choices are built in onCreate and reused for each party's picker, so the two
     * parties offer the same pair of options.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    /**
     * jiaName and yiName stay null in labor-contract mode, because that mode hides the identity
     * pickers; only the other branch of the submit checks reads them.
     */
    private String jiaName;
    private String yiName;
    private String processId;
    private String categoryId;
    private String categoryName;
    private String instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_hetong);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> finish());
        util = new PickCityUtil(this);
        // ACache.success is static and can outlive an earlier screen, so it is cleared here; a
        // leftover 1 would make the submit tap do nothing.
        ACache.success = 0;
        categoryId = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        categoryName = getIntent().getStringExtra("categoryName");
        instance = getIntent().getStringExtra("instance");
        tv_style.setText(categoryName);
        listGuimo.clear();
        PendBean.Data da=new PendBean.Data("1","企业法人");
        listGuimo.add(da);
        da =new PendBean.Data("1","自然人");
        listGuimo.add(da);
        // A labor contract hides the identity pickers and shows both parties' inputs at once, with
        // the first party labeled as a company; other categories hide the inputs until an identity
        // is chosen in pickCityDataGrade.
        if(categoryName.equals("劳动合同")){
            ll_jiafang.setVisibility(View.GONE);//甲乙双方
            tv_jia_name.setText("公司名称");
            et_jia.setHint("请输入公司名称");
            tv_jia_names.setText("社会信用代码");
            et_jia_card.setHint("请输入社会信用代码");
            ll_jia.setVisibility(View.VISIBLE);
            ll_yi.setVisibility(View.VISIBLE);
            ll_yi_shenfen.setVisibility(View.GONE);//自然人 或企业法人
        }else{
            ll_jiafang.setVisibility(View.VISIBLE);//甲乙双方
            ll_jia.setVisibility(View.GONE);
            ll_yi.setVisibility(View.GONE);
            ll_yi_shenfen.setVisibility(View.VISIBLE);//自然人 或企业法人
        }

        // Each of the three text watchers shows its field's current length over 500 under the
        // field, e.g. typing 12 characters shows "12/500"; the count only displays and does not
        // cut the text.
        et_gongzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                tv_gongzheng.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                tv_content.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_hezuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                tv_hezuo.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run before any tap reaches onClick, which shows pvTime without checking it for
        // null.
        showTimePicker();
        // Any scroll of the form closes the soft keyboard, so it does not cover the field the user
        // scrolls to.
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftInput();
            }
        });
    }


    @OnClick({R.id.tv_jia_select, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_submit,R.id.tv_yi_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jia_select:
                // The value set here stays until the next tap, so pickCityDataGrade writes the
                // choice to whichever party was tapped last.
                jia = "0";
                hideSoftInput();
                util.grade(listGuimo);
                break;
            case R.id.tv_yi_select:
                jia = "1";
                hideSoftInput();
                util.grade(listGuimo);
                break;
            case R.id.tv_start_time:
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
                // The checks run in on-screen order and stop at the first empty field, so only one
                // message shows per tap. A labor contract always checks company name and credit
                // code for the first party and name and ID number for the second.
                if(categoryName.equals("劳动合同")) {
                    if (TextUtils.isEmpty(et_jia.getText().toString())) {
                        toast("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(et_jia_card.getText().toString())) {
                        toast("请输入社会信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_yi.getText().toString())) {
                        toast("请输入乙方姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_yi_card.getText().toString())) {
                        toast("请输入乙方身份证号");
                        return;
                    }
                }else{
                    // Outside labor contracts each party's identity must be picked first; the
                    // choice only changes which message names an empty field, because both
                    // identities use the same two inputs.
                    if (TextUtils.isEmpty(jiaName)) {
                        toast("请选择甲方身份");
                        return;
                    }
                    if (jiaName.equals("企业法人")) {
                        if (TextUtils.isEmpty(et_jia.getText().toString())) {
                            toast("请输入甲方公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(et_jia_card.getText().toString())) {
                            toast("请输入甲方社会信用代码");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(et_jia.getText().toString())) {
                            toast("请输入甲方姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(et_jia_card.getText().toString())) {
                            toast("请输入甲方身份证号");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(yiName)) {
                        toast("请选择乙方身份");
                        return;
                    }
                    if (yiName.equals("企业法人")) {
                        if (TextUtils.isEmpty(et_yi.getText().toString())) {
                            toast("请输入乙方公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(et_yi_card.getText().toString())) {
                            toast("请输入乙方社会信用代码");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(et_yi.getText().toString())) {
                            toast("请输入乙方姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(et_yi_card.getText().toString())) {
                            toast("请输入乙方身份证号");
                            return;
                        }
                    }
                }

                // Dates are checked after the parties. The supplementary text in et_content is
                // never checked and may be sent empty.
                if(TextUtils.isEmpty(stratTime)){
                    toast("请选择合同开始生效时间");
                    return;
                }
                if(TextUtils.isEmpty(entTime)){
                    toast("请选择合同结束生效时间");
                    return;
                }
                if(TextUtils.isEmpty(et_gongzheng.getText().toString())){
                    toast("请输入合作约定内容概要");
                    return;
                }
                if(TextUtils.isEmpty(et_hezuo.getText().toString())){
                    toast("请输入违反合作约定概要");
                    return;
                }
                // Compares the two "yyyy-MM-dd" strings and stops with the message when the result
                // is 1 or less.
                if(timeCompare(stratTime,entTime)<= 1){
                    toast("开始时间应小于结束时间");
                    return;
                }
                // A request goes out only when isFastClick() passes and ACache.success is 0.
                // ACache.success is a static flag that getcishu() sets to 1 before the usage check
                // and the error and completion callbacks reset to 0, so a second tap cannot start
                // a duplicate generation while one is pending.
                if (isFastClick() && ACache.success == 0) {
                    getcishu();
                }
                break;


        }
    }

    /**
     * 获取次数
     */
    private void getcishu() {
        // Empty map: the usage check sends no query parameters and only adds "/3" to the path.
        Map<String, String> map = new HashMap<>();
        // Checks the remaining usage count first. The contract is posted only if this check
        // succeeds; otherwise the server's message is shown and ACache.success is reset to 0.
        ACache.success = 1;
        OkgoUtils.get(HttpCST.usageverify + "/3", map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                // Only a successful usage check goes on to the contract post, so the flag stays 1
                // across both requests.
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

    /**
     * 提交
     */
    private void submit() {
        // Sets the flag again, since submit() may also be entered while it is already 1 from
        // getcishu.
        ACache.success=1;
        Map<String, Object> kv = new HashMap<>();
        // Field values are read at send time, not at validation time, though both happen within
        // the same tap's chain of callbacks.
        kv.put("categoryId", categoryId);
        kv.put("typeId", processId);
        kv.put("aname", et_jia.getText().toString());
        kv.put("aidcardNumber", et_jia_card.getText().toString());
        kv.put("bname", et_yi.getText().toString());
        kv.put("bidcardNumber", et_yi_card.getText().toString());
        kv.put("effectiveTime", stratTime);
        kv.put("expireTime", entTime);
        kv.put("contractStipulation", et_gongzheng.getText().toString());
        kv.put("breakStipulation", et_hezuo.getText().toString());
        kv.put("supplementary", et_content.getText().toString());
        // The map becomes one flat JSON object sent as the raw application/json body, rather than
        // as form fields.
        JSONObject object = new JSONObject(kv);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        OkgoUtils.post(HttpCST.writing, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                // Clears the flag before leaving, so the user can submit again when they come back
                // to this screen.
                ACache.success=0;
                Bundle bundle=new Bundle();
                // The server's reply string is passed on as is under the "instance" key for the
                // loading screen to use.
                bundle.putString("instance",bean);
                overlayResult(AiShengchengLoadActivity.class,bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                ACache.success=0;
                toast(toastBean.result_info);
            }
        });
    }
    /**
     * 时间选择器
     */
    public void showTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type.equals("0")) {
                    tv_start_time.setText(getFormateDate(date));
                    stratTime=getFormateDate(date);
                } else {
                    tv_end_time.setText(getFormateDate(date));
                    entTime=getFormateDate(date);
                }
            }
        }).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.transparent))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.c33))//设置选中项的颜色
                .setCancelColor(getResources().getColor(R.color.c33))
                .setTextColorOut(getResources().getColor(R.color.c99))//设置没有被选中项的颜色
                .setSubmitColor(getResources().getColor(R.color.text_2f62))
                .setSubCalSize(16)
                .setOutSideColor(getResources().getColor(R.color.dialog_bg))//选择器外部的颜色
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .build();
        // Formatting today as "yyyy-MM-dd" and parsing it back drops the time of day, so a current
        // time of 14:35 makes the picker open on the same day at 00:00.
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(dateFormat.parse(dateFormat.format(new Date())));
        } catch (ParseException e) {
        }
        pvTime.setDate(instance);
        // Swaps the picker's top bar background for a rounded white shape after build, which the
        // builder settings above do not set.
        pvTime.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top_10);

    }

    /**
     * Required by PickCityUtil.pickCityListener; this screen only uses the identity picker, so the
     * location callback is left empty.
     */
    @Override
    public void pickCityData(String s, String s1, String s2, String s3, String s4, String s5) {

    }

    /**
     * Receives the identity label the user picked; only s is used. The jia flag set in onClick
     * decides which party's labels, hints and inputs change.
     */
    @Override
    public void pickCityDataGrade(String s, String s1, String s2) {
        if (jia.equals("0")) {
            ll_jia.setVisibility(View.VISIBLE);
            tv_jia_select.setText(s);
            tv_jia_select.setTextColor(getResources().getColor(R.color.c33));
            // "企业法人" switches the inputs to company name and social credit code; any other label,
            // which from listGuimo is "自然人", switches them to personal name and ID number.
            if (s.equals("企业法人")) {
                tv_jia_name.setText("公司名称");
                et_jia.setHint("请输入公司名称");
                tv_jia_names.setText("社会信用代码");
                et_jia_card.setHint("请输入社会信用代码");
            } else {
                tv_jia_name.setText("甲方姓名");
                et_jia.setHint("请输入甲方姓名");
                tv_jia_names.setText("甲方身份证号");
                et_jia_card.setHint("请输入甲方身份证号");
            }
            // Clears both inputs because their meaning just changed, so a credit code cannot be
            // left sitting in an ID-number field. This also happens when the same identity is
            // picked again.
            et_jia.setText("");
            et_jia_card.setText("");
            // Saved for the submit checks, which read this label to pick the message for an empty
            // field.
            jiaName = s;
        } else {
            ll_yi.setVisibility(View.VISIBLE);
            tv_yi_select.setText(s);
            tv_yi_select.setTextColor(getResources().getColor(R.color.c33));
            if (s.equals("企业法人")) {
                tv_yi_name.setText("公司名称");
                et_yi.setHint("请输入公司名称");
                tv_yi_names.setText("社会信用代码");
                et_yi_card.setHint("请输入社会信用代码");
            } else {
                tv_yi_name.setText("乙方姓名");
                et_yi.setHint("请输入乙方姓名");
                tv_yi_names.setText("乙方身份证号");
                et_yi_card.setHint("请输入乙方身份证号");
            }
            et_yi.setText("");
            et_yi_card.setText("");
            yiName = s;
        }
    }

    /**
     * Empty because closing the picker without a choice leaves both the form and the jia flag as
     * they were.
     */
    @Override
    public void pickCityDataDiss() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the NICKNAME request returns, this screen passes RESULT_OK to its own caller and
        // closes, whatever resultCode the returning screen set.
        if(requestCode==NICKNAME){
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }
}
