/*
 * Lists the user's downloaded contract templates page by page from DOWNLOAD + "/list" and opens
 * HeTongDetailActivity for a tapped row. onCreate builds the title bar, adapter and list, stores
 * them in the fields the base list activity holds, and only then calls initWidget. loadListData
 * replaces the rows on refresh and appends them on load-more. The title, adapter, endpoint, id
 * field and detail class come from protected hooks, which MineHeGuiActivity overrides to reuse
 * this flow.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.DownloadMineAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的文本: the contract templates the user has downloaded; a tap opens HeTongDetailActivity.
 */
public class MineWenKuActivity extends CCBaseListActivity {

    /**
     * The same object as the inherited adapter field, typed by row so rows can be read without
     * casts.
     */
    private BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wenku);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        // title() is a hook, so a subclass gets its own heading here before any data loads.
        titleBar.getCenterTextView().setText(title());
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = newAdapter();
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        rlRefreshLayout = findViewById(R.id.srl_layout);
        // The extra's value comes from itemId and the target class from detail(), so taps follow
        // whichever subclass is running. isFastClick() gates each tap.
        mAdapter.setOnItemClickListener((a, v, position) -> {
            if (isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemId(mAdapter.getData().get(position)));
                overlay(detail(), bundle);
            }
        });
        // Kept last, after recyclerView, adapter and rlRefreshLayout have been assigned.
        super.initWidget();
    }

    protected String title() {
        return "我的文本";
    }

    protected BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> newAdapter() {
        return new DownloadMineAdapter(new ArrayList<>());
    }

    protected String listUrl() {
        return HttpCST.DOWNLOAD + "/list";
    }

    protected String itemId(RowListBean.RowsDTO row) {
        return row.id;
    }

    protected Class<?> detail() {
        return HeTongDetailActivity.class;
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadData, int page, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        OkgoUtils.get(listUrl(), map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Load-more is set up only on a refresh that returns a full page. For example, 20
                // rows with pageSize 20 sets it up, while fewer rows leave it off.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                    rlRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // With pageSize 20, 13 rows end paging through loadMoreEnd(false). Exactly 20 rows
                // call loadMoreComplete, so one more request may follow and can come back empty.
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                rlRefreshLayout.finishRefresh(true);
                // A failed refresh only stops the spinner and keeps the current rows. Only a
                // failed load-more steps the page back and marks the footer failed.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    MineWenKuActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
