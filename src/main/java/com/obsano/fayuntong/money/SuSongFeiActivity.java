/*
 * Computes court litigation fees. The user picks a case type from a fixed list through
 * PickCityUtil's grade picker and, for some types, enters a claim amount. The activity then posts
 * the type and amount as JSON to the LAWSUITCOMPUTE endpoint and shows the three returned fee
 * amounts. pickCityDataGrade stores the picked type, resets every result view, and either reveals
 * the amount row or requests the fees at once for types without an amount. Each accepted reply
 * also builds the text summary in content, which the copy and share buttons refuse to use while it
 * is empty. A separate dialog posts a user's error report to the ERROR endpoint.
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

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * The activity is its own PickCityUtil listener, and of the listener callbacks only
 * pickCityDataGrade does any work.
 */
public class SuSongFeiActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {


    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_baoquan)
    TextView tv_baoquan;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_shouli)
    TextView tv_shouli;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_zhixing)
    TextView tv_zhixing;
    @BindView(R.id.ll_xingshi)
    LinearLayout ll_xingshi;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_share)
    TextView tv_share;
    int maxAmount = 100;
    int maxPercent = 100;
    /**
     * Picker helper, created in onCreate with this activity as its listener, so picks come back
     * through the callbacks below.
     */
    private PickCityUtil util;
    /**
     * Case types offered to the picker, as code and label pairs, filled once in onCreate.
     * Behaviour depends on the code string, not on the position in this list.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
/**
 * content is the shareable summary of the last accepted result and is reset whenever a type is
 * picked. type and typeName hold the picked code and label, and both are null until the first
 * pick.
 */
private String content,type,typeName;

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_susongfei);
        ButterKnife.bind(this);

        // Any title bar action closes the screen, because the lambda ignores which action fired.
        titleBar.setListener((view, action, extra) -> finish());
        util = new PickCityUtil(this);
        // Rewrites tv_money from the amount text after every edit, so the written-out form always
        // follows what is typed.
        et_money.addTextChangedListener(new TextWatcher() {
                                                                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                    }

                                                                    // 文本改变中的回调
                                                                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {


                                                                    }

                                                                    // 文本改变后的回调
                                                                    public void afterTextChanged(Editable editable) {
                                                                        // An empty field leaves toChinese nothing to
                                                                        // convert, so the label falls back to the plain unit
                                                                        // text that pickCityDataGrade also uses when it
                                                                        // resets.
                                                                        if (editable.length() > 0) {

                                                                            tv_money.setText(ConvertUpMoney.toChinese(et_money.getText().toString()));
                                                                        } else {
                                                                            tv_money.setText("元");
                                                                        }
                                                                    }
                                                                }

        );
        // Codes are not in list order: code 5 is added second. pickCityDataGrade branches on the
        // code, so reordering these entries changes only what the picker is given, not how each
        // code behaves.
        PendBean.Data data = new PendBean.Data("1", "财产案件");
        lists.add(data);
        PendBean.Data data6 = new PendBean.Data("5", "普通非财产案件");
        lists.add(data6);
        PendBean.Data data2 = new PendBean.Data("2", "离婚案件");
        lists.add(data2);
        PendBean.Data data3 = new PendBean.Data("3", "人格人权案件");
        lists.add(data3);
        PendBean.Data data4 = new PendBean.Data("4", "知识产权案件");
        lists.add(data4);
        PendBean.Data data5 = new PendBean.Data("6", "劳动争议案件");
        lists.add(data5);
        PendBean.Data data7 = new PendBean.Data("7", "行政案件");
        lists.add(data7);
        PendBean.Data data8 = new PendBean.Data("8", "商标、专利、海事行政案件");
        lists.add(data8);
        PendBean.Data data9 = new PendBean.Data("9", "管辖权异议不成立案件");
        lists.add(data9);
    }

    /**
     * Single handler for the seven clickable views. The binding class routes every click here, and
     * view.getId() selects the action.
     */
    @OnClick({R.id.ll_style, R.id.tv_sure, R.id.iv, R.id.tv_share, R.id.ll_sheng, R.id.tv_copy, R.id.tv_baocuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_style:
                // Opens the type picker. The choice arrives asynchronously through
                // pickCityDataGrade, not as a return value here.
                util.grade(lists);
                break;
            case R.id.tv_sure:
                // type stays null until a pick, so calculating is blocked before the first choice.
                if (TextUtils.isEmpty(type)) {
                    toast("请先选择类型");
                    return;
                }
                // Types without an amount are calculated without reading the hidden field.
                if (ll_money.getVisibility() != View.VISIBLE) {
                    submiType();
                    break;
                }
                // For amount types (codes 1 to 4), the amount only has to be non-empty. It is sent
                // to the server exactly as typed.
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    toast("请输入标的");
                    return;
                }

                submit();
                break;
            case R.id.iv:
                overlay(FaWuActivity.class);
                break;
            case R.id.ll_sheng:
                overlay(SuSongDetailActivity.class);
                break;
            case R.id.tv_share:
                // content is filled only by an accepted calculation reply, so share and copy both
                // require a finished query first.
                if (TextUtils.isEmpty(content)) {
                    toast("请先进行查询");
                    return;
                }
                getShare();

                break;
            case R.id.tv_copy:
                if (TextUtils.isEmpty(content)) {
                    toast("请先进行查询");
                    return;
                }
               ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
              ClipData mClipData = ClipData.newPlainText("tag", content);
                // requireNonNull makes a missing clipboard service fail right here with a
                // NullPointerException.
                Objects.requireNonNull(cm).setPrimaryClip(mClipData);
                ToolAlert.toastLong(this, "复制成功", 1000);
                break;
                case R.id.tv_baocuo:
                    showPop();
                    break;
        }
    }


    /**
     * Shares content as plain text to WeChat through Umeng's ShareAction. On Android 6.0 and later
     * it first checks each storage permission. The first permission not granted opens the
     * explanation dialog and returns, and sharing then resumes in onRequestPermissionsResult if
     * the user grants it.
     */
    private void getShare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED

                ) {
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
     * Permissions that getShare checks and that the explanation dialog requests under code 321.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /***
     *   开通存储权限
     * */


    private void showPopupspWindowss() {
        // Tapping outside and the back key are both disabled, so the user has to choose confirm or
        // cancel.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        ((TextView) layer.getView(R.id.tv_content)).setText("允许“示例平台”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(@NonNull Layer layer, @NonNull View view) {
                                 layer.dismiss();
                                 // Request code 321 must match the case in
                                 // onRequestPermissionsResult, which performs the share once
                                 // permission is granted.
                                 ActivityCompat.requestPermissions(SuSongFeiActivity.this, permissions, 321);

                             }
                         }
                        , R.id.iv_sure
                )
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(@NonNull Layer layer, @NonNull View view) {
                                 layer.dismiss();

                             }
                         }
                        , R.id.iv_cancle
                )
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 321:
                // Only the first result is examined, which corresponds to WRITE_EXTERNAL_STORAGE
                // as the array's first entry. An empty grantResults, as Android delivers for an
                // interrupted request, is treated as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new ShareAction(this)
                            .withText(content)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share();
                } else {
                    toast("没有权限，无法选择");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Posts the picked type and the typed amount and fills the three fee views from the reply.
     * sentType and sentMoney snapshot the request so the reply can be compared with the screen's
     * state when it arrives.
     */
    private void submit() {
        final String sentType = type;
        final String sentMoney = et_money.getText().toString();
        Map<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("objectMoney",et_money.getText().toString());
        JSONObject jsonObject = new JSONObject(param);
        // The map becomes a JSON object of strings. For example, type 1 with amount 5000 gives
        // type "1" and objectMoney "5000".
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.LAWSUITCOMPUTE, body, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                // A reply for a type or amount changed since sending is dropped.
                if (!sentType.equals(type) || !sentMoney.equals(et_money.getText().toString())) {
                    return;
                }
                // A reply that parses to null leaves the views and content unchanged.
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                if (bean != null) {

                    tv_shouli.setText(bean.processingMoney);
                    tv_baoquan.setText(bean.maintenanceMoney);
                    tv_zhixing.setText(bean.executeMoney);
                    // Because the staleness check passed, the amount read here still equals the
                    // amount sent, so the summary's amount and its written-out form match the fees
                    // shown.
                    content="示例平台诉讼费计算：\n" +
                            "类型："+typeName+"\n" +
                            "法条：《诉讼费用缴纳方法》\n" +
                            "标的："+et_money.getText().toString()+"\n" +
                            "大写："+ConvertUpMoney.toChinese(et_money.getText().toString())+"\n" +
                            "计算结果："+"\n" +
                            "受理费："+bean.processingMoney+"\n" +
                            "保全费："+bean.maintenanceMoney+"\n" +
                            "执行费："+bean.executeMoney;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Errors only toast the server's message, and any earlier fees and content stay on
                // screen.
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * 不带标的
     */
    private void submiType() {
        // Variant for types without an amount. Only the type is snapshotted, because the amount
        // row is hidden and cannot be edited.
        final String sentType = type;
        Map<String, String> param = new HashMap<>();
        param.put("type", type);
        // objectMoney is still sent. The field was cleared when the row was hidden, so it is empty
        // on both call paths.
        param.put("objectMoney",et_money.getText().toString());
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.LAWSUITCOMPUTE, body, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                // Drops a reply for a type the user has since moved away from. The summary built
                // below has no amount lines.
                if (!sentType.equals(type)) {
                    return;
                }
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                if (bean != null) {

                    tv_shouli.setText(bean.processingMoney);
                    tv_baoquan.setText(bean.maintenanceMoney);
                    tv_zhixing.setText(bean.executeMoney);
                    content="示例平台诉讼费计算：\n" +
                            "类型："+typeName+"\n" +
                            "法条：《诉讼费用缴纳方法》\n" +
                            "计算结果："+"\n" +
                            "受理费："+bean.processingMoney+"\n" +
                            "保全费："+bean.maintenanceMoney+"\n" +
                            "执行费："+bean.executeMoney;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Error-report dialog. Submit requires non-empty text and only then dismisses and posts it,
     * while cancel just dismisses. Neither outside taps nor the back key close it.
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
                    public void onShowing(@NonNull Layer layer) {

                    }

                    @Override
                    public void onShown(Layer layer) {


                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        EditText et_input = (EditText) layer.getView(R.id.et_input);
                        if (TextUtils.isEmpty(et_input.getText().toString())) {
                            toast("请输入详情描述");
                            return;
                        }

                        // The dialog closes before the post, and the outcome arrives later only as
                        // a toast from ErrorData.
                        layer.dismiss();
                        ErrorData(et_input.getText().toString());

                    }
                }
                        , R.id.btn_submit


                )
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(@NonNull Layer layer, @NonNull View view) {
                                 layer.dismiss();

                             }
                         }
                        , R.id.iv_cancel
                )

                .show();
    }

    /**
     * Posts the report text with the phone number and nickname stored under the preference keys
     * "tel" and "nick" (read with empty-string defaults) and the fixed type "2". Success and
     * failure both just show the server's message.
     */
    private void ErrorData(String remant) {
        Map<String, String> param = new HashMap<>();
        param.put("userTelephone", MyPreferenceManager.getString("tel", ""));
        param.put("userNickName", MyPreferenceManager.getString("nick", ""));
        param.put("content", remant);
        param.put("type", "2");
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.ERROR, body, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    /**
     * Left empty, because this screen opens only the grade picker and never the region picker.
     */
    @Override
    public void pickCityData(String province, String city, String district,
                             String provinceCode, String cityCode, String districtCode) {
    }
    /**
     * Stores the picked label and type code, then resets the amount, its written-out text, the
     * three fees and content, so no result from the previous type survives the switch.
     */
    @Override
    public void pickCityDataGrade(String grade, String gradeCode, String type) {
        tv_style.setText(grade);
        this.typeName=grade;
        this.type=type;

        // Codes 1 to 4 need an amount: the row is shown and the user must tap confirm. Any other
        // code, for example 5, hides the row and requests the fees immediately.
        if (type.equals("1")||type.equals("2")||type.equals("3")||type.equals("4")){
            ll_money.setVisibility(View.VISIBLE);
            et_money.setText("");
            tv_money.setText("元");
            tv_shouli.setText( "0元");
            tv_baoquan.setText("0元");
            tv_zhixing.setText( "0元");
            content="";
        }else {
           // Clearing the field as it is hidden keeps an old amount out of the objectMoney that
           // submiType sends.
           ll_money.setVisibility(View.GONE);
            et_money.setText("");
            tv_money.setText("元");
            tv_shouli.setText( "0元");
            tv_baoquan.setText("0元");
            tv_zhixing.setText( "0元");
            content="";
            // Runs right after the reset, so the views show zero fees until this reply arrives.
            submiType();
        }

    }

    /**
     * Dismissal callback of the picker. Nothing needs restoring when it closes without a pick.
     */
    @Override
    public void pickCityDataDiss() {

    }
}
