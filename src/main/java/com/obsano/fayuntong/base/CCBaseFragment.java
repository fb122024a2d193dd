/*
 * Fragment counterpart of CCBaseActivity, with its own copies of the IM kick-off listener, the
 * dialog, navigation, login checks and date and version helpers. It locks the host activity to
 * portrait and registers the listener in onViewCreated, and it removes the listener in onDestroy.
 * Its click throttle uses a separate static timestamp and a 1000 ms gap. forward closes the whole
 * host activity. isLogins starts login silently, while isLogin shows a toast first. page and
 * pagesize hold paging state for subclasses.
 */
package com.obsano.fayuntong.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public abstract class CCBaseFragment extends Fragment {

    /**
     * Static and separate from CCBaseActivity's field, so fragments throttle only among
     * themselves, with a 1000 ms gap.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private ProgressDialog mDialog;

    /**
     * Paging state for subclasses, starting at page 1 with 10 items per page.
     */
    protected int page = 1;

    protected int pagesize = 10;

    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected RxPermissions rxPermissions;

    public static final int NICKNAME = 50001;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() is attached by onViewCreated; this call locks the whole host activity, not
        // only this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        // Registers this fragment's listener each time its view is created.
        setIMStatusListener();
    }

    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener(){
        @Override
        public void onChanged(ConnectionStatus status) {
            //连接状态，根据状态处理其他业务逻辑
            if (status.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                // 也就是说同一账号不允许同时在两个设备上登录
                if (MyApi.flag) {
                    // The push agent, the intent and the toast all go through getActivity(), so
                    // this branch needs the fragment attached. As in the activity version, it runs
                    // once until MyApi.flag is set again.
                    PushAgent.getInstance(getActivity()).deleteAlias(PushAgent.getInstance(getActivity()).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                        }
                    });
                    MyPreferenceManager.commitString("token","");
                    MyPreferenceManager.commitString("imtoken","");
                    RongIMClient.getInstance().logout();
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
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
            mDialog = new ProgressDialog(getActivity(), R.style.dialog);
        }
        mDialog.show();
        // Unlike the activity version, this does not disable cancelling by touching outside.
        mDialog.setContentView(R.layout.dialog);
    }

    public void hideDialog(){
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void toast(String msg) {
        ToolAlert.toastShort(msg);
    }

    public void overlay(Class<?> cls) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass( getActivity(), cls );
        startActivity(intent);
    }

    public void overlay(Class<?> cls , Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass( getActivity(), cls );
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //带返回值页面跳转
    public void overlayResult(Class<?> cls , Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass( getActivity(), cls );
        intent.putExtras(bundle);
        startActivityForResult(intent,NICKNAME);
        // The transition is suppressed on the host activity, and the result returns to this
        // fragment's onActivityResult under NICKNAME.
        getActivity().overridePendingTransition(0, 0);
    }

    public void forward(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starts cls from the host activity and finishes that activity, so the whole screen
        // holding this fragment closes.
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    protected boolean isLogin(){
        if("".equals(getUserToken())) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity() , LoginNewActivity.class);
            ACache.typeLogin = 1;
            // Started from the fragment, so the login result arrives at this fragment's
            // onActivityResult.
            startActivityForResult(intent, NICKNAME);
            return false;
        }
        return true;
    }

    /**
     * Same token check as isLogin, but with no toast, and it sets ACache.types rather than
     * ACache.typeLogin.
     */
    protected boolean isLogins(){
        if("".equals(getUserToken())) {
            Intent intent = new Intent(getActivity() , LoginNewActivity.class);
            ACache.types = 1;
            startActivityForResult(intent, NICKNAME);
            return false;
        }
        return true;
    }

    public String getData(long timeMillis){
        Date date = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    protected String getUserToken() {
        String token = MyPreferenceManager.getString("token", "");
        return token;
    }

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // True only when at least 1000 ms separate this call from the previous one; a rejected
        // call still moves lastClickTime, so taps 800 ms apart keep failing.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    public String getAppVersionName(Context context) {
        String versionCode = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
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
        // Same segment rules as CCBaseActivity.compareVersion: "2_5" vs "2.5.1" matches 2 and 5,
        // and the leftover 1 in the second version gives -1.
        String[] array1 = version1.split("[._]"); //注意此处为正则匹配，不能用"."；
        String[] array2 = version2.split("[._]");
        int minOne = Math.min(array1.length, array2.length);
        int pos = 0;
        long diff = 0;
        //比较版本号相同的部分谁大
        while (pos < minOne && (diff = Long.parseLong(array1[pos]) - Long.parseLong(array2[pos])) == 0) {
            pos++;
        }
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

    /**
     * 隐藏键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the host activity's window, so the fragment must be attached.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //格式化为年月日
    public static String getFormateDate(Date date){
        SimpleDateFormat simpleDateFormat_data = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat_data.format(date);
        return format;
    }

    /*
     * sub 的结束日期，
     * par 的结束日期
     * 判断时间大小
     */
    public static int timeCompare(String sub, String par) {
        // Codes as in the activity: 1 when par is earlier, 2 when equal, 3 when later, and 0 when
        // parsing fails.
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

    //获取设备屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    //获取设备屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //解析时间
    public static String getTimeData(String date){
        String str = "";
        // Unlike the activity's getTimeData, this keeps only the date part; empty or null input
        // gives "".
        if (!TextUtils.isEmpty(date)){
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(date, df);
            str = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
        return str;
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog and then unregisters this fragment's listener so it no longer
        // reacts to kicks.
        hideDialog();
        super.onDestroy();
        if (connectionStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener);
        }
    }
}
