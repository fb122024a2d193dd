/*
 * Fills each work-order list row with its business, customer, signing type and creation time. The
 * row's fayouStatus picks one of ten status icons and decides the action text, its colour and the
 * role label.
 */
package com.obsano.fayuntong.gongdan.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;

import java.util.List;

public class GongDanAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public GongDanAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_gongdan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // The tv_style click is registered as a child click, so the adapter's item-child listener
        // receives it.
        helper.setText(R.id.tv_name, item.businessName)
                .setText(R.id.tv_nickname, item.customerName)
                .setText(R.id.tv_qianyue, item.signedType)
                .setText(R.id.tv_time, item.createTime)

                .addOnClickListener(R.id.tv_style);
        ImageView img_01=helper.getView(R.id.img_01);
        TextView tv_style=helper.getView(R.id.tv_style);
        TextView tv_jiaose=helper.getView(R.id.tv_jiaose);
        // With an empty or null status, the icon, tv_style and tv_jiaose are left as the layout or
        // a previously bound row set them.
        if(!TextUtils.isEmpty(item.fayouStatus)){
            // Statuses must match these strings exactly. A non-empty status outside the list
            // leaves the icon unchanged.
            if(item.fayouStatus.equals("工单创建")){
                img_01.setImageResource(R.mipmap.gd01);
            }else if(item.fayouStatus.equals("已取消")){
                img_01.setImageResource(R.mipmap.gd02);
            }else if(item.fayouStatus.equals("初审中")){
                img_01.setImageResource(R.mipmap.gd03);
            }else if(item.fayouStatus.equals("已完成")){
                img_01.setImageResource(R.mipmap.gd04);
            }else if(item.fayouStatus.equals("处理中")){
                img_01.setImageResource(R.mipmap.gd05);
            }else if(item.fayouStatus.equals("复审中")){
                img_01.setImageResource(R.mipmap.gd06);
            }else if(item.fayouStatus.equals("终审中")){
                img_01.setImageResource(R.mipmap.gd07);
            }else if(item.fayouStatus.equals("盖章中")){
                img_01.setImageResource(R.mipmap.gd08);
            }else if(item.fayouStatus.equals("内容确认")){
                img_01.setImageResource(R.mipmap.gd09);
            }else if(item.fayouStatus.equals("交付确认")){
                img_01.setImageResource(R.mipmap.gd10);
            }
            // A finished order shows the result-attachment prompt in text_2f62 and a fixed
            // "completed" role label. Any other status shows a waiting message and the current
            // node name.
            if(item.fayouStatus.equals("已完成")){
                tv_style.setText("查看结果附件");
                tv_style.setTextColor(mContext.getResources().getColor(R.color.text_2f62));
                tv_jiaose.setText("已完成");
            }else {
                tv_style.setText("工单处理中，请耐心等待工单完成哦");
                tv_style.setTextColor(mContext.getResources().getColor(R.color.c33));
                tv_jiaose.setText(item.curNodeName);
            }
        }

    }
}
