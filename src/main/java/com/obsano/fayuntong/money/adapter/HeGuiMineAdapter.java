/*
 * Binds a user's downloaded RowListBean entries into hegui_detail with code name, type and
 * download time. It also loads the extraFile image and hides the divider on the last row.
 */
package com.obsano.fayuntong.money.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

public class HeGuiMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Kept so that convert can compare a row's position with the list size.
     */
    List<RowListBean.RowsDTO> list;
    public HeGuiMineAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.hegui_detail,list);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_nick,item.codeName)
                .setText(R.id.tv_hangye,"类型："+item.tableName)
                .setText(R.id.tv_time,"下载时间："+item.downLoadTime);
        View view_line=helper.getView(R.id.tv_line);
        ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.extraFile, (ImageView) helper.getView(R.id.img));
        // The divider is hidden only when the adapter position equals the last index, for example
        // position 4 of a 5-item list. Every other row sets it back to visible, which recycled
        // views need.
        if(helper.getAdapterPosition()==list.size()-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

    }
}
