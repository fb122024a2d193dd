/*
 * Shows a paged, pull-to-refresh list of items from the HOME endpoint, filtered by the "pos"
 * argument as status and by a search term. CCBaseListFragment drives paging through onRefresh and
 * loadListData, which both end in initData. Tapping an item opens FaWuDetailActivity, and its
 * result reloads page 1. When the list is empty, a view offers to open FaWuSMActivity; a non-null
 * result from that closes the host activity and opens MineFaWuActivity.
 */
package com.obsano.fayuntong.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListFragment;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.mine.adapter.FaWuAdapter;
import com.obsano.fayuntong.money.FaWuSMActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ShangMenDetailFragment extends CCBaseListFragment {
    /**
     * The search term sent as "need". It is null until shuaxin sets it, and every later refresh or
     * page reuses it.
     */
    private String title;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private FaWuAdapter mAdapter;
    private String type;
    /**
     * Request codes used to tell apart the two activities started for a result in
     * onActivityResult.
     */
    public static final int NICKNAME = 50001;
    public static final int STATUS = 60001;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.publish_news_fragment, null);
        ButterKnife.bind(this, view);
        // With no arguments the status filter becomes "", so initData never sees a null type.
        if (getArguments() != null) {
            type = getArguments().getString("pos");
        } else {
            type = "";
        }

        initAdapter();
        // The base class fields must point at this fragment's list, adapter and refresh layout
        // before initWidget runs, and mAdapter exists only after initAdapter.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        return view;
    }

    private void initAdapter() {
        mAdapter = new FaWuAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when isFastClick returns true.
                if (isFastClick()) {
                    RowListBean.RowsDTO beans = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Intent intents = new Intent(getActivity(), FaWuDetailActivity.class);
                    intents.putExtra("id", beans.id);
                    ShangMenDetailFragment.this.startActivityForResult(intents, STATUS);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A pull-down always restarts from page 1 with the stored search term.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh, title);
    }

    /**
     * Saves the term first, so that later pages and refreshes ask for the same filtered set.
     */
    public void shuaxin(String need) {
        title = need;
        page = 1;
        isRefresh = true;
        initData(page, pageSize, srlLayout, isRefresh, need);
    }

    /**
     * params is ignored. The filter comes from the type and title fields instead.
     */
    @Override
    public void loadListData(final boolean isFresh, Object params, final int page, final int pageSize) {
        initData(page, pageSize, srlLayout, isFresh, title);
    }

    /**
     * Success and error callbacks use the isRefresh and page values passed in, not the fragment
     * fields as they are when the response arrives.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout mRefreshLayout, boolean isRefresh, String need) {

        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("pageNum", page + "");
        parmas.put("pageSize", pageSize + "");
        if (type.equals("")) {
            parmas.put("status", "");
        } else {
            parmas.put("status", type);
        }
        parmas.put("need", need);
        OkgoUtils.get(HttpCST.HOME, parmas, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String info) {
                RowListBean listBean = GsonUtil.gsonIntance().gsonToBean(info, RowListBean.class);

                // Load-more is switched on only when a refresh returns a full page. With pageSize
                // 10, 10 rows enable it and 7 rows do not.
                if (isRefresh) {
                    if (listBean.rows.size() >= pageSize) {
                        ShangMenDetailFragment.this.initLoadMore();
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(listBean.rows);
                } else {
                    mAdapter.addData(listBean.rows);
                }
                //size < pageSize 说明到最后一页了
                if (listBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                if (listBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }

                // A load-more response leaves the pull-to-refresh state alone.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(true);
                }


            }

            @Override
            public void onTransformError(ToastBean toastBean) {

                // The refresh spinner is stopped on every error. The page counter is rolled back
                // only for a load-more, so requesting page 3 and failing sets it back to 2.
                toast(toastBean.result_info);
                mRefreshLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    ShangMenDetailFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }

            }
        });

    }

    /**
     * The text is built from HTML so that two parts can have different colours. Only a tap on that
     * text opens the create screen.
     */
    private View getEmptyView() {

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        TextView tv_01 = emptyView.findViewById(R.id.tv_01);
        tv_01.setText(Html.fromHtml("<font color='#8289A8'>暂无法务上门，</font><font color='#3B61FF'>去创建</font>"));

        tv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FaWuSMActivity.class);
                startActivityForResult(intent, NICKNAME);
            }
        });
        return emptyView;
    }

    /**
     * NICKNAME acts only when data is not null, whatever the result code. STATUS reloads page 1 on
     * any return from the detail screen, including a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NICKNAME: {
                if (data != null) {
                    // The host activity is finished before MineFaWuActivity is opened with pos 0.
                    getActivity().finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    overlay(MineFaWuActivity.class, bundle);
                }
                break;
            }
            case STATUS: {
                isRefresh = true;
                page = 1;
                initData(page, pageSize, srlLayout, isRefresh, title);
                break;
            }
            default:
                break;
        }

    }
}
