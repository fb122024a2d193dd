/*
 * Binds each RowListBean.RowsDTO to one item_mul_hegui chip showing its name. The chip's
 * background and text colour follow the item's select flag: "0" gets the shape_f8fa_15 and
 * text_90a0 pair, and every other value gets the shape_f7ff_15 and color_5fa pair.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class HangyeMulAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public HangyeMulAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_mul_hegui,data);
    }

    @Override protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        TextView  tv_nickname = helper.getView(R.id.tv_nickname);
        tv_nickname.setText(item.name);

        // getIsSelect() must not return null, since equals is called on it. Any value other than
        // "0", including "1" or an empty string, takes the else branch.
        if (item.getIsSelect().equals("0")){
            tv_nickname.setBackgroundResource(R.drawable.shape_f8fa_15);                tv_nickname.setTextColor (mContext.getResources().getColor(R.color.text_90a0));

        }else{
            tv_nickname.setBackgroundResource(R.drawable.shape_f7ff_15);
            tv_nickname.setTextColor (mContext.getResources().getColor(R.color.color_5fa));

        }


    }

}
