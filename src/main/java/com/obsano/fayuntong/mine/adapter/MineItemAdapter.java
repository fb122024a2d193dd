/*
 * Shows each PendBean.Data entry as an item_mine row whose only bound view is iv_img, set from the
 * resource id that the entry's getImageR returns.
 */
package com.obsano.fayuntong.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.PendBean;

import java.util.List;

public class MineItemAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {
    public MineItemAdapter(List<PendBean.Data> data) {
        super(R.layout.item_mine,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PendBean.Data item) {
        ImageView iv_img=helper.getView(R.id.iv_img);
        iv_img.setImageResource(item.getImageR());
    }
}
