/*
 * Shows the id of each FaWuDetailBean in tv_nickname of item_fawu, the same row layout that
 * FaWuAdapter inflates.
 */
package com.obsano.fayuntong.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.FaWuDetailBean;

import java.util.List;

public class FaWuShanChangAdapter extends BaseQuickAdapter<FaWuDetailBean, BaseViewHolder> {
    public FaWuShanChangAdapter(List<FaWuDetailBean> list) {
        super(R.layout.item_fawu,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaWuDetailBean item) {
        // The id goes straight to setText; no other field of the bean is shown.
        helper.setText(R.id.tv_nickname,item.id);
    }
}
