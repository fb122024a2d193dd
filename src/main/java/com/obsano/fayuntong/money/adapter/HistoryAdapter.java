/*
 * Binds each history row into the item_history_notice layout, showing its content and creation
 * time and registering clicks on the pin, unpin, delete and edit views so the adapter's
 * child-click listener receives them. Two visibility pairs are set for each row: the edit icon or
 * the edit panel from isSelect, and the pin or unpin icon from topNum.
 */
package com.obsano.fayuntong.money.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.HistoryRowListBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryRowListBean.RowsDTO, BaseViewHolder> {

    public HistoryAdapter(List<HistoryRowListBean.RowsDTO> list) {
        super(R.layout.item_history_notice,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRowListBean.RowsDTO item) {
        helper.setText(R.id.tv_gongdan,item.content)
        .addOnClickListener(R.id.iv_zhiding)
                .addOnClickListener(R.id.iv_zhiding_no)
                .addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_edit)
                .setText(R.id.tv_time,item.createTime);
        // Only the exact string "0" shows the edit icon; any other value shows the ll_edit panel
        // instead.
        if(item.getIsSelect().equals("0")){
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_edit).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
            helper.getView(R.id.ll_edit).setVisibility(View.VISIBLE);
        }
        // A topNum above zero shows the unpin icon, so exactly one of the two pin views is
        // visible.
        if(item.topNum>0){
            helper.getView(R.id.iv_zhiding).setVisibility(View.GONE);
            helper.getView(R.id.iv_zhiding_no).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_zhiding).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_zhiding_no).setVisibility(View.GONE);
        }
    }
}
