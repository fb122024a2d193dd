/*
 * Lists plain strings in layout_item_zixun rows, each preceded by its adapter position and 、.
 */
package com.obsano.fayuntong.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;

import java.util.List;

public class ZiXunDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ZiXunDetailAdapter(List<String> data) {
        super(R.layout.layout_item_zixun, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No 1 is added, so the first row is numbered 0 unless other rows such as headers come
        // before it.
        helper.setText(R.id.tv_pos, helper.getAdapterPosition() + "、")
                .setText(R.id.tv_content, item);


    }


}
