/*
 * Fills the wenku_detail row for a download list with the name, the download day, an image and a
 * check box. The check box's visibility follows the static ACache.biaoshi flag, and its selected
 * state follows the item's isSelect value. Taps on ll_check are registered as child clicks, so the
 * adapter's child-click listener outside this class handles them; this class only reflects the
 * resulting state.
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

public class DownloadMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Same list reference that is handed to BaseQuickAdapter.
     */
    List<RowListBean.RowsDTO> list;
    public DownloadMineAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.wenku_detail,list);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // addOnClickListener routes taps on ll_check to the adapter's child-click listener instead
        // of the row click.
        helper.setText(R.id.tv_nick,item.name)
                .setText(R.id.tv_time,getTimeMinuteDay(item.downloadTime)).addOnClickListener(R.id.ll_check);

        LinearLayout ll_item=helper.getView(R.id.ll);
        LinearLayout checkBox=helper.getView(R.id.ll_check);


        // Relative image paths, meaning those not starting with "https", get HttpCST.IMG in front.
        // Full https URLs are loaded as they are.
        if (!item.image.startsWith("https")){
            ImageLoaderHelper.getInstance().load(mContext, HttpCST.IMG+item.image, (ImageView)helper.getView(R.id.crv_img));
        }else{
            ImageLoaderHelper.getInstance().load(mContext, item.image, (ImageView)helper.getView(R.id.crv_img));
        }


        // ACache.biaoshi is a static flag that LookMineAdapter also reads. The value 1 shows the
        // check box and any other value hides it. Rows only pick up a change when they are
        // rebound.
        if(ACache.biaoshi==1){
            //编辑状态
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ll's width and height are MATCH_PARENT and WRAP_CONTENT, not sizes, so the margins
            // are held at 0 and 10dp instead of going negative.
            layoutParams.leftMargin = Math.max(0, ll_item.getLayoutParams().width - CBarrageUtil.dip2px(mContext,50.0F));
            layoutParams.topMargin = Math.max(0, ll_item.getLayoutParams().height)+CBarrageUtil.dip2px(mContext,10.0F);
            // New params are set on every bind, so a recycled row does not keep margins from the
            // mode it was last bound in.
            ll_item.setLayoutParams(layoutParams);
            checkBox.setVisibility(View.VISIBLE);
        }else{
            //非编辑状态
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Normal mode holds the side margins at 0 and the top at 10dp, as in edit mode, and
            // hides the check box with GONE.
            layoutParams.leftMargin = Math.max(0, ll_item.getLayoutParams().width);
            layoutParams.rightMargin = Math.max(0, ll_item.getLayoutParams().width);
            layoutParams.topMargin = Math.max(0, ll_item.getLayoutParams().height)+CBarrageUtil.dip2px(mContext,10.0F);
            ll_item.setLayoutParams(layoutParams);
            // GONE rather than INVISIBLE, so the box takes no room in normal mode.
            checkBox.setVisibility(View.GONE);
        }
        // Only "0" means unselected; any other value, including an empty string, marks the box
        // selected. Both branches set the state, so a recycled row never keeps another row's
        // selection.
        if(item.getIsSelect().equals("0")){
            checkBox.setSelected(false);
        }else{
            checkBox.setSelected(true);
        }

    }
    /**
     * Same parsing as the other adapters, but the output pattern yyyy-MM-dd keeps the day. Null or
     * empty input gives "", and text in another shape makes LocalDateTime.parse throw.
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
