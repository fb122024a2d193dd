/*
 * Shows a paged list of chat history records, filtered by the type, title and nei intent extras,
 * inside a screen built on CCBaseListActivity. onCreate hands the recycler, adapter and refresh
 * layout to the base class. Every reload then runs through initData, which GETs
 * HttpCST.chatHistory and either replaces or appends rows. onResume re-reads the user's VIP
 * fields, which the row-click handler uses for LR and CR records to choose between the detail
 * screen and an upgrade dialog. Swipe actions pin, unpin or delete a record by id and then reload
 * from page 1.
 */
package com.obsano.fayuntong.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.obsano.fayuntong.mine.InviteActivity;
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

public class HistoryFragment extends CCBaseListActivity {
    private HistoryAdapter mAdapter;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    LeftSwipeMenuRecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Read from intent extras in onCreate. type and nei are compared with equals without a null
     * check, so callers must supply both extras.
     */
    private String type;
    private String title;
    private String nei;
    /**
     * Filled by getInviteInfo on every resume. vipId stays null until the first response arrives,
     * and the LR/CR click path treats that as a network timeout.
     */
    private String vipId;
    private String userTypes;
    private String vipType;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.vws)
    View vws;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_record_fragment);
        // Must run after setContentView so the bound ids exist in the layout, and before titleBar,
        // rvList, srlLayout, vw or vws are touched.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        nei = getIntent().getStringExtra("nei");
        // LR and CR both get the same title text; every other type keeps the title the layout
        // provides.
        if (type.equals("LR") ||type.equals("CR")) {
            titleBar.getCenterTextView().setText("检索记录");
        }

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left (back) button
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The adapter starts empty and is filled by initData. The base-class fields recyclerView,
        // adapter and rlRefreshLayout are assigned before super.initWidget() runs, so that call
        // has all three.
        mAdapter = new HistoryAdapter(new ArrayList<HistoryRowListBean.RowsDTO>());
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;

        super.initWidget();
        // Span count 1 with orientation 1 (vertical), not reversed, gives a plain single-column
        // list.
        rvList.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        rvList.setAdapter(mAdapter);
        initAdapter();

        // Both views trigger the same getClear call.
        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClear();
            }
        });
        vws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClear();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched on each resume, so a membership change made on another screen is seen when
        // the user comes back.
        getInviteInfo();
    }

    private void getInviteInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                InviteCodeBean inviteCodeBean = GsonUtil.gsonIntance().gsonToBean(response, InviteCodeBean.class);
                // When vipUser is absent, the previous vipId, userTypes and vipType are kept
                // rather than cleared.
                if (inviteCodeBean.vipUser != null) {
                    vipId = inviteCodeBean.vipUser.vipId;
                    userTypes = inviteCodeBean.vipUser.userType;
                    vipType = inviteCodeBean.vipUser.vipType;
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * Same first-page reload that the pin, unpin and delete callbacks perform: reset the shared
     * page and isRefresh fields, then fetch.
     */
    public void shuaxin() {
        page = 1;
        isRefresh = true;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    private void initAdapter() {
        rvList.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void OnItemClick(int position) {

                // Only the click handler guards against an empty list; OnItemTop and OnItemDelete
                // index the data directly.
                if (adapter.getData().size() > 0) {
                    HistoryRowListBean.RowsDTO item = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                    // Records of any other type open the detail screen with no membership check.
                    if (!type.equals("LR") && !type.equals("CR")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.id);
                        bundle.putString("content", item.content);
                        bundle.putString("type", type);
                        bundle.putString("title", title);
                        overlay(AiZhuLiDetailActivity.class, bundle);
                    } else {
                        if (!TextUtils.isEmpty(vipId)) {
                            // The checks run in order. vipId "-1" or userTypes "3" opens the
                            // detail screen first, so vipId "1" with userTypes "3" still opens it.
                            // vipId "1" with userTypes "2" reaches the dialog, and any other
                            // non-empty vipId such as "2" opens the detail screen.
                            if (vipId.equals("-1")||userTypes.equals("3")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.id);
                                bundle.putString("content", item.content);
                                bundle.putString("type", type);
                                bundle.putString("title", title);
                                overlay(AiZhuLiDetailActivity.class, bundle);
                            } else {
                                if (!TextUtils.isEmpty(vipId) &&vipId.equals("1")) {
                                    showDownLoadTishi();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", item.id);
                                    bundle.putString("content", item.content);
                                    bundle.putString("type", type);
                                    bundle.putString("title", title);
                                    overlay(AiZhuLiDetailActivity.class, bundle);
                                }

                            }
                        }else {
                            // An empty vipId means the VIP request from onResume has not succeeded
                            // yet.
                            toast("网络超时，请检查网络");
                        }
                    }
                }
            }

            @Override
            public void OnItemTop(int position) {
                HistoryRowListBean.RowsDTO item = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                // topNum acts as the pinned flag. For example, topNum 1 sends the cancel request,
                // and 0 sends the pin request.
                if (item.topNum > 0) {
                    getZhiDingCancle(item.id);
                } else {
                    getZhiDing(item.id);
                }

            }

            @Override
            public void OnItemDelete(int position) {
                HistoryRowListBean.RowsDTO item = (HistoryRowListBean.RowsDTO) adapter.getData().get(position);
                getDel(item.id);
            }
        });
    }
    private void showDownLoadTishi() {
        // The dialog can be closed by touching outside it, by the back key, or by iv_del. iv_sure
        // leads to InviteActivity and ll_quanyi to TaoCanActivity.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        TextView textView = (TextView) layer.getView(R.id.tv_content);
                        // The text is set in onShowing so the HTML-coloured message is in place
                        // before the layer appears.
                        textView.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。"));
                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        // The dialog is dismissed before the next screen is opened.
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);
                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();

    }
    private void getClear() {
        // With no rows there is nothing to act on, so the taps on vw and vws do nothing.
        if (mAdapter.getData().size() > 0) {
            rvList.onShuaxin();;
        }
    }

    private void getZhiDing(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The record id goes into the URL path; the parameter map stays empty.
        OkgoUtils.put(HttpCST.topChatHistory + "/" + id, params, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast("置顶成功");
                // The list is reloaded from page 1 so it reflects the change. Failures leave the
                // list as it was and show no message.
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });

    }

    private void getZhiDingCancle(String id) {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.put(HttpCST.cancelTopChatHistory + "/" + id, params, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast("取消置顶成功");
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });

    }

    private void getDel(String id) {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.del(HttpCST.deleteHistory + "/" + id, params, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast("删除成功");
                page = 1;
                isRefresh = true;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });

    }

    /**
     * params is ignored; paging comes only from page and pageSize.
     */
    @Override
    public void loadListData(final boolean isRefresh, Object params, int page, int pageSize) {
        initData(page, pageSize, srlLayout, isRefresh);
    }


    private void initData(int page, int pageSize, SmartRefreshLayout rlRefreshLayout1, boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pageSize + "");
        // With nei "0", both LR and CR request "LR,CR" together. For example, nei "0" with type
        // "CR" sends "LR,CR", while nei "1" with type "CR" sends just "CR".
        if (nei.equals("0")) {
            if (type.equals("LR") ||type.equals("CR")) {
                params.put("type", "LR,CR");
            } else {
                params.put("type", type);
            }
        } else {
            params.put("type", type);
        }
        OkgoUtils.get(HttpCST.chatHistory, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                HistoryRowListBean rowsBean = GsonUtil.gsonIntance().gsonToBean(response, HistoryRowListBean.class);
                // A refresh that returns a full page, for example 10 rows with pageSize 10, calls
                // initLoadMore so further pages can follow.
                if (isRefresh && rowsBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(rowsBean.rows);
                } else {
                    mAdapter.addData(rowsBean.rows);
                }
                // A short page ends paging. For example, 7 rows with pageSize 10 calls
                // loadMoreEnd(false), and 10 rows calls loadMoreComplete.
                if (rowsBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever a response has no rows, on refresh or on
                // load-more.
                if (rowsBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }

                if (isRefresh) {
                    rlRefreshLayout1.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
                // The refresh indicator is finished on any failure, including load-more failures.
                if (rlRefreshLayout1 != null)
                    rlRefreshLayout1.finishRefresh(true);
                // page here is the method parameter, so a failed page 3 leaves the shared field at
                // 2.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    HistoryFragment.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private View getEmptyView() {
        // With a null parent, the layout root's own layout params from XML are not applied.
        return LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
    }
}
