/*
 * Lists work orders in pages for one status tab and opens the detail screen that fits the caller's
 * role. onCreateView reads the tab's status from "pos", wires the adapter, and hands the list,
 * adapter and refresh layout to the base list fragment. The base then asks for pages through
 * loadListData, while setName or shuaxin restart from page 1 with new filters. Every page request
 * sends the current keyword, process and status fields, and a tapped row first fetches the order's
 * detail to learn the role.
 */
package com.obsano.fayuntong.gongdan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.adapter.GongDanAdapter;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

// 工单列表的fragment: one tab of MineGongdanActivity; "pos" is the tab's status set

public class GongdanFragment extends CCBaseListFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private GongDanAdapter mAdapter;

    private String name = "";
    private String processId = "";
    private String fayouStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_list_fragment, null);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Without arguments, or without "pos", the status filter stays empty.
            fayouStatus = getArguments().getString("pos", "");
        }
        mAdapter = new GongDanAdapter(new ArrayList<>());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's instanceId is all the detail request needs.
                RowListBean.RowsDTO item = (RowListBean.RowsDTO) adapter.getData().get(position);
                getDataInfo(item.instanceId);
            }
        });
        // These base-class fields are set before initWidget is called, so the base's setup sees
        // this list, adapter and refresh layout.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        return view;
    }

    /**
     * Reloads from page 1 with the keyword; the process and status filters stay.
     */
    public void setName(String name) {
        shuaxin(name, processId, fayouStatus);
    }

    public void shuaxin(String name, String processId, String fayouStatus) {
        this.name = name;
        // A null process or status becomes an empty string, so the request sends an empty value;
        // the name is stored as given.
        this.processId = processId == null ? "" : processId;
        this.fayouStatus = fayouStatus == null ? "" : fayouStatus;
        // Resetting to page 1 with isRefresh set makes the response replace the list rather than
        // add to it.
        this.page = 1;
        isRefresh = true;
        initData(page, pageSize, isRefresh);
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        initData(page, pageSize, isRefresh);
    }

    private void initData(int page, int pageSize, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pageSize);
        map.put("keywords", name);
        map.put("processId", processId);
        map.put("fayouStatus", fayouStatus);
        OkgoUtils.get(HttpCST.GONGDANLIST, map, new MyStringRowsCallback() {
            // Inside the callbacks, page, pageSize and isRefresh are this method's parameters,
            // which shadow the fields, so each response is handled with the values it was
            // requested with.
            @Override
            public void onTransformSuccess(String jsonStr) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(jsonStr, RowListBean.class);
                // Loading more is switched on only when the first page came back full: with a size
                // of 10, a refresh returning 10 rows enables it and one returning 4 does not.
                if (isRefresh && bean.rows.size() >= pageSize)
                    initLoadMore();
                if (isRefresh)
                    mAdapter.setNewData(bean.rows);
                else
                    mAdapter.addData(bean.rows);
                // A short page marks the end of the data, and a full one lets the next page be
                // requested; so 20 rows at size 10 need a third, empty request before the end is
                // known.
                if (bean.rows.size() < pageSize)
                    mAdapter.loadMoreEnd(false);
                else
                    mAdapter.loadMoreComplete();
                // The empty view is set only after a refresh with no rows; an empty later page
                // just ends loading.
                if (bean.rows.size() <= 0 && isRefresh) {
                    mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_deal_empty, null));
                }
                if (isRefresh)
                    srlLayout.finishRefresh(true);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // A failed refresh only closes the spinner and keeps the rows already shown.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    GongdanFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // The refresh indicator is closed on both paths, so a failed request does not
                // leave it spinning.
                srlLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Opens the detail screen of the caller's role in the order, as GongDanActivity does.
     */
    private void getDataInfo(String instanceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonStr) {
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(jsonStr, GongdanDetailBean.class);
                // When there is no role, nothing opens and no message is shown.
                if (bean == null || TextUtils.isEmpty(bean.fayouUserType)) return;
                Bundle bd = new Bundle();
                bd.putString("instanceId", instanceId);
                bd.putString("fayouUserType", bean.fayouUserType);
                bd.putString("customerId", bean.customerId);
                // Role "2" gets the order and customer ids; role "1" also gets the status and deal
                // type; role "0" also gets the flowChat list; any other value opens nothing.
                if (bean.fayouUserType.equals("2")) {
                    overlay(GongdanDetailActivity.class, bd);
                } else if (bean.fayouUserType.equals("1")) {
                    bd.putString("fayouStatus", bean.fayouStatus);
                    bd.putString("fayouDealType", bean.fayouDealType);
                    overlay(GongdanDetailGuanJiaActivity.class, bd);
                } else if (bean.fayouUserType.equals("0")) {
                    // The bundle needs an ArrayList, so the list is copied, and a missing list
                    // becomes an empty one.
                    bd.putStringArrayList("flowChat", bean.flowChat == null ? new ArrayList<>() : new ArrayList<>(bean.flowChat));
                    bd.putString("fayouStatus", bean.fayouStatus);
                    bd.putString("fayouDealType", bean.fayouDealType);
                    overlay(GongdanDetaiOtherActivity.class, bd);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
