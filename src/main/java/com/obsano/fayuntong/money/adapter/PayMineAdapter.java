/*
 * Binds membership purchase records to rows of the pay_detail layout. The title and validity range
 * are set on every bind, a status icon is chosen from memberStatus, and the time and price line is
 * chosen from getType. Each convert call writes one reused row from one RowsDTO, so a view that no
 * branch touches keeps what it showed for the row's previous item.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

/**
 * 支付
 */
public class PayMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {


    public PayMineAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.pay_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_title, item.vipName)
                .setText(R.id.tv_time, "有效期：" + item.memberStart + " - " + item.memberEnd)

        ;
        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_style = helper.getView(R.id.tv_style);
        TextView tv_pay_time = helper.getView(R.id.tv_pay_time);
        TextView tv_money = helper.getView(R.id.tv_money);
        // Only the codes 0 to 3 map to an icon. An empty or other status leaves iv_status
        // unchanged.
        if (!TextUtils.isEmpty(item.memberStatus)) {
            if (item.memberStatus.equals("0")) {
                iv_status.setImageResource(R.mipmap.pay_02);
            } else if (item.memberStatus.equals("1")) {
                iv_status.setImageResource(R.mipmap.pay_01);
            } else if (item.memberStatus.equals("2")) {
                iv_status.setImageResource(R.mipmap.pay_03);
            } else if (item.memberStatus.equals("3")) {
                iv_status.setImageResource(R.mipmap.pay_04);
            }
        }
        // Type 1 shows the purchase time and the amount after a yuan sign, so amount 30 reads ￥30.
        // Any other non-empty type shows the grant time and blanks the amount. An empty type
        // changes neither view.
        if (!TextUtils.isEmpty(item.getType)) {
            if (item.getType.equals("1")) {
                tv_pay_time.setText("购买时间：" + item.buyTime);
                tv_money.setText("￥" + item.amount);
            } else {
                tv_pay_time.setText("获得时间：" + item.provideTime);
                tv_money.setText("");
            }
        }

        // getMode is written as given, with no empty check.
        tv_style.setText(item.getMode);


    }
}
