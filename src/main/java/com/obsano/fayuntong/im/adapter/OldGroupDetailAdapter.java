/*
 * Fills item_old_detail rows with each earlier group's name and picture. The stored picture path
 * is relative, so it gets the HttpCST.IMG prefix before ImageLoaderHelper loads it.
 */
package com.obsano.fayuntong.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.FaWuBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

/**
 * One row per earlier group: its picture and name.
 */
public class OldGroupDetailAdapter extends BaseQuickAdapter<FaWuBean.RowsDTO, BaseViewHolder> {

    public OldGroupDetailAdapter(List<FaWuBean.RowsDTO> data) {
        super(R.layout.item_old_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaWuBean.RowsDTO item) {
        helper.setText(R.id.tv_nickname, item.name);
        ImageView img = helper.getView(R.id.img01);
        // TextUtils.isEmpty covers both null and "", so neither is joined to the prefix. Setting
        // the logo also replaces the old picture of a recycled row.
        if (TextUtils.isEmpty(item.headPortrait)) {
            img.setImageResource(R.mipmap.icon_logo);
        } else {
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG + item.headPortrait, img);
        }
    }
}
