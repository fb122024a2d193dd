/*
 * Shows a paged list of information articles, filtered by a title keyword and by a type picked
 * from a three-level category tree in a left drawer. getDataStyle fills the drawer with the
 * children of a parent id, or with top-level types when the id is empty. Tapping a drawer item
 * stores its id in industry01..03 and shows it in the rl01..rl03 chain; the flag field tells the
 * tap handler whether the last fetch found children. Confirming or searching collapses the chain
 * to its deepest set level in industry, and initData then reloads page one. loadListData serves
 * the base class's paging calls with that same industry.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.money.adapter.ZiXunAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The inherited page, pageSize and isRefresh fields hold the paging state shared by this screen's
 * own search triggers and by the base class's calls to loadListData.
 */
public class ZiXunActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    private ZiXunAdapter mAdapter;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;

    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;

    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.img_style)
    ImageView img_style;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_style)
    TextView tv_style;

    /**
     * industry is the typeId sent with article requests. industry01..03 hold the ids picked at
     * levels one to three, and an empty string means that level is unset. industry is recomputed
     * from the levels only on img_search and iv_sure.
     */
    private String industry,industry01,industry02,industry03;

    /**
     * Rows currently shown in the drawer. StyleAdapter reads from this list, and getDataStyle
     * replaces its contents only when a fetch returns rows.
     */
    private List<RowListBean.RowsDTO> StyleBeanList =new ArrayList<>();
    private StyleAdapter styleAdapter;
    /**
     * Name of the most recently tapped drawer item, shown in tv_style on confirm; empty means no
     * type was picked.
     */
    private String styleName;
    private String id="";
    /**
     * Adapter position of the tapped drawer item, used to highlight it. It is reset to -1 whenever
     * a fetch brings a new list, so nothing in the new list is highlighted.
     */
    private int mSelectedPos = -1;
    /**
     * True when the last drawer fetch returned children, so the next tap goes one level deeper.
     * False after an empty or failed fetch, so the next tap replaces the deepest shown level with
     * a sibling.
     */
    private boolean flag =true;

    /**
     * Set to "1" by the two name-search paths so that only their empty result shows the no-type
     * toast; getDataStyle sets it back to "0" after toasting.
     */
    private String biaoshi = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_falv_zixun);
        ButterKnife.bind(this);

        mAdapter = new ZiXunAdapter(new ArrayList<>());

        // These inherited fields are set before super.initWidget() is called, so any use of them
        // inside it sees this screen's list, adapter and refresh layout.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();


        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        rvList.setLayoutManager(new GridLayoutManager(ZiXunActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. The search restarts at page one with industry
                // as it stands, without recomputing it from the picked levels; returning false
                // leaves the key event unconsumed.
                if(actionId ==3){
                    page = 1;
                    isRefresh = true;
                    hideSoftInput();
                    initData(page, pageSize, srlLayout, isRefresh,industry);
                }
                return false;
            }
        });

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId ==3){
                    hideSoftInput();
                    ll_nick.setVisibility(View.GONE);
                    rl01.setVisibility(View.GONE);
                    rl02.setVisibility(View.GONE);
                    rl03.setVisibility(View.GONE);

                    // The chain display, industry and industry01..03 are all cleared here.
                    industry = "";
                    industry01 = "";
                    industry02 = "";
                    industry03 = "";

                    // Marks this fetch as a name search so that an empty result is reported to the
                    // user.
                    biaoshi ="1";
                    // An empty parent id makes getDataStyle ask for top-level types, filtered by
                    // the text in et_name.
                    getDataStyle("");
                }
                return false;
            }
        });

        initAdapter();

    }

    private void initAdapter() {
        styleAdapter = new StyleAdapter(StyleBeanList);
        rv_style_all.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rv_style_all.setAdapter(styleAdapter);

        // Opens the detail screen with the tapped article's id and htmlUrl, but only when
        // isFastClick() returns true.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastClick()) {
                    RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dto.id);
                    bundle.putString("url", dto.htmlUrl);
                    overlay(ZiXunDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadListData(boolean isRefresh, Object params, int pageNum, int pageSize) {
        // Uses the industry field as last set, so levels picked in the drawer take effect only
        // after img_search or iv_sure recompute it.
        initData(pageNum,pageSize,srlLayout,isRefresh,industry);
    }

    /**
     * The industry parameter shadows the field, and the title filter is read from et_content at
     * call time. On success, a refresh replaces the adapter's rows and a load-more appends them; a
     * page shorter than pageSize ends paging. Example: with pageSize 10, a refresh returning 10
     * rows calls initLoadMore and loadMoreComplete, while one returning 4 rows calls
     * loadMoreEnd(false).
     */
    private void initData(int page, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String industry) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", page + "");
        maps.put("pageSize", pageSize + "");
        maps.put("title", et_content.getText().toString());
        maps.put("typeId",  industry);
        OkgoUtils.get(HttpCST.INFORMATION, maps, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                if (isRefresh && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }

                if (isRefresh) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // An empty page also puts the empty-state view on the adapter.
                if(rowListBean.rows.size() <=0){
                    mAdapter.setEmptyView(getEmptyView());
                }
                if (isRefresh)
                    srlLayout.finishRefresh(true);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The callback captures the page argument, so the field goes back to the number
                // before this failed request; for example, a failed page 3 leaves page at 2.
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    ZiXunActivity.this.page = page - 1;
                    mAdapter.loadMoreFail();
                }
                // The refresh indicator is finished on every failure, load-more included.
                srlLayout.finishRefresh(true);
            }
        });
    }

    private View getEmptyView() {
        // Inflated with the application context and with no parent view.
        LayoutInflater inflater = LayoutInflater.from(BaseApp.getContext());
        return inflater.inflate(R.layout.view_deal_empty, null);
    }

    @OnClick({R.id.img_search, R.id.iv_sure, R.id.iv_set, R.id.ll_style, R.id.iv01, R.id.iv02, R.id.iv03, R.id.img_02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_02:
                // Same reset as the et_name search action: it clears the chain and the levels,
                // flags a name search and fetches top-level types by the typed name.
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);

                industry = "";
                industry01 = "";
                industry02 = "";
                industry03 = "";

                biaoshi ="1";
                hideSoftInput();
                getDataStyle("");
                break;
            case R.id.img_search:

                // Collapses the chain to its deepest set level. For example, industry01 "a" and
                // industry02 "b" with industry03 empty give industry "b"; an empty industry01
                // gives an empty industry, which sends no type filter. The same steps run under
                // iv_sure.
                if(TextUtils.isEmpty(industry01)){
                    industry = "";
                }
                if(!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                    industry = industry01;
                }


                if(!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                    industry = industry02;
                }

                if(!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) &&  !TextUtils.isEmpty(industry03)){
                    industry = industry03;
                }

                page = 1;
                isRefresh = true;
                hideSoftInput();
                initData(page, pageSize, srlLayout, isRefresh,industry);

                break;
            case R.id.iv01:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry01 = "";
                industry02 = "";
                industry03 = "";
                // Dropping level one returns the drawer to the top-level list and clears the
                // levels below it.
                getDataStyle("");
                break;
            case R.id.iv02:
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry02 = "";
                industry03 = "";
                // Dropping level two shows level one's children again and clears level three.
                getDataStyle(industry01);
                break;
            // Dropping level three shows level two's children again.
            case R.id.iv03:
                rl03.setVisibility(View.GONE);
                industry03 = "";
                getDataStyle(industry02);
                break;
            // Resets industry and the chain, then reloads top-level types in the drawer.
            // setClear02 runs right after the fetch is started, before its callback arrives.
            case R.id.iv_set: //重置
                toast("重置完成");

                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);

                industry = "";
                getDataStyle("");
                setClear02();
                break;
            case R.id.iv_sure: // 完成
                // The drawer listener added on ll_style is removed on confirm, so each ll_style
                // tap adds it once again.
                drawerLayout.closeDrawer(Gravity.LEFT);
                drawerLayout.removeDrawerListener(mSimpleDrawerListener);
                // The label falls back to the all-types text when no item has been tapped since
                // the drawer last opened.
                if(TextUtils.isEmpty(styleName)){
                    tv_style.setText("全部类型");
                }else{
                    tv_style.setText(styleName);
                }

                if(TextUtils.isEmpty(industry01)){
                    industry = "";
                }
                if(!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                    industry = industry01;
                }


                if(!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                    industry = industry02;
                }

                if(!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) &&  !TextUtils.isEmpty(industry03)){
                    industry = industry03;
                }

                page = 1;
                isRefresh = true;

                initData(page, pageSize, srlLayout, isRefresh,industry);
                break;
            // Opening the drawer clears the chain and the picked levels but keeps industry, so the
            // list keeps its current filter until confirm recomputes it.
            case R.id.ll_style: //分类
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                getDataStyle("");
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.addDrawerListener(mSimpleDrawerListener);

                setClear02();
                break;
        }
    }

    /**
     * Clears the three picked levels and styleName, but not industry.
     */
    private void setClear02() {
        industry01 = "";
        industry02 = "";
        industry03 = "";
        styleName = "";
    }

    /**
     * Making the opened drawer clickable lets it take taps on its empty areas instead of passing
     * them to the views behind it.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }
    };

    /**
     * An empty parent id fetches level-one types; any other id fetches that id's children. The
     * name typed in et_name is sent with every fetch, including the child fetches that follow a
     * tap.
     */
    private void getDataStyle(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", str);
        if(TextUtils.isEmpty(str)){
            map.put("level", "1");
        }
        map.put("name", et_name.getText().toString());
        OkgoUtils.get(HttpCST.LAWINFORMATIONTYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean listBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Returned rows replace the drawer list, and flag is set so the next tap opens a
                // deeper level.
                if (listBean.rows.size() > 0) {
                    StyleBeanList.clear();

                    flag = true;
                    mSelectedPos =-1;
                    StyleBeanList.addAll(listBean.rows);
                    styleAdapter.notifyDataSetChanged();
                } else {
                    if(biaoshi.equals("1")){
                        toast("暂无分类");
                        biaoshi = "0";
                    }

                    flag = false;
                    styleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // A failed fetch is handled like a leaf: the list stays as it is and flag turns
                // false.
                flag = false;
                styleAdapter.notifyDataSetChanged();
                toast(toastBean.result_info);
            }
        });
    }



    /**
     * Draws the drawer rows and highlights the row at mSelectedPos; every bind sets a fresh click
     * listener on the row's text view.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

        public StyleAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RowListBean.RowsDTO item) {

                TextView tv = holder.getView(R.id.tv_nickname);
            tv.setText(item.name);


            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, since the row may have moved after it
                    // was bound.
                    mSelectedPos = holder.getAdapterPosition();
                    tv.setBackgroundResource(R.drawable.shape_1f77_5);
                    tv.setTextColor(getResources().getColor(R.color.white));

                    // Chooses which level the tap fills from the visible chain and flag. Example:
                    // with level one set and its children listed (flag true, rl02 gone), the tap
                    // becomes level two. If that item has no children, flag turns false, and
                    // tapping a sibling in the same list takes the branch with rl02 visible, flag
                    // false and rl03 gone, which overwrites level two.
                    if(ll_nick.getVisibility() == View.VISIBLE){
                        if(rl01.getVisibility() == View.VISIBLE && flag == true && rl02.getVisibility() == View.GONE){
                            rl02.setVisibility(View.VISIBLE);
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        }else if(rl01.getVisibility() == View.VISIBLE && flag == false && rl02.getVisibility() == View.GONE){
                            tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                            industry01 = StyleBeanList.get(mSelectedPos).id;
                        }else if(rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == true) {
                            // With flag true and two levels shown, the tap fills level three, even
                            // when level three is already visible.
                            rl03.setVisibility(View.VISIBLE);
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }else if(rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == false && rl03.getVisibility() == View.GONE){
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        }else if(rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag == false && rl03.getVisibility() == View.VISIBLE){
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }
                    }else{
                        // Nothing is chosen yet, so the tap sets level one and shows the chain.
                        ll_nick.setVisibility(View.VISIBLE);
                        rl01.setVisibility(View.VISIBLE);
                        tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                        industry01 = StyleBeanList.get(mSelectedPos).id;
                    }

                    // Every tap records the name for the confirm label and fetches the tapped
                    // item's children, and that result decides flag for the next tap.
                    styleName = StyleBeanList.get(mSelectedPos).name;
                    getDataStyle(StyleBeanList.get(mSelectedPos).id);
                }
            });

            // Rows are recycled, so both colour states are set on every bind.
            if (holder.getAdapterPosition() == mSelectedPos) {
                tv.setBackgroundResource(R.drawable.shape_1f77_5);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.shape_blue_5);

                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

        }
    }
}
