/*
 * Renders multi-select rows of PendBean.Data titles, highlighting selected rows and showing their
 * tick icon. Only an isSelect of "0" counts as unselected; unselected rows hide the icon with
 * GONE, so it takes no space.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.PendBean;

import java.util.List;

public class JiedianMulAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {

    public JiedianMulAdapter(List<PendBean.Data> data) {
        super(R.layout.item_mul_gd, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PendBean.Data item) {
        TextView tv_name = helper.getView(R.id.tv_nickname);
        tv_name.setText(item.title);
        ImageView imageView = helper.getView(R.id.iv);
        if (item.getIsSelect().equals("0")) {
            tv_name.setBackgroundResource(R.drawable.shape_f5f5_4);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c66));
            imageView.setVisibility(View.GONE);
        } else {
            tv_name.setBackgroundResource(R.drawable.shape_effd_4);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_2f62));
            imageView.setVisibility(View.VISIBLE);
        }

    }

}
