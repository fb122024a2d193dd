/*
 * Shows two tabs, 企业 and 个人, in a ViewPager, and acts as the listener for PickCityUtil. When a tab
 * broadcasts "useraddressinfo" or "hangyes", a picker opens over either a fixed list of company
 * sizes or an industry list fetched at start-up. When the user picks, the result is sent back as
 * another broadcast whose action depends on the current value of ACache.status, after a 200 ms
 * delay. The two receivers are registered in onCreate and removed in onDestroy.
 */
package com.obsano.fayuntong.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.mine.adapter.NewsPageAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实名认证
 */
public class RenzhengActivity extends AppCompatActivity implements PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    /**
     * Replaced by a new PickCityUtil on every broadcast that opens a picker.
     */
    private PickCityUtil util;
    /**
     * Five fixed company-size options. They all carry id "1", so they differ only by their text.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * The industry list filled by getHangye. It stays empty until the request succeeds, so a
     * "hangyes" broadcast that comes earlier hands the picker an empty list.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    BroadCastReceive mBroadCastReceive;
    BroadCastReceiveHangyes mBroadCastReceivehangye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shencha_record);
        // The views must be bound before the title bar and the pager are used just below.
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        titlebar.getCenterTextView().setText("实名认证");
        titlebar.setListener((v, action, extra) -> finish());
        initAdapter();
        lists.clear();
        PendBean.Data peo = new PendBean.Data("1", "50人以下");
        lists.add(peo);
        PendBean.Data peo1 = new PendBean.Data("1", "50-99人");
        lists.add(peo1);
        PendBean.Data peo2 = new PendBean.Data("1", "100-199人");
        lists.add(peo2);
        PendBean.Data three = new PendBean.Data("1", "200-499人");
        lists.add(three);
        PendBean.Data fou = new PendBean.Data("1", "500人以上");
        lists.add(fou);
        util = new PickCityUtil(RenzhengActivity.this);
        // A "useraddressinfo" broadcast opens the picker over the size options. A "hangyes"
        // broadcast opens it over the industry list. Both come from this app alone, and Android 14
        // refuses a receiver registered without saying so.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("useraddressinfo");
        ContextCompat.registerReceiver(this, mBroadCastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mBroadCastReceivehangye = new BroadCastReceiveHangyes();
        IntentFilter intentFilterhangye = new IntentFilter();
        intentFilterhangye.addAction("hangyes");
        ContextCompat.registerReceiver(this, mBroadCastReceivehangye, intentFilterhangye, ContextCompat.RECEIVER_NOT_EXPORTED);
        getHangye();
    }


    /**
     * Sends a GET to the industry endpoint with no parameters. On success it clears rowlist and
     * refills it with one id/name entry per returned row. A null parse result leaves the list
     * empty. On error nothing changes, so rowlist keeps whatever it held before.
     */
    private void getHangye() {

        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String info) {
                rowlist.clear();
                RowListBean listBean = GsonUtil.gsonIntance().gsonToBean(info, RowListBean.class);
                if (listBean != null) {
                    if (listBean.rows.size() > 0) {
                        for (int i = 0; i < listBean.rows.size(); i++) {
                            PendBean.Data peo = new PendBean.Data(listBean.rows.get(i).id, listBean.rows.get(i).name);
                            rowlist.add(peo);
                        }
                    }
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });

    }

    /**
     * Titles and fragments are matched by index: tab 0 is the QiYeActivity fragment and tab 1 is
     * UserActivity. An offscreen limit of 4 is higher than the page count, so the pager keeps both
     * pages alive instead of destroying the one off screen.
     */
    private void initAdapter() {

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("企业");
        mTitleList.add("个人");
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new QiYeActivity());
        mFragments.add(new UserActivity());
        mViewPager.setOffscreenPageLimit(4);
        NewsPageAdapter adapter = new NewsPageAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * ACache.status is read when the delayed task runs, not when the pick happens. Only "address"
     * and "infoaddress" send anything, each under its own action. "location" joins the three names
     * with no separator: province "A", city "B", area "C" give "ABC".
     */
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String area, String areaId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ACache.status.equals("address")) {
                    Intent intent = new Intent();
                    intent.setAction("address");
                    intent.putExtra("location", province + city + area);
                    intent.putExtra("provinceIds", provinceId);
                    intent.putExtra("provinces", province);
                    intent.putExtra("cityIds", cityId);
                    intent.putExtra("citys", city);
                    intent.putExtra("regionId", areaId);
                    intent.putExtra("regions", area);
                    sendBroadcast(intent);
                } else if (ACache.status.equals("infoaddress")) {
                    Intent intent = new Intent();
                    intent.setAction("infoaddress");
                    intent.putExtra("location", province + city + area);
                    intent.putExtra("provinceIds", provinceId);
                    intent.putExtra("provinces", province);
                    intent.putExtra("cityIds", cityId);
                    intent.putExtra("citys", city);
                    intent.putExtra("regionId", areaId);
                    intent.putExtra("regions", area);
                    sendBroadcast(intent);
                }
            }
        }, 200);

    }

    /**
     * The "guimo" branch sends only version. The "gender" branch sends desc and version under
     * separate keys.
     */
    @Override
    public void pickCityDataGrade(String version, String slogan, String desc) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any status other than "guimo" or "gender" sends "hangye", with desc under
                // "hangye" and version under "hangyeName".
                if (ACache.status.equals("guimo")) {
                    Intent intent = new Intent();
                    intent.setAction("guimo");
                    intent.putExtra("guimo", version);
                    sendBroadcast(intent);
                } else if (ACache.status.equals("gender")) {
                    Intent intent = new Intent();
                    intent.setAction("gender");
                    intent.putExtra("gender", desc);
                    intent.putExtra("genderName", version);
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("hangye");
                    intent.putExtra("hangye", desc);
                    intent.putExtra("hangyeName", version);
                    sendBroadcast(intent);
                }
            }
        }, 200);

    }

    /**
     * Closing the picker without a choice sends nothing.
     */
    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Each receiver is unregistered exactly once, to pair with its registration in onCreate.
     * Unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadCastReceive);
        unregisterReceiver(mBroadCastReceivehangye);
    }

    /**
     * This inner class can replace the activity's util because it is not static. The picker it
     * opens reports back to this activity's pickCityDataGrade.
     */
    public class BroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("useraddressinfo")) {
                util = new PickCityUtil(RenzhengActivity.this);
                util.grade(lists);
            }
        }
    }

    /**
     * Opens the picker over rowlist as it stands when the broadcast arrives.
     */
    public class BroadCastReceiveHangyes extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("hangyes")) {
                util = new PickCityUtil(RenzhengActivity.this);
                util.grade(rowlist);
            }
        }
    }
}
