/*
 * Binds each ContentDTO message into one activity_ai_item row, showing either the rl_other or the
 * rl_mine block by source, a loading GIF while content is empty, markdown turned into HTML, and
 * the ll_yincang and play-state views. A time label is computed from the item's timestamp against
 * the previous item's timestamp, or against the current clock for the first row. A row with empty
 * content raises the shared static flag ACache.add, which later bindings read to choose between
 * minute counts and clock times. Clicks on tv_end, iv_bofang and iv_copy go to BaseQuickAdapter's
 * child-click listener.
 */
package com.obsano.fayuntong.adapter;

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
import com.obsano.fayuntong.bean.AiContentBean;
import com.obsano.fayuntong.markdownj.MarkdownProcessor;
import com.obsano.fayuntong.util.ACache;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifImageView;

public class ZiXunAdapter extends BaseQuickAdapter<AiContentBean.DataDTO.ContentDTO, BaseViewHolder> {



    public ZiXunAdapter(List<AiContentBean.DataDTO.ContentDTO> appList) {
        super(R.layout.activity_ai_item, appList);
    }
    /**
     * Matches an opening tag that begins with <p, lazily up to the first >, even across line
     * breaks; closing </p> tags do not begin with <p and are kept.
     */
    private static final Pattern P_TAG_PATTERN = Pattern
            .compile("<p.*?>", Pattern.DOTALL);


    /**
     * Runs on every bind of a recycled row, which is why most visibilities are set in both
     * branches; tv_mine_content gets the raw text, tv_other_content the rendered markdown.
     */
    @Override
    protected void convert(BaseViewHolder holder, AiContentBean.DataDTO.ContentDTO item) {
        holder.setText(R.id.tv_mine_content, item.content)
                .addOnClickListener(R.id.tv_end)
                .addOnClickListener(R.id.iv_bofang)
                .addOnClickListener(R.id.iv_copy);
        RelativeLayout rl_other = holder.getView(R.id.rl_other);
        RelativeLayout rl_mine = holder.getView(R.id.rl_mine);
        LinearLayout ll01 = holder.getView(R.id.ll01);
        LinearLayout ll_yincang = holder.getView(R.id.ll_yincang);
        TextView tv_other_content = holder.getView(R.id.tv_other_content);
        TextView tv_end_content = holder.getView(R.id.tv_end_content);
        TextView tv_end = holder.getView(R.id.tv_end);
        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView iv_bofang = holder.getView(R.id.iv_bofang);
        GifImageView iv_bofanging = holder.getView(R.id.iv_bofanging);
        GifImageView gif_load = holder.getView(R.id.gif_load);
        // Empty content shows the loading GIF in place of ll01 and sets ACache.add to true; this
        // file never sets it back to false.
        if(TextUtils.isEmpty(item.content)){
            gif_load.setVisibility(View.VISIBLE);
            ll01.setVisibility(View.GONE);
            ACache.add = true;
        }else {
            gif_load.setVisibility(View.GONE);
            ll01.setVisibility(View.VISIBLE);
        }
        // Only the exact string "0" shows ll_yincang; any other value hides it.
        if(item.getIsSecter().equals("0")){
            ll_yincang.setVisibility(View.VISIBLE);
        }else {
            ll_yincang.setVisibility(View.GONE);
        }
        // A new MarkdownProcessor is made per bind; if conversion throws, the stack trace is
        // printed and tv_other_content keeps the text it had before.
        try{
            MarkdownProcessor md = new MarkdownProcessor();
            String html = md.markdown(item.content);
            tv_other_content.setText(Html.fromHtml(html));
        }catch (Exception e){
            e.printStackTrace();
        }
        // 定义时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        // dateTime1 is the reference time: the clock for position 0, otherwise the previous item's
        // dateTime. Timestamps arrive as "yyyy-MM-dd HH:mm:ss", and the space becomes T so
        // ISO_LOCAL_DATE_TIME can parse them.
        String date1 = item.dateTime;
        LocalDateTime dateTime1 = LocalDateTime.now();
        if(holder.getAdapterPosition()>0){
            String date2 = mData.get(holder.getAdapterPosition()-1).dateTime;
            date2 = date2.replace(" ", "T");
            dateTime1 = LocalDateTime.parse(date2, formatter);
        }
        // With no timestamp, tv_time keeps whatever visibility and text the recycled view had.
        if(!TextUtils.isEmpty(date1)){
            date1 = date1.replace(" ", "T");
            // 转换字符串为LocalDateTime对象
            LocalDateTime dateTime2 = LocalDateTime.parse(date1, formatter);
            // 计算时间差
            Duration duration;
            // For later rows the duration runs from the previous message to this one; for row 0 it
            // runs from this message to now, so both are positive when times increase.
            if(holder.getAdapterPosition()>0){
                duration = Duration.between(dateTime1, dateTime2);
            }else {
                duration = Duration.between(dateTime2, dateTime1);
            }
            // Example for a message from today: previous 10:00:00 and current 10:25:00 give 25
            // minutes, toHours 0, minuteParts 25; a gap of an hour or more, say 70 minutes, skips
            // to the HH:mm branch below. Since the gap is under an hour, the modulo 60 leaves
            // minutes unchanged, and a negative gap stays negative.
            if(isToday(dateTime2)){
                if(Math.abs(duration.toHours())<1){
                    long minuteParts = duration.toMinutes() % 60;
                    if(holder.getAdapterPosition()==0){
                        tv_time.setVisibility(View.VISIBLE);
                        tv_time.setText(getTimeMinuteDay(item.dateTime));
                    }else {
                        // With the flag raised, gaps under 10 minutes, negative ones included,
                        // hide the label and others show e.g. "25分钟前"; without it the HH:mm clock
                        // time is shown.
                        if(ACache.add){
                            if(minuteParts<10){
                                tv_time.setVisibility(View.GONE);
                            }else {
                                tv_time.setVisibility(View.VISIBLE);
                            }
                            tv_time.setText(minuteParts+"分钟前");
                        }else {
                            tv_time.setVisibility(View.VISIBLE);
                            tv_time.setText(getTimeMinuteDay(item.dateTime));
                        }
                    }
                }else {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeMinuteDay(item.dateTime));
                }
            }else {
                // Not today: the same year as the reference gives "MM-dd HH:mm", a different year
                // the full "yyyy-MM-dd HH:mm".
                if(dateTime2.getYear()==dateTime1.getYear()){
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeDataMonth(item.dateTime));
                }else {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(getTimeData(item.dateTime));
                }
            }
        }
        // Runs after the time logic, so a source "1" item hides tv_time whatever was computed
        // above; tv_end is hidden in both branches.
        if(item.source.equals("1")){
            rl_other.setVisibility(View.VISIBLE);
            rl_mine.setVisibility(View.GONE);
            tv_end.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        }else {
            rl_other.setVisibility(View.GONE);
            rl_mine.setVisibility(View.VISIBLE);
            tv_end.setVisibility(View.GONE);
        }
        // isBofang "0" shows the idle play icon and hides iv_bofanging; any other value swaps the
        // icon and shows it.
        if(item.getIsBofang().equals("0")){
            iv_bofang.setImageResource(R.mipmap.ai_bofang);
            iv_bofanging.setVisibility(View.GONE);
        }else {
            iv_bofang.setImageResource(R.mipmap.ai_bofanging);
            iv_bofanging.setVisibility(View.VISIBLE);
        }
    }
    /**
     * True for times in the half-open range from today's midnight up to, but not including,
     * tomorrow's midnight on the device clock.
     */
    public static boolean isToday(LocalDateTime dateTime) {
        LocalDateTime today = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS); // 今天的零点0分0秒
        LocalDateTime tomorrow = today.plusDays(1); // 明天的零点0分0秒
        return !dateTime.isBefore(today) && dateTime.isBefore(tomorrow);
    }

    /**
     * Parses the space-separated form directly, with no T swap, and keeps only hour and minute;
     * input in any other shape throws DateTimeParseException.
     */
    public static String getTimeMinuteDay(String startStr){
        String result = "";
        LocalDateTime startTime = LocalDateTime.parse(startStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        result = startTime.format(formatter);
        return result;
    }
    /**
     * Same parsing, keeping year, month and day and dropping only the seconds.
     */
    public static String getTimeData(String startStr){
        String result = "";
        LocalDateTime startTime = LocalDateTime.parse(startStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        result = startTime.format(formatter);
        return result;
    }
    /**
     * Same parsing, dropping the year and the seconds.
     */
    public static String getTimeDataMonth(String startStr){
        String result = "";
        LocalDateTime startTime = LocalDateTime.parse(startStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd HH:mm");
        result = startTime.format(formatter);
        return result;
    }

    /**
     * 去除文本中不必要的P标签
     */
    public static String stripPTags(String originalText) {
        // Example: <p class="x">Hi</p> becomes Hi</p>; a <pre> tag also begins with <p and is
        // removed too.
        Matcher matcher = P_TAG_PATTERN.matcher(originalText);
        // 使用正则表达式来去除P标签
        return matcher.replaceAll("");
    }
    /**
     * Example: **bold** becomes bold, and ***x becomes x, while a single * is kept.
     */
    public static String removeExtraAsterisks(String input) {
        // 去除连续两个及以上的*符号
        return input.replaceAll("\\*{2,}", "");
    }
}
