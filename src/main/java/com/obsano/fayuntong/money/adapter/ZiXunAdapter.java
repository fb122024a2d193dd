/*
 * Fills item_zixun rows with a title, a read number, a type and a creation month, and loads a
 * preview image. getTimeMinuteDay turns the full timestamp into year and month.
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

public class ZiXunAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {


    public ZiXunAdapter(List<RowListBean.RowsDTO> data) {
        super(R.layout.item_zixun, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_num, "浏览量：" + item.readNumber)
                .setText(R.id.tv_content, item.type)
                .setText(R.id.tv_time, getTimeMinuteDay(item.createTime))

        ;
        // Values starting with https are used as full URLs. Everything else, including values
        // starting with plain http, is prefixed with HttpCST.IMG.
        if (!item.image.startsWith("https")) {
            ImageLoaderHelper.getInstance().loadZixun(mContext, HttpCST.IMG + item.image, (ImageView) helper.getView(R.id.crv_img));
        } else {
            ImageLoaderHelper.getInstance().loadZixun(mContext, item.image, (ImageView) helper.getView(R.id.crv_img));
        }


    }

    /**
     * 获取时间
     */
    public static String getTimeMinuteDay(String time) {
        // Parsing needs the exact form yyyy-MM-dd HH:mm:ss and throws DateTimeParseException
        // otherwise. The result keeps only the year and month, and null or empty input returns an
        // empty string.
        if (!TextUtils.isEmpty(time)) {
            LocalDateTime dateTime = LocalDateTime.parse((CharSequence) time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM"));
        }
        return "";

    }


}
