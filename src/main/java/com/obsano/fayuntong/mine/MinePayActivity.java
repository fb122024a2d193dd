/*
 * Shows the user's purchase records in a paged, pull-to-refresh list. onCreate binds the views,
 * styles the status bar, then hands the RecyclerView, adapter and refresh layout to the inherited
 * CCBaseListActivity fields before calling super.initWidget(). Pages come from HttpCST.buyRecord.
 * A pull resets to page 1 through onRefresh, while loadListData passes its arguments straight
 * through. Both paths end in initData, whose callback replaces or appends rows and sets the
 * footer's load-more state.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.PayMineAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Describe 购买记录
 */

public class MinePayActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * After initAdapter runs, this is the same object as the inherited adapter field; rows are
     * read and written through this typed reference.
     */
    private PayMineAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_pay);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(true);

        initAdapter();
        initListener();
    }

    private void initAdapter() {
        mAdapter = new PayMineAdapter(new ArrayList<>());
        // Assigned before super.initWidget(), which takes no arguments and so can only reach the
        // list parts through these inherited fields.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
    }

    private void initListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        initLayout();
    }

    private void initLayout() {
        // 设置线性布局
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void loadListData(boolean isRefresh, Object arg, int page, int pageSize) {
        initData(page,pageSize,srlLayout,isRefresh);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so the callback treats the result as a first page and replaces
        // the list rather than appending to it.
        isRefresh = true;
        page = 1;
        initData(page,pageSize,srlLayout,isRefresh);
    }



    /**
     * Fetches one page and applies it to mAdapter. The parameters shadow the inherited page and
     * isRefresh fields, so the callback keeps this call's values even if the fields change later.
     * Example with pageSize 10: a refresh returning 10 rows replaces the list, enables load-more
     * and leaves it open. A later page returning 4 rows is appended and closes loading with
     * loadMoreEnd.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");

        OkgoUtils.get(HttpCST.buyRecord, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                RowListBean meaasgeBean = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                // Load-more is turned on only after a full first page; a shorter first page means
                // there is nothing more to fetch.
                if (isRefresh && meaasgeBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(meaasgeBean.rows);
                } else {
                    mAdapter.addData(meaasgeBean.rows);
                }
                // A page with fewer rows than pageSize is the only end signal. A page of exactly
                // pageSize rows leaves load-more open, so one more request returning no rows can
                // follow.
                if (meaasgeBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty layout is set whenever a page has no rows; the adapter shows it only
                // while its data list is empty.
                if (meaasgeBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // finishRefresh runs on both paths, so the pull indicator stops even when the
                // failed request was a load-more.
                toast(toastBean.result_info);
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    MinePayActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private View getEmptyView() {

        // A new view is inflated on each call, using the application context rather than this
        // activity.
        View moreView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);

        return moreView;
    }
}
