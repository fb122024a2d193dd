/*
 * Shows a list of image strings, each handed to ImageLoaderHelper.loadAI for its
 * CustomRoundImageView, with every row's delete button hidden so the list is view-only.
 */
package com.obsano.fayuntong.ai.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CustomRoundImageView;

import java.util.List;

public class LookPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LookPhotoAdapter(List<String> data) {
        super(R.layout.list_item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The shared list_item_image layout carries a delete icon; hiding it on each bind keeps
        // recycled rows from showing it.
        holder.getView(R.id.iv_del).setVisibility(View.GONE);
        CustomRoundImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().loadAI(mContext,item, ivImg);
    }
}
