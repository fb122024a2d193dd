/*
 * Shows a paged list of FaWuBean rows loaded from the HttpCST.LAWYER endpoint, and opens
 * OldRecordListActivity with a row's id when that row is tapped. onCreate binds the views, builds
 * the adapter and hands both to the inherited list fields before super.initWidget() runs.
 * Pull-to-refresh resets to page 1 and replaces the data, while loadListData fetches later pages
 * that are appended. A page shorter than pageSize ends load-more.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.FaWuBean;
import com.obsano.fayuntong.im.adapter.OldGroupDetailAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class OldGroupActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private OldGroupDetailAdapter mAdapter;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_group_info);
        ButterKnife.bind(this);

        initAdapter();

        // Hands the bound views and adapter to the inherited list fields, then lets the base class
        // set up its widgets with them.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                // left button of the title bar closes the page
                case 2:
                    finish();
                    break;
            }
        });
    }

    private void initAdapter() {
        mAdapter = new OldGroupDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter items come from bean.rows in initData, so the tapped row's id is passed
                // on as the "id" extra.
                FaWuBean.RowsDTO item = (FaWuBean.RowsDTO) adapter.getData().get(position);
                Intent intent=new Intent(OldGroupActivity.this,OldRecordListActivity.class);
                intent.putExtra("id",item.id);
                startActivity(intent);

            }
        });
    }


    @Override
    public void loadListData(boolean b, Object o, int page, int pageSize) {
        // Flag b is passed through as isRefresh, so false appends the fetched rows instead of
        // replacing them.
        initData(page, pageSize, srlLayout, b);

    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {

        // Marks the request as a refresh and restarts at page 1, so initData replaces the list
        // rather than appending to it.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);

    }


    private void initData(int page, int pageSize, SmartRefreshLayout srlHomeRefresh, boolean isRefresh) {
        // Page and size are sent as string values: page 2 with pageSize 10 becomes pageNum=2 and
        // pageSize=10.
        HashMap map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pageSize);

        OkgoUtils.get(HttpCST.LAWYER, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {

                FaWuBean bean = GsonUtil.gsonIntance().gsonToBean(result, FaWuBean.class);

                //下拉刷新时，启用数据加载监听接口
                if (isRefresh) {
                    // Load-more is switched on only when the first page is full: with pageSize 10,
                    // a first page of 7 rows leaves it off.
                    if (bean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }

                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // With pageSize 10, a page of 7 rows calls loadMoreEnd, while a page of 10 rows
                // leaves the footer ready for the next page.
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty response sets the placeholder layout as the adapter's empty view.
                if (bean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only refresh requests stop the pull-to-refresh spinner here; load-more progress
                // is reported through the adapter calls above.
                if (isRefresh) {
                    srlHomeRefresh.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
                // The refresh spinner is finished for both refresh and load-more errors; a failed
                // refresh keeps the page at 1 set by onRefresh.
                srlHomeRefresh.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    OldGroupActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private View getEmptyView() {
        // A new empty view is inflated each time, with the application context and no parent view.
        View emptyView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
        return emptyView;
    }
}
