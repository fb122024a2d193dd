/*
 * Chat-history list screen. Pages of history rows are fetched with pageNum and pageSize and fed
 * into a HistoryAdapter, replacing the data on a refresh and appending it on a load-more. Swipe
 * actions on a row pin, unpin or delete it, and each reloads from page 1 on success. Every
 * onResume refetches the user's membership fields (vipId, userTypes, vipType). A click on an LR or
 * CR row checks those fields to decide between opening the detail screen and showing an upgrade
 * dialog. The paging state (page, pageSize, isRefresh) and the list widgets are inherited from the
 * base list activity.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.LeftSwipe.LeftSwipeMenuRecyclerView;
import com.obsano.fayuntong.LeftSwipe.OnItemActionListener;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.HistoryRowListBean;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.fragment.activity.AiZhuLiDetailActivity;
import com.obsano.fayuntong.fragment.adapter.HistoryAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class HistoryActivity extends CCBaseListActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    LeftSwipeMenuRecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.vws)
    View vws;
    private HistoryAdapter mAdapter;
    /**
     * Empty until the membership request in getInviteInfo succeeds with a non-null vipUser; clicks
     * on LR and CR rows read it.
     */
    private String vipId;
    private String userTypes;
    private String vipType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_record_fragment);
        ButterKnife.bind(this);
        titleBar.getCenterTextView().setText("历史记录");
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        //adapter初始化
        mAdapter = new HistoryAdapter(new ArrayList<>());
        // The inherited list, adapter and refresh-layout fields are filled in before
        // super.initWidget() is called. The layout manager and adapter are then also set on the
        // list directly.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // A single column makes the grid behave as a plain vertical list.
        rvList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));//網格佈局
        rvList.setAdapter(mAdapter);
        initAdapter();
        // Both views lead to getClear, which does nothing while the list is empty.
        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getClear();
            }
        });
        vws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getClear();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership is refetched each time the screen becomes visible, not only at creation, so
        // clicks use the latest server answer.
        getInviteInfo();
    }

    //获取vip信息
    private void getInviteInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                InviteCodeBean codeBean = GsonUtil.gsonIntance().gsonToBean(result, InviteCodeBean.class);
                // When vipUser is absent the previous values stay. On a first load they therefore
                // remain null, and LR or CR clicks show the network-timeout toast.
                if (codeBean.vipUser != null) {
                    vipId = codeBean.vipUser.vipId;
                    userTypes = codeBean.vipUser.userType;
                    vipType = codeBean.vipUser.vipType;
                }
            }

            @Override
            public void onTransformError(ToastBean result) {
                toast(result.result_info);
            }
        });
    }

    //刷新
    public void shuaxin() {
        // The same reset is used after pin, unpin and delete: go back to page 1 and mark the load
        // as a refresh, so initData replaces the adapter data.
        page = 1;
        isRefresh = true;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    private void initAdapter() {
        rvList.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void OnItemClick(int position) {
                // Ignores clicks while the adapter holds no rows.
                if (adapter.getData().size() > 0) {
                    HistoryRowListBean.RowsDTO bean = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                    // Only LR and CR rows are gated by membership; any other type opens the detail
                    // screen directly.
                    if (bean.type.equals("LR") || bean.type.equals("CR")) {
                        // Decision order for LR and CR rows: an empty vipId shows the timeout
                        // toast, vipId "-1" or userTypes "3" opens the detail, vipId "1" shows the
                        // upgrade dialog, and any other vipId opens the detail. For example, vipId
                        // "1" with userTypes "2" reaches the dialog, while vipId "1" with
                        // userTypes "3" opens the detail because the earlier test matches first.
                        if (TextUtils.isEmpty(vipId)) {
                            toast("网络超时，请检查网络");
                        } else if (vipId.equals("-1") || userTypes.equals("3")) {
                            // The detail screen receives the row's id, content, type and typeName,
                            // the last under the key "title". Every branch that opens the detail
                            // builds the same four keys.
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.id);
                            bundle.putString("content", bean.content);
                            bundle.putString("type", bean.type);
                            bundle.putString("title", bean.typeName);
                            overlay(AiZhuLiDetailActivity.class, bundle);
                        } else if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.id);
                            bundle.putString("content", bean.content);
                            bundle.putString("type", bean.type);
                            bundle.putString("title", bean.typeName);
                            overlay(AiZhuLiDetailActivity.class, bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.id);
                        bundle.putString("content", bean.content);
                        bundle.putString("type", bean.type);
                        bundle.putString("title", bean.typeName);
                        overlay(AiZhuLiDetailActivity.class, bundle);
                    }
                }
            }

            @Override
            public void OnItemTop(int position) {
                HistoryRowListBean.RowsDTO bean = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                // A positive topNum marks a pinned row, so the action toggles. For example, topNum
                // 1 sends the unpin request and topNum 0 sends the pin request.
                if (bean.topNum > 0) {
                    getZhiDingCancle(bean.id);
                } else {
                    getZhiDing(bean.id);
                }

            }

            @Override
            public void OnItemDelete(int position) {
                HistoryRowListBean.RowsDTO bean = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                // The delete request is sent at once, with no confirmation step here.
                getDel(bean.id);
            }
        });
    }

    /**
     * A modal dialog that closes on an outside touch or the back key. It has three click targets:
     * iv_sure opens InviteActivity, ll_quanyi opens TaoCanActivity, and iv_del only closes the
     * dialog. Each handler dismisses the layer first.
     */
    private void showDownLoadTishi() {
        AnyLayer.dialog(HistoryActivity.this)
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tvContent = layer.getView(R.id.tv_content);
                        // Html.fromHtml turns the two font tags into coloured spans inside the
                        // message.
                        String html = "您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。";
                        tvContent.setText(Html.fromHtml(html));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        // TaoCanActivity receives a bundle carrying the "qianyi" key.
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);
                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    private void getClear() {
        // With no rows loaded, clicks on vw or vws have no effect.
        if (mAdapter.getData().size() > 0) {
            rvList.onShuaxin();
        }
    }


    private void getZhiDing(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The row id is appended to the endpoint path and the map stays empty. Failures are
        // ignored without a toast. On success the list reloads from page 1 so the new order shows.
        OkgoUtils.put(HttpCST.topChatHistory + "/" + id, map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                toast("置顶成功");
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean result) {

            }
        });
    }

    private void getZhiDingCancle(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Mirrors getZhiDing against the unpin endpoint and is also silent on failure.
        OkgoUtils.put(HttpCST.cancelTopChatHistory + "/" + id, map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                toast("取消置顶成功");
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean result) {

            }
        });
    }

    private void getDel(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Same pattern as pinning, except that errors are shown. A successful delete reloads from
        // page 1 so the removed row disappears.
        OkgoUtils.del(HttpCST.deleteHistory + "/" + id, map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                toast("删除成功");
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean result) {
                toast(result.result_info);
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object isClear, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh);
    }


    private void initData(int page, int pageSize, SmartRefreshLayout
            refreshLayout, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // Paging values are sent as decimal strings alongside a type parameter.
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        map.put("type", "");
        OkgoUtils.get(HttpCST.chatHistory, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                HistoryRowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, HistoryRowListBean.class);
                // On a refresh, a full first page (at least pageSize rows) turns load-more on
                // through the base class. A shorter first page leaves it as it was.
                if (isRefresh) {
                    if (bean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                // A refresh replaces the adapter's data, and a load-more appends to it.
                if (isRefresh) {
                    mAdapter.setNewData(bean.rows);
                } else {
                    mAdapter.addData(bean.rows);
                }
                // A page shorter than pageSize ends paging. With pageSize 10, for example, 10 rows
                // call loadMoreComplete so another page can load, while 7 rows call
                // loadMoreEnd(false).
                if (bean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // A response with zero rows installs the empty-state view.
                if (bean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // The refresh spinner is finished here only on a refresh; load-more completion is
                // reported through the adapter calls above.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean result) {
                toast(result.result_info);
                // On failure the spinner is stopped for both a refresh and a load-more, after the
                // server message is shown.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
            }
        });

    }

    private View getEmptyView() {
        // Inflated with no parent, and a new view is made on each call.
        return LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
    }
}
