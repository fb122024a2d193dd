/*
 * Lists plain strings in activity_item_txt rows, numbering each one from its adapter position.
 */
package com.obsano.fayuntong.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;

import java.util.List;

public class ZiXunServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ZiXunServiceAdapter(List<String> data) {
        super(R.layout.activity_item_txt, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Adding 1 makes the first data row read 1、 when no row comes before it in the adapter.
        helper.setText(R.id.tv_pos, (helper.getAdapterPosition() + 1) + "、")
                .setText(R.id.tv_name, item);


    }
}
