/*
 * Renders a conversation list where each entry's text appears raw in the mine bubble and, after
 * Markdown-to-HTML conversion and cleanup, as styled text in the other bubble; source "1" decides
 * which bubble is visible. An entry with empty content shows a loading GIF and sets the shared
 * static flag ACache.add. Each entry's time label comes from the gap between its dateTime and that
 * of the entry two positions earlier, and from whether it falls today or in the current year; the
 * static helpers parse and reformat those timestamps.
 */
package com.obsano.fayuntong.money.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.util.ACache;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.markdownj.MarkdownProcessor;

import pl.droidsonroids.gif.GifImageView;

public class HistoryZiXunAdapter extends BaseQuickAdapter<DataListBean.DataDTO, BaseViewHolder> {

    /**
     * Matches an opening p tag with any attributes up to the first '>'; DOTALL lets the attributes
     * span line breaks.
     */
    private static final Pattern P_TAG_PATTERN = Pattern.compile("<p.*?>", Pattern.DOTALL);

    public HistoryZiXunAdapter(List<DataListBean.DataDTO> list) {
        super(R.layout.activity_ai_item, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DataListBean.DataDTO item) {
        helper.setText(R.id.tv_mine_content, item.content);
        RelativeLayout rl_other = helper.getView(R.id.rl_other);
        RelativeLayout rl_mine = helper.getView(R.id.rl_mine);
        TextView tv_other_content = helper.getView(R.id.tv_other_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        LinearLayout ll01 = helper.getView(R.id.ll01);
        GifImageView gif_load = helper.getView(R.id.gif_load);
        // This adapter only ever sets ACache.add to true; while it is true, gaps of 10 to 59
        // minutes are labelled in relative minutes.
        if(TextUtils.isEmpty(item.content)){
            gif_load.setVisibility(View.VISIBLE);
            ll01.setVisibility(View.GONE);
            ACache.add = true;
        }else{
            gif_load.setVisibility(View.GONE);
            ll01.setVisibility(View.VISIBLE);
        }

        // A conversion failure only prints the stack trace; the time and bubble binding below
        // still run.
        try{
            String processor = new MarkdownProcessor().markdown(item.content);
            processor = stripPTags(processor);
            // Strips runs of two or more asterisks left after conversion, so "a**b" becomes "ab"
            // while a single '*' stays.
            processor = removeExtraAsterisks(processor);
            Spanned processor3 = Html.fromHtml(processor);
            tv_other_content.setText(processor3);
        }catch (Exception e){
            e.printStackTrace();
        }

        // ISO_LOCAL_DATE_TIME needs a 'T' between date and time, which is why the stored
        // "yyyy-MM-dd HH:mm:ss" strings have their space replaced before parsing.
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

        String time01 = item.dateTime;
        LocalDateTime now = LocalDateTime.now();

        String time02 = "";
        // Positions 0 and 1 compare the entry with itself, giving a zero gap; from position 2 on,
        // the reference is the entry two places back.
        if(helper.getAdapterPosition()>1){
            time02 = mData.get(helper.getAdapterPosition() - 2).dateTime.replace(" ","T");
        }else{
            time02 = mData.get(helper.getAdapterPosition()).dateTime.replace(" ","T");
        }

        LocalDateTime dateTime01 = LocalDateTime.parse(time02,formatter);
        if(!TextUtils.isEmpty(time01)){
            LocalDateTime dateTime02 = LocalDateTime.parse(time01.replace(" ","T"),formatter);
            // Positive when this entry is later than the reference; e.g. a reference at 10:00 and
            // an entry at 10:25 give 25 minutes, shown as "25分钟前" if ACache.add is set and as
            // "10:25" otherwise.
            Duration duration = Duration.between(dateTime01,dateTime02);
            // Outside today, the year is compared with now. A current-year date shows
            // "MM-dd HH:mm", otherwise "yyyy-MM-dd HH:mm".
            if(isToday(dateTime02)){
                // Only gaps under 60 minutes pass, so min is the gap itself. A gap under 10
                // minutes hides the time.
                if(Math.abs(duration.toMinutes())<60){
                    // A negative gap yields a negative min, which also counts as under 10 and
                    // hides the label.
                    long min = duration.toMinutes() % 60;
                    if(min<10){
                        tv_time.setVisibility(View.GONE);
                    }else{
                        tv_time.setVisibility(View.VISIBLE);
                        if(ACache.add){
                            tv_time.setText(min+"分钟前");
                        }else{
                            String time = getTimeMinuteDay(time01);
                            tv_time.setText(time);
                        }

                    }
                }else{
                    // Today, but an hour or more from the reference: only the clock time is shown.
                    tv_time.setVisibility(View.VISIBLE);
                    String time = getTimeMinuteDay(time01);
                    tv_time.setText(time);
                }
            }else{
                if(dateTime02.getYear() == now.getYear()){
                    tv_time.setVisibility(View.VISIBLE);
                    String time = getTimeDataMonth(time01);
                    tv_time.setText(time);
                }else{
                    tv_time.setVisibility(View.VISIBLE);
                    String time = getTimeData(time01);
                    tv_time.setText(time);
                }
            }
        }

        // Source "1" entries show the other bubble and always hide the time label, overriding
        // whatever was chosen above.
        if (item.source.equals("1")) {
            rl_other.setVisibility(View.VISIBLE);
            rl_mine.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        }else{
            rl_other.setVisibility(View.GONE);
            rl_mine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses a half-open range from local midnight today up to, but not including, midnight
     * tomorrow.
     */
    public static boolean isToday(LocalDateTime dateTime) {
        LocalDateTime strDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);
        LocalDateTime endDateTime = strDateTime.plusDays(1);

        return !dateTime.isBefore(strDateTime) && dateTime.isBefore(endDateTime);
    }

    /**
     * Expects exactly "yyyy-MM-dd HH:mm:ss"; a time part of 13:05:42 gives "13:05", and any other
     * shape throws DateTimeParseException.
     */
    public static String getTimeMinuteDay(String date) {
        LocalDateTime parse = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String format = parse.format(DateTimeFormatter.ofPattern("HH:mm"));
        return format;
    }

    public static String getTimeData(String date) {
        LocalDateTime parse = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String format = parse.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return format;
    }

    /**
     * Same input format; drops the year and the seconds for entries from the current year.
     */
    public static String getTimeDataMonth(String date) {
        LocalDateTime parse = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String format = parse.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
        return format;
    }


    public static String stripPTags(String source) {
        Matcher m = P_TAG_PATTERN.matcher(source);
        return m.replaceAll("");
    }

    public static String removeExtraAsterisks(String input) {
        return input.replaceAll("\\*{2,}", "");
    }
}
