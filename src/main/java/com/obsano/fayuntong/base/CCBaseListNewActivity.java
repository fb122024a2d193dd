/*
 * Base activity holding shared helpers for list screens: one progress dialog, navigation by class,
 * login and network checks, toasts, date formatting, keyboard hiding and a click-interval check.
 * onCreate creates the ImmersionBar instance and sets a white status bar, and onDestroy dismisses
 * any open dialog and destroys that bar. The date formatters and the last-click time are static,
 * so every instance and subclass shares them. page and pageSize are protected paging state left
 * for subclasses.
 */
package com.obsano.fayuntong.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.elvonex.atools.util.AView;
import com.gyf.barlibrary.ImmersionBar;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolNetwork;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class CCBaseListNewActivity extends Activity {
    /**
     * Interval in milliseconds that isFastClick compares the gap between calls against.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;


    private ProgressDialog mDialog;
    /**
     * Static, so a call from one screen affects the next call from any other screen; it starts at
     * 0, so the first call always passes.
     */
    private static long lastClickTime;

    /**
     * Each formatter is built on first use and then reused; the three patterns differ only in
     * precision: seconds, minutes, or date alone.
     */
    private static SimpleDateFormat formatSecond;
    private static SimpleDateFormat formatMinute;
    private static SimpleDateFormat format;

    /**
     * Paging state for subclasses, starting at page 1 with 10 per page.
     */
    protected int page = 1;
    protected int pageSize = 10;

    public ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));


    }



    /**
     * Only obtains the ImmersionBar for this activity; the same instance is released in onDestroy.
     */
    private void initImmersionBar() {


        //设置共同沉浸式样式

        mImmersionBar = ImmersionBar.with(this);

    }

    /**
     * Empty hook; a subclass can override it to apply its own bar style.
     */
    protected void setImmersionBar() {
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        // An existing dialog is reused, so a second call while it is showing just shows it again.
        if (mDialog == null)
            mDialog = new ProgressDialog(this,R.style.dialog);
        // show() runs the dialog's onCreate, which installs ProgressDialog's own view, so the
        // custom layout has to be set after it to replace that view.
        mDialog.show();
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 隐藏Dialog
     */
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Dropping the reference makes the next showDialog build a fresh dialog.
            mDialog = null;
        }
    }

    /**
     * 通过Class跳转界面
     **/
    public void forward(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        //清除activity栈
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // With CLEAR_TOP, if cls is already on the back stack the activities above it are removed;
        // finishing here also drops the caller, whereas overlay keeps it.
        finish();
    }

    public void overlay(Class<?> cls) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(this, cls);  //你要切换的界面
        startActivity(intent);
    }

    protected String getUserToken() {
       String token =  MyPreferenceManager.getString("token","");
        return token;
    }

    /**
     * 判断是否登录
     * @return
     */
    protected boolean isLogin(){
        // An empty token counts as logged out; the user is prompted and false is returned.
        if("".equals(getUserToken())){
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * 判断网络 是否连接
     *
     * @return
     */
    public boolean isNetworkConnected() {
        return ToolNetwork.isNetworkConnected(this);
    }

    /**
     * 弹出Toast消息
     *
     * @param msg
     */

    public void toast(String msg) {
        ToolAlert.toastShort(msg);
    }

    public void toast(int msgid) {
        ToolAlert.toastShort(getResources().getString(msgid));
    }


    public static String getTimeSecond(Date date) {
        if (formatSecond == null)
            formatSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatSecond.format(date);
    }

    public static String getTimeMinute(Date date) {
        if (formatMinute == null)
            formatMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatMinute.format(date);
    }

    public static String getTime(Date date) {
        if (format == null)
            format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }



    // 距上次点击已超过间隔时返回true
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is updated even when false is returned, so rapid calls keep failing: after a
        // passing call, calls 600, 1200 and 1800 ms later each see a 600 ms gap and return false,
        // while one at 2900 ms sees 1100 and returns true.
        lastClickTime = currentClickTime;
        return flag;
    }



    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down so it is not left attached to a
        // destroyed activity.
        hideDialog();
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
