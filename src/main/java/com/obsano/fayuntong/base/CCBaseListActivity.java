/*
 * Base screen for paged lists that pairs a pull-to-refresh layout with an adapter that loads more
 * rows as the user scrolls. Refresh resets to page 1 and load-more advances the page, and both
 * funnel into the subclass's loadListData with the current page, page size and refresh flag. It
 * also registers an IM connection listener that logs the user out and opens the login screen when
 * the account is signed in elsewhere. The rest are shared helpers: a progress dialog, navigation
 * shortcuts, a login check, date formatting, keyboard hiding, click throttling and a file
 * existence check.
 */
package com.obsano.fayuntong.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 列表 Activity
 */

public abstract class CCBaseListActivity extends Activity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Subclasses assign these three views before calling initWidget and initLoadMore; each method
     * skips whatever is still null.
     */
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;

    /**
     * One-based page number: onRefresh sets it back to 1 and onLoadMoreRequested increments it
     * before asking for the next page.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    /**
     * When true, initWidget triggers the layout's own refresh animation, which reaches onRefresh;
     * otherwise it calls loadListData directly with no animation.
     */
    protected boolean isNeedRefresh = false;
    /**
     * Passed to the adapter's setPreLoadNumber, so load-more fires when this many rows remain
     * below the visible area.
     */
    protected int setPreLoadNumber = 1;
    protected int mCurrentCounter = 0;
    protected int mTotalCounter = 0;
    private ProgressDialog mDialog;

    /**
     * Created on first use and shared by every instance, because the getTime* helpers are static.
     */
    private static SimpleDateFormat format;
    private static SimpleDateFormat formatMinute;
    private static SimpleDateFormat formatSecond;
    public static final int NICKNAME = 50001;
    public static ArrayList<String> mListData = new ArrayList<>();
    /**
     * Time of the previous isFastClick call, shared by every instance of this class.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        // Registered here so the forced-logout handling applies while any subclass is in front;
        // onDestroy removes it again.
        setIMStatusListener();
    }

    /**
     * 监听 IM 连接状态
     */
    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    /**
     * Only KICKED_OFFLINE_BY_OTHER_CLIENT is handled; every other connection status is ignored.
     */
    RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus status) {
            if (status.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {//其他设备登录
                // MyApi.flag is static, so only the first listener to see the kick runs the
                // logout, and clearing it at the end keeps later or repeated events from opening
                // the login screen again.
                if (MyApi.flag) {
                    PushAgent.getInstance(CCBaseListActivity.this).deleteAlias(PushAgent.getInstance(CCBaseListActivity.this).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    // Clearing both stored tokens makes getUserToken return "", so isLogin fails
                    // until the user signs in again.
                    MyPreferenceManager.commitString("token", "");
                    MyPreferenceManager.commitString("imtoken", "");
                    RongIMClient.getInstance().logout();
                    Intent intent = new Intent(CCBaseListActivity.this, LoginNewActivity.class);
                    ACache.types= 1;
                    startActivity(intent);
                    toast("当前账户在其他设备上登录");
                    MyApi.flag = false;
                }
            }
        }
    };

    /**
     * Subclasses fetch one page here. When isRefresh is true the result replaces the list,
     * otherwise it is appended; loadData is the refresh layout, so the subclass can finish its
     * animation.
     */
    public abstract void loadListData(boolean isRefresh, Object loadData, int page, int pageSize);

    /**
     * Starts the first load: with a layout present it either auto-refreshes or loads page 1
     * directly, and with no layout nothing is loaded.
     */
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            this.rlRefreshLayout.setOnRefreshListener(this);
            if (isNeedRefresh) {
                this.rlRefreshLayout.autoRefresh();
            } else {
                loadListData(true, rlRefreshLayout, page, pageSize);
            }
        }
        if (adapter != null) {
            adapter.openLoadAnimation();
        }
    }

    /**
     * mCurrentCounter records how many rows the adapter holds when load-more is attached.
     */
    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
            mCurrentCounter = adapter.getData().size();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned off while page 1 reloads, so a scroll event cannot request page 2
        // before the new first page arrives.
        this.page = 1;
        this.isRefresh = true;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        loadListData(isRefresh, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the null check, so it changes even when there is no adapter.
        // Example with pageSize 10: seven rows loaded gives 7 < 10, so the footer is ended and
        // hidden. Twenty rows loaded calls loadListData(false, layout, 3, 10) instead.
        this.page = page + 1;
        this.isRefresh = false;
        if (adapter == null) return;

        //数量不够，取消加载
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);//true为是否隐藏
        } else {
            adapter.setEnableLoadMore(true);
            loadListData(isRefresh, rlRefreshLayout, page, pageSize);
        }
    }

    protected void setImmersionBar() {
    }

    /**
     * The dialog is built again after each hideDialog, because hideDialog clears the field.
     */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(CCBaseListActivity.this, R.style.dialog);
        }
        mDialog.show();
        // Called after show() so the custom layout replaces the content that ProgressDialog
        // installs when it is first shown.
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 跳转
     */
    public void forward(Class<?> clazz) {
        // Uses CLEAR_TOP and then finishes this screen, so returning to an activity already in the
        // stack removes the screens above it.
        Intent i = new Intent();
        i.setClass(this, clazz);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * 直接跳转
     */
    public void overlay(Class<?> clazz) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    /**
     * 跳转
     */
    public void overlay(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Uses request code NICKNAME (50001), so the result arrives in onActivityResult under that
     * code.
     */
    public void overlayResult(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, NICKNAME);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down.
        hideDialog();
        super.onDestroy();
        if (connectionStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener);
        }
    }

    protected String getUserToken() {
        return MyPreferenceManager.getString("token", "");
    }

    protected boolean isLogin() {
        // An empty stored token counts as logged out. The login screen is started for a result
        // with code NICKNAME, and the caller gets false.
        if ("".equals(getUserToken())) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginNewActivity.class);
            ACache.typeLogin = 1;
            startActivityForResult(intent, NICKNAME);
            return false;
        }
        return true;
    }

    /**
     * 判断是否有网络
     */
    public boolean isNetworkConnected() {
        return ToolNetwork.isNetworkConnected(this);
    }

    public void toast(String str) {
        ToolAlert.toastShort(str);
    }

    public void toast(int strId) {
        ToolAlert.toastShort(getResources().getString(strId));
    }

    public static String getTimeSecond(Date date) {
        if (formatSecond == null) {
            // Format: year-month-day, 24-hour time to the second. getTimeMinute drops the seconds,
            // and getTime keeps only the date.
            formatSecond = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
        }
        return formatSecond.format(date);
    }

    public static String getTimeMinute(Date date) {
        if (formatMinute == null) {
            formatMinute = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm");
        }
        return formatMinute.format(date);
    }

    public static String getTime(Date date) {
        if (format == null) {
            format = new SimpleDateFormat(
                    "yyyy-MM-dd");
        }
        return format.format(date);
    }


    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view in this window
        // holds focus.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // Returns true only if at least 1000 ms have passed since the previous call. The timestamp
        // updates on every call, including rejected ones, so taps 500 ms apart keep returning
        // false after the first. The first call returns true, because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    public boolean fileIsExists(String strFile) {
        // Any exception, such as the NullPointerException that File throws for a null path, is
        // reported as false.
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;


    }
}
