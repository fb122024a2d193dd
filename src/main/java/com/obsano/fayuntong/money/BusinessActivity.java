/*
 * Shows a merchant's registration details read from the server, and sends a readInstance request
 * when the screen is opened with an instanceId. onCreate binds the views and, if the starting
 * intent carries a non-empty instanceId, sends getMessage's PUT once. onResume calls SearchData on
 * every return to the screen, so the details are fetched again each time. SearchData fills the
 * images and text from the reply and picks which of two detail sections to show.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.PublicDataBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户信息
 */

public class BusinessActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xinyong)
    TextView tv_xinyong;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ll_user_yincang)
    LinearLayout ll_user_yincang;
    @BindView(R.id.ll_qiye_yincang)
    LinearLayout ll_qiye_yincang;

    /**
     * Taken from the starting intent. An empty or missing value skips getMessage.
     */
    private String instanceId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_detail);
        ButterKnife.bind(this);

        // getExtras() must not be null here, so the activity has to be started with a bundle even
        // when no instanceId is passed.
        instanceId = getIntent().getExtras().getString("instanceId");
        titlebar.setListener((view, action, extra) -> {
            // 2: left button of the title bar
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });

        if(!TextUtils.isEmpty(instanceId)){
            getMessage();
        }
    }

    private void getMessage(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The body sent to readInstance holds messageType 3 and the instanceId. Neither
            // callback below does anything, so neither the reply nor an error is acted on.
            jsonObject.put("messageType",3);
            jsonObject.put("instanceId", instanceId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody obj = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance,obj, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean t) {

            }

            @Override
            public void onTransformError(ToastBean t) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so the screen reloads after returning
        // from another one.
        SearchData();
    }

    private void SearchData() {
        // The map stays empty, so companyAudit is called with no query parameters.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(s, PublicDataBean.class);
                // Each image path from the reply is appended to the HttpCST.IMG prefix, and the
                // result is the address loaded into the view.
                ImageLoaderHelper.getInstance().load(BusinessActivity.this, HttpCST.IMG + bean.idCardFront, iv_zheng);
                ImageLoaderHelper.getInstance().load(BusinessActivity.this, HttpCST.IMG + bean.idCardBack, iv_fan);
                ImageLoaderHelper.getInstance().load(BusinessActivity.this, HttpCST.IMG + bean.businessLicense, iv_zhizhao);
                tv_user_name.setText(bean.userName);
                tv_card.setText(bean.idCardNumber);
                // An empty idCardNumber selects the company section and takes the type from
                // businessType. Otherwise the user section is shown and the type comes from
                // companyType. In both cases only the value "1" gives the 个人商户 label, and anything
                // else, empty included, gives 企业. For example, idCardNumber "" with businessType
                // "1" shows ll_qiye_yincang and labels the type 个人商户.
                if (TextUtils.isEmpty(bean.idCardNumber)) {
                    ll_qiye_yincang.setVisibility(View.VISIBLE);
                    ll_user_yincang.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.businessType) && bean.businessType.equals("1")) {
                        tv_style.setText("个人商户");
                    } else {
                        tv_style.setText("企业");
                    }
                }else {
                    ll_qiye_yincang.setVisibility(View.GONE);
                    ll_user_yincang.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.companyType) && bean.companyType.equals("1")) {
                        tv_style.setText("个人商户");
                    } else {
                        tv_style.setText("企业");
                    }
                }
                tv_name.setText(bean.companyName);
                String xinyong = bean.socialCreditCode;
                tv_xinyong.setText(xinyong);
                tv_nickname.setText(bean.contactPerson);
                tv_hangye.setText(bean.industry);
                // A null part is shown as empty text. For example province "A", city null and
                // region "B" give "AB".
                tv_location.setText((bean.province == null ? "" : bean.province)
                        + (bean.city == null ? "" : bean.city)
                        + (bean.region == null ? "" : bean.region));
                tv_guimo.setText(bean.companyScale);
                tv_time.setText(bean.establishmentTime);
            }

            @Override
            public void onTransformError(ToastBean t) {
                // An error only shows the server's result_info; the views keep whatever they
                // showed before.
                toast(t.result_info);
            }
        });
    }
}
