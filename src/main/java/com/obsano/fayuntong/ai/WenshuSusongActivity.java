/*
 * Collects the fields of a litigation document and posts them to the server. The "categoryName"
 * extra picks the document names the picker offers and whether the title comes from that picker or
 * from the typed et_nick field. A valid submit sets the static ACache.success flag to 1 and calls
 * getcishu(). getcishu() asks the usage-verify endpoint, and only its success calls submit(),
 * which posts the form as JSON and opens AiShengchengLoadActivity with the response text. The
 * result callbacks shown reset the flag to 0, and while it is 1 a new submit sends nothing.
 */
package com.obsano.fayuntong.ai;

import android.app.Activity;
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
 * The city-picker listener is implemented only to receive the document name chosen through
 * util.grade; pickCityDataGrade is the only one of its three callbacks with a body.
 */
public class WenshuSusongActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {


    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.et_yuangao)
    EditText et_yuangao;
    @BindView(R.id.et_beigao)
    EditText et_beigao;
    /**
     * Each of these three MyEditText fields is paired with a TextView counter below (tv_susong,
     * tv_liyou, tv_guanxia) that onCreate updates on every change.
     */
    @BindView(R.id.et_susong)
    MyEditText et_susong;
    @BindView(R.id.et_liyou)
    MyEditText et_liyou;
    @BindView(R.id.et_guanxia)
    MyEditText et_guanxia;
    @BindView(R.id.tv_susong)
    TextView tv_susong;
    @BindView(R.id.tv_liyou)
    TextView tv_liyou;
    @BindView(R.id.tv_guanxia)
    TextView tv_guanxia;

    /**
     * Shows the date picked in pvTime; the same formatted value is kept in stratTime, which is
     * what submit() sends.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_style)
    TextView tv_style;
    /**
     * Opens the document-name picker; its text becomes the chosen name through pickCityDataGrade.
     */
    @BindView(R.id.tv_wenshu)
    TextView tv_wenshu;
    @BindView(R.id.et_yuangao_card)
    EditText et_yuangao_card;
    @BindView(R.id.et_beigao_card)
    EditText et_beigao_card;

    @BindView(R.id.sv)
    ScrollView sv;

      /**
       * Created in onCreate before any click can reach it; onClick hands it listGuimo, and it
       * reports the choice back to this activity.
       */
      private PickCityUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_susong);
        ButterKnife.bind(this);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });
        // The flag is static, so a 1 left from an earlier screen would keep the submit branch from
        // ever calling getcishu(); clearing it here gives this screen a fresh start.
        ACache.success = 0;
        util=new PickCityUtil(this);
        // categoryId and processId are sent unchanged in the post body as "categoryId" and
        // "typeId"; categoryName drives the branches below.
        categoryId=getIntent().getStringExtra("id");//应用领域ID
        processId=getIntent().getStringExtra("processId");//类型ID
        categoryName =getIntent().getStringExtra("categoryName");//领域名称
        instance=getIntent().getStringExtra("instance");
        tv_style.setText(categoryName);//设置标题 ，也是类型，如：刑事诉讼；民事起诉
        // Each of the four known categories hides et_nick, shows tv_wenshu, sets style 1 and fills
        // listGuimo with its names, all with id "1". Any other category leaves style at 0, so
        // submit asks for a typed title in et_nick instead.
        if (categoryName.equals("刑事诉讼")){//文书类型：刑事诉讼
            et_nick.setVisibility(View.GONE);
            tv_wenshu.setVisibility(View.VISIBLE);
            et_guanxia.setHint("可填写犯罪嫌疑人的居住地基层人民法院、犯罪地基层人民法院包含犯罪行为地、犯罪结果地");
            style =1;//没有输入框，只有一个选择按钮，以此判断样式
            // Clearing before adding keeps each list to exactly its own two or three names.
            listGuimo.clear();
            PendBean.Data bean =new PendBean.Data("1","刑事自诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","刑事附带民事起诉状");
            listGuimo.add(bean);
        }else if (categoryName.equals("民事诉讼")){
            et_nick.setVisibility(View.GONE);
            tv_wenshu.setVisibility(View.VISIBLE);
            et_guanxia.setHint("买卖、借款纠纷建议填写原告所在地基层人民法院、被告所在地基层人民法院、合同履行地基层人民法院；工程合同纠纷建议填写被告所在地基层人民法院、合同履行地基层人民法院");
            style= 1;//没有输入框，只有一个选择按钮，以此判断样式
            listGuimo.clear();
            PendBean.Data bean =new PendBean.Data("1","起诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","上诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","答辩状");
            listGuimo.add(bean);
        }else if (categoryName.equals("经济诉讼")){
            et_nick.setVisibility(View.GONE);
            tv_wenshu.setVisibility(View.VISIBLE);
            et_guanxia.setHint("买卖、借款纠纷建议填写原告所在地基层人民法院、被告所在地基层人民法院、合同履行地基层人民法院");
            style= 1;//没有输入框，只有一个选择按钮，以此判断样式
            listGuimo.clear();
            PendBean.Data bean =new PendBean.Data("1","起诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","上诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","答辩状");
            listGuimo.add(bean);
        }else if (categoryName.equals("行政诉讼")){
            et_nick.setVisibility(View.GONE);
            tv_wenshu.setVisibility(View.VISIBLE);
            et_guanxia.setHint("一审行政案件管辖法院为基层人民法院，因不动产提起的诉讼，由不动产所在地基层人民法院管辖；对限制人身自由不符提起的诉讼，由被告所在地或者原告所在地基层人民法院管辖");
            style= 1;//没有输入框，只有一个选择按钮，以此判断样式
            listGuimo.clear();
            PendBean.Data bean =new PendBean.Data("1","行政起诉状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","答辩状");
            listGuimo.add(bean);
            bean =new PendBean.Data("1","上诉状");
            listGuimo.add(bean);
        }
        // The counter shows the text length after each change against 500, e.g. 12 characters show
        // "12/500"; the same pattern repeats for et_liyou and et_guanxia.
        et_susong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_susong.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_liyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_liyou.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_guanxia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_guanxia.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Builds pvTime once, here, because the tv_time click calls pvTime.show() and the field is
        // null until this runs.
        showTimePicker();
        // Any scroll of the form hides the soft keyboard.
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftInput();
            }
        });
    }


    /**
     * The date picker used by the tv_time click; built in showTimePicker().
     */
    private TimePickerView pvTime = null;//时间
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private int style = 0;//默认0是有输入框；1是选择型
    private String instance;
    private String categoryId;
    private String processId;
    /**
     * Set only by pickCityDataGrade; when style is 1, an empty value blocks submit.
     */
    private String wenshu;//文书名称
    /**
     * Empty until a date is chosen, and submit refuses to continue while it is empty.
     */
    private String stratTime;
    private String categoryName;
    /**
     * Receives clicks from tv_time, tv_wenshu and tv_submit. The submit case checks the fields in
     * screen order, shows a toast for the first empty one and returns. Only a fully filled form
     * reaches the flag check.
     */
    @OnClick({R.id.tv_time, R.id.tv_submit, R.id.tv_wenshu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.tv_wenshu:
                hideSoftInput();
                util.grade(listGuimo);
                break;
            case R.id.tv_submit://提交数据请求
                // With style 1 the title must come from the picker; with style 0 it must be typed
                // into et_nick.
                if (style ==1){
                    if (TextUtils.isEmpty(wenshu)){
                        toast("请选择文书名称");
                        return;
                    }
                }else {
                    if (TextUtils.isEmpty(et_nick.getText().toString())){
                        toast("请输入一个自定义名称");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_yuangao.getText().toString())){
                    toast("请输入原告姓名");
                    return;
                }

                if (TextUtils.isEmpty(et_yuangao_card.getText().toString())){
                    toast("请输入原告身份证号");
                    return;
                }

                if (TextUtils.isEmpty(et_beigao.getText().toString())){
                    toast("请输入被告姓名");
                    return;
                }

                if (TextUtils.isEmpty(et_beigao_card.getText().toString())){
                    toast("请输入被告身份证号");
                    return;
                }

                if (TextUtils.isEmpty(stratTime)){
                    toast("请选择发生时间");
                    return;
                }
                if (TextUtils.isEmpty(et_susong.getText().toString())){
                    toast("请输入诉讼请求");
                    return;
                }

                if (TextUtils.isEmpty(et_liyou.getText().toString())){
                    toast("请输入事实和理由");
                    return;
                }

                if (TextUtils.isEmpty(et_guanxia.getText().toString())){
                    toast("请输入管辖法院");
                    return;
                }
                // Both isFastClick() and ACache.success == 0 must pass before the usage check is
                // sent. A flag of 1 means a usage check or a post from submit() is still in flight.
                if (isFastClick()) {
                    if (ACache.success==0){
                        ACache.success = 1;

                        // The flag is set before the request leaves, so a second tap during the
                        // usage check is ignored.
                        getcishu();
                    }

                }
                break;
        }
    }
    /**
     * Filled in onCreate from the category and passed to util.grade when tv_wenshu is tapped.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();

    /**
     * Asks the server whether usage is allowed. Only success goes on to submit(). On error,
     * result_info is shown, nothing is posted and ACache.success is cleared to 0.
     */
    private void getcishu() {
        // Sent with no query parameters; only the path suffix selects what is verified.
        Map<String, String> map = new HashMap<>();
        //3是次数ID
        OkgoUtils.get(HttpCST.usageverify+"/"+3, map, new MyStringRowsCallback(){

            @Override
            public void onTransformSuccess(String t) {
                // The flag stays 1 from here into submit(), so no other submit can start between
                // the check and the post.
                submit();
            }

            @Override
            public void onTransformError(ToastBean string) {
                ACache.success = 0;
                toast(string.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                // The flag is cleared so the user can try again after a failed usage check.
                super.onError(response);
                ACache.success = 0;
            }

        });
    }



    private void submit() {
        // Already 1 when reached through getcishu(); setting it again holds the lock for the
        // duration of the post.
        ACache.success = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);//文书分类ID
        map.put("typeId", processId);//类型ID，如起诉状
        // Chooses the title source by style: the picked name for the four known categories, the
        // typed et_nick text otherwise.
        if (style == 1) {
            map.put("title", wenshu);//文书名称,如：离婚纠纷起诉状
        } else {
            map.put("title", et_nick.getText().toString());
        }

        map.put("aname", et_yuangao.getText().toString());//原告名称
        map.put("bname", et_beigao.getText().toString());//被告名称
        map.put("occurrenceTime", stratTime);//发生时间
        map.put("aidcardNumber", et_yuangao_card.getText().toString());//原告身份证号码
        map.put("bidcardNumber", et_beigao_card.getText().toString());//被告身份证号码
        map.put("request", et_susong.getText().toString());//诉讼请求
        map.put("factAndReason", et_liyou.getText().toString());//事实和理由
        map.put("court", et_guanxia.getText().toString());//管辖法院
        // All values are strings from the form, so the body is a flat JSON object of these eleven
        // keys sent as application/json.
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
        OkgoUtils.post(HttpCST.writing, requestBody, new MyStringCallback(){

            @Override
            public void onTransformSuccess(String t) {
                // Cleared before leaving, so another submit works if the user comes back to this
                // screen.
                ACache.success = 0;
                Bundle bundle =new Bundle();
                // The raw response text t is passed on under "instance" for the next screen.
                bundle.putString("instance",t);
                overlayResult(AiShengchengLoadActivity.class,bundle);
            }

            @Override
            public void onTransformError(ToastBean string) {
                ACache.success = 0;
                toast(string.result_info);
            }

        });
    }




    //日期选择
    public void showTimePicker() {
        // The same getFormateDate output is used for the visible label and for stratTime, so what
        // the user sees is what gets sent.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getFormateDate(date));
                stratTime =getFormateDate(date);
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
                .setLineSpacingMultiplier(2)
                .setOutSideCancelable(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间的label
                .build();
        // Formatting and then parsing with "yyyy-MM-dd" drops the time of day, e.g. 14:30 today
        // becomes 00:00 today, and the picker opens on that date. If the parse fails, calendar
        // keeps the current moment.
        Calendar calendar = Calendar.getInstance();
        try {
            Date endDate = dateFormat.parse(dateFormat.format(new Date()));
            calendar.setTime(endDate);
            } catch (ParseException e) {
            }
            pvTime.setDate(calendar);
    }


    @Override
    public void pickCityData(String province, String citys, String distname,String id, String jiedao,String province_id) {

    }

    /**
     * Only the first argument carries the chosen document name; city and dist are not read.
     */
    @Override
    public void pickCityDataGrade(String province, String city, String dist) {
        wenshu=province;
        tv_wenshu.setText(province);
        // Switches the text to the c33 colour once a real name replaces the placeholder.
        tv_wenshu.setTextColor(getResources().getColor(R.color.c33));
    }

    @Override
    public void pickCityDataDiss() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for the NICKNAME request closes this screen with RESULT_OK and an empty Intent;
        // other request codes are ignored.
        if (requestCode == NICKNAME) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

}
