/*
 * Binds each RowListBean row into the item_zixun layout. It shows the title, the read count, the
 * type and a year-month date, and loads a cover image through ImageLoaderHelper.loadZixun.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.photo.ImageLoaderHelper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class AnLiAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
    public AnLiAdapter(List<RowListBean.RowsDTO> list) {
        super(R.layout.item_zixun,list);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds. The four text setters chain on the same
     * helper, and then the image is loaded into crv_img.
     */
    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_name,item.title)
                .setText(R.id.tv_num,"浏览量："+item.readCount)
                .setText(R.id.tv_content,item.type)
                .setText(R.id.tv_time,getTimeMinuteDay(item.createTime));

        // An image value that does not start with "https:" is treated as a server-relative path
        // and gets HttpCST.IMG in front. For example, "a/b.jpg" becomes HttpCST.IMG + "a/b.jpg",
        // while a full https link is used unchanged.
        if (!item.image.startsWith("https:")){
            ImageLoaderHelper.getInstance().loadZixun(mContext, HttpCST.IMG+item.image, (ImageView)helper.getView(R.id.crv_img));
        }else{
            ImageLoaderHelper.getInstance().loadZixun(mContext, item.image, (ImageView)helper.getView(R.id.crv_img));
        }
    }
    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" stamp and keeps only the year and month. A null or empty time
     * gives "", and text in any other shape makes LocalDateTime.parse throw
     * DateTimeParseException.
     */
    public static String getTimeMinuteDay(String time){
        if (!TextUtils.isEmpty(time)){
            LocalDateTime sendTime = LocalDateTime.parse(time,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            String day = sendTime.format(DateTimeFormatter.ofPattern("yyyy-MM"));
            return day;
        }
        return "";
    }
}
