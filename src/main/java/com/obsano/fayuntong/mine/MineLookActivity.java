/*
 * Lists the user's browsing records page by page from HttpCST.browsing, opens a detail screen
 * chosen by each record's type, and lets several records be marked and deleted together. onCreate
 * hands the list, adapter and refresh layout to CCBaseListActivity, and both its loadListData and
 * onRefresh lead to initData. Marking state is spread over the static ACache.biaoshi, the
 * visibility of ll_yincang, the bottom margin of ll_juli, each row's isSelect value and
 * piliangList; every path that leaves marking resets the first three together. A confirmed delete
 * sends all marked ids in one request and then reloads page one.
 */
package com.obsano.fayuntong.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseListActivity;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.cbarrage.CBarrageUtil;
import com.obsano.fayuntong.money.AnLiDetailActivity;
import com.obsano.fayuntong.money.FaYouDetailActivity;
import com.obsano.fayuntong.money.HeTongDetailActivity;
import com.obsano.fayuntong.money.ShiChuangDetailActivity;
import com.obsano.fayuntong.money.ZiXunDetailActivity;
import com.obsano.fayuntong.money.adapter.LookMineAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MineLookActivity extends CCBaseListActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;

    @BindView(R.id.ll_juli)
    LinearLayout ll_juli;
    private LookMineAdapter mAdapter;
    /**
     * unionId of the record opened most recently, kept so that onActivityResult can find its row.
     */
    private String id = "";

    /**
     * Marked records as (unionId, customerName) pairs, kept in step with each row's isSelect
     * value.
     */
    private List<PendBean.Data> piliangList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wenku);
        ButterKnife.bind(this);
        titleBar.getCenterTextView().setText("浏览记录");
        mAdapter = new LookMineAdapter(new ArrayList<>());
        // The base-class fields recyclerView, adapter and rlRefreshLayout are set before
        // super.initWidget() is called.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titleBar.setListener((view, action, extra) -> {
            // The left button closes the screen. The right text turns marking on: biaoshi becomes
            // 1, ll_yincang is shown, and ll_juli gets a bottom margin equal to its own layout
            // height plus 60 passed through CBarrageUtil.dip2px. Any other action does nothing.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // The loop body does not depend on i, so it has the same effect for any non-zero
                // item count; with no items, the right text changes nothing.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ACache.biaoshi = 1;
                    ll_yincang.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = ll_juli.getLayoutParams().height + CBarrageUtil.dip2px(MineLookActivity.this, 60f);
                    ll_juli.setLayoutParams(params);
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Opening a record and leaving marking happen only when isFastClick() returns
                // true; otherwise the tap is ignored.
                if (isFastClick()) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", rowsDTO.unionId);
                    id = rowsDTO.unionId;
                    // Type "4" opens HeTongDetailActivity with overlay and no type extra. Types
                    // "3", "1" and "2" use overlayResult and carry the same type in the bundle.
                    // Any other value opens ShiChuangDetailActivity with type "5".
                    if (rowsDTO.type.equals("4")) {
                        overlay(HeTongDetailActivity.class, mBundle);
                    } else if (rowsDTO.type.equals("3")) {
                        mBundle.putString("type", "3");
                        overlayResult(ZiXunDetailActivity.class, mBundle);
                    } else if (rowsDTO.type.equals("1")) {
                        mBundle.putString("type", "1");
                        overlayResult(AnLiDetailActivity.class, mBundle);
                    } else if (rowsDTO.type.equals("2")) {
                        mBundle.putString("type", "2");
                        overlayResult(FaYouDetailActivity.class, mBundle);
                    } else {
                        mBundle.putString("type", "5");
                        overlay(ShiChuangDetailActivity.class, mBundle);
                    }
                    // Opening a detail screen turns marking off the same way tv_cancle does and
                    // restores the margin to ll_juli's height, but it keeps the isSelect values
                    // and piliangList.
                    ACache.biaoshi = 0;
                    ll_yincang.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = ll_juli.getLayoutParams().height;
                    ll_juli.setLayoutParams(params);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO rowsDTO = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Only taps on ll_check toggle the mark. A value of "0" becomes "1" and the record
                // is added to piliangList; any other value becomes "0" and entries whose _id
                // equals the record's unionId are removed.
                if (view.getId() == R.id.ll_check) {
                    if (rowsDTO.getIsSelect().equals("0")) {
                        mAdapter.getData().get(position).setIsSelect("1");
                        piliangList.add(new PendBean.Data(rowsDTO.unionId, rowsDTO.customerName));
                    } else {
                        mAdapter.getData().get(position).setIsSelect("0");
                        for (int i = 0; i < piliangList.size(); i++) {
                            if (piliangList.get(i)._id.equals(rowsDTO.unionId)) {
                                piliangList.remove(i);
                            }
                        }
                    }
                    // A full rebind redraws the check state of the tapped row.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // biaoshi is a static field, so it is reset here to start this screen with marking off,
        // whatever value an earlier screen left.
        ACache.biaoshi = 0;
    }

    @Override
    public void loadListData(boolean isRefresh, Object otherData, int page, int size) {
        // The base class does the paging; this method only forwards its page and size to initData.
        initData(page, size, srlLayout, isRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and drops all marks, because setNewData will replace every
        // row.
        isRefresh = true;
        page = 1;
        piliangList.clear();
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * The parameters shadow the fields page, pageSize and isRefresh, so the callbacks see the
     * values from this call rather than later changes.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout refreshLayout, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        OkgoUtils.get(HttpCST.browsing, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                //设置加载更多监听
                if (isRefresh) {
                    // The load-more listener is installed only after a refresh that returned a
                    // full page; a short first page leaves nothing more to load.
                    if (rowListBean.rows.size() >= pageSize) {
                        initLoadMore();
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // With pageSize 10, a page of 7 rows ends paging through loadMoreEnd(false), while
                // 10 rows call loadMoreComplete, so another page can be requested even if it turns
                // out to be empty.
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty response sets the empty-state view from getEmptyView.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                // Only a refresh calls finishRefresh on success; load-more pages end through
                // loadMoreEnd or loadMoreComplete above.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // Only a failed load-more rolls back. MineLookActivity.this.page names the field
                // because the parameter page shadows it, so a failed page 3 sets the field back to
                // 2; a failed refresh leaves page as it is.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    MineLookActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // This runs for both refresh and load-more failures, so a pending refresh is
                // closed on error too.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {
        // tv_cancle leaves marking and clears every mark, both on the rows and in piliangList;
        // tv_sure needs at least one mark before it asks for confirmation.
        switch (view.getId()) {
            case R.id.tv_cancle:
                ACache.biaoshi = 0;
                ll_yincang.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = ll_juli.getLayoutParams().height;
                ll_juli.setLayoutParams(params);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setIsSelect("0");
                }
                piliangList.clear();
                break;
            case R.id.tv_sure:
                if (piliangList.size() <= 0) {
                    toast("请先进行选择");
                    return;
                }
                showPopupspWindowss();
                break;
        }
    }

    private void showPopupspWindowss() {
        // Outside taps and the back key are turned off, so only the two buttons close the dialog.
        // iv_sure dismisses it and then deletes, while iv_cancle only dismisses it; the show
        // listener does nothing.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_sure)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        getDel();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                }, R.id.iv_cancle)
                .show();

    }

    private void getDel() {
        // Joins the marked ids with commas, adding a separator only once the buffer already holds
        // text; ids a, b and c give "a,b,c", which is sent as one path segment after
        // deleteBrowsing and a slash.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < piliangList.size(); i++) {
            if (stringBuffer.toString().length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(piliangList.get(i)._id);
        }

        // The map stays empty because all ids travel in the path.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.del(HttpCST.deleteBrowsing +"/"+ stringBuffer.toString(), map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast("删除成功");
                // After a delete, marking is turned off and page 1 is loaded again as a refresh,
                // which replaces the rows together with their isSelect values.
                ACache.biaoshi = 0;
                ll_yincang.setVisibility(View.GONE);
                piliangList.clear();
                mAdapter.notifyDataSetChanged();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = ll_juli.getLayoutParams().height;
                ll_juli.setLayoutParams(params);
                isRefresh = true;
                page = 1;
                initData(page, pageSize, srlLayout, isRefresh);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure, the marks and the marking state remain, so the delete can be
                // confirmed again.
                toast(toastBean.result_info);
            }
        });
    }

    private View getEmptyView() {
        // Inflated with the application context and no parent.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the NICKNAME request and ignores resultCode. Each row whose unionId equals
        // id and whose readCount is not empty gets readCount raised by one, e.g. "5" becomes "6",
        // and is then rebound; rows with an empty readCount are left alone.
        if (requestCode == NICKNAME) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).unionId.equals(id)) {
                    if (!TextUtils.isEmpty(mAdapter.getData().get(i).readCount)) {
                        int readCount = Integer.parseInt(mAdapter.getData().get(i).readCount);
                        readCount = readCount + 1;
                        mAdapter.getData().get(i).setReadCount(readCount + "");
                        mAdapter.refreshNotifyItemChanged(i);
                    }
                }
            }
        }
    }
}
