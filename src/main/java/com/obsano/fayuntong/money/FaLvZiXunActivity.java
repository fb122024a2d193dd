/*
 * Lists video rows page by page in a refreshable list and opens the player when a row's image is
 * tapped. onCreate hands the list, adapter and refresh layout to the CCBaseListActivity fields
 * before calling initWidget. loadListData, the overridden page hook, forwards to initData, which
 * posts the page request. Based on the reply size, initData replaces or appends rows, enables or
 * ends load-more, and finishes the refresh. A keyboard search action restarts at page 1, and a
 * second list, rvStyle, shows StyleDetailAdapter rows that highlight a tapped name.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.TeamBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.JiangTangAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.PlayVideoActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 法律资讯
 */

public class FaLvZiXunActivity extends CCBaseListActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private JiangTangAdapter mAdapter;
    /**
     * Backs rvStyle's adapter. It starts empty and is the list StyleDetailAdapter shows.
     */
    private List<TeamBean.ListBean> beanList = new ArrayList<>();
    private StyleDetailAdapter styleDetailAdapter;
    private String biaoshi = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiangtang);
        ButterKnife.bind(this);
        mAdapter = new JiangTangAdapter(new ArrayList<>());
        // The base class's fields are set before initWidget, which runs with whatever they hold at
        // that moment.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        titleBar.setListener((view, action, extra) -> {
            // 2: left button of the title bar
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });


        rvList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A search restarts from page 1 as a refresh, so the rows are replaced rather than
                // appended. Returning false leaves the editor's own handling of the action in
                // place.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout,isRefresh);
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every row in this adapter is a RowsDTO, as VideoList supplies.
                RowListBean.RowsDTO listBean = (RowListBean.RowsDTO) adapter.getData().get(position);

                switch (view.getId()){
                    // Only a tap on img_01 does anything: it opens PlayVideoActivity.
                    case R.id.img_01:
                        overlay(PlayVideoActivity.class);
                        break;
                }
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        styleDetailAdapter = new StyleDetailAdapter(beanList);
        rvStyle.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rvStyle.setAdapter(styleDetailAdapter);
    }

    @OnClick({R.id.ll_chicang, R.id.ll_zhangdan})
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void loadListData(boolean isRefresh, Object lastItemData, int page, int pageSize) {
        // The base class's page request is passed through together with this screen's refresh
        // layout.
        initData(page, pageSize,srlLayout,isRefresh);
    }

    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout,boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The token comes from preferences and is sent as "" when none is stored. status is
            // always "1".
            jsonObject.put("access_token", MyPreferenceManager.getString("token", ""));
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("status", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkgoUtils.post(HttpCST.BASEURL, jsonObject.toString(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                VideoList bean = GsonUtil.gsonIntance().gsonToBean(s, VideoList.class);
                // A refresh replaces the rows; any other load appends them to the end.
                if (isRefresh) {
                    mAdapter.setNewData(bean.list);
                } else {
                    mAdapter.addData(bean.list);
                }
                if (isRefresh) {
                    // Load-more is set up again only after a refresh that returned a full page, so
                    // a short first page never gets it.
                    if (bean.list.size() >= pageSize) {
                        initLoadMore();
                    }
                }

                // A short page marks the end of the list. With pageSize 10, a reply of 7 rows
                // calls loadMoreEnd, while a reply of 10 rows calls loadMoreComplete so another
                // page can be asked for.
                if(bean.list.size() < pageSize){
                    mAdapter.loadMoreEnd(false);
                }else {
                    mAdapter.loadMoreComplete();
                }

                // A reply with no rows sets the empty-state view, whether it came from a refresh
                // or a later page.
                if(bean.list.size()<=0){
                    mAdapter.setEmptyView(getEmptyView());
                }

                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean t) {
                toast(t.result_info);
                // The refresh indicator is closed on any error, for a refresh or a load-more
                // alike.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    FaLvZiXunActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /** The reply's list, read as the video rows that JiangTangAdapter shows. */
    static class VideoList {
        /**
         * Gson fills this field by name, so the reply's array must sit under the key "list".
         */
        List<RowListBean.RowsDTO> list;
    }

    private View getEmptyView() {
        // Inflated with the application context and no parent, which gives a new view on every
        // empty reply.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

    public class StyleDetailAdapter extends BaseQuickAdapter<TeamBean.ListBean, BaseViewHolder> {
        /**
         * -1 means no name has been tapped yet.
         */
        private int mSelectedPos = -1;
        public StyleDetailAdapter(List<TeamBean.ListBean> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamBean.ListBean item) {
            TextView cv = helper.getView(R.id.tv_nickname);
            cv.setText(item.nick_name);
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap records the row position, turns the tapped cell orange with white
                    // text, then rebinds every row through convert.
                    mSelectedPos = helper.getAdapterPosition();
                    cv.setBackgroundResource(R.drawable.shape_orange_5);
                    cv.setTextColor(getResources().getColor(R.color.white));
                    styleDetailAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
