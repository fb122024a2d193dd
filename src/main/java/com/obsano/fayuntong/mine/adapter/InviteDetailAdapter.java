/*
 * Fills each item_invite row from an InviteCodeBean.TotalListDTO entry: the nickname, the
 * registration time after a fixed label, and a level badge. The badge is picked by comparing
 * vipLevel against four fixed level names. Only vipLevel drives the image, and the two texts are
 * set on every bind.
 */
package com.obsano.fayuntong.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.InviteCodeBean;

import java.util.List;

public class InviteDetailAdapter extends BaseQuickAdapter<InviteCodeBean.TotalListDTO, BaseViewHolder> {
    public InviteDetailAdapter(List<InviteCodeBean.TotalListDTO> data) {
        super(R.layout.item_invite,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCodeBean.TotalListDTO item) {
        helper .setText(R.id.tv_name,item.nickName)
               .setText(R.id.tv_time,"注册时间："+item.createTime);
        ImageView iv_level=helper.getView(R.id.iv_level);
        // A null or empty vipLevel clears the image. The four known level names each pick their own
        // badge. Any other non-empty name gets the generic vip badge.
        if(!TextUtils.isEmpty(item.vipLevel)){
            if(item.vipLevel.equals("年度会员")){
                iv_level.setImageResource(R.mipmap.invite_year_09);
           }else if(item.vipLevel.equals("季度会员")){
               iv_level.setImageResource(R.mipmap.invite_ji_09);
            }else if(item.vipLevel.equals("月度会员")){
                iv_level.setImageResource(R.mipmap.invite_09);
            }else if(item.vipLevel.equals("企业会员")){
                iv_level.setImageResource(R.mipmap.info_qyvip);
            }else{
                iv_level.setImageResource(R.mipmap.info_vip);
            }
        }else{
            // Clearing the drawable matters for recycled rows: without it, a row with no level
            // would still show the badge of an earlier row.
            iv_level.setImageDrawable(null);
        }
    }
}
