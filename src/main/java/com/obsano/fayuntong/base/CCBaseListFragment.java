/*
 * Fragment version of the paged-list base, with the same refresh and load-more flow feeding the
 * subclass's loadListData. It starts loading as soon as its view exists. It also installs the IM
 * forced-logout listener on the host activity's behalf, and adds helpers for the progress dialog,
 * navigation, the login check, keyboard hiding and click throttling. It also converts "yyyy-MM-dd
 * HH:mm:ss" strings into shorter display forms and tests whether a time falls on the current day.
 */
package com.obsano.fayuntong.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * 列表 Fragment
 */

public abstract class CCBaseListFragment extends Fragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Subclasses must assign these views by the end of onCreateView, because onViewCreated calls
     * initWidget straight away and skips any view still null.
     */
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    /**
     * One-based page number: reset to 1 by onRefresh and incremented by onLoadMoreRequested before
     * the next page is requested.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    protected boolean isNeedRefresh = false;
    /**
     * Load-more starts when three rows are still below the visible area.
     */
    protected int setPreLoadNumber = 3;
    protected int mCurrentCounter = 0;
    private ProgressDialog mDialog;
    public static final int NICKNAME = 50001;
    /**
     * Declared for subclasses; the shown code never assigns it.
     */
    protected RxPermissions rxPermissions;
    /**
     * Shared by every instance of this class, so one throttle window covers all its subclasses.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs here, after the view exists, so the subclass's views are already
        // bound.
        initWidget();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        setIMStatusListener();
    }

    public abstract void loadListData(boolean isRefresh, Object loadData, int page, int pageSize);

    /**
     * 监听 IM 连接状态
     */
    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    /**
     * Same logout sequence as the activity base. Because of MyApi.flag, only the first listener
     * that sees the kick acts, and clearing the flag suppresses repeats.
     */
    RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus status) {
            if (status.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {//其他设备登录
                if (MyApi.flag) {
                    PushAgent.getInstance(getActivity()).deleteAlias(PushAgent.getInstance(getActivity()).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                    // Clearing both tokens makes getUserToken return "", so isLogin returns false
                    // from then on.
                    MyPreferenceManager.commitString("token", "");
                    MyPreferenceManager.commitString("imtoken", "");
                    RongIMClient.getInstance().logout();
                    Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                    startActivity(intent);
                    toast("当前账户在其他设备上登录");
                    MyApi.flag = false;
                }
            }
        }
    };

    /**
     * With a refresh layout, either plays the refresh animation, which calls onRefresh, or loads
     * page 1 directly; with no layout nothing is loaded.
     */
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            if (isNeedRefresh) {
                rlRefreshLayout.autoRefresh();
            } else {
                loadListData(true, rlRefreshLayout, page, pageSize);
            }
        }
        if (adapter != null) {
            adapter.openLoadAnimation();
        }
    }

    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
            mCurrentCounter = adapter.getData().size();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is disabled during a refresh so a page-2 request cannot race the reload of
        // page 1.
        this.page = 1;
        this.isRefresh = true;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        loadListData(isRefresh, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example with pageSize 10: after page 1 returns 4 rows, the next request sets page to 2,
        // sees 4 < 10 and ends the footer. With 30 rows it asks loadListData for page 4.
        this.page = page + 1;
        this.isRefresh = false;
        if (adapter == null) return;
        //数量不够，取消加载
        if (adapter != null && adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);//true为是否隐藏
        } else {
            adapter.setEnableLoadMore(true);
            loadListData(isRefresh, rlRefreshLayout, page, pageSize);
        }
    }

    public void showDialog() {
        if (mDialog == null) {
            // A new dialog is built after every hideDialog, because hideDialog sets the field back
            // to null.
            mDialog = new ProgressDialog(getActivity(), R.style.dialog);//创建Dialog并设置样式主题
        }
        mDialog.show();//显示dialog
        // Set after show() so this layout replaces the one the progress dialog installs on first
        // show.
        mDialog.setContentView(R.layout.dialog);
    }

    //    关闭dialog
    public void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void toast(String str) {
        ToolAlert.toastShort(str);
    }

    /**
     * 直接跳转
     */
    public void overlay(Class<?> clazz) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * 跳转
     */
    public void overlay(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Started through the fragment, so the result comes back to this fragment's onActivityResult
     * with code NICKNAME. Passing 0, 0 turns off the transition animation.
     */
    public void overlayResult(Class<?> clazz) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(getActivity(), clazz);
        startActivityForResult(intent, NICKNAME);
        getActivity().overridePendingTransition(0, 0);
    }

    public void overlayResultId(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), clazz);
        startActivityForResult(intent, NICKNAME);
    }

    /**
     * 跳转
     */
    public void forward(Class<?> clazz) {
        Intent i = new Intent();
        i.setClass(getActivity(), clazz);
        // CLEAR_TOP plus finishing the host activity removes it and any screens above the target.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(i);
        getActivity().finish();
    }

    protected boolean isLogin() {
        // An empty token counts as logged out, so the login screen opens with request code
        // NICKNAME and the caller gets false.
        if ("".equals(getUserToken())) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), LoginNewActivity.class);
            ACache.typeLogin = 1;
            startActivityForResult(intent, NICKNAME);
            return false;
        }
        return true;
    }

    protected String getUserToken() {
        return MyPreferenceManager.getString("token", "");
    }

    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 防止快速点击
     */
    public static boolean isFastClick() {
        // True only when 1000 ms or more have passed since the previous call. Every call, accepted
        // or not, resets the timer, so steady taps every 500 ms are all rejected after the first.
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
        // Exceptions, such as a null path making File throw, are reported as false.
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

    /**
     * 判断时间是否是今天
     */
    public static boolean isToday(LocalDateTime time) {
        // The range is half-open: midnight today counts as today, but midnight tomorrow does not,
        // so 23:59:59 today returns true.
        LocalDateTime today_start = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);
        LocalDateTime tomorrow_start = today_start.plusDays(1);
        if (time.isBefore(today_start) || !time.isBefore(tomorrow_start)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 聊天时间展示
     */
    public static String getTimeMinuteDay(String time) {
        // The input must match "yyyy-MM-dd HH:mm:ss" or LocalDateTime.parse throws
        // DateTimeParseException. A time part of 14:05:30 is shown as "14:05".
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime times = LocalDateTime.parse(time, formatter);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("HH:mm");
        return times.format(df);
    }

    /**
     * Same parsing rule; keeps the date and drops only the seconds.
     */
    public static String getTimeData(String time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime times = LocalDateTime.parse(time, formatter);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        return times.format(df);
    }

    /**
     * Drops the year and the seconds, so 14:05:30 on the fifth of March becomes "03-05 14:05".
     */
    public static String getTimeDataMonth(String time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime times = LocalDateTime.parse(time, formatter);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("MM-dd HH:mm");
        return times.format(df);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the fragment is torn down, and the connection listener is
        // removed afterwards.
        hideDialog();
        super.onDestroy();
        if (connectionStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener);
        }
    }
}
