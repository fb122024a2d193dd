/*
 * Binds each RowListBean.RowsDTO row into the item_anjian layout for a BaseQuickAdapter list. Four
 * text views take the row's createTime, type, caseName and clientName as they are, and the img_01
 * icon is chosen from the row's status string.
 */
package com.obsano.fayuntong.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class AnJianAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public AnJianAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_anjian,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_time,item.createTime).setText(R.id.tv_type,item.type)
                .setText(R.id.tv_name,item.caseName).setText(R.id.tv_custom,item.clientName);
        ImageView iv_img=helper.getView(R.id.img_01);
        // Status "0" and "1" both show anjian_load, "2" shows anjian_success, and any other value
        // falls through to anjian_cancle. The icon is set on every bind, so a recycled row never
        // keeps the image of an earlier one.
        if(item.status.equals("0")){
            iv_img.setImageResource(R.mipmap.anjian_load);
        }else if(item.status.equals("1")){
            iv_img.setImageResource(R.mipmap.anjian_load);
        }else if(item.status.equals("2")){
            iv_img.setImageResource(R.mipmap.anjian_success);
        }else{
            iv_img.setImageResource(R.mipmap.anjian_cancle);
        }
    }
}
