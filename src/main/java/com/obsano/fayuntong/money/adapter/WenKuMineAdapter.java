/*
 * Binds the user's library entries to wenku_detail rows and switches every row between a normal
 * and a selection layout. The static ACache.biaoshi picks the mode at bind time, so a change to it
 * shows only when rows are bound again. Each item's isSelect value drives the selected state of
 * ll_check, and clicks on ll_check go to the adapter's child click listener.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.view.View;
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

/**
 * 文库
 */
public class WenKuMineAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor, the same reference handed to the base adapter.
     */
    List<RowListBean.RowsDTO> list;

    public WenKuMineAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.wenku_detail, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        // addOnClickListener only forwards ll_check clicks, and this method never changes isSelect
        // itself.
        helper.setText(R.id.tv_nick, item.title)
                .addOnClickListener(R.id.ll_check)
                .setText(R.id.tv_time, getTimeMinuteDay(item.createTime))

        ;
        LinearLayout ll = helper.getView(R.id.ll);
        LinearLayout llCheck = helper.getView(R.id.ll_check);

        // A value starting with https is used as a full URL, and anything else is prefixed with
        // HttpCST.IMG.
        if (item.image.startsWith("https")) {
            ImageLoaderHelper.getInstance().loadZixun(mContext, item.image, (ImageView) helper.getView(R.id.crv_img));
        } else {
            ImageLoaderHelper.getInstance().loadZixun(mContext, HttpCST.IMG + item.image, (ImageView) helper.getView(R.id.crv_img));
        }

        // Both branches build fresh LayoutParams, so a reused row does not keep the margins of the
        // other mode.
        if (ACache.biaoshi == 1) {// 进入选择模式
            LinearLayout.LayoutParams params_rela_main = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // ll's width and height are MATCH_PARENT and WRAP_CONTENT, not sizes, so the margins
            // are held at 0 and 10dp instead of going negative.
            params_rela_main.leftMargin = Math.max(0, ll.getLayoutParams().width - CBarrageUtil.dip2px(mContext, 50));
            params_rela_main.topMargin = Math.max(0, ll.getLayoutParams().height) + CBarrageUtil.dip2px(mContext, 10);
            ll.setLayoutParams(params_rela_main);
            llCheck.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams params_rela_main = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The left and right margins are equal, and when ll's width is MATCH_PARENT (-1) both
            // come out as 0.
            params_rela_main.leftMargin = Math.max(0, ll.getLayoutParams().width);
            params_rela_main.rightMargin = Math.max(0, ll.getLayoutParams().width);
            params_rela_main.topMargin = Math.max(0, ll.getLayoutParams().height) + CBarrageUtil.dip2px(mContext, 10);
            ll.setLayoutParams(params_rela_main);
            llCheck.setVisibility(View.GONE);
        }

        // Only the string 0 means unselected, and any other value marks ll_check as selected.
        if (item.getIsSelect().equals("0")) {
            llCheck.setSelected(false);
        } else {
            llCheck.setSelected(true);
        }
    }

    /**
     * 获取时间
     */
    public static String getTimeMinuteDay(String time) {
        // Parses the same yyyy-MM-dd HH:mm:ss form but keeps the day, giving yyyy-MM-dd output.
        // Empty input gives an empty string, and any other format makes parse throw.
        if (!TextUtils.isEmpty(time)) {
            LocalDateTime dateTime = LocalDateTime.parse((CharSequence) time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return "";

    }

}
