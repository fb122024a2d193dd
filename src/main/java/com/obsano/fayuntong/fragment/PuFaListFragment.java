/*
 * Shows a paged list of information rows in the top part of the inflated layout and places a
 * ZiXunFragment in a container added below it. onCreateView builds the list, its adapter and its
 * click handling, then passes the RecyclerView, adapter and refresh layout to the
 * CCBaseListFragment fields. loadListData fetches one page from HttpCST.INFORMATION and either
 * replaces the list or appends to it, then updates the load-more and refresh state. Tapping a row
 * opens ZiXunDetailActivity with that row's id and htmlUrl.
 */
package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.ZiXunDetailActivity;
import com.obsano.fayuntong.money.adapter.ZiXunAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 普法: the legal information list, the page form of ZiXunActivity, above the AI consultation
 * (ZiXunFragment), which hands its booking requests to the host screen.
 */
public class PuFaListFragment extends CCBaseListFragment {

    private SmartRefreshLayout srlLayout;
    private ZiXunAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. The cast further down needs its root to be a
        // LinearLayout, or the cast throws.
        View view = inflater.inflate(R.layout.publish_list_fragment, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        srlLayout = view.findViewById(R.id.srl_layout);
        // The container is built in code and given the fl_home_container id so the child
        // transaction can target it. With a height of 0 and a weight of 1 it takes the vertical
        // space the list leaves.
        FrameLayout chat = new FrameLayout(getActivity());
        chat.setId(R.id.fl_home_container);
        ((LinearLayout) view).addView(chat, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // ZiXunFragment is added only when the child manager holds no fragment for this container.
        // A recreated view therefore does not get a second chat fragment stacked on the first.
        if (getChildFragmentManager().findFragmentById(R.id.fl_home_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_home_container, new ZiXunFragment()).commit();
        }
        mAdapter = new ZiXunAdapter(new ArrayList<>());
        // With a span count of 1 the grid lays items out as a single vertical column.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when isFastClick() returns true.
                if (isFastClick()) {
                    RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dto.id);
                    bundle.putString("url", dto.htmlUrl);
                    overlay(ZiXunDetailActivity.class, bundle);
                }
            }
        });
        // These assignments hand the list, adapter and refresh layout to the base class. They must
        // happen before the view is returned.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        return view;
    }

    @Override
    public void loadListData(boolean isRefresh, Object inputs, int page, int pageSize) {
        HashMap<String, String> maps = new HashMap<>();
        // Both values are sent as string query parameters named pageNum and pageSize.
        maps.put("pageNum", page + "");
        maps.put("pageSize", pageSize + "");
        OkgoUtils.get(HttpCST.INFORMATION, maps, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Load more is enabled only after a refresh that returns a full page. With
                // pageSize 10, a refresh of 10 rows enables it and a refresh of 4 rows does not.
                if (isRefresh && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // A short page is treated as the last one. With pageSize 10, 7 rows end loading
                // and 10 rows leave more to load.
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever a page comes back with zero rows, on a refresh or
                // on a later page.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null));
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // A failed refresh stops the pull indicator as unsuccessful. A failed page load
                // marks the footer as failed instead.
                if (isRefresh) {
                    srlLayout.finishRefresh(false);
                } else {
                    // A tap on the footer asks for this page again.
                    PuFaListFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
