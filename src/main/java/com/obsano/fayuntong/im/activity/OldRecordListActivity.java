/*
 * Shows a group's text-message history as a paged list, filtered by the search box. onCreate reads
 * the group id, builds the adapter and hands the views to the base list class. Pull-to-refresh,
 * the keyboard search key and the search icon all restart at page 1, while loadListData asks for
 * whatever page the base class passes. initData sends one GET per page. On success it replaces or
 * appends rows and sets the load-more and empty states; on failure it toasts and winds the page
 * back.
 */
package com.obsano.fayuntong.im.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.im.groupSave.Group;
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
import java.util.List;

public class OldRecordListActivity extends CCBaseListActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    private String num = "";

    private RecordListActivity.RecordAdapter mAdapter;
    private String id = "";
    private ArrayList list=new ArrayList();
    private List<Group> beanList=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initAdapter();
        // The base list class takes this screen's list, adapter and refresh layout into its own
        // fields before initWidget is called.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        // 标题栏
        titleBar.setListener((v, action, extra) -> {
            // Only the left button closes the screen; other title bar actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the editor still does its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1 and replaces the list instead of appending
                    // to it.
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
                }

                return false;
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh, et_content.getText().toString());
            }
        });
    }




    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The row adapter is RecordListActivity's. This screen asks only for text messages, whose
        // rows it draws without that screen's player or file actions.
        mAdapter = new RecordListActivity().new RecordAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh, like a search, goes back to page 1 and uses the box's current text as
        // the filter.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh,et_content.getText().toString());
    }

    @Override
    public void loadListData(boolean isRefresh, Object object, int page1, int pageSize) {
        // page1 is the page the base class asks for, and isRefresh decides below whether the rows
        // replace or extend the list.
        initData(page1, pageSize, srlLayout, isRefresh,et_content.getText().toString());
    }


    private void initData(int page, final int pageSize, final SmartRefreshLayout srlLayout, final boolean isRefresh, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", id);
        map.put("classname", "RC:TxtMsg");
        // The filter is read from the box again rather than from content; every caller passes that
        // same text.
        map.put("content", et_content.getText().toString());
        map.put("pageSize", pageSize + "");
        map.put("pageNum", page + "");
        OkgoUtils.get(HttpCST.HISTORY, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String response) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                // Load-more is turned on only after a refresh that filled a whole page. With
                // pageSize 20, 20 rows call initLoadMore and 12 rows do not.
                if (isRefresh && bean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // A short page is the last one. For example, 12 rows out of 20 end loading more,
                // while 20 out of 20 leave the footer ready for the next page.
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty result shows the record-empty layout as the adapter's empty view.
                if (bean.rows.size()<=0)
                {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }


            @Override
            public void onTransformError(ToastBean response) {

                toast(response.result_info);
                srlLayout.finishRefresh(true);
                // A failed later page moves the page field back by one, so a failure on page 3
                // leaves it at 2, and the footer is marked as failed. A failed refresh only stops
                // the refresh animation.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    OldRecordListActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    /**
     * The view is inflated without a parent, so the root's layout attributes are ignored.
     */
    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_record_empty, null);
    }


}
