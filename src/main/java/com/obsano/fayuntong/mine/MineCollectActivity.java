/*
 * Shows the user's paged collection list, opens a detail screen for a tapped row, and lets the
 * user tick rows in a batch mode and delete them on the server in one request. Pages come from
 * initData, which is reached through the inherited loadListData, through onRefresh and through the
 * reload after getDel succeeds. Batch mode consists of three things: the static ACache.biaoshi
 * flag set to 1, the visible ll_yincang bar and a larger ll_juli bottom margin. Opening a detail
 * screen, tapping cancel and a successful delete each set all three back. Each row's isSelect flag
 * and piliangList record the ticks, and getDel sends piliangList's ids.
 */
package com.obsano.fayuntong.mine;

import android.os.Bundle;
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
import com.obsano.fayuntong.money.adapter.WenKuMineAdapter;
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

//我的收藏
public class MineCollectActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * The same object is handed to the parent as adapter, so the parent's list handling and this
     * class work on one adapter.
     */
    private WenKuMineAdapter mAdapter;
    /**
     * Holds the id and name of each row ticked in batch mode. getDel joins their _id values into
     * the delete request. The list is cleared on cancel, on a pull to refresh and after a
     * successful delete.
     */
    private List<PendBean.Data> piliangList = new ArrayList<>();

    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ll_juli)
    LinearLayout ll_juli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wenku);
        ButterKnife.bind(MineCollectActivity.this);

        // The adapter starts empty; rows arrive only through initData.
        mAdapter = new WenKuMineAdapter(new ArrayList<>());
        //为了下面父类布局
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        //调用父类RV初始化布局
        super.initWidget();

        initTitleBar();
        //列表布局
        rvList.setLayoutManager(new LinearLayoutManager(MineCollectActivity.this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on each row being a RowListBean.RowsDTO, which is what initData
                // puts into the adapter.
                RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Navigation and the batch-mode reset run only when isFastClick() returns true;
                // otherwise the tap is dropped.
                if (isFastClick()) {
                    //防止点击多次冲突
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dto.unionId);
                    // The row's type picks the detail screen. "4" opens HeTongDetailActivity with
                    // only the id, while "3", "1" and "2" also pass that same value as type. Any
                    // other value opens ShiChuangDetailActivity with type "5", so a row with type
                    // "7" goes there.
                    if (dto.type.equals("4")) {
                        //合同
                        overlay(HeTongDetailActivity.class, bundle);
                    } else if (dto.type.equals("3")) {
                        //法律资讯
                        bundle.putString("type", "3");
                        overlay(ZiXunDetailActivity.class, bundle);
                    } else if (dto.type.equals("1")) {
                        //案例文书
                        bundle.putString("type", "1");
                        overlay(AnLiDetailActivity.class, bundle);
                    } else if (dto.type.equals("2")) {
                        //法规法条
                        bundle.putString("type", "2");
                        overlay(FaYouDetailActivity.class, bundle);
                    } else {
                        bundle.putString("type", "5");
                        overlay(ShiChuangDetailActivity.class, bundle);
                    }
                    // Opening a detail screen also leaves batch mode: the flag goes back to 0, the
                    // delete bar is hidden and the bottom margin returns to ll_juli's own height.
                    ACache.biaoshi = 0;
                    ll_yincang.setVisibility(View.GONE);//隐藏删除按钮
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
                RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Only the ll_check child toggles selection; isSelect holds "0" or "1", and
                // piliangList gains or loses the row's unionId to match.
                if (view.getId() == R.id.ll_check) {
                    if (dto.getIsSelect().equals("0")) {
                        mAdapter.getData().get(position).setIsSelect("1");
                        //未选
                        PendBean.Data data = new PendBean.Data(dto.unionId, dto.customerName);
                        piliangList.add(data);
                    } else {
                        mAdapter.getData().get(position).setIsSelect("0");
                        //选中
                        for (int i = piliangList.size() - 1; i >= 0; i--) {
                            if (piliangList.get(i)._id.equals(dto.unionId)) {
                                piliangList.remove(i);
                            }
                        }
                    }
                    // Rebinding all rows shows the new tick state.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Because the flag is static it may still hold 1 from earlier use, so each start of this
        // screen resets it to 0.
        ACache.biaoshi = 0;//默认0没有删除按钮
    }

    private void initTitleBar() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen, and the right text enters batch mode.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    //批量
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ACache.biaoshi = 1;
                        ll_yincang.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The margin adds 60dp, converted to pixels for this screen's density, on
                        // top of ll_juli's height.
                        params.bottomMargin = ll_juli.getLayoutParams().height + CBarrageUtil.dip2px(MineCollectActivity.this, 60.0F);
                        ll_juli.setLayoutParams(params);
                    }
                }
            }

        });
    }

    //刷新数据方法
    @Override
    public void loadListData(boolean isRefresh, Object item, int page, int pageSize) {
        // The inherited paging values are passed through together with this screen's refresh
        // layout.
        initData(page, pageSize, srlLayout, isRefresh);
    }

    //重写刷新数据
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh drops all ticks and restarts at page 1.
        piliangList.clear();
        isRefresh = true;
        page = 1;
        initData(page, pageSize, srlLayout, isRefresh);
    }

    /**
     * The page and isRefresh parameters hide the inherited fields of the same names, so the
     * callbacks use the values from this call.
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh) {
        HashMap map = new HashMap<>();
        // Both query values are sent as strings.
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        OkgoUtils.get(HttpCST.collectlist, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String t) {
                RowListBean data = GsonUtil.gsonIntance().gsonToBean(t, RowListBean.class);

                // Load more is turned on only by a refresh that returns a full page; a shorter
                // first page leaves it off.
                if (isRefresh && data.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(data.rows);
                } else {
                    mAdapter.addData(data.rows);
                }

                // A page shorter than pageSize marks the end. With pageSize 10, 7 rows call
                // loadMoreEnd(false), while 10 rows call loadMoreComplete and allow the next page.
                if (data.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The empty view is set whenever a response has no rows, on an appended page as
                // well as on a refresh.
                if (data.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh) {
                    // Only a refresh stops the pull indicator; load more is settled by the adapter
                    // calls above.
                    srlLayout.finishRefresh(true);
                }

            }

            @Override
            public void onTransformError(ToastBean data) {
                toast(data.result_info);
                // On error the refresh indicator is stopped, and a failed load-more page is marked
                // as failed.
                srlLayout.finishRefresh(true);//加载失败，刷新布局
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    MineCollectActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel leaves batch mode in the same three steps used after opening a detail
                // screen.
                ACache.biaoshi = 0;
                ll_yincang.setVisibility(View.GONE);//隐藏删除按钮
                mAdapter.notifyDataSetChanged();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = ll_juli.getLayoutParams().height;
                ll_juli.setLayoutParams(params);

                // Every row is set back to "0" and the list is emptied, so the next batch starts
                // with nothing ticked.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setIsSelect("0");
                }

                piliangList.clear();
                break;
            case R.id.tv_sure:
                // The confirmation dialog opens only when at least one row is ticked.
                if (piliangList.size() > 0) {
                    showPopupspWindowss();
                } else {
                    toast("请先进行选择");
                }
                break;
        }
    }

    //自定义弹出dialog
    private void showPopupspWindowss() {
        // Neither a touch outside nor the back key closes this dialog, so only iv_sure or
        // iv_cancle end it. The show listener does nothing.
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
                    public void onClick(Layer layer, View v) {
                        // The dialog is closed first, and the delete request starts after that.
                        layer.dismiss();
                        getDel();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    private void getDel() {
        // The comma goes before every id but the first, so ids a, b and c join to "a,b,c".
        StringBuffer id = new StringBuffer();
        for (int i = 0; i < piliangList.size(); i++) {
            if (id.toString().length() > 0) {
                id.append(",");
            }
            id.append(piliangList.get(i)._id);
        }

        HashMap map = new HashMap<>();
        // The joined ids go into the path after a slash, as deleteCollect + "/a,b,c", and the
        // parameter map is empty.
        OkgoUtils.del(HttpCST.deleteCollect + "/" + id.toString(), map, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean t) {
                toast("删除成功");
                // On success the screen leaves batch mode, drops the ticks and reloads page 1 so
                // the deleted rows leave the list.
                ACache.biaoshi = 0;
                ll_yincang.setVisibility(View.GONE);//隐藏删除按钮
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
            public void onTransformError(ToastBean t) {
                // On failure only the message is shown; batch mode and the ticks stay, so the sure
                // button can be tapped again.
                toast(t.result_info);
            }
        });
    }

    //数据为空
    private View getEmptyView() {
        // A new view is inflated from the application context with no parent on each call.
        View emptyView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
        return emptyView;
    }

}
