/*
 * Renders AnJianBean.RecordsDTO records with the item_anjian_detail layout, each row showing the
 * record's createTime and content text. The adapter keeps no state beyond the list given to its
 * constructor.
 */
package com.obsano.fayuntong.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.AnJianBean;

import java.util.List;

public class AnJianLoadAdapter  extends BaseQuickAdapter<AnJianBean.RecordsDTO, BaseViewHolder> {
    public AnJianLoadAdapter(List<AnJianBean.RecordsDTO> data) {
        super(R.layout.item_anjian_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnJianBean.RecordsDTO item) {
         helper.setText(R.id.tv_time,item.createTime).setText(R.id.tv_content,item.content);
    }
}
