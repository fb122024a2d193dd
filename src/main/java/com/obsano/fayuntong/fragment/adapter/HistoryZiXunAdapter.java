/*
 * Renders one chat-style row from a DataListBean.DataDTO. Each row can show either the other
 * side's message as Markdown turned into HTML, or the user's message. It adds a loading gif, a
 * hidden-content block, a play indicator and a time label. The time label compares each row's
 * dateTime with the previous row's, or with now for the first row, and its result depends on the
 * static ACache.add flag that empty-content rows set. Static helpers reformat "yyyy-MM-dd
 * HH:mm:ss" strings and strip tags or asterisks from text.
 */
package com.obsano.fayuntong.fragment.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.markdownj.MarkdownProcessor;
import com.obsano.fayuntong.util.ACache;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

public class HistoryZiXunAdapter extends BaseQuickAdapter<DataListBean.DataDTO, BaseViewHolder> {
    public HistoryZiXunAdapter(List<DataListBean.DataDTO> data) {
        super(R.layout.activity_ai_item, data);
    }

    @SuppressLint("ResourceAsColor") @Override protected void convert(BaseViewHolder helper, DataListBean.DataDTO item) {
        // Registering the three child views lets the host's item-child click listener tell the
        // end, play and copy taps apart.
        helper.setText(R.id.tv_mine_content, item.content).addOnClickListener(R.id.tv_end).addOnClickListener(R.id.iv_bofang).addOnClickListener(R.id.iv_copy);
        RelativeLayout rl_other = helper.getView(R.id.rl_other);
        RelativeLayout rl_mine = helper.getView(R.id.rl_mine);
        LinearLayout ll01 = helper.getView(R.id.ll01);
        LinearLayout ll_yincang = helper.getView(R.id.ll_yincang);

        TextView tv_other_content = helper.getView(R.id.tv_other_content);
        TextView tv_end_content = helper.getView(R.id.tv_end_content);
        TextView tv_end = helper.getView(R.id.tv_end);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_bofang = helper.getView(R.id.iv_bofang);
        GifImageView iv_bofanging = helper.getView(R.id.iv_bofanging);
        GifImageView gif_load = helper.getView(R.id.gif_load);

        // An empty or null content shows only the loading gif and sets the shared static
        // ACache.add to true. Nothing in this class resets it, so later binds keep taking the
        // relative-minutes branch.
        if (TextUtils.isEmpty(item.content)){
            gif_load.setVisibility(View.VISIBLE);
            ll01.setVisibility(View.GONE);
            ACache.add=true;
        }else{
            gif_load.setVisibility(View.GONE);
            ll01.setVisibility(View.VISIBLE);
        }
        // getIsSecter() must be non-null; "0" shows ll_yincang and any other value hides it.
        if (item.getIsSecter().equals("0")){
            ll_yincang.setVisibility(View.VISIBLE);
        }else{
            ll_yincang.setVisibility(View.GONE);
        }
    //创建Markdown处理器
        try {
            // If the conversion throws, the exception is only printed and tv_other_content keeps
            // whatever text the recycled view held before.
            MarkdownProcessor processor = new MarkdownProcessor();
            //Markdown转换为HTML
            String html = processor.markdown(item.content);
            tv_other_content.setText(Html.fromHtml(html));


        } catch (Exception e) {
            e.printStackTrace();
        }

        // 1. 定义时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        String startTime_string  = item.dateTime;
        // The first row compares against the current time. Any later row compares against the
        // previous row's dateTime, which must be non-null and parseable once the space is swapped
        // for 'T', or the bind throws.
        LocalDateTime startTime = LocalDateTime.now();
        if (helper.getAdapterPosition()>0){
            startTime = LocalDateTime.parse(mData.get(helper.getAdapterPosition()-1).dateTime.replace(" ", "T"), formatter);
        }
        // 算两个时间之间的差距
        if (!TextUtils.isEmpty(startTime_string)){
            LocalDateTime endTime = LocalDateTime.parse(startTime_string.replace(" ", "T"), formatter);

            Duration duration;
            // For later rows the duration runs from the previous message to this one. For the
            // first row it runs from this message to now, so it is positive when times ascend.
            if (helper.getAdapterPosition()>0){
                duration = Duration.between(startTime, endTime);
            }else{
                duration = Duration.between(endTime, startTime);
            }


            if (isToday(endTime)){
                // toHours() truncates toward zero, so anything under 60 minutes in either
                // direction passes. remainingMinutes keeps the sign: 25 minutes gives 25, and
                // minus 25 gives -25.
                if ( Math.abs(duration.toHours())<1){
                    long remainingMinutes = duration.toMinutes() % 60;
                    if (helper.getAdapterPosition() == 0) {
                        tv_time.setText(getTimeMinuteDay(startTime_string));
                    } else {
                        // With the flag set, a gap of 12 minutes shows "12分钟前". A gap of 5 sets
                        // the same kind of text but hides the label.
                        if (ACache.add) {
                            if (remainingMinutes<10){
                                tv_time.setVisibility(View.GONE);
                            }else{
                                tv_time.setVisibility(View.VISIBLE);
                            }
                            tv_time.setText(remainingMinutes + "分钟前");
                        } else {
                            tv_time.setVisibility(View.VISIBLE);
                            tv_time.setText(getTimeMinuteDay(startTime_string));
                        }
                    }

                }else{
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeMinuteDay(startTime_string));
                }
            }else{
                // A date that is not today shows "MM-dd HH:mm" when its year matches the
                // comparison time, and "yyyy-MM-dd HH:mm" otherwise. For the first row the
                // comparison time is now.
                if (endTime.getYear()==startTime.getYear()){
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeDataMonth(startTime_string));
                }else{
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeData(startTime_string));
                }
            }

        }


        // source must be non-null. "1" hides tv_time whatever the steps above decided, while any
        // other source leaves tv_time as they set it.
        if (item.source.equals("1")){
            rl_other.setVisibility(View.VISIBLE);
            rl_mine.setVisibility(View.GONE);
            tv_end.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);

        }else{
            rl_other.setVisibility(View.GONE);
            rl_mine.setVisibility(View.VISIBLE);
            tv_end.setVisibility(View.GONE);

        }


        // getIsBofang() "0" shows the still play icon and hides the animated one; any other value
        // shows both.
        if (item.getIsBofang().equals("0")){
            iv_bofang.setImageResource(R.mipmap.ai_bofang);
            iv_bofanging.setVisibility(View.GONE);
        }else{
            iv_bofang.setImageResource(R.mipmap.ai_bofanging);
            iv_bofanging.setVisibility(View.VISIBLE);

        }


        // This runs last, so the first row's time is always visible when it has a dateTime, even
        // for source "1". A value from today shows "HH:mm"; any other shows the raw dateTime
        // string.
        if (helper.getAdapterPosition()==0 && !TextUtils.isEmpty(item.dateTime)){
            tv_time.setVisibility(View.VISIBLE);
            LocalDateTime dateTimenow =LocalDateTime.parse(item.dateTime.replace(" ", "T"), formatter);
            if (isToday(dateTimenow)){
                tv_time.setText(getTimeMinuteDay(startTime_string));
            }else{
                tv_time.setText(item.dateTime);
            }
        }

    }


    /**
     * The range is half-open in the device's local time, from midnight today up to but not
     * including midnight tomorrow: 23:59:59 today is true, and 00:00 tomorrow is false.
     */
    public static boolean isToday(LocalDateTime dateTime) {
        LocalDateTime todayStart = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);
        LocalDateTime tomorrowStart = todayStart.plusDays(1);
        return !dateTime.isBefore(todayStart) && dateTime.isBefore(tomorrowStart);
    }

    /**
     * The input must match "yyyy-MM-dd HH:mm:ss" exactly, or a DateTimeParseException is thrown; a
     * value ending in 14:07:33 returns "14:07".
     */
    public static String getTimeMinuteDay(String time){
        // 定义输入字符串的日期格式（假设为 "yyyy-MM-dd HH:mm:ss"）
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析日期字符串为LocalDateTime实例
        LocalDateTime dateTime = LocalDateTime.parse(time, inputFormatter);

        // 定义输出格式为 "HH:mm"
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        // 将LocalDateTime转换为指定格式的字符串
        String formattedTime = dateTime.format(formatter);
        return formattedTime;
    }


    /**
     * Keeps the full date and drops only the seconds; same input rule and exception as
     * getTimeMinuteDay.
     */
    public static String getTimeData(String time){
        // 定义输入字符串的日期格式（假设为 "yyyy-MM-dd HH:mm:ss"）
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析日期字符串为LocalDateTime实例
        LocalDateTime dateTime = LocalDateTime.parse(time, inputFormatter);

        // 定义输出格式为 "yyyy-MM-dd HH:mm"
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

        // 将LocalDateTime转换为指定格式的字符串
        String formattedTime = dateTime.format(formatter);
        return formattedTime;
    }
    /**
     * Drops the year and the seconds, giving "MM-dd HH:mm"; same input rule as getTimeMinuteDay.
     */
    public static String getTimeDataMonth(String time){
        // 定义输入字符串的日期格式（假设为 "yyyy-MM-dd HH:mm:ss"）
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析日期字符串为LocalDateTime实例
        LocalDateTime dateTime = LocalDateTime.parse(time, inputFormatter);

        // 定义输出格式为 "MM-dd HH:mm"
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd HH:mm");

        // 将LocalDateTime转换为指定格式的字符串
        String formattedTime = dateTime.format(formatter);
        return formattedTime;
    }


    /**
     * The reluctant match runs from "<p" to the first ">", across newlines because of DOTALL. It
     * also matches tags such as "<pre>", but not closing tags, which start with "</".
     */
    private static final Pattern P_TAG_PATTERN = Pattern.compile("<p.*?>", Pattern.DOTALL);

    /**
     * content must be non-null. "<p class=\"a\">hi</p>" becomes "hi</p>".
     */
    public static String stripPTags(String content) {
        return P_TAG_PATTERN.matcher(content).replaceAll("");
    }

    /**
     * Only runs of two or more are removed, so "**bold** *x*" becomes "bold *x*"; input must be
     * non-null.
     */
    public static String removeExtraAsterisks(String input) {
        // 正则表达式，匹配两个或以上的连续星号
        String regex = "\\*{2,}";
        // 将匹配到的内容替换为空字符串
        return input.replaceAll(regex, "");
    }
}
