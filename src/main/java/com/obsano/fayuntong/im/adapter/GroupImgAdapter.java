/*
 * Binds each chosen member to an item_group_img row and loads the avatar URL into the round image
 * with Glide.
 */
package com.obsano.fayuntong.im.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.util.CircleImageView;

import java.util.List;

/**
 * The strip of chosen members: each avatar with a remove button (iv01).
 */
public class GroupImgAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

    public GroupImgAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_group_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // Registering iv01 is what lets a tap on the remove button reach the owner's item-child
        // click listener; without this line the button does nothing.
        helper.addOnClickListener(R.id.iv01);
        CircleImageView img = helper.getView(R.id.crv_img);
        Glide.with(mContext).load(item.avatar).into(img);
    }
}
