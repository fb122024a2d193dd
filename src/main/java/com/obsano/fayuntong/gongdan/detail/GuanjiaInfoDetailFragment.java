/*
 * Shows one customer's record on a detail screen. When its view is created it inflates the layout,
 * binds the annotated view fields, then requests customer info from the server with instanceId as
 * the customerId parameter. On success the JSON is parsed into a CustomInfoBean whose values fill
 * the text views, and a few string comparisons decide which sections are shown or hidden. Binding
 * must finish before the request is sent, because the success callback writes straight into the
 * bound fields. On failure only a toast with the server's message appears.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.CustomInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;

import java.util.HashMap;

public class GuanjiaInfoDetailFragment extends CCBaseFragment {

    String instanceId;
    String fayouUserType;
    /**
     * instanceId is sent to the server as customerId. fayouUserType is only compared with "1",
     * which hides ll_yunying. Both are restored from saved state when the system recreates the
     * fragment.
     */
    public GuanjiaInfoDetailFragment() {
    }

    /**
     * Stores the two values directly. The system recreates fragments through the no-argument
     * constructor, so after recreation these values exist only because onSaveInstanceState wrote
     * them and onCreate reads them back.
     */
    public GuanjiaInfoDetailFragment(String instanceId,String fayouUserType) {
        this.instanceId = instanceId;
        this.fayouUserType = fayouUserType;
    }

    /**
     * Filled from customerType, the same string that picks the enterprise branch in getDataInfo.
     */
    @BindView(R.id.tv_style)
    TextView tv_style;//客户类型

    @BindView(R.id.tv_taocan)
    TextView tv_taocan;//套餐名称

    @BindView(R.id.tv_qianyue)
    TextView tv_qianyue;//签约主体

    @BindView(R.id.tv_qiye)
    TextView tv_qiye;//企业名称

    @BindView(R.id.tv_name)
    TextView tv_name;//企业联系人姓名

    @BindView(R.id.tv_tel)
    TextView tv_tel;//企业联系人手机

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_time)
    TextView tv_time;//过期时间

    /**
     * Made visible when customerType matches the enterprise literal, and set to GONE for any other
     * non-null bean.
     */
    @BindView(R.id.ll_qiye)
    LinearLayout ll_qiye;

    /**
     * Its label is overwritten only in the enterprise branch; other customers keep the layout's
     * text.
     */
    @BindView(R.id.tv_custom_nick)
    TextView tv_custom_nick;
    @BindView(R.id.tv_custom)
    TextView tv_custom;

    @BindView(R.id.tv_zhuti_style)
    TextView tv_zhuti_style;//客户类型

    @BindView(R.id.tv_zhuti_qianyue)
    TextView tv_zhuti_qianyue;//签约主体

    @BindView(R.id.tv_zhuti_qiye)
    TextView tv_zhuti_qiye;//企业名称

    @BindView(R.id.tv_zhuti_tel)
    TextView tv_zhuti_tel;

    /**
     * Made visible only when signedType matches the literal in getDataInfo. The code never hides
     * it, so otherwise it keeps the layout's own visibility.
     */
    @BindView(R.id.rr_zhuti)
    RelativeLayout rr_zhuti;

    /**
     * Shown only for enterprise customers whose giftCustomerType is non-empty. The tv_zs_ fields
     * below are filled whether or not it is visible.
     */
    @BindView(R.id.rr_zengsong)
    RelativeLayout rr_zengsong;

    @BindView(R.id.tv_zs_style)
    TextView tv_zs_style;
    @BindView(R.id.tv_zs_qianyue)
    TextView tv_zs_qianyue;
    @BindView(R.id.tv_zs_name)
    TextView tv_zs_name;
    @BindView(R.id.tv_zs_tel)
    TextView tv_zs_tel;

    @BindView(R.id.tv_daili)
    TextView tv_daili;

    @BindView(R.id.tv_yunying)
    TextView tv_yunying;

    /**
     * Hidden when fayouUserType is "1"; tv_yunying is still filled before that check.
     */
    @BindView(R.id.ll_yunying)
    LinearLayout ll_yunying;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated. On first creation the
        // constructor's values are kept untouched.
        if (savedInstanceState != null) {
            instanceId = savedInstanceState.getString("instanceId");
            fayouUserType = savedInstanceState.getString("fayouUserType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, or the restored values come back null.
        outState.putString("instanceId", instanceId);
        outState.putString("fayouUserType", fayouUserType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Inflating with a null parent ignores the root element's layout_ attributes. The fragment
        // manager attaches the returned view itself.
        View detail = inflater.inflate(R.layout.publish_gongdan_info_fragment,null);
        ButterKnife.bind(this,detail);

        // Runs on every onCreateView, so a view rebuilt after returning from the back stack
        // fetches the data again.
        getDataInfo();

        return detail;
    }

    private void getDataInfo() {
        HashMap<String ,String> params = new HashMap<>();
        params.put("customerId",instanceId);

        OkgoUtils.get(HttpCST.getCustomerInfo, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // If parsing yields null, nothing below runs and every view keeps its layout
                // defaults.
                CustomInfoBean bean = GsonUtil.gsonIntance().gsonToBean(data, CustomInfoBean.class);

                if (bean != null ){
                    if (bean.signedType.equals("赠送自然人")){
                        rr_zhuti.setVisibility(View.VISIBLE);
                    }

                    // In the enterprise branch the contact row is relabelled and ll_qiye is shown.
                    // Only this branch can show rr_zengsong, so for other customers it keeps the
                    // layout's own visibility.
                    if (bean.customerType.equals("企业")){
                        tv_custom_nick.setText("联系人名称：");

                        ll_qiye.setVisibility(View.VISIBLE);

                        String giftcus = bean.giftCustomerType;
                        // TextUtils.isEmpty is true for both null and "", so either one leaves the
                        // gift section as the layout set it.
                        if (!TextUtils.isEmpty(giftcus)){
                            rr_zengsong.setVisibility(View.VISIBLE);
                        }

                    }else {
                        ll_qiye.setVisibility(View.GONE);
                    }
                    // The text fields are set for every non-null bean, including those inside
                    // sections hidden above.
                    tv_style.setText(bean.customerType);
                    tv_qianyue.setText(bean.signedType);
                    tv_qiye.setText(bean.companyName);
                    tv_name.setText(bean.firstContactPerson);
                    tv_tel.setText(bean.customerMobile);
                    tv_taocan.setText(bean.packageName);
                    tv_year.setText(bean.packageYears);
                    tv_time.setText(bean.expirationTime);
                    tv_custom.setText(bean.customerName);

                    tv_zhuti_style.setText(bean.firstCustomerType);
                    tv_zhuti_qianyue.setText(bean.firstSignedType);
                    tv_zhuti_qiye.setText(bean.firstCompanyName);
                    tv_zhuti_tel.setText(bean.firstCustomerMobile);

                    tv_zs_style.setText(bean.giftCustomerType);
                    tv_zs_qianyue.setText(bean.giftSignedType);
                    tv_zs_name.setText(bean.giftName);
                    tv_zs_tel.setText(bean.giftTelephone);

                    tv_daili.setText(bean.agentName);
                    tv_yunying.setText(bean.operate);

                    if (fayouUserType.equals("1")){
                        ll_yunying.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Only the server-supplied result_info is shown; the views keep whatever they
                // already had.
                toast(toastBean.result_info);
            }
        });


    }
}
