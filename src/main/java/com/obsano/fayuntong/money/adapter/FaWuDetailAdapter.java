/*
 * Binds FaWuNewBean rows into item_fawu_detail. It shows the name, introduction and region, a
 * comma-joined list of labels, and a head portrait that falls back to the app logo.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.FaWuNewBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.util.List;

public class FaWuDetailAdapter extends BaseQuickAdapter<FaWuNewBean.RowsDTO, BaseViewHolder> {
    public FaWuDetailAdapter(List<FaWuNewBean.RowsDTO> list) {
        super(R.layout.item_fawu_detail,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaWuNewBean.RowsDTO item) {
        helper.setText(R.id.tv_nickname,item.name)
                .setText(R.id.tv_content,item.introduce)
                .setText(R.id.tv_diqu,item.region);
        TextView textView=helper.getView(R.id.tv_shanchang);
        // Joins the non-empty labels with commas and skips empty or null ones, so no doubled
        // commas appear. For example, ["a", "", "b"] gives "a,b".
        StringBuffer stringBuffer=new StringBuffer();
        for (int i = 0; i < item.labelList.size(); i++) {
            if(!TextUtils.isEmpty(item.labelList.get(i))){
                // A comma is added only once something is already written, so the text never
                // starts with a comma.
                if(stringBuffer.toString().length()>0){
                    stringBuffer.append(",");
                }
                stringBuffer.append(item.labelList.get(i));
            }
        }
        textView.setText(""+stringBuffer.toString());
        // With no portrait, the logo is set as the background and the drawable is cleared. This
        // keeps a recycled view from showing a previous row's photo over the logo.
        if(TextUtils.isEmpty(item.headPortrait)){
            helper.getView(R.id.img01).setBackgroundResource(R.mipmap.icon_logo);
            ((ImageView) helper.getView(R.id.img01)).setImageDrawable(null);
        }else{
            // The portrait value is always treated as a relative path and prefixed with
            // HttpCST.IMG.
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.headPortrait, (ImageView) helper.getView(R.id.img01));
        }
    }
}
