/*
 * Hands each string item to the NumberRollingView in activity_item_kaitong through setContent.
 * Nothing else in the row is bound.
 */
package com.obsano.fayuntong.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.NumberRollingView;

import java.util.List;

public class KaitongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KaitongAdapter(List<String> list) {
        super(R.layout.activity_item_kaitong,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        NumberRollingView numberRollingView=helper.getView(R.id.tv_num);
        // The raw string goes in unchanged, with no parsing or formatting here.
        numberRollingView.setContent(item);
    }
}
