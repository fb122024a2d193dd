/*
 * Binds each RowListBean.RowsDTO to an item_mul_hegui chip labelled with tableName rather than
 * name. The two colour styles are chosen by the select flag.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class StyleMulAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

    public StyleMulAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_mul_hegui,data);
    }

    @Override protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        TextView  tv_nickname = helper.getView(R.id.tv_nickname);
        tv_nickname.setText(item.tableName);

        // getIsSelect() must be non-null. "0" gets shape_f8fa_15 with text_90a0, and any other
        // value gets shape_f7ff_15 with color_5fa.
        if (item.getIsSelect().equals("0")){
            tv_nickname.setBackgroundResource(R.drawable.shape_f8fa_15);                tv_nickname.setTextColor (mContext.getResources().getColor(R.color.text_90a0));

        }else{
            tv_nickname.setBackgroundResource(R.drawable.shape_f7ff_15);
            tv_nickname.setTextColor (mContext.getResources().getColor(R.color.color_5fa));

        }




    }

}
