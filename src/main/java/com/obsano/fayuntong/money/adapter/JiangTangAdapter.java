/*
 * Binds lecture rows into item_jiangtang with the like count, name, read count, a cover image, and
 * a heart icon that reflects likeStatus. Taps on the cover and on the heart go to the adapter's
 * child-click listener.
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

public class JiangTangAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public JiangTangAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.item_jiangtang,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_num,item.likeNumber)
                .setText(R.id.tv_name,item.name)
                .addOnClickListener(R.id.img_01)
                .addOnClickListener(R.id.iv_dianzan)
                .setText(R.id.tv_liulan,item.readNumber);
        ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.image, (ImageView) helper.getView(R.id.img_01));


        ImageView iv_img=helper.getView(R.id.iv_dianzan);
        // Only a likeStatus of "1" shows the filled heart jt_xins; any other value shows jt_xin.
        // Both branches set an image, so recycled rows never keep the previous row's state.
        if(item.likeStatus.equals("1")){
            iv_img.setImageResource(R.mipmap.jt_xins);
        }else{
            iv_img.setImageResource(R.mipmap.jt_xin);
        }
    }
}
