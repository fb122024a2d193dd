/*
 * Shows a paged list of success cases fetched from SUCCESSCASE and opens a detail screen for a
 * tapped row. onCreateView hands the list, its adapter and the refresh layout to the fields the
 * base list fragment holds. loadListData then fills mAdapter page by page, replacing rows on
 * refresh and appending them on load-more. newAdapter, listUrl and open are protected hooks that
 * choose the adapter, the endpoint and the screen a tap opens.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.AnLiAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 成功案例 tab: pages of SUCCESSCASE; a tap opens AnLiDetailActivity with the row's id and url.
 */
public class AnLiFragment extends CCBaseListFragment {

    /**
     * The same object as the inherited adapter field, kept with its row type so rows can be set
     * and read without casts.
     */
    private BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_news_fragment, null);
        mAdapter = newAdapter();
        recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        rlRefreshLayout = view.findViewById(R.id.srl_layout);
        // Each tap goes through isFastClick() first; position indexes the adapter's current data
        // list.
        mAdapter.setOnItemClickListener((a, v, position) -> {
            if (isFastClick()) {
                open(mAdapter.getData().get(position));
            }
        });
        return view;
    }

    protected BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> newAdapter() {
        return new AnLiAdapter(new ArrayList<>());
    }

    protected String listUrl() {
        return HttpCST.SUCCESSCASE;
    }

    protected void open(RowListBean.RowsDTO row) {
        Bundle bundle = new Bundle();
        bundle.putString("id", row.id);
        bundle.putString("url", row.htmlUrl);
        overlay(AnLiDetailActivity.class, bundle);
    }

    @Override
    public void loadListData(boolean isRefresh, Object loadData, int page, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        // title is sent as an empty string on every request.
        map.put("title", "");
        OkgoUtils.get(listUrl(), map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Only a refresh that returns a full page turns load-more on. For example, 10 rows
                // with pageSize 10 turns it on, while a shorter first page leaves it off.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                    rlRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // A short page ends paging: with pageSize 10, 7 rows call loadMoreEnd(false).
                // Exactly 10 rows call loadMoreComplete, which allows one more request that may
                // come back empty.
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
                // Only a failed load-more steps the page back and marks the footer failed. A
                // failed refresh just stops the spinner and keeps the rows already shown.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    AnLiFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
