/*
 * Same row binding as JiangTangAdapter, but for item_jiangtang_love and without the name. It shows
 * the like and read counts and the cover image, sends child clicks from the cover and the heart,
 * and picks the heart icon by likeStatus.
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

public class JiangTangLoveAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public JiangTangLoveAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.item_jiangtang_love,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_num,item.likeNumber)
                .addOnClickListener(R.id.img_01)
                .addOnClickListener(R.id.iv_dianzan)
                .setText(R.id.tv_liulan,item.readNumber);
        ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.image, (ImageView) helper.getView(R.id.img_01));

        ImageView iv_img=helper.getView(R.id.iv_dianzan);
        // "1" selects the filled heart and anything else the outline heart. Setting the image in
        // both branches resets recycled views.
        if(item.likeStatus.equals("1")){
            iv_img.setImageResource(R.mipmap.jt_xins);
        }else{
            iv_img.setImageResource(R.mipmap.jt_xin);
        }
    }
}
