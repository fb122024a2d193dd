/*
 * Builds the home screen from fixed sample data: a two-column grid of people, a one-column news
 * list, a ticker of notices in a ViewFlipper and an image carousel, all inside a pull-to-refresh
 * layout. onCreateView binds the views with ButterKnife, has initAdapter attach listeners and
 * adapters, then fills the lists and starts the ticker and carousel. Refresh and load more only
 * post a delayed message to mHandler, which closes the matching indicator without loading
 * anything. onClick sends the bound buttons either to a screen opened on top or to a main activity
 * that replaces the host.
 */
package com.obsano.fayuntong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.HomeAdapter;
import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.obsano.fayuntong.adapter.newsAdapter;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.advertBean;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.main.MainActivityZiXun;
import com.obsano.fayuntong.money.AnLiActivity;
import com.obsano.fayuntong.money.FaLvZiXunActivity;
import com.obsano.fayuntong.money.FaWuActivity;
import com.obsano.fayuntong.money.MoreActivity;
import com.obsano.fayuntong.money.WenKuActivity;
import com.obsano.fayuntong.money.ZiXunActivity;
import com.obsano.fayuntong.setting.AboutActivity;
import com.obsano.fayuntong.util.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends CCBaseFragment {
    @BindView(R.id.ry_active_list)
    RecyclerView ry_active_list;
    @BindView(R.id.ry_news_list)
    RecyclerView ry_news_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;
    /**
     * Shared by every click handler, so it only ever holds the most recently started intent.
     */
    Intent intent;
    HomeAdapter mAdapter;
    newsAdapter newsAdapter;
    /**
     * Backs the two-column grid; the list is a field, so each onCreateView call appends its eight
     * entries to whatever is already here.
     */
    private List<advertBean> beanList = new ArrayList<>();
    /**
     * Backs the one-column news list and, like beanList, keeps growing across repeated
     * onCreateView calls.
     */
    private List<advertBean> newList = new ArrayList<>();
    private boolean flag = true;
    /**
     * Set back to true when a refresh completes in mHandler.
     */
    protected boolean isRefresh = true;
    /**
     * Each string becomes one row of the ViewFlipper ticker.
     */
    private List<String> datas = new ArrayList<>();
    private List<Integer> images1 = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home, null);
        // Binding must happen before initAdapter, which uses mSmartRefresh and both RecyclerViews
        // through these bound fields.
        ButterKnife.bind(this, view);
        initAdapter();


        // Eight grid entries share the same avatar resource and differ only in their three
        // strings.
        advertBean bean1 = new advertBean(R.mipmap.img_touxiang, "张三", "就业3年", "高级法务");
        beanList.add(bean1);
        advertBean bean2 = new advertBean(R.mipmap.img_touxiang, "李三", "就业4年", "高级法务");
        beanList.add(bean2);
        advertBean bean3 = new advertBean(R.mipmap.img_touxiang, "王五", "就业7年", "高级法务");
        beanList.add(bean3);
        advertBean bean4 = new advertBean(R.mipmap.img_touxiang, "麻子", "就业5年", "高级法务");
        beanList.add(bean4);
        advertBean bean5 = new advertBean(R.mipmap.img_touxiang, "顺子", "就业6年", "高级法务");
        beanList.add(bean5);
        advertBean bean6 = new advertBean(R.mipmap.img_touxiang, "张大", "就业8年", "高级法务");
        beanList.add(bean6);
        advertBean bean7 = new advertBean(R.mipmap.img_touxiang, "张二", "就业9年", "高级法务");
        beanList.add(bean7);
        advertBean bean8 = new advertBean(R.mipmap.img_touxiang, "李峰", "就业6年", "高级法务");
        beanList.add(bean8);


        // News entries reuse the same four-argument constructor with a headline, a date string and
        // a number string.
        advertBean bean9 = new advertBean(R.mipmap.img_news, "发生了交通事故会判刑吗，如何应对交通事故", "2023-03-22", "15");
        newList.add(bean9);
        advertBean bean10 = new advertBean(R.mipmap.img_news, "电瓶车闯红灯被车撞怎么办？如何处理？", "2023-03-22", "11");
        newList.add(bean10);
        advertBean bean11 = new advertBean(R.mipmap.img_news, "拆迁款补偿房东不给租户怎么办？如何处理？", "2023-03-22", "10");
        newList.add(bean11);
        advertBean bean12 = new advertBean(R.mipmap.img_news, "拆迁款补偿房东不给租户怎么办？如何处理？", "2023-03-22", "5");
        newList.add(bean12);


        // Three notices, so the ticker cycles through three rows.
        datas.add("恭喜李先生开通VIP套餐服务");
        datas.add("恭喜张先生开通VIP套餐服务");
        datas.add("恭喜赵先生开通VIP套餐服务");

        //轮播图
        images1.add(R.mipmap.banner01);
        images1.add(R.mipmap.banner02);
        images1.add(R.mipmap.banner03);
        //设置banner样式
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        banner.setImages(images1);
        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // getContext() is passed because the in and out animations are loaded from resources
        // through it.
        startFlipping(getContext(), viewFlipper, datas);
        return view;
    }


    /**
     * Registers the refresh and load-more listeners, then attaches the grid and news adapters with
     * their click handlers.
     */
    private void initAdapter() {

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The handler reads only what, so the empty list in obj is never looked at.
                Message message = new Message();
                ArrayList<String> objects = new ArrayList<>();
                message.what = 1;
                message.obj = objects;

                // The indicator stays visible for 800 ms before mHandler closes it with what 1.
                mHandler.sendMessageDelayed(message, 800);

            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                ArrayList<String> objects = new ArrayList<>();

                message.what = 2;
                message.obj = objects;

                // Same 800 ms delay; what 2 makes mHandler close the load-more indicator instead.
                mHandler.sendMessageDelayed(message, 800);
            }
        });

        mAdapter = new HomeAdapter(getActivity(), beanList);
        // Span count 2 lays the people out in two columns.
        ry_active_list.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        ry_active_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int Position) {
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
        });

        newsAdapter = new newsAdapter(getActivity(), newList);
        // A span count of 1 makes the grid behave as a plain vertical list.
        ry_news_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false));
        ry_news_list.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int Position) {
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    // 消息处理
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 1 comes from refresh and what 2 from load more; each closes its own indicator.
            // Returning false lets the Handler's own handleMessage run as well.
            switch (msg.what) {
                case 1:
                    isRefresh = true;
                    mSmartRefresh.finishRefresh(true);
                    break;

                case 2:
                    mSmartRefresh.finishLoadMore(true);
                    break;

                default:
                    break;
            }

            return false;
        }
    });

    /**
     * A null flipper makes this a no-op; an empty list still starts flipping, but with no rows to
     * show.
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper, List<String> mlist) {
        if (viewFlipper != null) {
            // Clearing first means a repeated call replaces the rows instead of adding a second
            // copy of each notice.
            viewFlipper.removeAllViews();//清除previews的view

            // These animations play on every switch between rows.
            viewFlipper.setInAnimation(context, R.anim.fliper_in);
            viewFlipper.setOutAnimation(context, R.anim.fliper_out);
            int size = mlist.size();
            for (int i = 0; i < size; i++) {

                // Each row is inflated without a parent and gets only its tv_title text set before
                // being added.
                View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
                TextView textView = view.findViewById(R.id.tv_title);
                textView.setText(mlist.get(i));
                viewFlipper.addView(view);
            }
            viewFlipper.startFlipping();
        }
    }

    /**
     * All twelve ids bound here have a case below, so default is reached only if the annotation
     * list gains an id without a matching case.
     */
    @OnClick({R.id.img_01, R.id.img_02, R.id.ll_search, R.id.ll_zixun, R.id.ll_taocan, R.id.ll_wenshu, R.id.ll_dingzhi, R.id.ll_lvshi, R.id.ll_shenhe, R.id.ll_pufa, R.id.ll_wenku, R.id.ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_01:
                intent = new Intent(getActivity(), FaLvZiXunActivity.class);
                startActivity(intent);
                break;

            case R.id.img_02:
                intent = new Intent(getActivity(), AnLiActivity.class);
                startActivity(intent);
                break;
            // ll_taocan, ll_pufa, ll_wenku and ll_all, like the two images above, leave the host
            // running underneath.
            case R.id.ll_taocan:
                intent = new Intent(getActivity(), FaWuActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_pufa:
                intent = new Intent(getActivity(), ZiXunActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_wenku:
                intent = new Intent(getActivity(), WenKuActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_all:
                intent = new Intent(getActivity(), MoreActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_wenshu:
                intent = new Intent(getActivity(), MainActivityFaWu.class);
                startActivity(intent);
                // Finishing right after startActivity swaps the host for MainActivityFaWu rather
                // than stacking it on top.
                getActivity().finish();
                break;

            case R.id.ll_dingzhi:
                intent = new Intent(getActivity(), MainActivityFaWu.class);
                startActivity(intent);
                getActivity().finish();
                break;

            case R.id.ll_lvshi:
                intent = new Intent(getActivity(), MainActivityFaWu.class);
                startActivity(intent);
                getActivity().finish();
                break;
            // ll_search and ll_zixun both lead to MainActivityZiXun and close the host the same
            // way.
            case R.id.ll_search:
                intent = new Intent(getActivity(), MainActivityZiXun.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.ll_zixun:
                intent = new Intent(getActivity(), MainActivityZiXun.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.ll_shenhe:
                intent = new Intent(getActivity(), MainActivityFaWu.class);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
