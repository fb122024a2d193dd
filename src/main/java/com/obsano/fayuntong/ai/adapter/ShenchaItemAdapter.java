/*
 * Binds each ShenchaListBean.RowsDTO to a row with an icon, a decoded name, a divider and an
 * animated marker. The icon depends only on whether fileId is empty. The name is URL-decoded as
 * UTF-8. The divider hides on the last row, and the GIF marker shows only when checkStatus is "0".
 */
package com.obsano.fayuntong.ai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.ShenchaListBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ShenchaItemAdapter extends BaseQuickAdapter<ShenchaListBean.RowsDTO, BaseViewHolder> {
    public ShenchaItemAdapter( List<ShenchaListBean.RowsDTO> data) {
        super(R.layout.item_shencha_shouye, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenchaListBean.RowsDTO item) {
        ImageView iv = holder.getView(R.id.iv);
        GifImageView iv01 = holder.getView(R.id.iv01);
        TextView tvName = holder.getView(R.id.tv_name);
        View vw = holder.getView(R.id.vw);

        // An empty or null fileId picks the shencha_photo icon; any other value picks
        // shencha_hetong.
        if (TextUtils.isEmpty(item.fileId)){
            iv.setImageResource(R.mipmap.shencha_photo);
        }else{
            iv.setImageResource(R.mipmap.shencha_hetong);
        }
        // An empty fileName leaves tvName as it was; otherwise URLDecoder turns "%20" and "+" into
        // spaces, so "a%20b+c.pdf" shows as "a b c.pdf".
        if (!TextUtils.isEmpty(item.fileName)){
            try {
                tvName.setText(URLDecoder.decode(item.fileName,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // With 3 rows, positions 0 and 1 keep the divider and position 2 hides it; both branches
        // set visibility because views are recycled.
        if (holder.getAdapterPosition()==mData.size()-1){
            vw.setVisibility(View.GONE);
        }else{
            vw.setVisibility(View.VISIBLE);
        }

        // Only the exact string "0" shows the GIF; every other status hides it.
        if (item.checkStatus.equals("0")){
            iv01.setVisibility(View.VISIBLE);
        }else{
            iv01.setVisibility(View.GONE);
        }



    }
}
