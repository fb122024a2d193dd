/*
 * Shows a paged three-column grid of videos for the user id saved in preferences, using the
 * LOVEVIDEO endpoint. The paging state (page, pageSize, isRefresh) lives in CCBaseListActivity,
 * which calls loadListData; that method passes the request on to initData. Tapping a thumbnail
 * opens the video player with the item's id and its full URL. Tapping the like icon sends an
 * unlike request, and when it succeeds the grid reloads from page 1.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.JiangTangLoveAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.PublishPlayVideoActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JiangTangLoveActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private JiangTangLoveAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_list);
        ButterKnife.bind(this);
        // The adapter starts empty; initData fills it later, either by replacing its data or by
        // appending to it.
        mAdapter = new JiangTangLoveAdapter(new ArrayList<>());

        // The bound list, the adapter and the refresh layout are given to the base class fields
        // before initWidget runs.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Three columns that scroll vertically; items fill each row from left to right.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is a RowListBean.RowsDTO, which holds as long as
                // initData is the only code that fills the adapter.
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_01:
                        // The action runs only when isFastClick returns true.
                        if (isFastClick()) {
                            Bundle bundle=new Bundle();
                            bundle.putString("id", rowsDTO.id);
                            // The video field holds a path, so the HttpCST.IMG prefix is added to
                            // form the URL passed to the player.
                            bundle.putString("url", HttpCST.IMG+rowsDTO.video);
                            overlay(PublishPlayVideoActivity.class,bundle);
                        }
                        break;
                    case R.id.iv_dianzan:
                        if (isFastClick()) {
                            cancleDianzan(rowsDTO.id);
                        }
                        break;
                }

            }
        });
    }

    //取消点赞
    private void cancleDianzan(String id) {
        // The request body is a JSON object holding only the id, sent with PUT as
        // application/json.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.UNLIKE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean tast) {
                toast(tast.result_info);
                // After a successful unlike, the whole list is refreshed from page 1 so it matches
                // the server.
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean tast) {
                toast(tast.result_info);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object paramete, int currentPage, int pageSize) {
        initData(currentPage, pageSize, srlLayout, isRefresh);
    }


    /**
     * The query carries pageNum, pageSize and the user id from preferences; if no id is saved, the
     * user id is an empty string.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", page + "");
        hashMap.put("pageSize", pageSize + "");
        hashMap.put("userId", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.LOVEVIDEO, hashMap, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                // Load-more is turned on only when a refresh returns a full page. For example,
                // with pageSize 10, a refresh with 10 rows turns it on and a refresh with 7 rows
                // does not.
                if (isRefresh && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    // A refresh replaces the data; any other load appends to it.
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // A page with fewer rows than pageSize is taken as the last page. A full page
                // leaves load-more open, even if the next page then turns out to be empty.
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever this page has no rows, whether the request was a
                // refresh or a load-more.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    // Only a refresh needs to stop the pull-to-refresh animation; load-more uses
                    // the adapter footer instead.
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean tast) {
                toast(tast.result_info);
                // On an error the refresh animation is stopped in both cases, because the refresh
                // layout may still be showing it.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    JiangTangLoveActivity.this.page = page - 1;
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
