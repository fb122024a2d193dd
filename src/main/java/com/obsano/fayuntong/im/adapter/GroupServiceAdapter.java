package com.obsano.fayuntong.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;

import java.util.List;

/**
 * The summary lines of a forwarded chat record, one line a row.
 */
public class GroupServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupServiceAdapter(List<String> data) {
        super(R.layout.activity_item_group_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
