/*
 * Shows a read-only summary of one customer record passed in the launching intent, then forwards
 * that record to a follow-up work-order screen. onCreate reads processId, processName and the
 * serialized record, then fills the views through getInfo. Pressing submit packs the same three
 * values into a bundle and hands it to overlayResult with an activity class chosen by processId.
 * When a result for the NICKNAME request arrives with data, this screen returns RESULT_OK and
 * closes, so the whole flow ends together.
 */
package com.obsano.fayuntong.gongdan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.adapter.SearchDetailAdapter;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class AddGongdanNextActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_qiye)
    LinearLayout ll_qiye;
    @BindView(R.id.ll_qiye_01)
    LinearLayout ll_qiye_01;
    @BindView(R.id.rr_zhuti)
    RelativeLayout rr_zhuti;
    @BindView(R.id.rr_zengsong)
    RelativeLayout rr_zengsong;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_taocan)
    TextView tv_taocan;
    @BindView(R.id.tv_qianyue)
    TextView tv_qianyue;
    @BindView(R.id.tv_qiye)
    TextView tv_qiye;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    @BindView(R.id.tv_custom_nick)
    TextView tv_custom_nick;
    @BindView(R.id.tv_zhuti_style)
    TextView tv_zhuti_style;
    @BindView(R.id.tv_zhuti_qianyue)
    TextView tv_zhuti_qianyue;
    @BindView(R.id.tv_zhuti_qiye)
    TextView tv_zhuti_qiye;
    @BindView(R.id.tv_zhuti_tel)
    TextView tv_zhuti_tel;
    @BindView(R.id.tv_zs_style)
    TextView tv_zs_style;
    @BindView(R.id.tv_zs_qianyue)
    TextView tv_zs_qianyue;
    @BindView(R.id.tv_zs_name)
    TextView tv_zs_name;
    @BindView(R.id.tv_zs_tel)
    TextView tv_zs_tel;
    /**
     * Copied from the intent in onCreate and sent on unchanged in the submit bundle; its value
     * also chooses the next screen.
     */
    private String processId = "";
    private String processName = "";
    /**
     * Replaced in onCreate by the record from the intent's "list" extra, so the empty instance is
     * only a placeholder before that.
     */
    private RowListBean.RowsDTO member = new RowListBean.RowsDTO();
    private SearchDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan01);
        ButterKnife.bind(this);

        // The launching intent must carry extras, and the "list" extra must hold a
        // RowListBean.RowsDTO, or these lines fail.
        processId = getIntent().getExtras().getString("processId");
        processName = getIntent().getExtras().getString("processName");
        member = (RowListBean.RowsDTO) getIntent().getSerializableExtra("list");
        getInfo(member);

        titleBar.setListener((view, action, url) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    /**
     * Visibility only ever moves one way here: rr_zhuti and rr_zengsong are only ever shown, and
     * the ll_qiye rows are shown or hidden by customer type. All text views are then filled
     * whether or not their section is visible. signedType and customerType must be non-null,
     * because equals is called on them.
     */
    private void getInfo(RowListBean.RowsDTO list) {
        // The principal section appears only for the exact signed type "赠送自然人"; for any other
        // value it keeps its layout default.
        if (list.signedType.equals("赠送自然人")) {
            rr_zhuti.setVisibility(View.VISIBLE);
        }
        // For customerType "企业", the contact label changes and both enterprise rows appear. The
        // gift section appears only if giftCustomerType is non-empty; for example, a null or ""
        // gift type leaves it at its layout default.
        if (list.customerType.equals("企业")) {
            tv_custom_nick.setText("联系人名称：");
            ll_qiye.setVisibility(View.VISIBLE);
            ll_qiye_01.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(list.giftCustomerType)) {
                rr_zengsong.setVisibility(View.VISIBLE);
            }
        } else {
            ll_qiye.setVisibility(View.GONE);
            ll_qiye_01.setVisibility(View.GONE);
        }
        // Text is set even for hidden sections, so a section that becomes visible later already
        // shows current values.
        tv_style.setText(list.customerType);
        tv_qianyue.setText(list.signedType);
        tv_qiye.setText(list.companyName);
        tv_name.setText(list.firstContactPerson);
        tv_tel.setText(list.customerMobile);
        tv_taocan.setText(list.packageName);
        tv_year.setText(list.packageYears);
        tv_time.setText(list.expirationTime);
        tv_custom.setText(list.customerName);
        tv_zhuti_style.setText(list.firstCustomerType);
        tv_zhuti_qianyue.setText(list.firstSignedType);
        tv_zhuti_qiye.setText(list.firstCompanyName);
        tv_zhuti_tel.setText(list.firstCustomerMobile);
        tv_zs_style.setText(list.giftCustomerType);
        tv_zs_qianyue.setText(list.giftSignedType);
        tv_zs_name.setText(list.giftName);
        tv_zs_tel.setText(list.giftTelephone);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            Bundle bundle = new Bundle();
            bundle.putString("processId", processId);
            bundle.putString("processName", processName);
            bundle.putSerializable("list", member);
            // String comparison on processId: "1", "2" and "3" pick the review, custom and
            // litigation screens, and any other value, such as "4", falls through to the
            // lawyer-letter screen.
            if (processId.equals("1")) {
                overlayResult(AddGongdanShenHeActivity.class, bundle); // 审核数据
            } else if (processId.equals("2")) {
                overlayResult(AddGongdanDingZhiActivity.class, bundle); // 定制数据
            } else if (processId.equals("3")) {
                overlayResult(AddGongdanSuSongActivity.class, bundle); // 诉讼数据
            } else {
                overlayResult(AddGongdanLvShiActivity.class, bundle); // 律师函数据
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A NICKNAME result with no data is ignored and this screen stays open; any non-null data
        // closes it with RESULT_OK and an empty intent, so nothing from the child is passed back.
        if (requestCode == NICKNAME) {
            if (data != null) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
