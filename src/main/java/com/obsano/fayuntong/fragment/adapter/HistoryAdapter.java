/*
 * Fills each item_history_notice row from a HistoryRowListBean.RowsDTO. It shows the content and
 * creation time, a type badge, and one of two pin icons. All choices are made again on every bind,
 * so a recycled row never keeps the previous item's badge or icon.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.HistoryRowListBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryRowListBean.RowsDTO, BaseViewHolder> {
    public HistoryAdapter(List<HistoryRowListBean.RowsDTO> data) {
        super(R.layout.item_history_notice,data);
    }

    @Override protected void convert(BaseViewHolder helper, HistoryRowListBean.RowsDTO item) {
        // content and createTime go in unformatted, so the time shows exactly as the bean holds
        // it.
        helper.setText(R.id.tv_gongdan,item.content).setText(R.id.tv_time,item.createTime);
        ImageView iv_zhiding = helper.getView(R.id.iv_zhiding);
        TextView  tv_status = helper.getView(R.id.tv_status);

        // An empty type hides the badge. "LR" and "CR" show a badge, and any
        // other type hides it.
        if (!TextUtils.isEmpty(item.type)){
            if (item.type.equals("LR")){
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("法规");
                tv_status.setBackgroundResource(R.drawable.public_62e7_2);
            }else if (item.type.equals("CR")){
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("案件");
                tv_status.setBackgroundResource(R.drawable.public_565a_2);
            }else{
                tv_status.setVisibility(View.GONE);

            }
        }else{
            tv_status.setVisibility(View.GONE);
        }

        // topNum above zero selects history_no_zhiding; zero or a negative value selects
        // history_zhiding.
        if (item.topNum >0){
            iv_zhiding.setImageResource(R.mipmap.history_no_zhiding);
        }else{
            iv_zhiding.setImageResource(R.mipmap.history_zhiding);
        }


    }

}
