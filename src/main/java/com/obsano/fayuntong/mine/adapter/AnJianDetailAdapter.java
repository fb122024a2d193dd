/*
 * Shows AnJianBean.FilesDTO entries in a list, one item_anjian_file row each, and only the entry's
 * filename is read into tv_content.
 */
package com.obsano.fayuntong.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.AnJianBean;

import java.util.List;

public class AnJianDetailAdapter  extends BaseQuickAdapter<AnJianBean.FilesDTO, BaseViewHolder> {
    public AnJianDetailAdapter(List<AnJianBean.FilesDTO> data) {
        super(R.layout.item_anjian_file,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnJianBean.FilesDTO item) {
        helper.setText(R.id.tv_content,item.filename);
    }
}
