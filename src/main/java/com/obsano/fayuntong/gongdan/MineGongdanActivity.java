/*
 * Shows the user's work orders in a ViewPager of GongdanFragment pages and reloads the visible
 * page from three inputs: the search box, a horizontal strip of process types and a status filter
 * panel. Most reloads go through getJump. It reads selPosition, the search text, processId and the
 * ticked status chips, builds the fayouStatus string and passes all three to the fragment at
 * selPosition through shuaxin. Tab taps and page swipes share selPosition and the same bold/normal
 * tab styling. The iv_add and iv_shaixuan buttons open two panels, each hiding the other, tracked
 * by the add and shaixuan flags. In onCreate, a push payload carrying an instanceId triggers a
 * detail fetch and opens the detail screen that matches the order's fayouUserType.
 */
package com.obsano.fayuntong.gongdan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.adapter.JiedianMulAdapter;
import com.obsano.fayuntong.gongdan.detail.GongdanDetaiOtherActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailActivity;
import com.obsano.fayuntong.gongdan.detail.GongdanDetailGuanJiaActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.StatusBar;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineGongdanActivity extends AppCompatActivity {
    /**
     * Holds the page fragments in tab order. FragAdapter replaces entries with the instances the
     * pager actually shows. getJump and img_del cast entries to GongdanFragment, so only
     * GongdanFragment objects may be stored here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragAdapter adapter;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_have)
    TextView tv_have;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.vw_all)
    View vw_all;
    @BindView(R.id.vw_have)
    View vw_have;
    @BindView(R.id.vw_success)
    View vw_success;
    @BindView(R.id.vw_cancle)
    View vw_cancle;
    /**
     * Index of the current page, written by the tab taps and onPageSelected and read by getJump,
     * where it picks both the fragment to refresh and the fixed status string sent to it.
     */
    int selPosition;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.cv_all)
    CardView cv_all;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_del)
    ImageView img_del;
    /**
     * Process type chosen in the StyleAdapter strip. It is null until the first tap, becomes an
     * empty string when the chosen chip is tapped again, and is passed unchanged to shuaxin.
     */
    private String processId;
    /**
     * Copied into every fragment's argument Bundle, so it has to be set before initAdapter builds
     * the fragments.
     */
    private String ids;
    /**
     * Status chips for orders still in progress, codes 1 to 8, filled by getDataHangye. The same
     * codes form the fixed filter of page 1.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Status chips for finished orders. It holds the single code 9, which is also the fixed filter
     * of page 2.
     */
    private List<PendBean.Data> otherList = new ArrayList<>();
    private StyleAdapter styleAdapter;
    @BindView(R.id.rv_chuli)
    RecyclerView rv_chuli;

    @BindView(R.id.rv_other)
    RecyclerView rv_other;
    private JiedianMulAdapter styleChuliAdapter;
    private JiedianMulAdapter styleOtherAdapter;
    /**
     * Comma-separated status codes sent to the current fragment. getJump overwrites it on each
     * call, so values written by the chip click handlers or tv_set last only until the next
     * getJump.
     */
    private String fayouStatus;
    /**
     * Single-choice positions for the in-progress and finished grids in the chip adapters below.
     * -1 means nothing is highlighted.
     */
    private int mChuliPos = -1;
    private int mOtherPos = -1;
    /**
     * Shared by every navigation here. Each branch builds a new Intent before starting the
     * activity, so no extras carry over from one launch to the next.
     */
    Intent intent;
    /**
     * Intent extra key for a push message body given as JSON text, parsed in onCreate.
     */
    public static final String EXTRA_BODY = "body";
    /**
     * Toggle flags for the create menu and the filter panel. true means the panel is closed and
     * the next tap on its button opens it. onResume, iv_add, vw and tv_sure set shaixuan back to
     * true to keep the flag in step with the screen.
     */
    private boolean add = true;
    private boolean shaixuan = true;

    /**
     * Request code for SelectGongdanActivity launches. onActivityResult refreshes the current page
     * only for this code.
     */
    public static final int NICKNAME = 50001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fawu_gongdan);
        // Binding has to happen before any @BindView field is used. The gongdan callback and
        // initAdapter both rely on the bound views.
        ButterKnife.bind(this);
        StatusBar mStatusBar = new StatusBar(this);
        mStatusBar.setColor(R.color.transparent); // 显示纯色的状态栏
        mStatusBar.setTextColor(false);
        // Asks the server whether the user may start an order. The answer only changes the
        // visibility of iv_add.
        gongdan();
        // Read before initAdapter because the fragments copy ids into their arguments while being
        // built there.
        ids = getIntent().getStringExtra("ids");
        initAdapter();

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //“搜索”按钮的 actionId 是3
                if (actionId == 3) {
                    //隐藏键盘并搜索
                    hideSoftInput();
                    getJump();
                }
                return false;
            }
        });


        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text. When img_del empties
                // the box, this same callback hides the button again.
                if (s.length() > 0) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // Both loads run after initAdapter. The process callback writes into styleAdapter, and
        // getDataHangye fills the same list objects that were handed to the two grid adapters.
        getDataStyle();
        getDataHangye();
        // A push notification can open this screen with its message body in EXTRA_BODY. Only the
        // instanceId in the message's extra map is used. Any exception while parsing, such as
        // malformed JSON or a missing extra map, is caught and only printed, so the screen still
        // opens normally.
        String StringExtra = getIntent().getStringExtra(EXTRA_BODY);
        if (StringExtra != null) {
            try {
                UMessage msg = new UMessage(new JSONObject(StringExtra));
                Map<String, String> stringStringMap = msg.extra;
                if (!TextUtils.isEmpty(stringStringMap.get("instanceId"))) {
                    getDataInfo(stringStringMap.get("instanceId"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private void gongdan() {
        HashMap<String, String> params = new HashMap<>();
        // Sent with an empty parameter map. On error nothing changes, so iv_add keeps whatever
        // visibility it already had.
        OkgoUtils.get(HttpCST.CANSTARTORDER, params, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String json) {
                GongStatusBean gongStatusBean = GsonUtil.gsonIntance().gsonToBean(json, GongStatusBean.class);
                if (gongStatusBean.data) {
                    iv_add.setVisibility(View.VISIBLE);
                } else {
                    iv_add.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }


        });
    }

    //去跳转
    private void getDataInfo(String instanceId) {

        // Loads the order detail for instanceId and routes on fayouUserType. "2" opens
        // GongdanDetailActivity with only the id and type. "1" opens GongdanDetailGuanJiaActivity
        // and "0" opens GongdanDetaiOtherActivity, both with status, deal type, type and customer
        // id. A null bean, an empty type or any other value opens nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);

        OkgoUtils.get(HttpCST.GONGDANDETAIL, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                GongdanDetailBean gongDanDetailBean = GsonUtil.gsonIntance().gsonToBean(json, GongdanDetailBean.class);
                if (gongDanDetailBean != null) {
                    // Checked first so the equals calls below never run on a null or empty type.
                    if (TextUtils.isEmpty(gongDanDetailBean.fayouUserType)) {
                        return;
                    }
                    if (gongDanDetailBean.fayouUserType.equals("2")) {
                        intent = new Intent(MineGongdanActivity.this, GongdanDetailActivity.class);
                        intent.putExtra("instanceId", instanceId);
                        intent.putExtra("fayouUserType", gongDanDetailBean.fayouUserType);
                        startActivity(intent);

                    } else if (gongDanDetailBean.fayouUserType.equals("1")) {
                        intent = new Intent(MineGongdanActivity.this, GongdanDetailGuanJiaActivity.class);
                        intent.putExtra("instanceId", instanceId);
                        intent.putExtra("fayouStatus", gongDanDetailBean.fayouStatus);
                        intent.putExtra("fayouDealType", gongDanDetailBean.fayouDealType);
                        intent.putExtra("fayouUserType", gongDanDetailBean.fayouUserType);
                        intent.putExtra("customerId", gongDanDetailBean.customerId);
                        startActivity(intent);
                    } else if (gongDanDetailBean.fayouUserType.equals("0")) {
                        intent = new Intent(MineGongdanActivity.this, GongdanDetaiOtherActivity.class);
                        intent.putExtra("instanceId", instanceId);
                        intent.putExtra("fayouStatus", gongDanDetailBean.fayouStatus);
                        intent.putExtra("fayouDealType", gongDanDetailBean.fayouDealType);
                        intent.putExtra("fayouUserType", gongDanDetailBean.fayouUserType);
                        intent.putExtra("customerId", gongDanDetailBean.customerId);
                        startActivity(intent);
                    }

                }

            }

            // Errors are ignored, so a failed lookup leaves the user on this list with no message.
            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });

    }

    //清空处理中
    private void clearChuli() {
        // Removes the in-progress highlight so that, after a tap in the finished grid, only one
        // chip stays highlighted across both grids.
        mChuliPos = -1;
        styleChuliAdapter.notifyDataSetChanged();

    }

    //清空已完成
    private void clearOther() {
        // Counterpart of clearChuli, called when an in-progress chip is tapped so the finished
        // grid loses its highlight.
        mOtherPos = -1;
        styleOtherAdapter.notifyDataSetChanged();
    }

    private void getDataHangye() {
        // Clearing first means repeated calls do not duplicate chips. getJump later joins the ids
        // of ticked chips, so these id strings are exactly what the server receives inside
        // fayouStatus.
        lists.clear();
        otherList.clear();
        PendBean.Data data1 = new PendBean.Data("1", "工单创建");
        lists.add(data1);
        PendBean.Data data2 = new PendBean.Data("2", "初审中");
        lists.add(data2);
        PendBean.Data data3 = new PendBean.Data("3", "处理中");
        lists.add(data3);
        PendBean.Data data4 = new PendBean.Data("4", "复审中");
        lists.add(data4);
        PendBean.Data data7 = new PendBean.Data("5", "终审中");
        lists.add(data7);
        PendBean.Data data8 = new PendBean.Data("6", "交付确认");
        lists.add(data8);
        PendBean.Data data9 = new PendBean.Data("7", "内容确认");
        lists.add(data9);
        PendBean.Data data10 = new PendBean.Data("8", "盖章中");
        lists.add(data10);

        PendBean.Data data5 = new PendBean.Data("9", "已完成");
        otherList.add(data5);
    }

    private void getDataStyle() {
        // Fetches the process types for the horizontal strip. An empty rows list leaves the strip
        // unchanged. An error shows the server's result_info in a short toast.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.PROCESS, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean hangBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                if (hangBean.rows.size() > 0) {
                    styleAdapter.setNewData(hangBean.rows);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MineGongdanActivity.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * Horizontal single-choice strip of process types. Tapping a chip selects it; tapping the
     * selected chip again clears the choice. Either way processId is updated and getJump reloads
     * the current page at once.
     */
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        /**
         * Adapter position of the highlighted chip, or -1 for none. Keeping it in the adapter lets
         * each rebind recompute every chip's colours.
         */
        private int mSelectedPos = -1;

        public StyleAdapter(List<RowListBean.RowsDTO> list) {
            super(R.layout.item_team_detail, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, RowListBean.RowsDTO item) {
            final TextView tvContent = helper.getView(R.id.tv_nickname);
            tvContent.setText(item.processName);
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with chip 2 selected, tapping chip 2 sets mSelectedPos to -1 and
                    // processId to an empty string. Tapping chip 4 instead moves the highlight
                    // there and takes that row's processId.
                    if (helper.getAdapterPosition() == mSelectedPos) {


                        mSelectedPos = -1;
                        processId = "";
                    } else {
                        mSelectedPos = helper.getAdapterPosition();
                        processId = item.processId;

                    }

                    // A full refresh is needed because both the previously highlighted chip and
                    // the new one must be rebound.
                    styleAdapter.notifyDataSetChanged();
                    getJump();
                }
            });
            //刷新设置选中
            if (helper.getAdapterPosition() == mSelectedPos) {
                tvContent.setBackgroundResource(R.drawable.shape_dee5_18);
                tvContent.setTextColor(getResources().getColor(R.color.text_2f62));
            } else {
                tvContent.setBackgroundResource(R.drawable.shape_white_18);
                tvContent.setTextColor(getResources().getColor(R.color.c99));
            }
        }
    }

    /**
     * Single-choice grid binding for the in-progress statuses. A tap records the row position in
     * mChuliPos, writes that row's code from lists into fayouStatus, and clears the finished
     * grid's highlight through clearOther.
     */
    public class StyleChuliAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {
        public StyleChuliAdapter(List<PendBean.Data> list) {
            super(R.layout.item_mul_hegui, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PendBean.Data item) {
            final TextView tvContent = helper.getView(R.id.tv_nickname);
            tvContent.setText(item.title);
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than bind time, so
                    // it stays correct after rows shift.
                    mChuliPos = helper.getAdapterPosition();
                    fayouStatus = lists.get(mChuliPos)._id;
                    styleChuliAdapter.notifyDataSetChanged();
                    clearOther();


                }
            });
            //刷新设置选中
            if (helper.getAdapterPosition() == mChuliPos) {
                tvContent.setBackgroundResource(R.drawable.shape_f7ff_15);
                tvContent.setTextColor(getResources().getColor(R.color.text_63e1));
            } else {
                tvContent.setBackgroundResource(R.drawable.shape_f8fa_15);
                tvContent.setTextColor(getResources().getColor(R.color.text_90a0));
            }
        }
    }

    /**
     * Mirror of StyleChuliAdapter for the finished statuses. It reads codes from otherList and
     * clears the in-progress highlight through clearChuli, so at most one chip is highlighted
     * across the two grids.
     */
    public class StyleOtherAdapter extends BaseQuickAdapter<PendBean.Data, BaseViewHolder> {
        public StyleOtherAdapter(List<PendBean.Data> list) {
            super(R.layout.item_mul_hegui, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PendBean.Data item) {
            final TextView tvContent = helper.getView(R.id.tv_nickname);
            tvContent.setText(item.title);
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOtherPos = helper.getAdapterPosition();
                    fayouStatus = otherList.get(mOtherPos)._id;
                    styleOtherAdapter.notifyDataSetChanged();

                    clearChuli();


                }
            });
            //刷新设置选中
            if (helper.getAdapterPosition() == mOtherPos) {
                tvContent.setBackgroundResource(R.drawable.shape_f7ff_15);
                tvContent.setTextColor(getResources().getColor(R.color.text_63e1));
            } else {
                tvContent.setBackgroundResource(R.drawable.shape_f8fa_15);
                tvContent.setTextColor(getResources().getColor(R.color.text_90a0));
            }
        }
    }

    private void initAdapter() {
        // Both status grids use JiedianMulAdapter over the shared lists, four chips per row.
        // Selection there is a per-item isSelect flag, toggled by the listeners at the end of this
        // method, so several statuses can be ticked at once.
        styleOtherAdapter = new JiedianMulAdapter(otherList);
        GridLayoutManager manager2 = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rv_other.setLayoutManager(manager2);
        rv_other.setAdapter(styleOtherAdapter);

        styleChuliAdapter = new JiedianMulAdapter(lists);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rv_chuli.setLayoutManager(manager1);
        rv_chuli.setAdapter(styleChuliAdapter);


        // Starts empty; getDataStyle fills it when the process list arrives.
        styleAdapter = new StyleAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStyle.setLayoutManager(manager);
        rvStyle.setAdapter(styleAdapter);


        // One GongdanFragment per title, so the pager has three pages. Each gets ids plus a pos
        // string of status codes: empty for the all page, 1 to 8 for in-progress and 9 for
        // finished. These match the fixed fayouStatus values in getJump.
        String[] titles = {"全部", "处理中", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            GongdanFragment fragment = new GongdanFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ids", ids);
            if (i == 0) {
                bundle.putString("pos", "");

            } else if (i == 1) {
                bundle.putString("pos", "1,2,3,4,5,6,7,8");
            } else if (i == 2) {
                bundle.putString("pos", "9");
            } else if (i == 3) {
                bundle.putString("pos", "10");
            }
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // Keeps one page on each side of the visible page alive, so switching to a neighbouring
        // tab reuses an already created fragment.
        mVpViewPage.setOffscreenPageLimit(1);
        // The start page comes from the pos extra, defaulting to 0. A value of 3 or more falls
        // back to the all page.
        selPosition = getIntent().getIntExtra("pos", 0);
        if (selPosition >= titles.length) {
            selPosition = 0;
        }


        /**
         * ViewPager的监听方法
         */
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.d("测试代码", "onPageScrolled滑动中" + i);
            }

            @Override
            public void onPageSelected(int i) {
                Log.d("测试代码", "onPageSelected选中了" + i);
                // A swipe changes selPosition but does not call getJump. The new page keeps
                // whatever it last loaded until a search, a filter or a tab tap refreshes it.
                selPosition = i;
                // Each branch makes one tab title bold at 17sp with the shape_2f62_22 underline
                // and returns the others to normal 14sp. The filter button shows only on the all
                // page, because only there does getJump read the chip selections.
                if (i == 0) {
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_all.setTextColor(getResources().getColor(R.color.c33));
                    tv_all.setTextSize(17);
                    vw_all.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);


                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);
                    tv_cancle.setTextSize(14);

                    iv_shaixuan.setVisibility(View.VISIBLE);

                } else if (i == 1) {

                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);

                    tv_have.setTextColor(getResources().getColor(R.color.c33));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_have.setTextSize(17);
                    vw_have.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_cancle.setTextSize(14);
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);
                    iv_shaixuan.setVisibility(View.GONE);
                } else if (i == 2) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.c33));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_success.setTextSize(17);
                    vw_success.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    vw_cancle.setBackgroundResource(R.color.text_f3f4);

                    tv_cancle.setTextSize(14);
                    iv_shaixuan.setVisibility(View.GONE);

                } else if (i == 3) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_all.setTextSize(14);
                    vw_all.setBackgroundResource(R.color.text_f3f4);

                    tv_have.setTextColor(getResources().getColor(R.color.c66));
                    tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_have.setTextSize(14);
                    vw_have.setBackgroundResource(R.color.text_f3f4);

                    tv_success.setTextColor(getResources().getColor(R.color.c66));
                    tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_success.setTextSize(14);
                    vw_success.setBackgroundResource(R.color.text_f3f4);


                    tv_cancle.setTextColor(getResources().getColor(R.color.c33));
                    tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vw_cancle.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_cancle.setTextSize(17);
                    iv_shaixuan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //页面滑动状态变化
                if (i == 1) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");

                } else if (i == 2) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");

                } else if (i == 0) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");

                }

            }
        });
        // Called after the listener is attached, so opening on a page other than 0 also styles the
        // matching tab through onPageSelected.
        mVpViewPage.setCurrentItem(selPosition, true);


        // Multi-select toggle: each tap flips the item's isSelect between "0" and "1" and rebinds
        // the grid. Nothing is reloaded here. getJump reads the flags when tv_sure, a search or a
        // tab tap runs it.
        styleOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((PendBean.Data) adapter.getData().get(position)).getIsSelect().equals("0")) {
                    styleOtherAdapter.getData().get(position).setIsSelect("1");
                } else {
                    styleOtherAdapter.getData().get(position).setIsSelect("0");
                }
                styleOtherAdapter.notifyDataSetChanged();

            }
        });
        // Same toggle for the in-progress grid. tv_set resets the flags in both grids to "0".
        styleChuliAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((PendBean.Data) adapter.getData().get(position)).getIsSelect().equals("0")) {
                    styleChuliAdapter.getData().get(position).setIsSelect("1");
                } else {
                    styleChuliAdapter.getData().get(position).setIsSelect("0");
                }
                styleChuliAdapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Serves the prebuilt fragments from the shared list in order. getCount follows the list size.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the FragmentManager can hand back a restored
            // fragment instead of the one from getItem. Writing it back keeps mFragments pointing
            // at the instance on screen, which getJump and img_del call directly.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @OnClick({R.id.ll_lvshihan, R.id.vw, R.id.iv_back, R.id.ll_susong, R.id.tv_all, R.id.ll_shenhe, R.id.tv_success, R.id.tv_have, R.id.iv_shaixuan, R.id.ll_dingzhi, R.id.tv_cancle, R.id.iv_add, R.id.tv_set, R.id.tv_sure, R.id.iv_search, R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {

            // The four create entries ll_shenhe, ll_dingzhi, ll_susong and ll_lvshihan differ only
            // in the processId ("1", "2", "3", "4") and name passed to SelectGongdanActivity. Each
            // one first hides the create menu and then waits for a result under NICKNAME.
            case R.id.ll_dingzhi:
                ll_yincang.setVisibility(View.GONE);
                intent = new Intent(this, SelectGongdanActivity.class);
                intent.putExtra("processId", "2");
                intent.putExtra("processName", "定制合同");
                startActivityForResult(intent, NICKNAME);
                break;
            case R.id.iv_shaixuan:
                // shaixuan true means the filter panel is hidden. This tap shows cv_all and ll,
                // hides the create menu and flips the flag; a second tap hides the panel again.
                if (shaixuan) {
                    cv_all.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.VISIBLE);
                    ll_yincang.setVisibility(View.GONE);
                    shaixuan = false;

                } else {
                    cv_all.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                    ll_yincang.setVisibility(View.GONE);
                    shaixuan = true;
                }

                break;
            // Applies the filter: closes the panel, marks it closed and reloads the current page
            // with the ticked chips.
            case R.id.tv_sure:
                cv_all.setVisibility(View.GONE);
                ll.setVisibility(View.GONE);


                shaixuan = true;
                getJump();

                break;

            case R.id.iv_back:
                finish();
                break;

            // tv_all, tv_have and tv_success each restyle the titles the same way onPageSelected
            // does, move the pager, record the index and call getJump. Unlike a swipe, a tab tap
            // therefore always runs a fresh query.
            case R.id.tv_all:

                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_all.setTextColor(getResources().getColor(R.color.c33));
                tv_all.setTextSize(17);
                vw_all.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_cancle.setBackgroundResource(R.color.text_f3f4);
                tv_cancle.setTextSize(14);
                mVpViewPage.setCurrentItem(0, true);
                selPosition = 0;
                getJump();


                break;
            case R.id.tv_have:

                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.c33));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_have.setTextSize(17);
                vw_have.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_cancle.setTextSize(14);
                vw_cancle.setBackgroundResource(R.color.text_f3f4);
                mVpViewPage.setCurrentItem(1, true);
                selPosition = 1;
                getJump();
                break;
            case R.id.tv_success:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.c33));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_success.setTextSize(17);
                vw_success.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_cancle.setTextColor(getResources().getColor(R.color.c66));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vw_cancle.setBackgroundResource(R.color.text_f3f4);
                tv_cancle.setTextSize(14);
                mVpViewPage.setCurrentItem(2, true);
                selPosition = 2;
                getJump();

                break;
            case R.id.tv_cancle:

                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTextSize(14);
                vw_all.setBackgroundResource(R.color.text_f3f4);

                tv_have.setTextColor(getResources().getColor(R.color.c66));
                tv_have.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_have.setTextSize(14);
                vw_have.setBackgroundResource(R.color.text_f3f4);

                tv_success.setTextColor(getResources().getColor(R.color.c66));
                tv_success.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_success.setTextSize(14);
                vw_success.setBackgroundResource(R.color.text_f3f4);


                tv_cancle.setTextColor(getResources().getColor(R.color.c33));
                tv_cancle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vw_cancle.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_cancle.setTextSize(17);
                mVpViewPage.setCurrentItem(3, true);
                selPosition = 3;
                getJump();

                break;
            case R.id.ll_shenhe:
                ll_yincang.setVisibility(View.GONE);
                intent = new Intent(this, SelectGongdanActivity.class);
                intent.putExtra("processId", "1");
                intent.putExtra("processName", "审核合同");
                startActivityForResult(intent, NICKNAME);
                break;
            case R.id.ll_susong:
                ll_yincang.setVisibility(View.GONE);
                intent = new Intent(this, SelectGongdanActivity.class);
                intent.putExtra("processId", "3");
                intent.putExtra("processName", "诉讼文书");
                startActivityForResult(intent, NICKNAME);
                break;
            case R.id.ll_lvshihan:
                ll_yincang.setVisibility(View.GONE);
                intent = new Intent(this, SelectGongdanActivity.class);

                intent.putExtra("processId", "4");
                intent.putExtra("processName", "律师函");
                startActivityForResult(intent, NICKNAME);

                break;
            // The create menu toggles on the add flag. Both states hide the filter panel, so
            // shaixuan is reset so that the next filter tap opens it.
            case R.id.iv_add:
                if (add) {
                    cv_all.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                    ll_yincang.setVisibility(View.VISIBLE);

                    add = false;

                } else {
                    cv_all.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                    ll_yincang.setVisibility(View.GONE);
                    add = true;
                }
                shaixuan = true;
                break;
            // Hides the filter panel without applying it. The chip flags stay as the user left
            // them and are used by the next getJump.
            case R.id.vw:
                cv_all.setVisibility(View.GONE);
                ll.setVisibility(View.GONE);

                shaixuan = true;
                break;

            case R.id.tv_set:
                // Resets the filter: clears fayouStatus and sets every ticked chip in both grids
                // back to "0". The list is not reloaded until tv_sure or another getJump call
                // runs.
                fayouStatus = "";
                for (int j = 0; j < styleOtherAdapter.getData().size(); j++) {
                    if (styleOtherAdapter.getData().get(j).getIsSelect().equals("1")) {
                        styleOtherAdapter.getData().get(j).setIsSelect("0");
                    }
                }
                for (int j = 0; j < styleChuliAdapter.getData().size(); j++) {
                    if (styleChuliAdapter.getData().get(j).getIsSelect().equals("1")) {
                        styleChuliAdapter.getData().get(j).setIsSelect("0");
                    }
                }
                styleOtherAdapter.notifyDataSetChanged();
                styleChuliAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_search:
                getJump();
                break;
            case R.id.img_del:
                // Setting empty text also hides img_del through the TextWatcher. The now empty
                // text is then passed to the current fragment's setName, without building a new
                // fayouStatus.
                et_content.setText("");
                ((GongdanFragment) mFragments.get(selPosition)).setName(et_content.getText().toString());
                break;


        }
    }


    /**
     * Central refresh that builds fayouStatus for the current page and calls shuaxin on the
     * fragment at selPosition with the search text, processId and that status string. On page 0
     * the status comes from the chips the user ticked. On the other pages it is a fixed code set
     * and the chip flags are ignored.
     */
    private void getJump() {
        StringBuffer otherBuffer = new StringBuffer();
        StringBuffer chuliBuffer = new StringBuffer();
        // Example on page 0: finished chip 9 ticked and in-progress chips 2 and 3 ticked give
        // otherBuffer "9" and chuliBuffer "2,3", so fayouStatus becomes "9,2,3". With nothing
        // ticked it stays an empty string.
        if (selPosition == 0) {
            for (int j = 0; j < styleOtherAdapter.getData().size(); j++) {
                if (styleOtherAdapter.getData().get(j).getIsSelect().equals("1")) {
                    // A comma goes before every id except the first, so the result has no leading
                    // or trailing separator.
                    if (otherBuffer.toString().length() > 0) {
                        otherBuffer.append(",");
                    }

                    otherBuffer.append(styleOtherAdapter.getData().get(j)._id);
                }
            }
            for (int k = 0; k < styleChuliAdapter.getData().size(); k++) {
                if (styleChuliAdapter.getData().get(k).getIsSelect().equals("1")) {
                    if (chuliBuffer.toString().length() > 0) {
                        chuliBuffer.append(",");
                    }
                    chuliBuffer.append(styleChuliAdapter.getData().get(k)._id);
                }
            }

            fayouStatus = "";
            // Only non-empty parts are joined, which avoids a stray comma when just one grid has
            // ticks.
            if (!TextUtils.isEmpty(otherBuffer.toString()) && !TextUtils.isEmpty(chuliBuffer.toString())) {
                fayouStatus = otherBuffer.toString() + "," + chuliBuffer.toString();
            } else if (TextUtils.isEmpty(otherBuffer.toString()) && !TextUtils.isEmpty(chuliBuffer.toString())) {
                fayouStatus = chuliBuffer.toString();
            } else if (!TextUtils.isEmpty(otherBuffer.toString()) && TextUtils.isEmpty(chuliBuffer.toString())) {
                fayouStatus = otherBuffer.toString();
            }
            // Filter button visibility is set here too, so it matches the page after a tab tap.
            iv_shaixuan.setVisibility(View.VISIBLE);
        } else if (selPosition == 1) {
            // Same code set as the pos argument the in-progress fragment was built with.
            fayouStatus = "1,2,3,4,5,6,7,8";
            iv_shaixuan.setVisibility(View.GONE);
        } else if (selPosition == 2) {
            fayouStatus = "9";
            iv_shaixuan.setVisibility(View.GONE);
        } else if (selPosition == 3) {
            fayouStatus = "10";
            iv_shaixuan.setVisibility(View.GONE);
        }


        ((GongdanFragment) mFragments.get(selPosition)).shuaxin(et_content.getText().toString(), processId, fayouStatus);

    }

    /**
     * Each time the activity resumes, including the first start and returns from
     * SelectGongdanActivity or a detail screen, the filter panel and create menu are closed and
     * both toggle flags are reset to match.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cv_all.setVisibility(View.GONE);
        ll.setVisibility(View.GONE);
        ll_yincang.setVisibility(View.GONE);
        add = true;
        shaixuan = true;
    }

    /**
     * 隐藏软件盘
     */
    protected void hideSoftInput() {
        // HIDE_NOT_ALWAYS hides the keyboard unless the user forced it open. The decor view's
        // application window token identifies this activity's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MineGongdanActivity.this.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reloads the current page after SelectGongdanActivity returns with data, whatever the result
     * code. A return without data leaves the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NICKNAME) {
            if (data != null) {
                getJump();


            }

        }
    }
}
