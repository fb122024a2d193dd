/*
 * Shows the user's messages as a paged list in an activity built on the shared list base class,
 * and opens a different screen for each message kind. The base class holds the paging state (page,
 * pageSize, isRefresh) and calls loadListData, which goes through initData to the appMessage
 * endpoint. initData then either replaces the adapter's rows or appends to them. Tapping a row
 * records its id and routes by messageType; type 1 first loads the gongdan detail and picks one of
 * three detail screens by fayouUserType. The title bar's right text marks all messages read and
 * reloads from page 1. A NICKNAME result then shows the recorded row as read.
 */
package com.obsano.fayuntong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.AiShenchaRecordActivity;
import com.obsano.fayuntong.ai.AiWenshuRecordActivity;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.bean.HistoryRowListBean;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity;
import com.obsano.fayuntong.money.adapter.MessageAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.MsgActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * recyclerView, adapter, rlRefreshLayout, page, pageSize, isRefresh, NICKNAME, initLoadMore and
 * overlayResult all come from the base class; they are not declared here.
 */
public class MessageFragment extends CCBaseListActivity {
    /**
     * The same object is handed to the base class's adapter field, so both sides work on one row
     * list.
     */
    private MessageAdapter mAdapter;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Id of the most recently tapped row, kept until onActivityResult looks for that row.
     */
    private String id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice);
        ButterKnife.bind(this);
        // The left button closes the screen; the right text calls getRead.
        titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                getRead();
            }
        });
        mAdapter = new MessageAdapter(new ArrayList<>());
        // Gives the base class the list view, adapter and refresh layout before super.initWidget()
        // runs.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Span count 1 makes the grid a single vertical column.
        rvList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        initAdapter();
    }

    /**
     * 全部已读
     */
    private void getRead() {
        // The read-all request sends no parameters; only its result message is shown.
        HashMap<String, String> parmas = new HashMap<>();
        OkgoUtils.get(HttpCST.readAllMessage, parmas, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean baseBean) {
                toast(baseBean.result_info);
                // The base paging state is reset as well, so later load-more calls continue on
                // from this fresh first page.
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    private void initAdapter() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is handled only when isFastClick returns true.
                if (isFastClick()) {
                    HistoryRowListBean.RowsDTO bean = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                    // Recorded before branching, so it changes even when the type matches no
                    // branch.
                    id = bean.id;
                    // An empty or unknown messageType does nothing. Types 2 and 3 open AI record
                    // screens with the instanceId, and type 3 also passes pos 0. Types 4 to 6 all
                    // open MsgActivity with content, time, a fixed title and the type itself. Type
                    // 1 needs a network call first.
                    if (!TextUtils.isEmpty(bean.messageType)) {
                        if (bean.messageType.equals("1")) {//工单消息
                            getDataInfo(bean.instanceId, bean.id);
                        } else if (bean.messageType.equals("2")) {//AI审查消息
                            Bundle bundle = new Bundle();
                            bundle.putString("instanceId", bean.instanceId);
                            overlayResult(AiShenchaRecordActivity.class, bundle);
                        } else if (bean.messageType.equals("3")) {//AI文书消息
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", 0);
                            bundle.putString("instanceId", bean.instanceId);
                            overlayResult(AiWenshuRecordActivity.class, bundle);
                        } else if (bean.messageType.equals("4")) {//邀请消息
                            Bundle bundle = new Bundle();
                            bundle.putString("instanceId", bean.instanceId);
                            bundle.putString("content", bean.content);
                            bundle.putString("time", bean.createTime);
                            bundle.putString("title", "邀请消息");
                            bundle.putString("messageType", bean.messageType);
                            overlayResult(MsgActivity.class, bundle);
                        } else if (bean.messageType.equals("5")) {//企业认证消息
                            Bundle bundle = new Bundle();
                            bundle.putString("instanceId", bean.instanceId);
                            bundle.putString("content", bean.content);
                            bundle.putString("time", bean.createTime);
                            bundle.putString("title", "企业认证");
                            bundle.putString("messageType", bean.messageType);
                            overlayResult(MsgActivity.class, bundle);
                        } else if (bean.messageType.equals("6")) {//会员到期提醒
                            Bundle bundle = new Bundle();
                            bundle.putString("instanceId", bean.instanceId);
                            bundle.putString("content", bean.content);
                            bundle.putString("time", bean.createTime);
                            bundle.putString("title", "会员到期提醒");
                            bundle.putString("messageType", bean.messageType);
                            overlayResult(MsgActivity.class, bundle);
                        }

                    }
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDataInfo(String id, String desc) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("instanceId", id);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, parmas, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String baseBean) {
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(baseBean, GongdanDetailBean.class);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(bean.fayouUserType)) {
                        if (bean.fayouUserType.equals("2")) {
                            // id here is the parameter holding the instanceId, which hides the
                            // field holding the row id.
                            bundle.putString("instanceId", id);
                            bundle.putString("fayouUserType", bean.fayouUserType);
                            overlayResult(GongdanDetailActivity.class, bundle);
                        } else if (bean.fayouUserType.equals("1")) {
                            bundle.putString("instanceId", id);
                            bundle.putString("fayouStatus", bean.fayouStatus);
                            bundle.putString("fayouDealType", bean.fayouDealType);
                            bundle.putString("customerId", bean.customerId);
                            bundle.putString("fayouUserType", bean.fayouUserType);
                            overlayResult(GongdanDetailGuanJiaActivity.class, bundle);
                        } else if (bean.fayouUserType.equals("0")) {
                            bundle.putString("instanceId", id);
                            bundle.putString("fayouStatus", bean.fayouStatus);
                            bundle.putString("customerId", bean.customerId);
                            bundle.putString("fayouUserType", bean.fayouUserType);
                            bundle.putString("fayouDealType", bean.fayouDealType);
                            overlayResult(GongdanDetaiOtherActivity.class, bundle);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean object) {
                // A failed detail fetch only shows the server message and opens no screen.
                toast(object.result_info);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object tag, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * Loads one page and replaces rows on refresh or appends them otherwise. With pagesize 10, a
     * refresh returning 10 rows turns load-more on and completes it. A refresh returning 4
     * replaces the list and ends load-more. A page of 0 rows also installs the empty view.
     */
    private void initData(int page, int pagesize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("pageNum", page + "");
        parmas.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpCST.appMessage, parmas, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String baseBean) {
                HistoryRowListBean listBean = GsonUtil.gsonIntance().gsonToBean(baseBean, HistoryRowListBean.class);
                if (isRefresh) {
                    // Load-more is switched on only after a full first page.
                    if (listBean.rows.size() >= pagesize) {
                        // 第一页如果不够一页就不显示没有更多数据布局
                        initLoadMore();
                    }
                }

                if (isRefresh) {
                    mAdapter.setNewData(listBean.rows);
                } else {
                    mAdapter.addData(listBean.rows);
                }
                if (listBean.rows.size() < pagesize) {
                    // 如果不够一页,显示没有更多数据布局
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is installed whenever a page comes back with no rows.
                if (listBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only a refresh load finishes the refresh layout here; a load-more is closed by
                // the adapter calls above.
                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean object) {
                toast(object.result_info);
                // Only load-more rolls the base class's page back, so a failed request for page 3
                // leaves page at 2, while a failed refresh leaves page as it was.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    MessageFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // Unlike the success path, the error path finishes the refresh layout for
                // load-more failures too.
                srlLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Inflated with no parent, so the layout's root layout parameters are not applied when the
     * adapter attaches it.
     */
    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every row whose id equals the last tapped id and whose status is non-empty gets status 1
        // and is redrawn. Rows with an empty status keep it.
        if (requestCode == NICKNAME) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).id.equals(id)) {
                    if (!TextUtils.isEmpty(mAdapter.getData().get(i).status)) {
                        mAdapter.getData().get(i).setStatus("1");
                        mAdapter.refreshNotifyItemChanged(i);
                    }
                }
            }

        }
    }


}
