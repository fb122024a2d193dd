/*
 * Binds topic rows to item_zhuanti, showing the name and heat and loading a preview image.
 */
package com.obsano.fayuntong.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

/**
 * 专题
 */
public class ZhuanTiAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {


    public ZhuanTiAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_zhuanti, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_name, item.topicName)
                .setText(R.id.tv_num, item.topicHeat)


        ;

        // preTopicImage goes to loadZixun exactly as given, with no HttpCST.IMG prefix and no
        // empty check, so it is loaded as a complete address.
        ImageLoaderHelper.getInstance().loadZixun(mContext, item.preTopicImage, (ImageView) helper.getView(R.id.crv_img));


    }
}
