/*
 * Binds RowListBean.RowsDTO records to rows showing the creation time, a URL-decoded file name, a
 * type icon chosen by whether fileId is set, and a failure icon that appears only when checkStatus
 * is "2".
 */
package com.obsano.fayuntong.ai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ShenchaRecordAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public ShenchaRecordAdapter( List<RowListBean.RowsDTO> data) {
        super(R.layout.item_record_shencha, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RowListBean.RowsDTO item) {
        // createTime is shown as received, with no formatting.
        holder.setText(R.id.tv_time,item.createTime);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivIv = holder.getView(R.id.iv_shibai);
        ImageView iv = holder.getView(R.id.iv);
        // The same icon rule as ShenchaItemAdapter: no fileId means shencha_photo, otherwise
        // shencha_hetong.
        if (TextUtils.isEmpty(item.fileId)){
            iv.setImageResource(R.mipmap.shencha_photo);
        }else{
            iv.setImageResource(R.mipmap.shencha_hetong);
        }
        // The emptiness check runs first, so a null checkStatus hides iv_shibai instead of
        // reaching equals.
        if (!TextUtils.isEmpty(item.checkStatus)&&item.checkStatus.equals("2")){
            ivIv.setVisibility(View.VISIBLE);
        }else{
            ivIv.setVisibility(View.GONE);
        }
        // Decoding only runs for a non-empty name; "%E6..."-style escapes and "+" become their
        // UTF-8 characters and spaces.
        if (!TextUtils.isEmpty(item.fileName)){
            try {
                tvName.setText(URLDecoder.decode(item.fileName,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }
}
