/*
 * Shows a numbered list of strings in activity_item_txts, with each number followed by "、".
 */
package com.obsano.fayuntong.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;

import java.util.List;

public class FaLvServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaLvServiceAdapter(List<String> list) {
        super(R.layout.activity_item_txts,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getAdapterPosition is zero-based, so one is added: the first row reads "1、" and the
        // third "3、".
        helper
                .setText(R.id.tv_pos,""+(helper.getAdapterPosition()+1)+"、")
                .setText(R.id.tv_name,item);
    }
}
