/*
 * Shows a paged, searchable list from the LAWYER endpoint, filtered by the name typed in the
 * search field. The search key on the keyboard, the search icon and pull-to-refresh all reset
 * paging to page 1 and read the field again. Load-more pages keep the filter saved at the last
 * refresh. Tapping an item opens FaWuDetailActivity with that item's id. Paging state is shared
 * with CCBaseListActivity, which calls loadListData.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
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
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.FaWuNewBean;
import com.obsano.fayuntong.money.adapter.FaWuDetailAdapter;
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

public class JinPaiFaWuActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_search)
    ImageView img_search;
    private FaWuDetailAdapter mAdapter;

    String type;
    // Filter captured when page 1 is requested, reused for the following pages.
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jinpai_fawu);
        ButterKnife.bind(this);
        // initAdapter must run first, because mAdapter is handed to the base class just below and
        // would still be null otherwise.
        initAdapter();
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });


        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event to the editor's default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    page=1;
                    isRefresh=true;
                    // The keyboard is hidden before the request, so it does not cover the
                    // refreshed list.
                    hideSoftInput();

                    initData(page,pageSize,srlLayout,isRefresh);
                }
                return false;
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon does the same reset as the search key: page 1, refresh mode, and a new
                // read of the field in initData.
                page=1;
                isRefresh=true;
                hideSoftInput();
                initData(page,pageSize,srlLayout,isRefresh);
            }
        });
    }


    private void initAdapter() {
        mAdapter = new FaWuDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is a FaWuNewBean.RowsDTO, which holds as long as
                // initData is the only code that fills the adapter.
                FaWuNewBean.RowsDTO rowsDTO = (FaWuNewBean.RowsDTO) adapter.getData().get(position);
                Intent intent=new Intent(JinPaiFaWuActivity.this,FaWuDetailActivity.class);
                // Only the id is passed on; the detail screen gets the rest itself.
                intent.putExtra("id",rowsDTO.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object paramete, int currentPage, int pageSize) {
        initData(currentPage, pageSize, srlLayout, isRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh is handled here rather than by the base class; it always restarts at
        // page 1, so the search field is read again.
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);
    }


    /**
     * Builds the query for one page and fills the adapter when the response arrives. The text in
     * the search field is saved only when page 1 is requested.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", page + "");
        hashMap.put("pageSize", pageSize + "");
        // The filter is read from the field when page 1 is requested, and load-more pages reuse
        // that text even if the field changed after the search.
        if (isRefresh) {
            searchName = et_content.getText().toString();
        }
        hashMap.put("name", searchName);
        OkgoUtils.get(HttpCST.LAWYER, hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                FaWuNewBean rowListBean = GsonUtil.gsonIntance().gsonToBean(response, FaWuNewBean.class);
                // Load-more is turned on only when a refresh returns a full page. For example,
                // with pageSize 20, a refresh with 20 rows turns it on and one with 5 rows does
                // not.
                if (isRefresh && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    // A refresh replaces the list, for example with the results of a new search; a
                    // load-more appends to it.
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                if (rowListBean.rows.size() < pageSize) {
                    // A page with fewer rows than pageSize ends paging; a full page leaves
                    // load-more open.
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever this page has no rows, whether the request was a
                // refresh or a load-more.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean tast) {
                toast(tast.result_info);
                // On an error the refresh animation is stopped in both cases; only a failed
                // load-more also sets the footer to its failed state.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    JinPaiFaWuActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    //空布局
    private View getEmptyView() {
        // Each call inflates a new view with the application context and no parent.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }


}
