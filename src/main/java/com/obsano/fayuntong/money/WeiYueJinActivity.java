/*
 * Runs a penalty calculator for an overdue principal: the user types a principal and an agreed
 * rate, picks start and end dates with one shared date picker, and picks a rate type from a bottom
 * dialog. The confirm handler checks these inputs and then posts them as JSON to the COMPUTE
 * endpoint. The response fills three result views and builds the plain-text summary kept in
 * content. Copy and share both refuse to run until that summary exists. A separate dialog posts an
 * error report along with the stored phone number and nickname.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ConvertUpMoney;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class WeiYueJinActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView  tv_end_time;
    @BindView(R.id.tv_lilv)
    TextView  tv_lilv;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_lilv)
    EditText et_lilv;
    @BindView(R.id.tv_yuqi)
    TextView tv_yuqi;
    @BindView(R.id.tv_lilvs)
    TextView tv_lilvs;
    @BindView(R.id.tv_rili)
    TextView tv_rili;
    @BindView(R.id.tv_weiyuejin)
    TextView tv_weiyuejin;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Summary text, set only when a COMPUTE response parses to a non-null bean. It stays null
     * until then, and the copy and share guards test exactly that.
     */
    private String content;
    /**
     * Built once by showTimePicker from onCreate. The date-row clicks call show() on it, so they
     * depend on that call having run first.
     */
    private TimePickerView pvTime=null;
    /**
     * Date-only pattern (four-digit year, month, day joined by hyphens). It formats picked dates
     * and is also used to strip the time from today's date when setting the picker's start
     * position.
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * type is "0" when the next picked date goes to the start field and "1" when it goes to the
     * end field. rateType "1", "2" or "3" is always set together with rateName for daily, monthly
     * or yearly, and both default to daily. stratTime and entTime stay null until a date is
     * picked.
     */
    private String type="0",stratTime,entTime,rateType="1",rateName="日利率";
    /**
     * Storage permissions that getShare checks before sharing and that the explanation dialog
     * requests with code 321.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiyuejin);
        ButterKnife.bind(this);

        // Any title-bar action, whatever its kind, closes the screen.
        titleBar.setListener((v, action, extra) -> finish());
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the principal as Chinese uppercase money words on every edit. When the
                // field is cleared, the view falls back to the bare unit 元.
                if (s.length()>0){
                    tv_money.setText(ConvertUpMoney.toChinese(et_money.getText().toString()));
                }else {
                    tv_money.setText("元");
                }
            }
        });
        // Builds the picker here so pvTime is non-null before any date row can be tapped.
        showTimePicker();
    }
    /**
     * One handler for all eight bound views, chosen by view id. The binding class attaches it
     * through debouncing listeners.
     */
    @OnClick({R.id.iv,R.id.ll_start_time,R.id.ll_end_time,R.id.ll_lilv, R.id.tv_sure,R.id.tv_copy, R.id.tv_share,R.id.tv_baocuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                overlay(FaWuActivity.class);
                break;
            case R.id.ll_start_time://日期选择
                // Set before show() so the shared picker callback knows which field the next
                // selection fills. The end-date case below sets "1".
                type="0";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.ll_end_time://日期选择
                type="1";
                hideSoftInput();
                pvTime.show();
                break;
            case R.id.ll_lilv://利率选择
                showPopupspWindow();
                break;
            case R.id.tv_sure://确定
                // Checks run in this order: principal, start date, end date, rate, date order,
                // rate type. The first failure shows a toast and returns, so submit runs only when
                // every check passes.
                if (TextUtils.isEmpty(et_money.getText().toString())){
                    toast("请输入本金");
                    return;
                }
                if (TextUtils.isEmpty(stratTime)){
                    toast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(entTime)){
                    toast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(et_lilv.getText().toString())){
                    toast("请输入约定利率");
                    return;
                }
                // A timeCompare result of 1 or less stops submission with a message saying the
                // start date must precede the end date.
                if (timeCompare(stratTime, entTime) <= 1) {
                    toast("开始时间应小于结束时间");
                    return;
                }

                // rateType starts as "1" and each rate option sets a non-empty value, so in the
                // flows shown here this check passes.
                if (TextUtils.isEmpty(rateType)){
                    toast("请选择利率类型");
                    return;
                }
                submit();

                break;
            case R.id.tv_copy://复制
                // Copying is allowed only after a successful calculation has filled content.
                if (TextUtils.isEmpty(content)){
                    toast("请先进行查询");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData data = ClipData.newPlainText("tag", content);
                // requireNonNull throws if the clipboard service is unavailable instead of
                // silently skipping the copy.
                Objects.requireNonNull(cm).setPrimaryClip(data);
                ToolAlert.toastLong(this, "复制成功", 1000);
                break;
            case R.id.tv_share://分享
                if (TextUtils.isEmpty(content)){
                    toast("请先进行查询");
                    return;
                }
                getShare();
                break;
            case R.id.tv_baocuo://报错

                showPop();

                break;
            default:
                break;
        }
    }



    /**
     * On API 23 and above, checks each storage permission in turn. The first one not granted opens
     * the explanation dialog and returns, so sharing then continues only from
     * onRequestPermissionsResult. Below API 23, or when all permissions are granted, it shares
     * content as text to the WEIXIN platform through the Umeng ShareAction.
     */
    private void getShare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String value : permissions) {
                //检测是否有权限
                if (ContextCompat.checkSelfPermission(WeiYueJinActivity.this, value)
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
            }
        }
        new ShareAction(this)
                .withText(content)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();


    }

    /**
     * Explanation dialog that cannot be dismissed by touching outside or by the back key. Its
     * confirm icon dismisses it and requests the permissions with code 321, which
     * onRequestPermissionsResult matches. Its cancel icon only dismisses, so nothing is shared.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tvContent = (TextView) layer.getView(R.id.tv_content);
                        tvContent.setText("允许“法佑网”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(WeiYueJinActivity.this,
                                permissions,
                                321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 321 is handled here. A granted first result repeats the same text
        // share as getShare; otherwise a toast reports that permission is missing.
        if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ShareAction(this)
                        .withText(content)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share();
            } else {
                toast("没有权限，无法选择");
            }

        }
    }

    /**
     * Error-report dialog. Submitting with an empty description shows a toast and keeps the dialog
     * open; otherwise the dialog is dismissed and the text is sent by ErrorData.
     */
    private void showPop() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_baocuo)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        EditText et = (EditText) layer.getView(R.id.et_input);
                        if (TextUtils.isEmpty(et.getText().toString())){
                            toast("请输入详情描述");
                            return;
                        }
                        layer.dismiss();
                        ErrorData(et.getText().toString());

                    }
                }, R.id.btn_submit)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancel)
                .show();
    }
    /**
     * Posts the report as JSON to ERROR with the stored "tel" and "nick" values (empty strings
     * when absent), the description and type "3". The parameter shadows the content field, so the
     * calculation summary is left untouched. Success and error both just toast the server's
     * result_info.
     */
    private void ErrorData(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("userTelephone", MyPreferenceManager.getString("tel",""));
        map.put("userNickName",MyPreferenceManager.getString("nick",""));
        map.put("content",content);
        map.put("type","3");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(
                HttpCST.ERROR
                , requestBody
                , new MyStringToastback() {
                    @Override
                    public void onTransformSuccess(ToastBean toastBean) {
                        toast(toastBean.result_info);
                    }
                    @Override
                    public void onTransformError(ToastBean toastBean) {
                        toast(toastBean.result_info);
                    }
                }
        );
    }

    /**
     * Sends the raw text of the rate and principal fields, the rate type and both date strings.
     * Nothing is parsed as a number here, so any format checking of those values is left to the
     * server.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("rate", et_lilv.getText().toString());
        map.put("rateType", rateType);
        map.put("startDate", stratTime);
        map.put("endDate", entTime);
        map.put("principal", et_money.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(
                HttpCST.COMPUTE
                , requestBody
                , new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        // Result values are shown exactly as received. If parsing yields null, the
                        // views and content keep their previous values.
                        AppBean appBean = GsonUtil.gsonIntance().gsonToBean(s, AppBean.class);
                        if (appBean!=null){
                            tv_yuqi.setText(appBean.defaultDate);
                            tv_rili.setText(appBean.rateForDay);
                            tv_weiyuejin.setText(appBean.defaultMoney);
                            // The summary reads the principal, dates, rate name and rate text at
                            // the moment the response arrives, not when the request was sent.
                            content="法佑网违约金计算："+"\n" +
                                    "本金："+et_money.getText().toString()+"\n" +
                                    "大写："+ConvertUpMoney.toChinese(et_money.getText().toString())+"\n" +
                                    "开始时间："+stratTime+"\n" +
                                    "结束时间："+entTime+"\n" +
                                    "利率选项："+rateName+"\n" +
                                    "约定利率："+et_lilv.getText().toString()+"\n" +
                                    "计算结果："+"\n" +
                                    "逾期期限："+appBean.defaultDate+"\n" +
                                    "日利率："+appBean.rateForDay+"\n" +
                                    "违约金："+appBean.defaultMoney;

                        }
                    }

                    @Override
                    public void onTransformError(ToastBean toastBean) {
                        toast(toastBean.result_info);
                    }
                }
        );
    }


    /**
     * The picker shows only year, month and day. Its callback formats the chosen date with df and
     * writes it to both the label and the matching field, with type deciding whether that is start
     * or end.
     */
    public  void showTimePicker() {//时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type.equals("0")){
                    tv_start_time.setText(getFormateDate(date));
                    stratTime=getFormateDate(date);
                }else {
                    tv_end_time.setText(getFormateDate(date));
                    entTime=getFormateDate(date);
                }
            }
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.text_e5f2))
                .setTitleColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.c99))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2f)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();// 当前日期
        try {
            // Formatting and then re-parsing today's date drops the time of day, so the picker
            // opens on today at midnight. If parsing fails, the calendar keeps the current time.
            calendar.setTime(df.parse(df.format(new Date())));
        } catch (ParseException e) {
        }
        pvTime.setDate(calendar);
        // Replaces the picker's top-bar background with the rounded white drawable.
        pvTime.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top_10);
    }

    /**
     * Bottom dialog for choosing the rate type. The back key closes it but touching outside does
     * not. Its listeners are attached in onShowing because the option views exist only once the
     * layer is showing.
     */
    private void showPopupspWindow() {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_lilv)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_ri = (TextView) layer.getView(R.id.tv_ri);
                        TextView tv_yue = (TextView) layer.getView(R.id.tv_yue);
                        TextView tv_nian = (TextView) layer.getView(R.id.tv_nian);
                        TextView tv_cancle = (TextView) layer.getView(R.id.tv_cancle);
                        tv_ri.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                // Label, rateName and rateType are set together in each option, so
                                // the request and the summary text always describe the same
                                // choice.
                                tv_lilv.setText("日利率");
                                rateName="日利率";
                                rateType="1";
                            }
                        });
                        tv_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                tv_lilv.setText("月利率");
                                rateType="2";
                                rateName="月利率";
                            }
                        });
                        tv_nian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                tv_lilv.setText("年利率");
                                rateType="3";
                                rateName="年利率";
                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel keeps whatever rate type was chosen before.
                                layer.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .show();    }

}
