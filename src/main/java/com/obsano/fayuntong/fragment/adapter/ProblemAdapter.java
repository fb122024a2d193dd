/*
 * Shows each PendBean.Data title as a single text row in item_mul_ai, with no selection styling or
 * click handling of its own.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.PendBean;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {
    public ProblemAdapter(List<PendBean.Data> data) {
        super(R.layout.item_mul_ai,data);
    }

    @Override protected void convert(BaseViewHolder helper, PendBean.Data item) {
        TextView  tv_nickname = helper.getView(R.id.tv_nickname);
        tv_nickname.setText(item.title);
    }

}
