/*
 * Shows each search result's customerName in a single text view of item_search.
 */
package com.obsano.fayuntong.gongdan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class SearchDetailAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public SearchDetailAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_content, item.customerName);
    }
}
