/*
 * Shared base for the app's activities: on create, each subclass gets a transparent status bar, a
 * portrait lock and an IM connection listener, and it inherits helpers for navigation, a progress
 * dialog, login checks, toasts, and date, version and file utilities. The listener acts only when
 * another client kicks this one off while MyApi.flag is set. It then drops the push alias, blanks
 * the stored token and imtoken, logs out of IM, opens LoginNewActivity and clears the flag.
 * isLogin and overlayResult both use request code NICKNAME, so subclasses receive both results
 * under that code. onDestroy hides the dialog and unregisters the listener.
 */
package com.obsano.fayuntong.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolNetwork;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

public abstract class CCBaseActivity extends Activity {


    /**
     * Created lazily by showDialog and set back to null by hideDialog, so each show that follows a
     * hide builds a new dialog.
     */
    private ProgressDialog mDialog;

    /**
     * Static, so every subclass instance shares this one list and it outlives any single activity.
     */
    public static ArrayList<String> mListData = new ArrayList<>();

    /**
     * Static, so a tap recorded in one activity also throttles isFastClick calls made from another
     * activity within 1500 ms.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1500;

    /**
     * Request code for overlayResult and isLogin; CCBaseFragment declares the same value.
     */
    public static final int NICKNAME = 50001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registers this instance's listener each time a subclass is created.
        setIMStatusListener();
    }

    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    /**
     * Instance field, so each activity holds its own listener, and onDestroy removes that same
     * object.
     */
    RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener(){
        @Override
        public void onChanged(ConnectionStatus status) {
            //连接状态，根据状态处理其他业务逻辑
            if (status.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                // 也就是说同一账号不允许同时在两个设备上登录
                if (MyApi.flag) {
                    // Runs once per kick: MyApi.flag is checked above and set false at the end, so
                    // later kick events do nothing until something sets the flag again. The push
                    // alias bound to the registration id is deleted, and the callback ignores the
                    // result.
                    PushAgent.getInstance(CCBaseActivity.this).deleteAlias(PushAgent.getInstance(CCBaseActivity.this).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                        }
                    });
                    // Blanking the token makes getUserToken return "", so isLogin treats the user
                    // as logged out from now on.
                    MyPreferenceManager.commitString("token","");
                    MyPreferenceManager.commitString("imtoken","");
                    RongIMClient.getInstance().logout();
                    Intent intent = new Intent(CCBaseActivity.this, LoginNewActivity.class);
                    // Static marker set to 1 before the login screen starts; isLogin sets
                    // ACache.typeLogin instead.
                    ACache.types = 1;
                    startActivity(intent);
                    toast("当前账户在其他设备上登录");
                    MyApi.flag = false;
                }
            }
        }
    };

    public void showDialog(){
        if (mDialog == null) {
            mDialog = new ProgressDialog(this, R.style.dialog);

        }
        mDialog.show();
        // The custom layout is applied after show() on every call, not only when the dialog is
        // first created.
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);

    }


    public void hideDialog(){
        if (mDialog != null) {
            mDialog.dismiss();
            // Setting the field to null lets showDialog build a fresh dialog and makes repeated
            // hide calls do nothing.
            mDialog = null;
        }
    }

    public void forward(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // With CLEAR_TOP, if cls already runs in the task, the activities above it are closed;
        // this activity then finishes, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void forwardBundle(Class<?> cls , Bundle bundle ){
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        // Zero animation resources suppress the transition for this switch.
        overridePendingTransition(0, 0);
    }

    public void overlay(Class<?> cls , Bundle bundle) {
        // setClass makes the intent explicit, so cls is started whatever action is set.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setClass( this, cls );
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //带返回值页面跳转
    public void overlayResult(Class<?> cls , Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass( this, cls );
        intent.putExtras(bundle);
        // The result returns to onActivityResult under NICKNAME, the same code isLogin uses.
        startActivityForResult(intent,NICKNAME);
    }

    public void overlay(Class<?> cls) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setClass( this, cls );
        startActivity(intent);
    }

    protected String getUserToken() {
        String token = MyPreferenceManager.getString("token", "");
        return token;
    }

    protected boolean isLogin(){
        // The default value and the kick-off handler both store "", so either case reads as logged
        // out.
        if("".equals(getUserToken())) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(CCBaseActivity.this , LoginNewActivity.class);
            // Marks this login launch before starting it for a result under NICKNAME.
            ACache.typeLogin = 1;
            startActivityForResult(intent, NICKNAME);
            return false;
        }
        return true;
    }


    public boolean isNetworkConnected(){
        boolean isConnect = ToolNetwork.isNetworkConnected(this);
        return isConnect;
    }

    public void toast(String msg) {
        ToolAlert.toastShort(msg);
    }

    public void toast(int resources) {
        ToolAlert.toastShort(getResources().getString(resources));
    }


    /**
     * Static formatters built on first use and reused by getTimeSecond and getTime; the
     * getFormate* methods build a new formatter on each call instead.
     */
    private static SimpleDateFormat formatSecond;
    public static String getTimeSecond(Date date) {
        if (formatSecond == null) {
            formatSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return formatSecond.format(date);
    }

    private static SimpleDateFormat formatMinute;
    public static String getTimeMinute(String date) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Expects exactly "yyyy-MM-dd HH:mm:ss" and keeps only the date part; any other shape
        // throws DateTimeParseException.
        LocalDateTime dateTime = LocalDateTime.parse(date, df);
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    private static SimpleDateFormat format;
    public static String getTime(Date date) {
		if (format == null) {
			format = new SimpleDateFormat("yyyy-MM-dd");
		}
		return format.format(date);
    }

    public String getData(long timeMillis){
        Date date = new Date(timeMillis);
        // Formats epoch milliseconds in the device's default time zone, with a new formatter per
        // call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }



    /**
     * 隐藏键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's application window token, so no focused view is needed;
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //判断tabview连续点击
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // Allows a click when at least 1500 ms have passed since the previous call. lastClickTime
        // is updated even when a click is rejected. For calls at t, t+1000 and t+2000, the first
        // passes if earlier calls are long past, and the next two both fail because each gap is
        // only 1000.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    //格式化为年月日
    public static String getFormateDate(Date date){
        SimpleDateFormat simpleDateFormat_data = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat_data.format(date);
        return format;
    }

    //格式化为年月日时分
    public static String getFormateDateTime(Date date){
        SimpleDateFormat simpleDateFormat_data = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = simpleDateFormat_data.format(date);
        return format;
    }

    //格式化为年月日时分秒
    public static String getFormateDateTimeMiao(Date date){
        // Digits only, year through second with no separators: 14 characters.
        SimpleDateFormat simpleDateFormat_data = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = simpleDateFormat_data.format(date);
        return format;
    }

    //校验邮箱
    public static boolean emailFormat(String email){
        // Full-string match: a local part of dot-separated runs of letters, digits, _, + or -,
        // then @, then domain labels of letters, digits or -, ending in an all-letter label. A
        // null email throws.
        return partern.matcher(email).matches();
    }

    static final Pattern partern = Pattern.compile("[a-zA-Z0-9_+-]+(\\.[a-zA-Z0-9_+-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+");

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity goes, so no dialog stays showing on a destroyed
        // screen.
        hideDialog();
        super.onDestroy();
        // Removes this activity's listener through IMCenter, so a destroyed screen no longer
        // reacts to kicks.
        if (connectionStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener);
        }
    }

    /*
     * sub 的结束日期，
     * par 的结束日期
     * 判断时间大小
     */
    public static int timeCompare(String sub, String par) {
        // Result codes: 1 when par is before sub, 2 when equal, 3 when par is after, and 0 when
        // either string fails to parse, since the exception is swallowed. Precision is one day.
        int dateParm = 0;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");// 创建一个模板;
        try {
            Date date1 = sdf1.parse(sub);
            Date date2 = sdf1.parse(par);// 把par的值转为日期对象

            if (date2.getTime() < date1.getTime()) {
                dateParm = 1;
            } else if (date2.getTime() == date1.getTime()) {
                dateParm = 2;
            } else if (date2.getTime() > date1.getTime()) {
                dateParm = 3;
            }
        } catch (Exception e) {
        }
        return dateParm;
    }

    /*
     * sub 的结束日期，
     * par 的结束日期
     * 判断时间大小
     */
    public static int timeCompares(String sub, String par) {
        int dateParm = 0;
        // Same codes as timeCompare but at minute precision: sub at 09:30 and par at 09:45 on the
        // same day gives 3.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 创建一个模板;
        try {
            Date date1 = sdf1.parse(sub);
            Date date2 = sdf1.parse(par);// 把par的值转为日期对象

            if (date2.getTime() < date1.getTime()) {
                dateParm = 1;
            } else if (date2.getTime() == date1.getTime()) {
                dateParm = 2;
            } else if (date2.getTime() > date1.getTime()) {
                dateParm = 3;
            }
        } catch (Exception e) {
        }
        return dateParm;
    }



    /**
     * 版本比较
     *
     * @param version1
     * @param version2
     * @return
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        // Splits on a dot or an underscore. "3.2.0" vs "3.2": both shared segments match, the
        // leftover 0 is not above zero, so the result is 0. "3.10" vs "3.9": diff is 1, so the
        // result is 1. Non-numeric segments throw NumberFormatException.
        String[] array1 = version1.split("[._]"); //注意此处为正则匹配，不能用"."；
        String[] array2 = version2.split("[._]");
        int minOne = Math.min(array1.length, array2.length);
        int pos = 0;
        long diff = 0;
        //比较版本号相同的部分谁大
        while (pos < minOne && (diff = Long.parseLong(array1[pos]) - Long.parseLong(array2[pos])) == 0) {
            pos++;
        }
        // Only trailing segments above zero count, so padding zeros never make one version larger.
        if (diff == 0) { //如果到这一步还未比出大小，看看谁还有没比较的部分
            for (int i = pos; i < array1.length; i++) {
                if (Long.parseLong(array1[i]) > 0) {
                    return 1;
                }
            }
            for (int i = pos; i < array2.length; i++) {
                if (Long.parseLong(array2[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    //两个日期相差的天数
    public int fun(String beginday, String endday) throws ParseException {
        // Returns the whole days from beginday to endday, truncated toward zero and negative when
        // endday is earlier. Example: three days later is 259,200,000 ms / 86,400,000 = 3.
        // Unparseable input throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date sDate = format.parse(beginday);
        Date eDate = format.parse(endday);
        Long day = (Long.valueOf(eDate.getTime()) - Long.valueOf(sDate.getTime()))
                / 24 / 60 / 60 / 1000;
        return day.intValue();
    }

    public boolean fileIsExists(String strFile)
    {
        try
        {
            // Returns true only when the path exists; any exception, such as a null path throwing
            // in the File constructor, yields false.
            File f=new File(strFile);
            if(f.exists())
            {
                return true;
            }

        }
        catch (Exception e)
        {
            return false;
        }
        return false;
    }

    /**
     * 文件重命名
     * @param oldName 原始「D:/google.jpg」
     * @param newName 新名字「D:/google.png」
     * @return
     */
    public static boolean renameFile(String oldName, String newName) {
        // 被重命名的文件名不为空
        if (TextUtils.isEmpty(oldName)) {
            return false;
        }
        // 重命名的新文件名不为空
        if (TextUtils.isEmpty(newName)) {
            return false;
        }

        // Never overwrites: it returns false when newName exists, and otherwise returns
        // File.renameTo's result, which is also false when the move fails.
        File oldfile = new File(oldName);
        File newfile = new File(newName);

        // 新文件名已存在
        if (newfile.exists()) {
            return false;
        }

        return oldfile.renameTo(newfile);
    }

    public String getAppVersionName(Context context) {
        String versionCode = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            // Looks up the app's own package by its fixed name. On failure it prints the stack
            // trace and returns the initial "", and a null or empty versionName also yields "".
            PackageInfo pi = pm.getPackageInfo("com.obsano.fayuntong", 0);
            versionCode = pi.versionName;
            if (TextUtils.isEmpty(versionCode)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getTimeMinuteDay(String date) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime dateTime = LocalDateTime.parse(date, df);
        // Keeps only the hour and minute of a full date-time string: a value ending 14:07:09 gives
        // "14:07".
        return dateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private void initImmersionBar() {
    }

    /**
     * Empty hook; it is protected so subclasses can override it.
     */
    protected void setImmersionBar() {
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the default display; the height method below repeats
        // this for heightPixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //判断是不是当天
    public static boolean isToday(LocalDateTime date) {
        // The window is [today's midnight, tomorrow's midnight), so midnight counts as today and
        // the next midnight does not.
        LocalDateTime today = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);;
        LocalDateTime tomorrow = today.plusDays(1);
        return !date.isBefore(today) && date.isBefore(tomorrow);
    }

    //解析时间
    public static String getTimeData(String date){
        String str = "";
        // Empty or null input returns "" without parsing; otherwise seconds are dropped, so
        // 14:07:09 becomes 14:07 and the date is kept.
        if (!TextUtils.isEmpty(date)){
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(date, df);
            str = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        }
        return str;
    }

    //解析时间
    public static String getTimeDataDay(String date){
        String str = "";
        // Same guard as getTimeData, but only the date part is kept.
        if (!TextUtils.isEmpty(date)){
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(date, df);
            str = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return str;
    }
}
