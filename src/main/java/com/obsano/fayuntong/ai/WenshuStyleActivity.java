/*
 * Shows a paged, pull-to-refresh list of document categories for the business id passed in the
 * intent, and opens an editor screen chosen by the tapped row's type. onCreate reads processId and
 * processName from the extras, hands the list, adapter and refresh layout to the base list class,
 * and wires the title bar and item clicks. Paging calls from the base class and pull-to-refresh
 * both go through initData, which replaces the adapter data on refresh and appends it otherwise. A
 * tap first runs a server check in getcishu, and only that check's success callback starts an
 * editor screen.
 */
package com.obsano.fayuntong.ai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.adapter.StyleWenshuAdapter;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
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

/**
 * 文书类型
 */
public class WenshuStyleActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private StyleWenshuAdapter mAdapter;
    private String processId = "";  //业务Id值
    private String processName = "";//业务名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenshu_style);
        ButterKnife.bind(this);
        // getExtras() must be non-null here; processId is later parsed as an integer and sent as
        // the typeId query parameter.
        processId = this.getIntent().getExtras().getString("processId");
        processName = this.getIntent().getExtras().getString("processName");
        titleBar.getCenterTextView().setText(processName);
        mAdapter = new StyleWenshuAdapter(new ArrayList<>());
        // These three base-class fields are set before super.initWidget() so the base class
        // already holds the list, adapter and refresh layout when it runs.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titleBar.setListener((View v, int action, String extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                Bundle bundle = new Bundle();
                // The record screen opens at index processId minus one, so processId "2" gives pos
                // 1; a non-numeric processId throws NumberFormatException here.
                bundle.putInt("pos", Integer.parseInt(processId) - 1);
                bundle.putString("instanceId", "");
                overlay(AiWenshuRecordActivity.class, bundle);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read before the isFastClick() guard, and the check request is sent
                // only when that guard returns true.
                RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                if (isFastClick()) {
                    getcishu(dto);
                }
            }
        });
    }

    /**
     * Sends a GET to HttpCST.onlyVerify with "/3" appended and no query parameters. The response
     * body is not used: success opens the screen picked from the row, and an error shows the
     * server message and opens nothing.
     */
    private void getcishu(final RowListBean.RowsDTO rowsDTO){
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.onlyVerify + "/3", map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String data) {
                // Whichever screen opens receives the row id, the category name and this screen's
                // processId.
                Bundle bundle = new Bundle();
                bundle.putString("id", rowsDTO.id);
                bundle.putString("processId", processId);
                bundle.putString("categoryName", rowsDTO.categoryName);
                // typeId "1" to "3" each map to one screen, and "4" splits on categoryType, with
                // "1" giving WenshuXieyiActivity and any other value WenshuShenqingActivity. Any
                // other typeId opens nothing, and a null typeId or categoryType throws.
                if (rowsDTO.typeId.equals("1")) {
                    overlayResult(WenshuHetongActivity.class, bundle);
                } else if (rowsDTO.typeId.equals("2")) {
                    overlayResult(WenshuSusongActivity.class, bundle);
                } else if (rowsDTO.typeId.equals("3")) {
                    overlayResult(WenshuGongzhengActivity.class, bundle);
                } else if (rowsDTO.typeId.equals("4")) {
                    if (rowsDTO.categoryType.equals("1")) {
                        overlayResult(WenshuXieyiActivity.class, bundle);
                    } else {
                        overlayResult(WenshuShenqingActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    @Override
    public void loadListData(boolean isRefresh, Object object, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 in refresh mode, so initData replaces the list
        // instead of appending.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * The parameters shadow the fields of the same names, so the callbacks see the values captured
     * when the request was sent.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        map.put("typeId", processId);
        OkgoUtils.get(HttpCST.category, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                RowListBean listData = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                if (isRefresh) {
                    // Load-more is set up only when a refresh returns a full page, for example 10
                    // rows when pageSize is 10.
                    if (listData.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(listData.rows);
                } else {
                    mAdapter.addData(listData.rows);
                }
                // A short page, such as 7 rows out of 10, ends loading; a full page leaves
                // load-more open for the next page.
                if (listData.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                if (listData.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only refresh mode stops the refresh indicator; paging completion is signalled
                // through the loadMore calls above.
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    WenshuStyleActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // After an error the refresh indicator is stopped in both modes.
                srlLayout.finishRefresh(true);
            }
        });
    }

    private View getEmptyView() {
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code NICKNAME that carries data passes RESULT_OK to this screen's
        // caller and closes this screen; any other result leaves it open.
        if (requestCode == NICKNAME && data != null) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
