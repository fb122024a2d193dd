/*
 * Shows a paged two-column grid of videos that can be narrowed by search text and by a category
 * picked in a left-side drawer, and lets the user like or unlike a video from its cell. initData
 * fetches one page from HttpCST.VIDEO with the page number, the search text and the category id
 * held in industry. The refresh flag decides whether the rows replace or extend the adapter data.
 * The drawer lists categories from HttpCST.VIDEOSTYLE one level at a time: each tap in
 * StyleAdapter records the id in industry01, industry02 or industry03, shows it as a breadcrumb
 * and asks getDataStyle for that entry's children. Confirming or searching reduces the levels to
 * the deepest chosen id and reloads page 1; the flag field, set by each category fetch, tells the
 * next tap whether the list shows children of the last choice or still its siblings.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.obsano.fayuntong.money.adapter.JiangTangAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.PlayVideoNewActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the shared list screen; the drawer state in the fields below is shared by StyleAdapter,
 * getDataStyle and onClick.
 */
public class JiangTangActivity extends CCBaseListActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.img_style)
    ImageView img_style;

    @BindView(R.id.et_content)
    EditText et_content;

    private JiangTangAdapter mAdapter;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rv_style_all)
    RecyclerView rv_style_all;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;
    @BindView(R.id.tv_style)
    TextView tv_style;

    /**
     * Rows of the category level shown in the drawer. getDataStyle replaces them only when a fetch
     * returns at least one row, so after an empty result the previous level stays.
     */
    private List<RowListBean.RowsDTO> StyleBeanList = new ArrayList<>();
    private StyleAdapter styleAdapter;
    private String id = "";
    /**
     * Adapter position of the tapped category, used for the highlight; reset to -1 whenever a new
     * level is loaded.
     */
    private int mSelectedPos = -1;
    /**
     * True when the last category fetch returned rows, so the drawer lists the children of the
     * last tapped entry. False when it returned none or failed, so the list still shows that entry
     * and its siblings, and the next tap replaces the choice at the same level instead of adding a
     * deeper one.
     */
    private boolean flag = true;
    /**
     * Name of the last tapped category, shown in tv_style on confirm; setClear02 empties it, and
     * the default label is shown then.
     */
    private String styleName;
    /**
     * "1" makes the next empty category fetch show a toast once, after which it goes back to "0";
     * only the drawer's name search and img_02 set it.
     */
    private String biaoshi = "0";
    /**
     * Category id sent as typeId. It changes only on reset, name search, confirm or the search
     * button, not while the user taps through levels, and it is null until one of those runs.
     */
    private String industry ;
    /**
     * Ids chosen at the first, second and third category level; each is empty when that level has
     * no choice.
     */
    private String industry01;
    private String industry02;
    private String industry03;
    private String searchName = "";

    /**
     * Attached when the drawer is opened from ll_style and removed again on confirm.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(View drawerView) {
            // A clickable drawer consumes touches on its empty areas, so they do not reach the
            // video grid underneath.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiangtang);
        ButterKnife.bind(this);
        mAdapter = new JiangTangAdapter(new ArrayList<>());
        // The base list fields are pointed at this layout's grid, adapter and refresh layout
        // before initWidget() is called, so that call has them.
        recyclerView = rvList;
        adapter = mAdapter;
        rlRefreshLayout = srlLayout;
        super.initWidget();

        // Title bar action 3 opens JiangTangLoveActivity and action 2 closes this screen; other
        // actions are ignored.
        titleBar.setListener((view, action, title) -> {
            switch (action) {
                case 3:
                    startActivity(new Intent(JiangTangActivity.this, JiangTangLoveActivity.class));
                    break;
                case 2:
                    finish();
                    break;
            }
        });

        // Two columns, vertical orientation (1), not reversed.
        rvList.setLayoutManager(new GridLayoutManager(this, 2,1,false));
        rvList.setAdapter(mAdapter);

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search reloads page 1 with the id already in industry, without
                // re-deriving it from the drawer levels. Returning false lets the framework apply
                // its own handling too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //修改回车键功能
                    page=1;
                    isRefresh=true;
                    hideSoftInput();
                    initData(page,pageSize,srlLayout,isRefresh,industry);
                }
                return false;
            }
        });

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A name search in the drawer drops every level choice and the active category id,
                // then fetches top-level categories matching et_name; biaoshi makes an empty
                // result show a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //修改回车键功能
                    // 先隐藏键盘
                    hideSoftInput();
                    ll_nick.setVisibility(View.GONE);
                    rl01.setVisibility(View.GONE);
                    rl02.setVisibility(View.GONE);
                    rl03.setVisibility(View.GONE);
                    industry="";
                    setClear02();
                    biaoshi="1";
                    getDataStyle("");
                }
                return false;
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        styleAdapter = new StyleAdapter(StyleBeanList);
        // One column, vertical: the drawer shows one category level as a list.
        rv_style_all.setLayoutManager(new GridLayoutManager(JiangTangActivity.this, 1,1,false));
        rv_style_all.setAdapter(styleAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RowListBean.RowsDTO item = (RowListBean.RowsDTO) adapter.getData().get(position);
                // Only the play image and the like icon react; other child clicks fall through the
                // switch.
                switch (view.getId()){
                    case R.id.img_01:
                        if (isFastClick()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id",item.id);
                            bundle.putString("url",item.video);
                            overlay(PlayVideoNewActivity.class, bundle);
                        }
                        break;

                    case R.id.iv_dianzan:
                        if(isFastClick()){
                            // A likeStatus of "0" means not yet liked, so the tap likes; any other
                            // value unlikes. The position is passed along so the response can
                            // update that row.
                            if(item.getLikeStatus().equals("0")){
                                toDianzan(item.id,position);
                            }else {
                                cancleDianzan(item.id,position);
                            }
                        }

                        break;
                }
            }
        });
    }

    /**
     * Sends a PUT with the JSON body {"id": id} to the like endpoint. On success the row becomes
     * liked and its count rises by one, e.g. "12" becomes "13"; on error only the server message
     * is shown and the row is unchanged.
     */
    private void toDianzan(String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.VIDEODIANZAN, requestBody,new MyStringToastback(){

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                mAdapter.getData().get(position).setLikeStatus("1");
                int count=Integer.valueOf(mAdapter.getData().get(position).getLikeNumber())+1;

                // The status and the count are stored in every case. The icon and the count on
                // screen are updated only when the row's view is currently laid out.
                mAdapter.getData().get(position).setLikeNumber(count+"");
                // Layout positions count header views, so the header count is added to the data
                // position to find the on-screen cell.
                View view = rvList.getLayoutManager().findViewByPosition(position + mAdapter.getHeaderLayoutCount());
                if (view != null){
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_dianzan);
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    imageView.setImageResource(R.mipmap.jt_xins);
                    tv_num.setText(mAdapter.getData().get(position).getLikeNumber());
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Mirror of toDianzan for the unlike endpoint: on success likeStatus becomes "0", the count
     * drops by one and the visible cell gets the jt_xin icon.
     */
    private void cancleDianzan(String id, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.UNLIKE, requestBody,new MyStringToastback(){

            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                mAdapter.getData().get(position).setLikeStatus("0");
                int count = Integer.valueOf(mAdapter.getData().get(position).getLikeNumber())-1;
                mAdapter.getData().get(position).setLikeNumber(count+"");
                View view = rvList.getLayoutManager().findViewByPosition(position + mAdapter.getHeaderLayoutCount());
                if (view != null){
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_dianzan);
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    imageView.setImageResource(R.mipmap.jt_xin);
                    tv_num.setText(mAdapter.getData().get(position).getLikeNumber());
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadListData(boolean isRefresh, Object mData, int page, int pageSize) {
        initData( page, pageSize,srlLayout,isRefresh,industry);
    }

    /**
     * Fetches one page of videos. With isRefresh the rows replace the adapter data and the refresh
     * spinner is finished; otherwise they are appended. The s argument is sent as typeId.
     */
    private void initData(int pageNum, int pageSize, SmartRefreshLayout srlLayout, boolean isRefresh, String s) {
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // The search text and the resolved category id go out together, so both filters apply at
        // once. An empty typeId means no category filter. The text is read when page 1 is
        // requested, and later pages reuse it even if et_content changed since.
        if (isRefresh) {
            searchName = et_content.getText().toString();
        }
        params.put("name",searchName);
        params.put("typeId",s);
        params.put("userId", MyPreferenceManager.getString("id", ""));

        OkgoUtils.get(HttpCST.VIDEO, params,new MyStringRowsCallback(){
            @Override
            public void onTransformSuccess(String json) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);

                // Load-more is set up only after a full first page, since a short first page means
                // there is nothing more to fetch.
                if (isRefresh && rowListBean.rows.size() >= pageSize) {
                    initLoadMore();
                }
                if (isRefresh) {
                    mAdapter.setNewData(rowListBean.rows);
                } else {
                    mAdapter.addData(rowListBean.rows);
                }
                // A page shorter than pageSize ends paging, e.g. 7 rows with a pageSize of 10; a
                // full page leaves load-more open.
                if (rowListBean.rows.size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }

                // An empty result installs the empty-state layout on the adapter.
                if (rowListBean.rows.size() <= 0) {
                    mAdapter.setEmptyView(getEmptyView());
                }

                if (isRefresh) {
                    srlLayout.finishRefresh(true);
                }
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
                // The refresh is finished on every error, page loads included, so a failed refresh
                // never leaves the spinner running.
                srlLayout.finishRefresh(true);
                if (!isRefresh) {
                    // A tap on the footer asks for this page again.
                    JiangTangActivity.this.page = pageNum - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    private View getEmptyView() {
        // Inflated from the application context with no parent.
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

    /**
     * ll_style opens the picker, iv_set resets it, iv01 to iv03 each clear a breadcrumb level and
     * all deeper ones, iv_sure applies the choice, img_02 searches categories by name, and
     * img_search reloads the videos.
     */
    @OnClick({R.id.ll_style, R.id.iv_set, R.id.iv_sure,R.id.img_search,R.id.img_02,R.id.iv01,R.id.iv02,R.id.iv03})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_style:
                // Opening the picker hides the breadcrumbs and clears the level choices but keeps
                // industry, so the current video filter stays in force until iv_sure applies a new
                // one.
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                getDataStyle("");
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerLayout.addDrawerListener(mSimpleDrawerListener);
                setClear02();
                break;
            case R.id.iv_set:
                // Reset clears the level choices and the category id and reloads the top level;
                // the video list is only reloaded once iv_sure or a search runs.
                toast("重置完成");
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry="";
                getDataStyle("");
                setClear02();
                break;

            case R.id.img_02:
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry="";
                setClear02();
                biaoshi="1";
                hideSoftInput();
                getDataStyle("");
                break;
            case R.id.iv01:
                // Removing the first level drops all three choices and returns the drawer to
                // top-level categories.
                ll_nick.setVisibility(View.GONE);
                rl01.setVisibility(View.GONE);
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry01="";
                industry02="";
                industry03="";
                getDataStyle("");
                break;
            case R.id.iv02:
                // Removing the second level keeps the first choice and lists its children again;
                // e.g. with 5, 9 and 14 chosen, only 5 stays and the drawer fetches parentId 5.
                rl02.setVisibility(View.GONE);
                rl03.setVisibility(View.GONE);
                industry02="";
                industry03="";
                getDataStyle(industry01);
                break;
            case R.id.iv03:
                // Removing the third level lists the children of the second choice again.
                rl03.setVisibility(View.GONE);
                industry03="";
                getDataStyle(industry02);

                break;
            case R.id.iv_sure:
                drawerLayout.closeDrawer(Gravity.LEFT);
                drawerLayout.removeDrawerListener(mSimpleDrawerListener);
                if(TextUtils.isEmpty(styleName)){
                    tv_style.setText("全部类型");
                }else {
                    tv_style.setText(styleName);
                }

                // Resolves the deepest chosen level into industry: with industry01 = 5, industry02
                // = 9 and industry03 empty, industry becomes 9; with no first level it becomes
                // empty, meaning no category filter. A deeper level counts only when all shallower
                // ones are set, so the four checks cover every combination.
                if (TextUtils.isEmpty(industry01)){
                    industry="";
                }

                if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                    industry=industry01;
                }

                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                    industry=industry02;
                }

                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)){
                    industry=industry03;
                }

                // A new filter always restarts from page 1 as a refresh.
                page=1;
                isRefresh=true;
                initData(page,pageSize,srlLayout,isRefresh,industry);
                break;


            case R.id.img_search:
                // Same resolution as iv_sure, but without closing the drawer or changing tv_style;
                // then page 1 is reloaded with the current search text.
                if (TextUtils.isEmpty(industry01)){
                    industry="";
                }

                if (!TextUtils.isEmpty(industry01) && TextUtils.isEmpty(industry02)){
                    industry=industry01;
                }

                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && TextUtils.isEmpty(industry03)){
                    industry=industry02;
                }

                if (!TextUtils.isEmpty(industry01) && !TextUtils.isEmpty(industry02) && !TextUtils.isEmpty(industry03)){
                    industry=industry03;
                }

                page=1;
                isRefresh=true;
                hideSoftInput();
                initData(page,pageSize,srlLayout,isRefresh,industry);
                break;

        }
    }

    /**
     * Clears the three level choices and styleName; industry is left for the caller to set.
     */
    private void setClear02() {
        industry01="";
        industry02="";
        industry03="";
        styleName="";
    }


    /**
     * Loads one category level into the drawer. An empty id asks for level 1 with an empty
     * parentId; otherwise it asks for that id's children. The et_name text is sent as a name
     * filter at every level.
     */
    private void getDataStyle(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId",id);
        if(TextUtils.isEmpty(id)){
            params.put("level","1");
        }
        params.put("name",et_name.getText().toString());

        OkgoUtils.get(HttpCST.VIDEOSTYLE, params, new MyStringRowsCallback(){
            @Override
            public void onTransformSuccess(String json) {
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // Only a non-empty result replaces the list and clears the highlight. An empty one
                // keeps the current level on screen and sets flag to false, so the next tap
                // replaces the choice at that level instead of going deeper.
                if(rowListBean.rows.size()>0){
                    StyleBeanList.clear();
                    flag=true;
                    mSelectedPos=-1;
                    StyleBeanList.addAll(rowListBean.rows);
                    styleAdapter.notifyDataSetChanged();
                }else {
                    if(biaoshi.equals("1")){
                        toast("暂无分类");
                        biaoshi="0";
                    }

                    flag=false;
                    styleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // A failed fetch is handled like an empty one: flag goes false and the list stays
                // as it was.
                flag=false;
                styleAdapter.notifyDataSetChanged();
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Single-column list of one category level; each tap records the choice in the breadcrumb
     * fields and loads that choice's children.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public StyleAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_team_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView cv = helper.getView(R.id.tv_nickname);
            cv.setText(item.name);
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped entry is highlighted at once; the others get the plain style when
                    // the next fetch calls notifyDataSetChanged.
                    mSelectedPos = helper.getAdapterPosition();
                    cv.setBackgroundResource(R.drawable.shape_1f77_5);
                    cv.setTextColor(getResources().getColor(R.color.white));

                    // The visible breadcrumbs and flag decide which level this tap fills. Example:
                    // tapping A (id 5) with no breadcrumbs takes the else branch and sets level 1;
                    // the fetch for parentId 5 returns rows, so flag is true, and tapping B (id 9)
                    // opens level 2. If B has no children, flag turns false and the list still
                    // shows A's children, so tapping C (id 10) takes the fourth branch and
                    // replaces level 2 with 10.
                    if (ll_nick.getVisibility() == View.VISIBLE) {
                        if (rl01.getVisibility() == View.VISIBLE && flag && rl02.getVisibility() == View.GONE) {
                            rl02.setVisibility(View.VISIBLE);
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && !flag && rl02.getVisibility() == View.GONE) {
                             tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                            industry01=StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && flag) {
                            rl03.setVisibility(View.VISIBLE);
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.GONE) {
                            tv_02.setText(StyleBeanList.get(mSelectedPos).name);
                            industry02 = StyleBeanList.get(mSelectedPos).id;
                        } else if (rl01.getVisibility() == View.VISIBLE && rl02.getVisibility() == View.VISIBLE && !flag && rl03.getVisibility() == View.VISIBLE) {
                            tv_03.setText(StyleBeanList.get(mSelectedPos).name);
                            industry03 = StyleBeanList.get(mSelectedPos).id;
                        }
                    } else {
                        ll_nick.setVisibility(View.VISIBLE);
                        rl01.setVisibility(View.VISIBLE);
                        tv_01.setText(StyleBeanList.get(mSelectedPos).name);
                        industry01=StyleBeanList.get(mSelectedPos).id;
                    }
                    // Every tap, at whatever level, fetches the tapped entry's children, and that
                    // fetch sets flag for the next tap.
                    styleName = StyleBeanList.get(mSelectedPos).name;
                    getDataStyle(StyleBeanList.get(mSelectedPos).id);
                }
            });
            // Each rebind sets the selected or the plain style by position, so a recycled cell
            // never keeps a stale highlight.
            if (helper.getAdapterPosition() == mSelectedPos) {
                cv.setBackgroundResource(R.drawable.shape_1f77_5);
                cv.setTextColor(getResources().getColor(R.color.white));
            } else {
                cv.setBackgroundResource(R.drawable.shape_blue_5);
                cv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }
}
