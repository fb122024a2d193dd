package com.obsano.fayuntong.money.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.HistoryRowListBean;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * 消息通知适配器
 */
public class MessageAdapter extends BaseQuickAdapter<HistoryRowListBean.RowsDTO, BaseViewHolder> {


    /**
     * Every row is inflated from item_message_notice; the list passed in is the adapter's backing
     * data.
     */
    public MessageAdapter(List<HistoryRowListBean.RowsDTO> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRowListBean.RowsDTO item) {
        // Binds one notice row. Views are recycled, so every field that can change is set again on
        // each bind.
        helper.setText(R.id.tv_gongdan, item.messageTypeName)
                .setText(R.id.gd_content, item.content)
        ;
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView crv_img = helper.getView(R.id.crv_img);
        TextView gd_content = helper.getView(R.id.gd_content);
        View vw = helper.getView(R.id.vw);

        // Status "0" shows the tv_num badge and any other non-empty status hides it. An empty
        // status leaves the badge as the reused view had it.
        if (!TextUtils.isEmpty(item.status)) {
            if (item.status.equals("0")) {
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
        }
        // Reset to grey first, so a reused row that was red for a rejection does not keep that
        // colour.
        gd_content.setTextColor(mContext.getResources().getColor(R.color.c99));

        // messageType must be non-null. Type 5 also reads content, which must then be non-null.
        if (item.messageType.equals("5")) {
            if (item.content.contains("驳回")) {
                gd_content.setTextColor(mContext.getResources().getColor(R.color.pay_4747));
            } else {
                gd_content.setTextColor(mContext.getResources().getColor(R.color.c99));
            }
            crv_img.setImageResource(R.mipmap.icon_message03);
        } else if (item.messageType.equals("4")) {
            crv_img.setImageResource(R.mipmap.icon_message02);
        } else if (item.messageType.equals("6")) {
            crv_img.setImageResource(R.mipmap.icon_message04);
        } else {
            crv_img.setImageResource(R.mipmap.icon_message);
        }


        String createTime = item.createTime;
        LocalDateTime nowTime = LocalDateTime.now();
        if (!TextUtils.isEmpty(createTime)) {
            // Turns the space-separated form into the ISO form with a T, which ISO_LOCAL_DATE_TIME
            // expects.
            createTime = createTime.replace(" ", "T");
            //转LocalDateTime
            LocalDateTime parse = LocalDateTime.parse(createTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            // Positive when createTime is in the past. A future time gives a negative duration.
            Duration minutes = Duration.between(parse, nowTime);
            //判断是否当日
            if (isToday(parse)) {
                //判断是否1小时内
                if (Math.abs(minutes.toHours()) < 1) {
                    // Reached only under one hour. For example, 45 minutes ago shows "45分钟前", and
                    // 30 seconds ago gives 0 and shows "1分钟前".
                    long mm = minutes.toMinutes() % 60;
                    if (mm < 1) {
                        tv_time.setText("1分钟前");
                    } else {
                        tv_time.setText(mm + "分钟前");
                    }
                } else {
                    // Same day and an hour or more ago shows only HH:mm. This re-parses the
                    // original string with the space pattern.
                    tv_time.setText(getTimeMinuteDay(item.createTime));
                }
            } else {
                // Any other day shows the full yyyy-MM-dd HH:mm.
                tv_time.setText(getTimeData(item.createTime));
            }
        }

        // Hides the divider under the last row only.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            vw.setVisibility(View.GONE);
        } else {
            vw.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 判断是否是今日
     */
    public static boolean isToday(LocalDateTime date) {
        // True when date lies in [today 00:00, tomorrow 00:00) by the device clock.
        LocalDateTime now = LocalDateTime.now();
        //今日开始点
        LocalDateTime todayStart = now.truncatedTo(ChronoUnit.DAYS);
        //今日结束点
        LocalDateTime todayEnd = todayStart.plusDays(1);

        return !date.isBefore(todayStart) && date.isBefore(todayEnd);
    }

    /**
     * 获取时间
     */
    public static String getTimeMinuteDay(String time) {
        // time must be exactly "yyyy-MM-dd HH:mm:ss", or parse throws DateTimeParseException.
        LocalDateTime dateTime = LocalDateTime.parse((CharSequence) time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return dateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /**
     * 获取time年月日
     */
    public static String getTimeData(String time) {
        LocalDateTime dateTime = LocalDateTime.parse((CharSequence) time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

}
