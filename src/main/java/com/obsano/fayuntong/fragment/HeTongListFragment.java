/*
 * Shows a paged two-column grid of contract entries fetched from HttpCST.CONTRACT, filtered by a
 * category (type), a name and an order key. onCreateView hands its RecyclerView, adapter and
 * SmartRefreshLayout to the CCBaseListFragment fields, after which the base class asks for pages
 * through loadListData, while shuaxin lets a caller apply new filters and reload from page 1. Both
 * paths end in initData, whose callback replaces or appends adapter data depending on isRefresh
 * and updates the load-more footer and the refresh indicator. Filters set through setType, setName
 * and shuaxin stay in fields and go out with every later request.
 */
package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.HeTongDetailActivity;
import com.obsano.fayuntong.money.adapter.WenKuAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

// 列表的fragment

public class HeTongListFragment extends CCBaseListFragment {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Created in initAdapter; every response callback writes into this same instance.
     */
    private WenKuAdapter mAdapter;

    /**
     * Sent as categoryId; stays null until setType is called.
     */
    private String type;
    private String name;
    private String orderNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the returned root is attached by the fragment host.
        View view = inflater.inflate(R.layout.publish_list_fragment, null);
        ButterKnife.bind(this, view);
        // Must run after bind, since it configures rvList, and before mAdapter is copied into the
        // base field below.
        initAdapter();
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;


        // Called only once the three base fields above hold this fragment's list, adapter and
        // refresh layout.
        super.initWidget();

        return view;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;

    }

    /**
     * Replaces both filters, even with null, and restarts at page 1 as a refresh, so adapter
     * content is replaced rather than appended to.
     */
    public void shuaxin(String orderNum, String name) {
        this.orderNum = orderNum;
        this.name = name;
        this.page = 1;
        isRefresh = true;
        initData(page, pageSize, srlLayout,isRefresh);
    }

    public void setName(String name) {
        this.name = name;
    }

    private void initAdapter() {
        mAdapter = new WenKuAdapter(new ArrayList<>());
        // Two columns scrolling vertically.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Opening a detail page needs a logged-in user and isFastClick() returning true;
                // otherwise the tap is ignored.
                if (isLogin()) {
                    if (isFastClick()) {
                        // These bundle keys must match the ones HeTongDetailActivity reads.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dto.id);
                        bundle.putString("stuats", dto.getDownloadStatus());
                        bundle.putString("downloadCount", dto.downloadCount);

                        overlay(HeTongDetailActivity.class, bundle);
                    }
                }


            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // The data argument is not used; the filters come from this fragment's fields.
        initData(page, pageSize, srlLayout, isRefresh);
    }


    /**
     * The srlLayout and isRefresh parameters shadow the field and the base-class flag, so the
     * callback below uses the values of this call.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {

        HashMap<String, String> options = new HashMap<>();

        // pageNum counts from 1, the value shuaxin starts at.
        options.put("pageNum", page + "");//第几页
        options.put("pageSize", pageSize + "");
        options.put("name", name);
        options.put("categoryId", type);
        options.put("orderNum", orderNum);
        // Empty string when no id is stored in preferences.
        options.put("userId", MyPreferenceManager.getString("id", ""));

        OkgoUtils.get(HttpCST.CONTRACT, options, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String method) {
                RowListBean listBean = GsonUtil.gsonIntance().gsonToBean(method, RowListBean.class);
                // Load-more is set up only after a refresh that returns a full page: with pageSize
                // 10, 10 rows enable it and 7 rows do not.
                if (isRefresh && listBean.rows.size() >= pageSize) {
                    initLoadMore();
                }

                if (isRefresh) {
                    mAdapter.setNewData(listBean.rows);
                } else {
                    mAdapter.addData(listBean.rows);
                }
                //不足一页 没有更多数据
                if (listBean.rows.size() < pageSize) {
                    // Continuing the example, 7 rows end load-more and 10 rows leave it ready for
                    // the next page; an appended page of 0 rows also ends it.
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                //没有数据 显示空页面
                if (listBean.rows.size() <= 0) {
                    // An empty result, including an empty appended page, sets the empty view.
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }

            }

            @Override
            public void onTransformError(ToastBean data) {
                toast(data.result_info);
                // The refresh indicator is stopped on every error, even when the failed request
                // was a load-more.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    HeTongListFragment.this.page = page - 1;
                    // The page field was just wound back by one, so a failed page 3 leaves it at
                    // 2, and the footer now shows its failed state.
                    mAdapter.loadMoreFail();
                }
            }
        });

    }


    /**
     * A fresh view is inflated for each empty result, with no parent.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
}
