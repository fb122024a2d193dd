/*
 * Binds image path strings into list_item_image cells: an empty string acts as the upload
 * placeholder, showing the update_img resource with the delete button hidden, while any other
 * value is loaded through ImageLoaderHelper with delete visible.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CustomRoundImageView;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(List<String> list) {
        super(R.layout.list_item_image,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The delete click is registered on every cell, but only non-empty cells make the button
        // visible.
        helper.addOnClickListener(R.id.iv_del);
        CustomRoundImageView iv_img = helper.getView(R.id.iv_img);
        if(TextUtils.isEmpty(item)){
            iv_img.setImageResource(R.mipmap.update_img);
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
        }else{
            ImageLoaderHelper.getInstance().load(mContext,item, iv_img);
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        }

    }
}
