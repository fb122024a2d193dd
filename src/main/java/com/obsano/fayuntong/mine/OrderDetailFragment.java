/*
 * Shows a paged, pull-to-refresh list of case rows from HttpCST.LAWCASE, filtered by a status
 * taken from the "pos" argument and by a caseName held in title. onCreateView binds the views,
 * builds the adapter and hands the list parts to CCBaseListFragment before calling
 * super.initWidget(). A reload of page 1 comes from a pull, from shuaxin with a new name, or from
 * a result of AnJianDetailActivity; load-more requests arrive through loadListData. All these
 * paths end in initData, which replaces or appends rows and sets the footer state.
 */
package com.obsano.fayuntong.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.mine.adapter.AnJianAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailFragment extends CCBaseListFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Status filter sent with each request. It is set once in onCreateView from the "pos"
     * argument, or "" when the fragment has no arguments.
     */
    private String type;
    /**
     * caseName filter; null until setName or shuaxin assigns it.
     */
    private String title;

    private AnJianAdapter mAdapter;
    /**
     * Request code for AnJianDetailActivity; onActivityResult reloads page 1 only for this code.
     */
    public static final int NICKNAME = 50001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.publish_news_fragment, null);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("pos");
        } else {
            type = "";
        }
        initAdapter();
        // Assigned after initAdapter so the inherited fields hold the adapter this fragment fills,
        // then used by super.initWidget().
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        return view;
    }

    private void initAdapter() {
        mAdapter = new AnJianAdapter(new ArrayList<>());
        // 设置线性布局
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler goes on only when CCBaseListFragment.isFastClick() returns true; a
                // false result drops the tap.
                if (!CCBaseListFragment.isFastClick()) {
                    return;
                }
                // The cast holds because the adapter is filled only with RowListBean rows from
                // initData.
                RowListBean.RowsDTO bean = (RowListBean.RowsDTO) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), AnJianDetailActivity.class);
                intent.putExtra("id", bean.id);
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, NICKNAME);
            }
        });

    }


    /**
     * 刷新
     */
    public void shuaxin(String info) {
        // Resets to page 1 and stores the new name before loading, so the request filters by info
        // and replaces the whole list.
        page = 1;
        isRefresh = true;
        this.title = info;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * Only stores the name; the list changes on the next request, unlike shuaxin, which reloads at
     * once.
     */
    public void setName(String title) {
        this.title = title;
    }

    @Override
    public void loadListData(boolean isRefresh, Object arg, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * Builds the query from the paging values plus status and caseName, then fetches one page. The
     * parameters shadow the inherited fields, so the callback keeps this call's values. With
     * pageSize 10, a load-more returning 10 rows leaves the footer open, and one returning 3 rows
     * ends it with loadMoreEnd.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        // Both branches put the same value, so status is sent on every request, as "" when no
        // filter is set.
        if (type.equals("")) {
            map.put("status", "");
        } else {
            map.put("status", type);
        }
        map.put("caseName", title);

        OkgoUtils.get(HttpCST.LAWCASE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                RowListBean meaasgeBean = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                // Load-more is enabled only when the first page comes back full.
                if (isRefresh && meaasgeBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(meaasgeBean.rows);
                } else {
                    mAdapter.addData(meaasgeBean.rows);
                }
                if (meaasgeBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Zero rows sets the empty layout, which the adapter shows only while its list is
                // empty.
                if (meaasgeBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The refresh indicator is stopped on every error, including load-more failures.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    OrderDetailFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private View getEmptyView() {

        View moreView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);

        return moreView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NICKNAME:
                // A null data Intent leaves the list unchanged. Any non-null Intent triggers a
                // reload of page 1, whatever the resultCode.
                if (data == null) {
                    return;
                } else {
                    isRefresh = true;
                    page = 1;
                    initData(page, pageSize, srlLayout, isRefresh);
                }
                break;
            default:
                break;
        }
    }
}
