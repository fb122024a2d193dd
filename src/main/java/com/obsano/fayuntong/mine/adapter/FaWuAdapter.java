/*
 * Binds RowListBean.RowsDTO rows into the item_anjian layout, filling the time, need and
 * fayouStatus texts. The row's status code then decides whether the status text or the img_01 icon
 * is visible.
 */
package com.obsano.fayuntong.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class FaWuAdapter  extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public FaWuAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_anjian,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_time,item.createTime)
                .setText(R.id.tv_name,item.need)
                .setText(R.id.tv_status,item.fayouStatus);
        ImageView iv_img=helper.getView(R.id.img_01);
        TextView tv_status=helper.getView(R.id.tv_status);
        // "9" shows the cancel icon and "2" the success icon, each hiding the text. Any other
        // status shows fayouStatus and hides the icon. Each branch sets both visibilities because
        // recycled rows keep the state of their last bind.
        if(item.status.equals("9")){
            iv_img.setImageResource(R.mipmap.anjian_cancle);
            tv_status.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
        }else if(item.status.equals("2")){
            iv_img.setImageResource(R.mipmap.anjian_success);
            tv_status.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
        }else{
            tv_status.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
        }
    }
}
