/*
 * Lists categories by name and description and shows each one's heat in units of ten thousand,
 * rounded to a whole number with an appended "w".
 */
package com.obsano.fayuntong.ai.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.math.BigDecimal;
import java.util.List;

public class StyleWenshuAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public StyleWenshuAdapter( List<RowListBean.RowsDTO> data) {
        super(R.layout.wenshu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RowListBean.RowsDTO item) {
        // tv_num is first given readCount, but the heat text set further down replaces it on every
        // bind.
        holder.setText(R.id.tv_name,item.categoryName).setText(R.id.tv_content,item.categoryDescription).setText(R.id.tv_num,item.readCount);
        TextView tvNum = holder.getView(R.id.tv_num);
        BigDecimal b2 = new BigDecimal(10000);
        BigDecimal b3 = new BigDecimal(0);
        // An empty categoryHeat counts as 0 and shows "0w"; the string must otherwise parse as a
        // number.
        BigDecimal a = TextUtils.isEmpty(item.categoryHeat)?b3: new BigDecimal(item.categoryHeat);
        // Dividing to scale 0 with half-up rounding turns "15000" into 2 ("2w") and "14999" into 1
        // ("1w").
        BigDecimal c = a.divide(b2,0, BigDecimal.ROUND_HALF_UP);
        tvNum.setText(c+"w");
    }
}
