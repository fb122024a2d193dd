/*
 * Shows the detail screen for one instance as a two-page ViewPager, with a horizontal strip of
 * progress icons above it and a hidden menu toggled from the title bar. onCreate reads the ids and
 * type codes from the launching intent, shows or hides the cancel entry, builds the pager and
 * strip, and sends a read notice for the instance. One of the fragments reports its step list,
 * current step and evaluation state through onFragment; that call fills beanList and pos, which
 * FileAdapter reads when it draws each icon. The menu entries either sync (getTongbu), cancel with
 * a typed reason (dialog, then sure), or open an evaluation screen chosen by isCanEvaluate.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.BaseRecyclerViewHolder;
import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.im.activity.PingJiaActivity;
import com.obsano.fayuntong.im.activity.PingJiaDetailActivity;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 客户查看详情页面（工单详情和客服详情)
 */
public class GongdanDetaiOtherActivity extends AppCompatActivity implements OtherDetailFragment.OnFragmentListener {
    /**
     * The two arrow images are always swapped as a pair in onClick, so the icon pair shows which
     * end of rv_list was last scrolled to.
     */
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tv_gongdan)
    TextView tv_gongdan;
    @BindView(R.id.vw_gongdan)
    View vw_gongdan;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.vw_kehu)
    View vw_kehu;
    @BindView(R.id.ll_qiehuan)
    LinearLayout ll_qiehuan;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.vw_cancle)
    View vw_cancle;


    /**
     * Pop-up menu panel; it is shown or hidden by the title bar's right button, and every menu
     * action hides it again before running.
     */
    @BindView(R.id.rr_yincang)
    RelativeLayout rr_yincang;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;

    @BindView(R.id.vw_pingjia)
    View vw_pingjia;

    private FragAdapter adapter;
    /**
     * The order here sets the page indexes: 0 is OtherDetailFragment and 1 is
     * GuanjiaInfoDetailFragment, and the tab handlers and onPageSelected rely on these indexes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * This same list object is handed to FileAdapter, so onFragment must change it in place rather
     * than assign a new list, or the adapter would keep drawing the old one.
     */
    private List<String> beanList = new ArrayList<>();
    FileAdapter mAdapter;

    private String instanceId;
    private String customerId;
    private String id;
    /**
     * Index in beanList of the last entry equal to the reported current step; icons at positions
     * up to and including it use the first image set, and later ones use the second set.
     */
    private int pos = 0;

    /**
     * Stays null until onFragment delivers a value, so tapping tv_pingjia before then does
     * nothing.
     */
    private String isCanEvaluate;

    private String fayouStatus;
    private String fayouDealType;
    private String fayouUserType;

    /**
     * Request code passed to both evaluation screens started from tv_pingjia.
     */
    public static final int NICKNAME = 50001;

    /**
     * True while rr_yincang is hidden; each path that hides the panel sets it back to true, so the
     * next right-button tap opens the panel rather than closing it.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongdan_detail_guanjia);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this);
        //状态栏颜色
        statusBar.setColor(R.color.transparent);
        //状态栏字体颜色
        statusBar.setTextColor(false);
        // The fragments are built in initAdapter from these values, so they must be read before
        // initAdapter runs.
        instanceId = getIntent().getExtras().getString("instanceId");
        customerId = getIntent().getExtras().getString("customerId");
        fayouStatus = getIntent().getExtras().getString("fayouStatus");
        fayouDealType = getIntent().getExtras().getString("fayouDealType");
        fayouUserType = getIntent().getExtras().getString("fayouUserType");
        // Deal types "1", "2" and "4" show the cancel entry and its divider, and any other
        // non-empty type hides them; a null or empty type leaves them as the layout declares.
        if (!TextUtils.isEmpty(fayouDealType)) {
            if (fayouDealType.equals("2") || fayouDealType.equals("4") || fayouDealType.equals("1")) {
                tv_cancle.setVisibility(View.VISIBLE);
                vw_cancle.setVisibility(View.VISIBLE);
            } else {
                tv_cancle.setVisibility(View.GONE);
                vw_cancle.setVisibility(View.GONE);
            }
        }
        initAdapter();
        // The left button closes the screen, and the right button toggles rr_yincang, using flag
        // to track its state.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                if (flag) {
                    rr_yincang.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    rr_yincang.setVisibility(View.GONE);
                    flag = true;
                }

            }
        });
        // Sent once per creation, and its result is ignored in both callbacks.
        getMessage();

    }

    /**
     * Builds a JSON body with messageType 1 and the instanceId and sends it with PUT to
     * readInstance; a JSONException is only printed, so the body may lack fields.
     */
    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 1);
            jsonObject.put("instanceId", instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, body,
                new MyStringToastback() {

                    @Override
                    public void onTransformSuccess(ToastBean bean) {
                    }

                    @Override
                    public void onTransformError(ToastBean result) {
                    }
                });
    }

    /**
     * Connects rv_list to FileAdapter over the shared beanList, puts the two fragments into the
     * pager, and keeps the tab header in step with swipes.
     */
    private void initAdapter() {
        mAdapter = new FileAdapter(GongdanDetaiOtherActivity.this, beanList);
        rv_list.setLayoutManager(new LinearLayoutManager(GongdanDetaiOtherActivity.this, RecyclerView.HORIZONTAL, false));
        rv_list.setAdapter(mAdapter);

        // Each fragment gets its id through its constructor, so a null instanceId or customerId
        // from the intent is passed straight in.
        mFragments.add(new OtherDetailFragment(instanceId));
        mFragments.add(new GuanjiaInfoDetailFragment(customerId, fayouUserType));


        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);


        //设置viewpager的预加载页面数量
        mVpViewPage.setOffscreenPageLimit(1);

        //滑动监听
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 方法1：当页面滑动时调用
             */
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.d("测试代码", "onPageScrolled滑动中" + i);
            }

            /**
             * 方法2：当新的页面被选中时调用
             */
            @Override
            public void onPageSelected(int i) {
                Log.d("测试代码", "onPageSelected选中了" + i);
                // Applies the same tab styling as the tv_gongdan and tv_info clicks, so a swipe
                // and a tap leave the header looking the same: the selected title is 17 with color
                // c33 and an underline, and the other is 14 with color c66 and no underline.
                if (i == 0) {
                    ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_info);
                    tv_gongdan.setTextSize(17);
                    tv_gongdan.setTextColor(getResources().getColor(R.color.c33));
                    vw_gongdan.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_info.setTextSize(14);
                    tv_info.setTextColor(getResources().getColor(R.color.c66));
                    vw_kehu.setBackground(null);
                } else if (i == 1) {
                    ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_custom);
                    tv_gongdan.setTextSize(14);
                    tv_gongdan.setTextColor(getResources().getColor(R.color.c66));
                    vw_gongdan.setBackground(null);

                    tv_info.setTextSize(17);
                    tv_info.setTextColor(getResources().getColor(R.color.c33));
                    vw_kehu.setBackgroundResource(R.drawable.shape_2f62_22);
                }
            }

            /**
             * 方法3：当滑动状态改变时调用
             */
            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");

                }

            }
        });

        //设置第一个加载页面
        mVpViewPage.setCurrentItem(0, true);
    }

    /**
     * Handles the arrow buttons, the tab titles and the three hidden-menu entries (tongbu,
     * tv_cancle, tv_pingjia).
     */
    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_gongdan, R.id.tv_info, R.id.tv_cancle, R.id.tv_pingjia, R.id.tongbu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Scrolls the progress strip back to its first icon and flips both arrow images to
                // the pair used for the start of the strip.
                rv_list.smoothScrollToPosition(0);
                img_left.setImageResource(R.mipmap.gd_01);
                img_right.setImageResource(R.mipmap.gd_04);
                break;
            case R.id.img_right:
                // The guard avoids scrolling to index -1 when no steps have been reported yet; the
                // arrow images still swap either way.
                if (!beanList.isEmpty()) {
                    rv_list.smoothScrollToPosition(beanList.size() - 1);
                }
                img_left.setImageResource(R.mipmap.gd_02);
                img_right.setImageResource(R.mipmap.gd_03);
                break;
            case R.id.tongbu:
                // The hidden menu is closed before the action runs, and flag is reset to match.
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                getTongbu();
                break;
            // Only the reason dialog opens here; the cancel request is sent only after the user
            // confirms a non-empty reason in that dialog.
            case R.id.tv_cancle:
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                showPopupspWindowss();

                break;
            // Styles the header directly and then switches the page; if the page really changes,
            // onPageSelected applies the same styling a second time, which has no extra effect.
            case R.id.tv_gongdan:
                ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_info);
                tv_gongdan.setTextSize(17);
                tv_gongdan.setTextColor(getResources().getColor(R.color.c33));
                vw_gongdan.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_info.setTextSize(14);
                tv_info.setTextColor(getResources().getColor(R.color.c66));
                vw_kehu.setBackground(null);
                mVpViewPage.setCurrentItem(0, true);
                break;
            case R.id.tv_info:
                ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_custom);
                tv_gongdan.setTextSize(14);
                tv_gongdan.setTextColor(getResources().getColor(R.color.c66));
                vw_gongdan.setBackground(null);

                tv_info.setTextSize(17);
                tv_info.setTextColor(getResources().getColor(R.color.c33));
                vw_kehu.setBackgroundResource(R.drawable.shape_2f62_22);
                mVpViewPage.setCurrentItem(1, true);
                break;
            // "1" opens PingJiaActivity and "2" opens PingJiaDetailActivity, both with the
            // instanceId; "0", null or any other value only closes the menu.
            case R.id.tv_pingjia:
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                if (!TextUtils.isEmpty(isCanEvaluate)) {
                    if (isCanEvaluate.equals("1")) {
                        Intent intent = new Intent(GongdanDetaiOtherActivity.this, PingJiaActivity.class);
                        intent.putExtra("instanceId", instanceId);
                        startActivityForResult(intent, NICKNAME);
                    } else if (isCanEvaluate.equals("2")) {
                        Intent intent = new Intent(GongdanDetaiOtherActivity.this, PingJiaDetailActivity.class);
                        intent.putExtra("instanceId", instanceId);
                        startActivityForResult(intent, NICKNAME);
                    }
                }
                break;
        }
    }

    /**
     * POSTs {"instanceId": ...} to SYNCGROUPCHAT and shows the server's result_info as a short
     * toast on both success and error, using the application context rather than this activity.
     */
    private void getTongbu() {
        Map<String, Object> map = new HashMap<>();
        map.put("instanceId", instanceId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.SYNCGROUPCHAT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                ToolAlert.toastShort(BaseApp.getContext(), result.result_info);
            }

            @Override
            public void onTransformError(ToastBean result) {
                ToolAlert.toastShort(BaseApp.getContext(), result.result_info);
            }
        });
    }


    @Override
    public void onFragment(String tag, List<String> strings, String mpos, String isCanEvaluate) {
        // Only reports tagged "FragmentB" are used; any other tag is ignored completely.
        if ("FragmentB".equals(tag)) {
            // The loop does not break, so the last matching entry wins, and if nothing matches,
            // pos keeps its previous value (0 at first). For example, with ["a","b","c"] and mpos
            // "b", pos becomes 1.
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals(mpos)) {
                    pos = i;
                }
            }
            // pos is set before notifyDataSetChanged so that the rebinding already sees the new
            // current step; the list is filled in place because FileAdapter holds this same
            // object.
            beanList.clear();
            beanList.addAll(strings);
            mAdapter.notifyDataSetChanged();

            this.isCanEvaluate = isCanEvaluate;
            // A value other than "0", "1" or "2", or an empty one, leaves tv_pingjia and its
            // divider as they were, while the stored isCanEvaluate is still replaced.
            if (!TextUtils.isEmpty(isCanEvaluate)) {
                if (isCanEvaluate.equals("0")) {
                    tv_pingjia.setVisibility(View.GONE);
                    vw_pingjia.setVisibility(View.GONE);
                } else if (isCanEvaluate.equals("1")) {   //0不可评价，1可评价，2已评价.
                    tv_pingjia.setVisibility(View.VISIBLE);
                    vw_pingjia.setVisibility(View.VISIBLE);
                    tv_pingjia.setText("评价");
                } else if (isCanEvaluate.equals("2")) {
                    tv_pingjia.setVisibility(View.VISIBLE);
                    vw_pingjia.setVisibility(View.VISIBLE);
                    tv_pingjia.setText("查看评价");
                }

            }


        }
    }

    /**
     * Serves the fragments straight from the list it was given, so the page count and page order
     * follow that list.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;


        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }


        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * An inner class, so besides its own reference to the shared step list it reads the activity's
     * pos while binding each icon.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {
        private List<String> beanList = new ArrayList<>();
        private OnItemClickListener onItemClickListener;
        private Context mContext;
        Intent intent;

        public FileAdapter(Context context, List<String> beanList) {
            this.mContext = context;
            this.beanList = beanList;
        }

        /**
         * The click handler is attached in onBindViewHolder, so only holders bound after this is
         * set get a click listener.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gongdan_jindu, parent, false);
            return new MyViewHolder(v);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            /**
             * holder.itemView设置点击事件
             */
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position when the click happens rather than using the bound
                        // position, because a recycled holder can now stand at another index.
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }

            // Lists of up to seven steps use seven image slots, with position 6 and beyond sharing
            // the last one, and use a separate pair of images for the sixth and seventh slots.
            if (beanList.size() <= 7) {
                if (position <= pos) {
                    if (position == 0) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_01);
                    } else if (position == 1) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_02);
                    } else if (position == 2) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_03);
                    } else if (position == 3) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_04);
                    } else if (position == 4) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_05);
                    } else if (position == 5) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_060);
                    } else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_070);
                    }
                } else {
                    if (position == 0) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_001);
                    } else if (position == 1) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_002);
                    } else if (position == 2) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_003);
                    } else if (position == 3) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_004);
                    } else if (position == 4) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_005);
                    } else if (position == 5) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_0006);
                    } else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_0007);
                    }
                }

            } else {
                // Longer lists use nine slots, and positions 8 and beyond share the last image.
                // For example, with 10 steps and pos 3, positions 0 to 3 get jindu_01 to jindu_04,
                // positions 4 to 7 get jindu_005 to jindu_008, and positions 8 and 9 both get
                // jindu_009.
                if (position <= pos) {
                    if (position == 0) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_01);
                    } else if (position == 1) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_02);
                    } else if (position == 2) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_03);
                    } else if (position == 3) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_04);
                    } else if (position == 4) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_05);
                    } else if (position == 5) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_06);
                    } else if (position == 6) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_07);
                    } else if (position == 7) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_08);
                    } else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_09);
                    }
                } else {
                    if (position == 0) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_001);
                    } else if (position == 1) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_002);
                    } else if (position == 2) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_003);
                    } else if (position == 3) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_004);
                    } else if (position == 4) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_005);
                    } else if (position == 5) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_006);
                    } else if (position == 6) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_007);
                    } else if (position == 7) {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_008);
                    } else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_009);
                    }
                }

            }

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private ImageView iv_jindu;

            public MyViewHolder(View itemView) {
                super(itemView);
                // The icon is looked up once per holder here, so each rebind only swaps its image.
                iv_jindu = (ImageView) itemView.findViewById(R.id.iv);
            }
        }
    }

    /**
     * Opens a centered reason dialog that cannot be closed by tapping outside it or by the back
     * key; it closes only through its own tv_sure or tv_cancle.
     */
    private void showPopupspWindowss() {

        AnyLayer.dialog(this)
                .contentView(R.layout.pop_gd_cancle)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        EditText editText = layer.getView(R.id.et_suqiu);
                        TextView tv_num = layer.getView(R.id.tv_num);
                        // The counter updates on each text change and counts characters. For
                        // example, 15 characters show "15/120". The shown code does not block
                        // input beyond 120.
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                int num = charSequence.length();
                                tv_num.setText(num + "/120");
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                }).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                EditText editText = layer.getView(R.id.et_suqiu);
                // TextUtils.isEmpty checks only the length, so a reason made only of spaces passes
                // and is sent.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(GongdanDetaiOtherActivity.this, "请输入原因描述", Toast.LENGTH_SHORT).show();
                } else {
                    layer.dismiss();
                    // The dialog is dismissed before the request starts, so a failed request
                    // leaves the user on this screen with only an error toast.
                    sure(editText.getText().toString());
                }
            }
        }, R.id.tv_sure).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                layer.dismiss();
            }
        }, R.id.tv_cancle).show();

    }

    /**
     * A confirm-only version of the cancel dialog; tv_sure sends the given text to sure without
     * any input or check.
     */
    private void showPopupspWindowss01(String str) {

        AnyLayer.dialog(this)
                .contentView(R.layout.pop_gd_cancle02)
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
                }).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                layer.dismiss();
                sure(str);
            }
        }, R.id.tv_sure).onClick(new Layer.OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                layer.dismiss();
            }
        }, R.id.tv_cancle).show();

    }

    /**
     * POSTs the instanceId and the comment to CANCLE. On success it shows a confirmation toast and
     * closes this activity; on error it shows the server's result_info and the screen stays open.
     */
    private void sure(String comment) {
        Map<String, Object> map = new HashMap<>();
        map.put("instanceId", instanceId);
        map.put("comment", comment);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.CANCLE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean result) {
                ToolAlert.toastGongdan(GongdanDetaiOtherActivity.this, "取消成功");
                finish();
            }

            @Override
            public void onTransformError(ToastBean result) {
                ToolAlert.toastGongdan(GongdanDetaiOtherActivity.this, result.result_info);
            }
        });
    }


}
