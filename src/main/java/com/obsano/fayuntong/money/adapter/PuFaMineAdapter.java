/*
 * Binds RowsDTO items to pufa_detail rows, showing name and industry text and loading the image
 * whose path is appended to HttpCST.IMG.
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

/**
 * 普法
 */
public class PuFaMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor, the same reference handed to the base adapter.
     */
    List<RowListBean.RowsDTO> list;

    public PuFaMineAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.pufa_detail, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_nick, item.name)
                .setText(R.id.tv_style, item.industry)

        ;
        helper.getView(R.id.tv_line);


        // The image path is always prefixed with HttpCST.IMG, with no check for an empty value or
        // a full URL.
        ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG + item.image, (ImageView) helper.getView(R.id.img));


    }
}
