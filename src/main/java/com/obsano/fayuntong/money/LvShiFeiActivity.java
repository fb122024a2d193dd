/*
 * Computes lawyer fees on one screen from a case type, a province and, for non-criminal cases, an
 * amount in dispute. The case type is picked in a bottom dialog, and the province comes from a
 * picker filled with a server list. Submitting posts these values to the fee endpoint, then fills
 * the result views and builds the `content` text that the copy and share buttons use. The fields
 * `caseType`, `caseName`, `location`, `locationId` and `content` are the shared state between the
 * dialogs, the picker callback and the network callbacks. Choosing the criminal type when a
 * province is already set, or choosing a province while the criminal type is set, calls `submit()`
 * at once without the confirm button. A separate dialog posts a free-text error report.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ConvertUpMoney;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolAlert;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

//律师费计算
public class LvShiFeiActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_xingshi)
    LinearLayout ll_xingshi;

    @BindView(R.id.tv_style)
    TextView tv_style;//案件类型

    @BindView(R.id.tv_location)
    TextView tv_location;//所在地

    @BindView(R.id.ll_lvshi)
    LinearLayout ll_lvshi;
    @BindView(R.id.tv_yiju)
    TextView tv_yiju;
    @BindView(R.id.tv_lvshi)
    TextView tv_lvshi;
    @BindView(R.id.tv_zhencha)
    TextView tv_zhencha;//侦查
    @BindView(R.id.tv_shencha)
    TextView tv_shencha;
    @BindView(R.id.tv_shenpan)
    TextView tv_shenpan;

    @BindView(R.id.tv_money)
    TextView tv_money;//大写
    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Holds the province entries for the picker and is rebuilt on each `getCity()` reply.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    private PickCityUtil util;
    private TimePickerView pvTime = null;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String stratTime = dateFormat.format(new Date());
    private String entTime = dateFormat.format(new Date());
    private String type = "0";
    int a = 100;
    int b = 100;
    /**
     * "1" means civil, "2" administrative and "3" criminal; it is set only by the type dialog and
     * stays null until a type is chosen, which the confirm button checks.
     */
    private String caseType;
    private String caseName;
    /**
     * Province name from the picker; it is sent as "province" and also used in the basis label and
     * the shared text.
     */
    private String location;
    /**
     * Filled from the `cityNo` argument of the picker callback and passed as "id" when the basis
     * row opens `LvShiActivity`.
     */
    private String locationId;
    /**
     * Text for copy and share; an empty value means there is no current result, so both buttons
     * refuse with a toast.
     */
    private String content;

    //    权限
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvshifei);
        // Binding must come after `setContentView`, because before that the `@BindView` fields
        // have no views to attach to.
        ButterKnife.bind(this);
        // Any title bar action closes the screen.
        titleBar.setListener((v, action, extra) -> finish());
        util = new PickCityUtil(this);
        /**
         * 监听金额
         */
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The uppercase line follows every edit, so clearing the field (which the type
                // dialog does) sets it back to the bare "元" label.
                if (s.length() > 0) {
                    tv_money.setText(ConvertUpMoney.toChinese(et_money.getText().toString()));
                } else {
                    tv_money.setText("元");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Fetches the province list each time the province row is tapped and turns each reply item
     * (its `document` and `province`) into a `PendBean.Data`. It hands the list to `util.grade`,
     * which shows the picker, and the choice comes back through `pickCityDataGrade`. If the reply
     * is null or empty no picker appears, but the loading dialog is still hidden.
     */
    private void getCity() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();

        OkgoUtils.get(HttpCST.MONEY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String str) {
                // Cleared first so repeated taps do not append a second copy of the list.
                rowlist.clear();
                DataListBean appBean = GsonUtil.gsonIntance().gsonToBean(str, DataListBean.class);
                if (appBean != null) {
                    if (appBean.data.size() > 0) {
                        for (int i = 0; i < appBean.data.size(); i++) {
                            PendBean.Data main = new PendBean.Data(appBean.data.get(i).document, appBean.data.get(i).province);
                            rowlist.add(main);
                        }
                        util.grade(rowlist);
                    }
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean error) {
                hideDialog();
                toast(error.result_info);
            }
        });
    }

    @OnClick({R.id.iv, R.id.ll_style, R.id.ll_sheng, R.id.tv_sure
            , R.id.ll_yiju, R.id.tv_copy, R.id.tv_share, R.id.tv_baocuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                overlay(FaWuActivity.class);
                break;
            case R.id.ll_style:
                showPopupspWindow();
                break;
            case R.id.ll_sheng:
                getCity();
                break;
                case R.id.tv_copy:
                    // Copy needs a computed result; `content` is empty until a successful
                    // `submit()` reply and after any type change to civil or administrative.
                    if (TextUtils.isEmpty(content)){
                        toast("请先进行查询");
                        return;
                    }
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("tag", content);
                    // 将ClipData内容放到系统剪贴板里。
                    Objects.requireNonNull(cm).setPrimaryClip(mClipData);
                    ToolAlert.toastLong(this, "复制成功", 1000);
                    break;
            case R.id.tv_share:
                if (TextUtils.isEmpty(content)){
                    toast("请先进行查询");
                    return;
                }
                getShare();//分享
                break;
            case R.id.tv_sure:
                // Checks run in order: type, then province, then an amount only for non-criminal
                // types. For example, type "1" with a province but an empty amount stops at the
                // amount toast.
                if (TextUtils.isEmpty(caseType)) {
                    toast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(location)) {
                    toast("请选择省份");
                    return;
                }
                // Criminal fees are returned per stage by the server, so no amount is required
                // here.
                if (caseType.equals("3")) {
//                    刑事案件
                    submit();
                } else {
                    if (TextUtils.isEmpty(et_money.getText().toString())) {
                        toast("请输入标的");
                        return;
                    }
                    submit();
                }
                break;
            case R.id.ll_yiju:
                if (TextUtils.isEmpty(location)) {
                    toast("请先选择省份");
                    return;
                }
                // `isFastClick()` keeps a double tap from opening the basis screen twice.
                if (isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", locationId);
                    bundle.putString("location", location);
                    overlay(LvShiActivity.class, bundle);
                }
                break;
            case R.id.tv_baocuo:
                showPop();
                break;
        }
    }

    /**
     * On API 23 and above, if either storage permission is missing, the explanation dialog is
     * shown and this method returns without sharing. The share then happens in
     * `onRequestPermissionsResult` once the request completes. Below API 23 it shares straight
     * away.
     */
    private void getShare(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
            }
        }
        new ShareAction(this)
                .withText(content)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .share();
    }
    /**
     * Explains why the permission is needed in a dialog that neither an outside touch nor the back
     * key can close. The confirm button requests both permissions, and the cancel button only
     * dismisses.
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
                        TextView tv_content = layer.getView(R.id.tv_content);
                        tv_content.setText("允许“示例应用”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Request code 321 must match the check in `onRequestPermissionsResult`,
                        // or the share after granting would never run.
                        ActivityCompat.requestPermissions(LvShiFeiActivity.this, permissions, 321);

                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The share goes ahead when the first result, which belongs to `WRITE_EXTERNAL_STORAGE` by
        // request order, is granted; otherwise it shows a toast.
        if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ShareAction(this)
                        .withText(content)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .share();
            } else {
                toast("没有权限，无法选择");
            }
        }
    }
    /**
     * Error report dialog: submitting with empty text keeps it open with a toast, and non-empty
     * text dismisses it and posts the report.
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
                        EditText et_input = layer.getView(R.id.et_input);
                        if (TextUtils.isEmpty(et_input.getText().toString())) {
                            toast("请输入详情描述");
                        } else {
                            layer.dismiss();
                            ErrorData(et_input.getText().toString());
                        }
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
     * The parameter `content` shadows the field, so a report never changes the shared result text.
     * The stored phone and nickname default to empty strings when absent, and the type is fixed at
     * "1".
     */
    private void ErrorData(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("userTelephone", MyPreferenceManager.getString("tel", ""));
        map.put("userNickName", MyPreferenceManager.getString("nick", ""));
        map.put("content", content);
        map.put("type", "1");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.ERROR, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean appBean) {
                // The server's `result_info` is shown on both success and error, so the user sees
                // the server's own message either way.
                toast(appBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean error) {
                toast(error.result_info);
            }
        });
    }

    private void submit() {
        // The type and amount are captured before sending so the reply can be matched to what the
        // screen shows now. For example, if a "3" request is in flight and the user switches to
        // "1", `sentType` "3" no longer equals "1" and the reply is ignored.
        final String sentType = caseType;
        final String sentMoney = et_money.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("caseType", caseType);
        // The raw text of the amount field is sent for every type, including criminal cases where
        // that row is hidden.
        map.put("objectMoney", et_money.getText().toString());
        map.put("province", location);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.LAWYERCOMPUTE, body, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                // A reply for a type or amount changed since sending is dropped.
                if (!sentType.equals(caseType) || !sentMoney.equals(et_money.getText().toString())) {
                    return;
                }
                // If parsing yields null, no view or `content` is updated and the previous result
                // remains.
                AppBean mData = GsonUtil.gsonIntance().gsonToBean(str, AppBean.class);
                if (mData != null) {
                    tv_lvshi.setText(mData.resultMoney);
                    tv_zhencha.setText(mData.penalOneMoney);
                    tv_shencha.setText(mData.penalTwoMoney);
                    tv_shenpan.setText(mData.penalThreeMoney);
                    // The criminal text lists the three stage amounts; the other types list the
                    // amount, its uppercase form and the single fee.
                    if (caseType.equals("3")) {
                        content = "示例应用律师费计算：\n类型：" + caseName + "\n省份："
                                + location + "\n依据：" + location + "律师费计算标准\n计算结果：" + "\n侦查阶段：" + mData.penalOneMoney
                                + "\n审查起诉阶段：" + mData.penalTwoMoney + "\n审判阶段：" + mData.penalThreeMoney;
                    } else {
                        content = "示例应用律师费计算：\n类型：" + caseName + "\n省份："
                                + location + "\n依据：" + location + "律师费计算标准\n标的：" + et_money.getText().toString()
                                + "\n大写：" + ConvertUpMoney.toChinese(et_money.getText().toString()) + "\n计算结果：" + "\n律师费：" + mData.resultMoney;
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean error) {
                // A failed request only shows a toast and leaves `content` and the result views as
                // they were.
                toast(error.result_info);
            }
        });
    }

    /**
     * popwindow
     */
    private void showPopupspWindow() {
        // Type picker at the bottom: the back key closes it, but an outside touch does not. Each
        // of the three options dismisses it, switches the visible rows and sets `caseType` and
        // `caseName`.
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_style)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_ri = layer.getView(R.id.tv_ri);
                        TextView tv_yue = layer.getView(R.id.tv_yue);
                        TextView tv_nian = layer.getView(R.id.tv_nian);
                        TextView tv_cancle = layer.getView(R.id.tv_cancle);            //  设置view
                        tv_ri.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                tv_style.setText("民事案件");
                                ll_lvshi.setVisibility(View.VISIBLE);
                                ll_xingshi.setVisibility(View.GONE);
                                ll_money.setVisibility(View.VISIBLE);
                                // Changing to civil or administrative clears the amount, its
                                // uppercase line and `content`, so copy and share refuse until a
                                // new result arrives.
                                caseType = "1";
                                caseName = "民事案件";
                                et_money.setText("");
                                tv_money.setText("元");
                                content = "";
                            }
                        });
                        tv_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                tv_style.setText("行政案件");
                                ll_lvshi.setVisibility(View.VISIBLE);
                                ll_xingshi.setVisibility(View.GONE);
                                ll_money.setVisibility(View.VISIBLE);
                                caseType = "2";
                                caseName = "行政案件";
                                et_money.setText("");
                                tv_money.setText("元");
                                content = "";
                            }
                        });
                        tv_nian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                tv_style.setText("刑事案件");
                                // For the criminal type the amount and single-fee rows are hidden
                                // and the three stage rows are shown; `content` is not cleared
                                // here.
                                ll_lvshi.setVisibility(View.GONE);
                                ll_xingshi.setVisibility(View.VISIBLE);
                                ll_money.setVisibility(View.GONE);
                                caseType = "3";
                                caseName = "刑事案件";
                                // Type and name are already stored before this check, so if no
                                // province is set yet, choosing one later triggers `submit()` from
                                // `pickCityDataGrade`.
                                if (TextUtils.isEmpty(location)) {
                                    toast("请先选择省份");
                                    return;
                                }
                                submit();
                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .show();
    }

    @Override
    public void pickCityData(String province, String provincNo, String city, String cityNo, String country, String countryNo) {

    }


    @Override
    public void pickCityDataGrade(String province, String provincNo, String cityNo) {
        // Stores the chosen province, updates the location and basis labels, and for the criminal
        // type submits at once. For example, with `caseType` "3" and province X picked, the
        // request goes out with no tap on confirm, while types "1" and "2" still wait for the
        // confirm button.
        location = province;
        locationId = cityNo;
        tv_location.setText(location);
        tv_yiju.setText(location + "律师费计算标准");
        if (!TextUtils.isEmpty(caseType) && caseType.equals("3")) {
            submit();
        }
    }

    /**
     * Dismissing the picker without a choice leaves `location` and `locationId` at their previous
     * values.
     */
    @Override
    public void pickCityDataDiss() {

    }

}
