/*
 * Binds library entries to item_wenku_details rows: the name, the industry after 行业：, the category
 * and the download count, plus an image loaded through loadMax.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

/**
 * 文库
 */
public class WenKuAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {


    public WenKuAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_wenku_details, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // All four text views are written on every bind, so a reused row does not keep text from
        // its previous item.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_hangye, "行业：" + item.industry)
                .setText(R.id.tv_style, item.category)
                .setText(R.id.tv_num, item.downloadCount)

        ;

        // An empty image loads nothing, so the reused ImageView is cleared.
        if (!TextUtils.isEmpty(item.image)) {
            // Any value starting with http, which includes https, is used as a full URL. Anything
            // else is treated as a path appended to HttpCST.IMG.
            if (item.image.startsWith("http") || item.image.startsWith("https")) {
                ImageLoaderHelper.getInstance().loadMax(mContext, item.image, (ImageView) helper.getView(R.id.img));
            } else {
                ImageLoaderHelper.getInstance().loadMax(mContext, HttpCST.IMG + item.image, (ImageView) helper.getView(R.id.img));
            }

        } else {
            ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
        }
    }
}
