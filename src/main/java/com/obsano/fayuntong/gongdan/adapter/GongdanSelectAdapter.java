/*
 * Renders selectable process rows, showing processName and marking the selection with its
 * background, text colour and checkbox image. isSelect "0" means unselected and any other value
 * selected; a null isSelect throws NullPointerException here.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class GongdanSelectAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    private String types;

    public GongdanSelectAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_select_gd, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        TextView tv_name = helper.getView(R.id.tv_nickname);
        tv_name.setText(item.processName);
        ImageView imageView = helper.getView(R.id.iv);
        //这个iv根据isSelect字段控制是 已选择  还是 未选择
        if (item.getIsSelect().equals("0")) {
            tv_name.setBackgroundResource(R.drawable.shape_f5f5_4);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c66));
            imageView.setImageResource(R.mipmap.select_01);
        } else {
            tv_name.setBackgroundResource(R.drawable.shape_effd_4);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_2f62));
            imageView.setImageResource(R.mipmap.select_02);
        }

    }
}
