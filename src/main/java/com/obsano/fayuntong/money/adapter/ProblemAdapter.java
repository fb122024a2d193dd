/*
 * Binds each DataListBean.DataDTO into the item_mul_ai layout, showing only its codeName in the
 * nickname text view; no click listeners are registered here.
 */
package com.obsano.fayuntong.money.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.DataListBean;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<DataListBean.DataDTO, BaseViewHolder> {

    public ProblemAdapter(List<DataListBean.DataDTO> list) {
        super(R.layout.item_mul_ai,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean.DataDTO item) {
        ((TextView)helper.getView(R.id.tv_nickname)).setText(item.codeName);
    }
}
