/*
 * Binds RowListBean rows into item_hegui_details. It shows the code name, the table name as the
 * type label, the download count, and an image taken from extraFile.
 */
package com.obsano.fayuntong.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

public class HeGuiAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public HeGuiAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.item_hegui_details,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper
                .setText(R.id.tv_name,item.codeName)
                .setText(R.id.tv_style,"类型："+item.tableName)
                .setText(R.id.tv_num,item.downloadCount);
        // extraFile is always prefixed with HttpCST.IMG and loaded through loadMax, with no https
        // check like the one the other list adapters make.
        ImageLoaderHelper.getInstance().loadMax(mContext, HttpCST.IMG+item.extraFile, (ImageView)helper.getView(R.id.img));
    }
}
