/*
 * Lists records by fileName and gives every row the same icon, picked by the types value fixed
 * when the adapter is built.
 */
package com.obsano.fayuntong.ai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class WenshuRecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Set once in the constructor, so every row shares one icon: 1, 2 and 3 each map to their own
     * mipmap and anything else to wenshu_other.
     */
    private int types;
    public WenshuRecordAdapter( List<RowListBean.RowsDTO> data,int types) {
        super(R.layout.item_record_wenshu, data);
        this.types=types;
    }

    @Override
    protected void convert(BaseViewHolder holder, RowListBean.RowsDTO item) {
        holder.setText(R.id.tv_name,item.fileName);
        ImageView iv = holder.getView(R.id.iv);
        if (types==1){
            iv.setImageResource(R.mipmap.wenshu_hetong);
        }else if(types==2){
            iv.setImageResource(R.mipmap.wenshu_susong);
        }else if(types==3){
            iv.setImageResource(R.mipmap.wenshu_gongzheng);
        }else{
            iv.setImageResource(R.mipmap.wenshu_other);
        }
    }
}
