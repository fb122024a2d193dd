/*
 * Fills the wenku_detail row for a viewed list with the title, the creation day, a cover image and
 * a check box. As in DownloadMineAdapter, the box shows only while the static ACache.biaoshi is 1,
 * and its selected state comes from isSelect. Taps on ll_check go to the adapter's child-click
 * listener.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.cbarrage.CBarrageUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.ACache;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class LookMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Same list reference that is handed to BaseQuickAdapter.
     */
    List<RowListBean.RowsDTO>list;
    public LookMineAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.wenku_detail,list);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // tv_time uses createTime here, formatted as yyyy-MM-dd by getTimeMinuteDay below.
        helper.setText(R.id.tv_nick,item.title).addOnClickListener(R.id.ll_check).setText(R.id.tv_time,getTimeMinuteDay(item.createTime));
        LinearLayout checkBox=helper.getView(R.id.ll_check);
        LinearLayout ll_item=helper.getView(R.id.ll);


        // The test is the reverse of the download adapter's: values starting with "https" load
        // directly, and anything else gets HttpCST.IMG in front. Images go through loadZixun.
        if (item.image.startsWith("https")){
            ImageLoaderHelper.getInstance().loadZixun(mContext, item.image, (ImageView) helper.getView(R.id.crv_img));
        }else{
            ImageLoaderHelper.getInstance().loadZixun(mContext, HttpCST.IMG+item.image, (ImageView)helper.getView(R.id.crv_img));
        }


        // DownloadMineAdapter reads the same static flag, so both lists follow one mode at a time
        // once they are rebound.
        if(ACache.biaoshi==1){
            //编辑状态
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ll's width and height are MATCH_PARENT and WRAP_CONTENT, not sizes, so the margins
            // are held at 0 and 10dp instead of going negative.
            layoutParams.leftMargin = Math.max(0, ll_item.getLayoutParams().width - CBarrageUtil.dip2px(mContext,50.0F));
            layoutParams.topMargin = Math.max(0, ll_item.getLayoutParams().height)+CBarrageUtil.dip2px(mContext,10.0F);
            // New params are set on every bind, so recycled rows do not carry margins over from
            // the other mode.
            ll_item.setLayoutParams(layoutParams);
            checkBox.setVisibility(View.VISIBLE);
        }else{
            //非编辑状态
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Normal mode holds the side margins at 0 and the top at 10dp, as in edit mode, and
            // removes the check box with GONE.
            layoutParams.leftMargin = Math.max(0, ll_item.getLayoutParams().width);
            layoutParams.rightMargin = Math.max(0, ll_item.getLayoutParams().width);
            layoutParams.topMargin = Math.max(0, ll_item.getLayoutParams().height)+CBarrageUtil.dip2px(mContext,10.0F);
            ll_item.setLayoutParams(layoutParams);
            checkBox.setVisibility(View.GONE);
        }
        // "0" clears the selection and any other value sets it. Both branches run, so a recycled
        // row never keeps another row's state.
        if(item.getIsSelect().equals("0")){
            checkBox.setSelected(false);
        }else{
            checkBox.setSelected(true);
        }
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns only the date part. Null or empty input gives "",
     * and a string in another shape makes LocalDateTime.parse throw DateTimeParseException.
     */
    public static String getTimeMinuteDay(String time){
        if (!TextUtils.isEmpty(time)){
            LocalDateTime sendTime = LocalDateTime.parse(time,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            String day = sendTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            return day;
        }
        return "";
    }
}
