/*
 * Shows the detail screen for one work-order instance, with a horizontal strip of progress steps
 * above a two-page pager of fragments. The launching intent supplies the instance and customer ids
 * and the type codes. The first fragment reports the step list, the current step and an evaluation
 * code back through onFragment, which fills the strip's shared list and the pos field and sets the
 * evaluation entry. A title-bar panel offers cancelling, syncing the group chat and evaluating,
 * each of which posts to the server with the instance id. On creation the screen also sends a
 * request that marks the instance's messages as read.
 */
package com.obsano.fayuntong.gongdan.detail;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Implements the detail fragment's listener so that fragment can push progress and evaluation data
 * here after it loads. The activity owns the pager, the step strip and the hidden action panel.
 */
public class GongdanDetailGuanJiaActivity extends AppCompatActivity implements GuanjiaDetailFragment.OnFragmentListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.vw_pingjia)
    View vw_pingjia;
    @BindView(R.id.vw_info)
    View vw_info;
    @BindView(R.id.drawerLayout)
    androidx.drawerlayout.widget.DrawerLayout ct1;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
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
    @BindView(R.id.rr_yincang)
    RelativeLayout rr_yincang;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.vw_cancle)
    View vw_cancle;

    /**
     * Holds the two pager pages in a fixed order: index 0 is the detail fragment and index 1 is
     * the customer fragment. FragAdapter writes into this same list, and onActivityResult reads
     * index 0 from it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragAdapter adapter;
    /**
     * These are read from the intent extras in onCreate. instanceId is sent with every request
     * this screen makes. customerId and fayouUserType go only to the customer fragment.
     */
    private String instanceId,customerId,id,fayouDealType,fayouStatus,fayouUserType;
    /**
     * Set only by onFragment and null until that first callback. A value of "1" opens the
     * evaluation form and "2" opens the existing evaluation. Any other value, including null,
     * makes the evaluation tap do nothing.
     */
    private String isCanEvaluate;

    /**
     * The request code for both evaluation screens. onActivityResult checks for it before
     * refreshing the detail fragment.
     */
    public static final int  NICKNAME = 50001;
    FileAdapter mAddfileAdapter;
    /**
     * This is the very list object passed to FileAdapter, so onFragment must clear and refill it
     * instead of assigning a new list. A new list would leave the strip showing stale data.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index of the current step in the strip. FileAdapter reads it while binding, so it must be
     * updated before notifyDataSetChanged.
     */
    private int pos = 0;
    /**
     * True while the action panel is hidden, so the next title-bar right tap shows it. Every path
     * that hides the panel sets it back to true to keep it in step with the panel.
     */
    private boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongdan_detail_guanjia);
        ButterKnife.bind(this);

        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);

        // The launching intent must carry an extras bundle. getExtras() returns null otherwise,
        // and these chained getString calls would then throw.
        instanceId = getIntent().getExtras().getString("instanceId");
        customerId = getIntent().getExtras().getString("customerId");
        fayouDealType = getIntent().getExtras().getString("fayouDealType");
        fayouUserType = getIntent().getExtras().getString("fayouUserType");

        //仅在状态为1、2、4时显示取消按钮
        if (!TextUtils.isEmpty(fayouDealType)){
            // When the deal type is null or empty, neither branch runs, and the cancel button
            // keeps whatever visibility the layout gives it.
            if (fayouDealType.equals("2") || fayouDealType.equals("4") || fayouDealType.equals("1")){
                tv_cancle.setVisibility(View.VISIBLE);
                vw_cancle.setVisibility(View.VISIBLE);
            }else{
                tv_cancle.setVisibility(View.GONE);
                vw_cancle.setVisibility(View.GONE);
            }
        }

        initAdapter();
        // The left button closes the screen, and the right button toggles the hidden action panel
        // using flag as its state.
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//左侧图标点击事件
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                //点击右侧图标事件;
                if (flag){
                    // The next tap should hide the panel, so flag is flipped here.
                    rr_yincang.setVisibility(View.VISIBLE);
                    flag = false;
                }else{
                    rr_yincang.setVisibility(View.GONE);
                    flag = true;
                }

            }
        });

        //将工单消息由未读变成已读
        getMessage();

    }
    /**
     * Sends a PUT with messageType 1 and the instance id to mark the instance's messages as read.
     * Both callbacks are empty, so the outcome never reaches the user and never blocks the screen.
     */
    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 1);
            jsonObject.put("instanceId", instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If put threw, the JSON is sent with only the keys that were added before the exception.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean list) {

            }

            @Override
            public void onTransformError(ToastBean list) {

            }
        });
    }

    /**
     * Builds the step strip and the pager. It runs before the fragments can call onFragment, so
     * mAddfileAdapter already exists when that callback fills the list.
     */
    private void initAdapter() {
        mAddfileAdapter = new FileAdapter(GongdanDetailGuanJiaActivity.this, list);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_list.setAdapter(mAddfileAdapter);

        // The order matters. onActivityResult casts index 0 to GuanjiaDetailFragment, and the tab
        // handlers map index 0 to the work-order tab and index 1 to the customer tab.
        mFragments.add(new GuanjiaDetailFragment(instanceId));//信息
        mFragments.add(new GuanjiaInfoDetailFragment(customerId,fayouUserType));//客户

        // The adapter gets this same mFragments list, so its instantiateItem replacements are
        // visible to the activity.
        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive while the other page is
        // shown.
        mVpViewPage.setOffscreenPageLimit(1);

        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //页面内滑事件
                Log.d("测试代码", "onPageScrolled滑动中" + position);
            }

            @Override
            public void onPageSelected(int position) {
                //页面切换事件
                Log.d("测试代码", "onPageSelected选中了" + position);
                // This repeats the tab styling done in onClick for tv_gongdan and tv_info, so
                // swiping and tapping leave the same look. A change to one place needs the same
                // change in the other.
                if (position == 0) {
                    ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_info);
                    tv_gongdan.setTextSize(17);
                    tv_gongdan.setTextColor(getResources().getColor(R.color.c33));
                    vw_gongdan.setBackgroundResource(R.drawable.shape_2f62_22);

                    tv_info.setTextSize(14);
                    tv_info.setTextColor(getResources().getColor(R.color.c66));
                    vw_kehu.setBackground(null);
                } else if (position == 1) {
                    ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_custom);
                    tv_gongdan.setTextSize(14);
                    tv_gongdan.setTextColor(getResources().getColor(R.color.c66));
                    vw_gongdan.setBackground(null);

                    tv_info.setTextSize(17);
                    tv_info.setTextColor(getResources().getColor(R.color.c33));
                    vw_kehu.setBackgroundResource(R.drawable.shape_2f62_22);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动状态改变
                if (state == 1) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "正在滑动SCROLL_STATE_DRAGGING");
                } else if (state == 2) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "自动沉降SCROLL_STATE_SETTLING");

                } else if (state == 0) {
                    Log.d("测试代码", "onPageScrollStateChanged=======" + "空闲状态SCROLL_STATE_IDLE");

                }
            }
        });
        mVpViewPage.setCurrentItem(0, true);

    }


    /**
     * Handles the strip arrows, the two tab labels and the panel's three actions. Each panel
     * action also hides the panel and resets flag.
     */
    @OnClick({R.id.tv_gongdan, R.id.tv_info, R.id.tv_cancle, R.id.tv_pingjia,R.id.img_left, R.id.img_right,R.id.tongbu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                // The left arrow scrolls the strip back to the first step and the right arrow to
                // the last step. Each swaps both arrow images.
                rv_list.smoothScrollToPosition(0);
                img_left.setImageResource(R.mipmap.gd_01);
                img_right.setImageResource(R.mipmap.gd_04);
                break;
            case R.id.img_right:
                // An empty list has no last index to scroll to, but the arrow images are still
                // swapped.
                if (!list.isEmpty()) {
                    rv_list.smoothScrollToPosition(list.size() - 1);
                }
                img_left.setImageResource(R.mipmap.gd_02);
                img_right.setImageResource(R.mipmap.gd_03);
                break;

            // Styles the work-order tab as selected and the customer tab as unselected, then moves
            // the pager to page 0.
            case R.id.tv_gongdan:
                ll_qiehuan.setBackgroundResource(R.mipmap.gongdan_info);
                tv_gongdan.setTextSize(17);
                tv_gongdan.setTextColor(getResources().getColor(R.color.c33));
                vw_gongdan.setBackgroundResource(R.drawable.shape_2f62_22);

                tv_info.setTextSize(14);
                tv_info.setTextColor(getResources().getColor(R.color.c66));
                vw_kehu.setBackground(null);

                // With smooth scrolling on, the pager animates, and onPageSelected applies the
                // same styling again when the page actually changes.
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

            case R.id.tongbu:
                  //同步群聊
                getTongbu();
                // The panel is hidden at once, without waiting for the sync response.
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                break;

            case R.id.tv_cancle:
                //取消原因
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                // The dialog handles its own confirm and cancel. The work order is cancelled only
                // after a non-empty reason is confirmed.
                showPopupspWindowss();
                break;
            case R.id.tv_pingjia:
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                // Nothing happens until onFragment has supplied an evaluation code. Both screens
                // use NICKNAME so that returning from either one can refresh the detail page.
                if (!TextUtils.isEmpty(isCanEvaluate)){
                    if (isCanEvaluate.equals("1")){
                        Intent intent = new Intent(GongdanDetailGuanJiaActivity.this, PingJiaActivity.class);
                        intent.putExtra("instanceId",instanceId);
                        startActivityForResult(intent,NICKNAME);
                    }else if (isCanEvaluate.equals("2")){
                        Intent intent = new Intent(GongdanDetailGuanJiaActivity.this, PingJiaDetailActivity.class);
                        intent.putExtra("instanceId",instanceId);
                        startActivityForResult(intent,NICKNAME);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the instance id to the group-chat sync endpoint. Both success and error show the
     * server's result_info as a short toast through the application context.
     */
    private void getTongbu() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("instanceId", instanceId);

        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        OkgoUtils.post(HttpCST.SYNCGROUPCHAT, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean list) {
                ToolAlert.toastShort(BaseApp.getContext(), list.result_info);
            }

            @Override
            public void onTransformError(ToastBean list) {
                ToolAlert.toastShort(BaseApp.getContext(), list.result_info);
            }
        });
    }


    /**
     * 取消原因
     */
    private void showPopupspWindowss() {
        // Shows a modal dialog asking for the cancel reason. Taps outside and the back key are
        // both turned off, so only tv_sure or tv_cancle inside the dialog can close it.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_gd_cancle)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(final Layer layer) {
                        EditText et_suqiu = (EditText) layer.getView(R.id.et_suqiu);
                        TextView tv_num = (TextView) layer.getView(R.id.tv_num);
                        // Keeps the counter at "length/120" as the user types. For example, 15
                        // characters show "15/120".
                        et_suqiu.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                tv_num.setText(s.length() + "/120");
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }

                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer layer, View v) {
                        EditText et_suqiu = (EditText) layer.getView(R.id.et_suqiu);
                        // An empty reason leaves the dialog open with a prompt, and no request is
                        // sent.
                        if  (TextUtils.isEmpty(et_suqiu.getText().toString())){
                            Toast.makeText(GongdanDetailGuanJiaActivity.this, "请输入原因描述", Toast.LENGTH_SHORT).show();
                            return;
                        }
                       // The dialog is dismissed before the request is sent, so a failed request
                       // shows its message over the detail screen, not over the dialog.
                       layer.dismiss();

                        sure(et_suqiu.getText().toString());
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();

    }

    /**
     * Shows a confirm-only dialog that sends the given text as the cancel reason when tv_sure is
     * pressed. Like the reason dialog, it can only be closed through its own buttons.
     */
    private void showPopupspWindowss01(String result_info) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_gd_cancle02)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)

                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(final Layer layer) {

                    }

                    @Override
                    public void onShown(Layer layer) {
                    }

                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer layer, View v) {
                        layer.dismiss();

                        // The captured result_info text is passed straight to sure as the comment.
                        sure(result_info);



                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();

    }

    /**
     * 确定取消
     */

    private void sure(String comment) {
        // Posts the instance id and the reason to the cancel endpoint. On success the screen shows
        // a toast and closes. On error it shows the server's result_info and stays open, so the
        // user can try again.
        HashMap<String, Object> params = new HashMap<>();
        params.put("instanceId", instanceId);
        params.put("comment", comment);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.CANCLE, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean list) {
                ToolAlert.toastGongdan(GongdanDetailGuanJiaActivity.this, "取消成功");
                finish();

            }

            @Override
            public void onTransformError(ToastBean list) {
                ToolAlert.toastGongdan(GongdanDetailGuanJiaActivity.this, list.result_info);

            }
        });
    }

    /**
     * Only calls tagged "FragmentB" are handled. progress must not be null and must hold no null
     * entries, because each entry is compared with equals. pos is set before the adapter is
     * notified because binding reads it.
     */
    @Override
    public void onFragment(String tags, List<String> progress, String current,String isCanEvaluate) {
        if ("FragmentB".equals(tags)){
            // pos becomes the last index whose entry equals current. For progress [A, B, B] and
            // current B, pos is 2. If nothing matches, pos keeps its previous value, which starts
            // at 0.
            for (int i = 0; i < progress.size(); i++) {
                if (progress.get(i).equals(current)){
                    pos = i;
                }
            }
            // The shared list is cleared and refilled in place so FileAdapter, which holds the
            // same list object, sees the new steps.
            list.clear();
            list.addAll(progress);
            mAddfileAdapter.notifyDataSetChanged();

            // "0" hides the evaluation entry, "1" shows it as 评价, and "2" shows it as 查看评价. Any
            // other value leaves the entry as it was.
            this.isCanEvaluate = isCanEvaluate;
            if (!TextUtils.isEmpty(this.isCanEvaluate)){
                if (this.isCanEvaluate.equals("0")){
                    tv_pingjia.setVisibility(View.GONE);
                    vw_pingjia.setVisibility(View.GONE);
                }else if (this.isCanEvaluate.equals("1")){
                    tv_pingjia.setVisibility(View.VISIBLE);
                    vw_pingjia.setVisibility(View.VISIBLE);
                    tv_pingjia.setText("评价");
                }else if (this.isCanEvaluate.equals("2")){
                    tv_pingjia.setVisibility(View.VISIBLE);
                    vw_pingjia.setVisibility(View.VISIBLE);
                    tv_pingjia.setText("查看评价");
                }
            }
        }
    }

    /**
     * After either evaluation screen returns, this reloads the detail fragment so it shows the new
     * evaluation state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent triggers the refresh. The result code itself is not
        // checked.
        if (requestCode == NICKNAME && data != null) {
            //刷新
            GuanjiaDetailFragment guanjiaDetailFragment = (GuanjiaDetailFragment) mFragments.get(0);
            guanjiaDetailFragment.shuaxin();
        }
    }

    /**
     * Serves the fragments from the activity's list by position. The count follows that list's
     * size. Fragments the system restored take their places in the list.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        /**
         * This is the activity's own mFragments list, not a copy, so replacements made in
         * instantiateItem reach the activity too.
         */
        private List<Fragment> mFragments;

        public FragAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a configuration change the FragmentManager may hand back a fragment it
            // restored itself instead of calling getItem. Storing that fragment keeps
            // mFragments.get(0) pointing at the live page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
    /**
     * Binds one image per step string. Which image a step gets depends on whether its index is at
     * or before the activity's pos, and on whether there are more than seven steps.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {

        private OnItemClickListener onItemClickListener;
        /**
         * The empty list set here is replaced by the constructor argument, which is the activity's
         * shared list.
         */
        private List<String> list = new ArrayList<>();
        private Context mContext;
        Intent intent;

        public FileAdapter(Context context, List<String>  list) {
            this.mContext = context;
            this.list = list;
        }

        /**
         * Each row holds a single ImageView, found by R.id.iv in item_gongdan_jindu.
         */
        public class MyViewHolder extends BaseRecyclerViewHolder {

            private ImageView iv_jindu;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv_jindu = itemView.findViewById(R.id.iv);
            }
        }

        /**
         * Must be set before rows are bound, because onBindViewHolder only attaches click handlers
         * when a listener is present.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

            this.onItemClickListener = onItemClickListener;
        }

        // 创建ViewHolder
        @Override
        public FileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gongdan_jindu, parent, false);
            return new FileAdapter.MyViewHolder(view);
        }

        // 绑定ViewHolder
        @Override
        public void onBindViewHolder(final FileAdapter.MyViewHolder holder, int position) {
            // 要利用ViewHolder获取布局中的View时，需要使用holder.itemView
            //如果设置了回调，则设置点击事件
            if (onItemClickListener != null) {
                // getLayoutPosition is read at click time instead of using the bound position, so
                // the index matches where the row sits when it is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);

                    }
                });
            }
            // With seven or fewer steps, index 5 and indexes 6 and up use their own image set.
            // Longer lists have separate images up to index 7, and every index from 8 on uses the
            // last image.
            if (list.size() <= 7){
                // Steps at or before pos get the first image set, and later steps get the second.
                // For five steps with pos 2, indexes 0 to 2 show jindu_01 to jindu_03, and indexes
                // 3 and 4 show jindu_004 and jindu_005.
                if (position <= pos){
                    if (position == 0){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_01);
                    }else if (position == 1){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_02);
                    }else if (position == 2){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_03);
                    }else if (position == 3){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_04);
                    }else if (position == 4){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_05);
                    }else if (position == 5){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_060);
                    }else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_070);
                    }
                }else {
                    if (position == 0){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_001);
                    }else if (position == 1){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_002);
                    }else if (position == 2){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_003);
                    }else if (position == 3){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_004);
                    }else if (position == 4){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_005);
                    }else if (position == 5){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_0006);
                    }else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_0007);
                    }
                }
            }else{

                // For example, with nine steps and pos 4, indexes 0 to 4 show jindu_01 to
                // jindu_05, and indexes 5 to 8 show jindu_006 to jindu_009.
                if (position <= pos){
                    if (position == 0){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_01);
                    }else if (position == 1){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_02);
                    }else if (position == 2){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_03);
                    }else if (position == 3){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_04);
                    }else if (position == 4){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_05);
                    }else if (position == 5){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_06);
                    }else if (position == 6){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_07);
                    }else if (position == 7){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_08);
                    }else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_09);
                    }
                }else {
                    if (position == 0){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_001);
                    }else if (position == 1){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_002);
                    }else if (position == 2){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_003);
                    }else if (position == 3){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_004);
                    }else if (position == 4){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_005);
                    }else if (position == 5){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_006);
                    }else if (position == 6){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_007);
                    }else if (position == 7){
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_008);
                    }else {
                        holder.iv_jindu.setImageResource(R.mipmap.jindu_009);
                    }
                }

            }

        }

        // 获取总的条目数
        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
