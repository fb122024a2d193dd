/*
 * Shows one work order's detail screen, keyed by the instanceId extra from the starting intent.
 * onCreate builds the adapters and then starts three requests: a download-permission check, the
 * detail load and a read notice. The permission callback rebuilds the adapters and loads the
 * detail again, so the attachment lists pick up the download flag. Each detail load fills the text
 * views, section visibility, a horizontal progress strip and four attachment lists. It also stores
 * ids that the reject and complete requests send later. The inner FileAdapter reads the activity's
 * beanList and pos to choose each step image.
 */
package com.obsano.fayuntong.gongdan.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.BaseRecyclerViewHolder;
import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.gongdan.adapter.FuJianDetailAdapter;
import com.obsano.fayuntong.im.activity.PingJiaActivity;
import com.obsano.fayuntong.im.activity.PingJiaDetailActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;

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
 * Fields are either views bound by ButterKnife.bind in onCreate or state copied from the latest
 * detail response. The copied state keeps its initial value until a detail response arrives, so
 * reject, complete and evaluate actions taken before then send or check those initial values.
 */
public class GongdanDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Replaced on every initAdapter call, but each instance wraps this activity's beanList, so the
     * progress strip keeps its steps across rebuilds.
     */
    FileAdapter mAdapter;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.ll_lvshihan)
    LinearLayout ll_lvshihan;
    @BindView(R.id.ll_leixing)
    LinearLayout ll_leixing;
    @BindView(R.id.ll_erji)
    LinearLayout ll_erji;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_xuqiu)
    TextView tv_xuqiu;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rv_weituo)
    RecyclerView rv_weituo;
    /**
     * Shows letterBusinessInfoDetailList in rv_weituo. Like the other three attachment adapters,
     * it is recreated empty by initAdapter and refilled only by a detail load.
     */
    FuJianDetailAdapter Adapter;
    @BindView(R.id.rv_fujian)
    RecyclerView rv_fujian;
    /**
     * Shows startBusinessInfoDetailList in rv_fujian. Whether that list is empty decides whether
     * ll_dingzhi is visible.
     */
    FuJianDetailAdapter gongdanAdapter;
    /**
     * Shows contentConfirmBusinessInfoDetailList, but it gets data only when processId is "4". For
     * other processes it stays empty after each rebuild.
     */
    FuJianDetailAdapter neirongAdapter;
    @BindView(R.id.nr_fujian)
    RecyclerView nr_fujian;
    @BindView(R.id.nr_result)
    TextView nr_result;
    @BindView(R.id.nr_succ_time)
    TextView nr_succ_time;
    @BindView(R.id.nr_time)
    TextView nr_time;
    @BindView(R.id.nr_sure_nick)
    TextView nr_sure_nick;
    @BindView(R.id.cl_fujian)
    RecyclerView cl_fujian;
    /**
     * Shows contentDealResultBusinessInfoDetailList after each item has been tagged with
     * isCanOpenResult. Whether that list is empty decides ll_jieguo's visibility.
     */
    FuJianDetailAdapter chuliAdapter;
    @BindView(R.id.cl_result)
    TextView cl_result;
    @BindView(R.id.cl_succ_time)
    TextView cl_succ_time;
    @BindView(R.id.qr_nick)
    TextView qr_nick;
    @BindView(R.id.qr_time)
    TextView qr_time;
    @BindView(R.id.qx_nick)
    TextView qx_nick;
    @BindView(R.id.qx_yuanyin)
    TextView qx_yuanyin;
    @BindView(R.id.qx_time)
    TextView qx_time;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.ll_dingzhi)
    LinearLayout ll_dingzhi;
    @BindView(R.id.ll_jieguo)
    LinearLayout ll_jieguo;
    @BindView(R.id.ll_queren)
    LinearLayout ll_queren;
    /**
     * Flow step names from the detail's flowChat. The same list instance is handed to every
     * FileAdapter, so clearing and refilling it here changes what the strip shows once
     * notifyDataSetChanged runs.
     */
    private List<String> beanList = new ArrayList<>();
    private List<GongdanBean> weituoList = new ArrayList<>();
    private List<GongdanBean> gongList = new ArrayList<>();
    private String instanceId = "";
    /**
     * Compared with each beanList entry to locate pos. It holds the value from the last successful
     * detail load.
     */
    private String fayouStatus = "";
    /**
     * Sent as curNodeId by both the reject and complete requests. It stays "" until a detail
     * response sets it.
     */
    private String curNodeId = "";
    /**
     * Copied onto each result and confirm attachment item through setOpenResult before those lists
     * reach their adapters.
     */
    private String isCanOpenResult = "";
    /**
     * "1" or "2" from the last detail load chooses which evaluation screen tv_pingjia opens; any
     * other value makes the tap do nothing.
     */
    private String isCanEvaluate = "";
    /**
     * "1" or "0", passed to each FuJianDetailAdapter only when it is constructed. A later change
     * reaches the lists only because getAppDownload then calls initAdapter again.
     */
    private String download = "0";
    @BindView(R.id.cv_neirong)
    RelativeLayout cv_neirong;
    @BindView(R.id.cv_chuli)
    RelativeLayout cv_chuli;
    @BindView(R.id.cv_sure)
    RelativeLayout cv_sure;
    @BindView(R.id.cv_cancle)
    RelativeLayout cv_cancle;
    private String id = "";
    private String businessId = "";
    private String businessName;
    private String agentName;
    private String agentId;
    private String customerId;
    private String customerName;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.vw_pingjia)
    View vw_pingjia;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rr_yincang)
    RelativeLayout rr_yincang;
    @BindView(R.id.ll_caozuo)
    LinearLayout ll_caozuo;
    /**
     * Index of the current step in beanList, which FileAdapter reads to split filled and unfilled
     * images. It is never reset, so if no step matches fayouStatus, the previous value (0 at
     * first) is used.
     */
    private int pos = 0;
    /**
     * True while rr_yincang is hidden. The right title button flips it together with the panel;
     * the tongbu and tv_pingjia taps hide the panel and set it back to true so the next tap shows
     * it again.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongdan_detail);
        ButterKnife.bind(this);
        // Every request on this screen sends this value, so it must be read before any of them
        // start.
        instanceId = getIntent().getExtras().getString("instanceId");
        // The detail callback calls setNewData on all four attachment adapters and notifies
        // mAdapter, so the adapters have to exist before any detail response is handled.
        initAdapter();
        // Because both callbacks of getAppDownload also call getDataInfo, the detail is requested
        // twice on open: once directly on the next line and once after the download check.
        getAppDownload();
        getDataInfo();
        getMessage();

        // The left button closes the screen. The right button shows or hides the rr_yincang panel,
        // using flag to remember which state it is in.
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
    }

    /**
     * 发送知晓通知消息
     */
    private void getMessage() {
        // Sends messageType 1 with the instanceId by PUT. Both callbacks are empty, so neither
        // success nor failure changes the screen or tells the user.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 1);
            jsonObject.put("instanceId", instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {

            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * 判断用户是否允许app下载
     * true允许下载
     * false不允许下载
     */
    private void getAppDownload() {
        HashMap<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.ISCANDOWNLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Boolean.valueOf returns true only for the text "true" in any letter case. Any
                // other body, including null, sets download to "0".
                if (Boolean.valueOf(s)) {
                    download = "1";
                } else {
                    download = "0";
                }
                // This rebuilds every adapter so the attachment lists carry the new flag. The four
                // FuJianDetailAdapter instances start empty again; only mAdapter keeps its data
                // through beanList, so the detail is loaded again to refill them.
                initAdapter();
                getDataInfo();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure the adapters are still rebuilt, keeping whatever download value is
                // current ("0" at first), and the detail is loaded again to refill them.
                initAdapter();
                getDataInfo();
            }
        });
    }

    private void getDataInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Cleared before parsing so that repeated loads replace the steps instead of
                // appending to them. If parsing gives null, the list stays empty and mAdapter is
                // not notified.
                beanList.clear();
                GongdanDetailBean gongdanDetailBean = GsonUtil.gsonIntance().gsonToBean(s, GongdanDetailBean.class);
                if (gongdanDetailBean != null) {
                    // Written to a static field on ACache, so code outside this screen can see the
                    // last loaded order's onlineTime.
                    ACache.onlineTime = gongdanDetailBean.onlineTime;
                    curNodeId = gongdanDetailBean.curNodeId;
                    // A versionType of "1" gives one label and any other non-empty value gives the
                    // other. An empty value leaves tv_leixing's text unchanged.
                    if (!TextUtils.isEmpty(gongdanDetailBean.versionType)) {
                        if (gongdanDetailBean.versionType.equals("1")) {
                            tv_leixing.setText("旧版");
                        } else {
                            tv_leixing.setText("新版");
                        }
                    }
                    // "0" hides the whole operation bar. "1" shows it without the reject button.
                    // Any other value shows it with the reject button as well.
                    if (gongdanDetailBean.fayouDealType.equals("0")) {
                        ll_caozuo.setVisibility(View.GONE);
                    } else if (gongdanDetailBean.fayouDealType.equals("1")) {
                        ll_caozuo.setVisibility(View.VISIBLE);
                        tv_bohui.setVisibility(View.GONE);
                    } else {
                        ll_caozuo.setVisibility(View.VISIBLE);
                        tv_bohui.setVisibility(View.VISIBLE);
                    }
                    // Kept only so that sure() can send them. They stay null until this line runs.
                    businessId = gongdanDetailBean.businessId;
                    businessName = gongdanDetailBean.businessName;
                    agentId = gongdanDetailBean.agentId;
                    agentName = gongdanDetailBean.agentName;
                    customerId = gongdanDetailBean.customerId;
                    customerName = gongdanDetailBean.customerName;
                    // tv_status is shown only when status is "2" and hidden for every other value.
                    if (gongdanDetailBean.status.equals("2")) {
                        tv_status.setVisibility(View.VISIBLE);
                    } else {
                        tv_status.setVisibility(View.GONE);
                    }
                    // "0" hides the evaluate entry and its divider. "1" and "2" show it with
                    // different labels. Any other non-empty value, or an empty one, leaves the
                    // visibility from the previous state.
                    isCanEvaluate = gongdanDetailBean.isCanEvaluate;
                    if (!TextUtils.isEmpty(gongdanDetailBean.isCanEvaluate)) {
                        if (gongdanDetailBean.isCanEvaluate.equals("0")) {
                            tv_pingjia.setVisibility(View.GONE);
                            vw_pingjia.setVisibility(View.GONE);
                        } else if (gongdanDetailBean.isCanEvaluate.equals("1")) {
                            tv_pingjia.setVisibility(View.VISIBLE);
                            vw_pingjia.setVisibility(View.VISIBLE);
                            tv_pingjia.setText("评价");
                        } else if (gongdanDetailBean.isCanEvaluate.equals("2")) {
                            tv_pingjia.setVisibility(View.VISIBLE);
                            vw_pingjia.setVisibility(View.VISIBLE);
                            tv_pingjia.setText("查看评价");
                        }
                    }
                    // Each history card below is shown only when its key text is non-empty. The
                    // card's text views are set either way, so a hidden card still holds the
                    // latest values.
                    if (TextUtils.isEmpty(gongdanDetailBean.contentConfirmResult)) {
                        cv_neirong.setVisibility(View.GONE);
                    } else {
                        cv_neirong.setVisibility(View.VISIBLE);
                    }
                    nr_result.setText(gongdanDetailBean.contentConfirmResult);
                    // Stored before the loops below, which copy it onto each attachment item.
                    isCanOpenResult = gongdanDetailBean.isCanOpenResult;
                    nr_succ_time.setText(gongdanDetailBean.contentConfirmDealTime);
                    nr_sure_nick.setText(gongdanDetailBean.contentConfirmName);
                    nr_time.setText(gongdanDetailBean.contentConfirmTime);
                    if (TextUtils.isEmpty(gongdanDetailBean.contentDealResult)) {
                        cv_chuli.setVisibility(View.GONE);
                    } else {
                        cv_chuli.setVisibility(View.VISIBLE);
                    }
                    cl_result.setText(gongdanDetailBean.contentDealResult);
                    cl_succ_time.setText(gongdanDetailBean.contentDealResultTime);

                    if (TextUtils.isEmpty(gongdanDetailBean.deliverName)) {
                        cv_sure.setVisibility(View.GONE);
                    } else {
                        cv_sure.setVisibility(View.VISIBLE);
                    }
                    qr_nick.setText(gongdanDetailBean.deliverName);
                    qr_time.setText(gongdanDetailBean.deliverTime);

                    if (TextUtils.isEmpty(gongdanDetailBean.cancelName)) {
                        cv_cancle.setVisibility(View.GONE);
                    } else {
                        cv_cancle.setVisibility(View.VISIBLE);
                    }
                    qx_nick.setText(gongdanDetailBean.cancelName);
                    qx_yuanyin.setText(gongdanDetailBean.cancelReason);
                    qx_time.setText(gongdanDetailBean.cancelTime);

                    tv_nick.setText(gongdanDetailBean.businessName);
                    // processId "1", "2" and "3" each get a fixed type label with ll_leixing shown
                    // only for "3". Every other value, "4" included, takes the last branch, which
                    // shows ll_lvshihan. ll_erji is hidden in all four cases.
                    if (gongdanDetailBean.processId.equals("1")) {
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("审核合同");
                        ll_lvshihan.setVisibility(View.GONE);
                    } else if (gongdanDetailBean.processId.equals("2")) {
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("定制合同");
                        ll_lvshihan.setVisibility(View.GONE);
                    } else if (gongdanDetailBean.processId.equals("3")) {
                        ll_leixing.setVisibility(View.VISIBLE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("诉讼文书");
                        ll_lvshihan.setVisibility(View.GONE);
                    } else {
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("律师函");
                        ll_lvshihan.setVisibility(View.VISIBLE);
                    }
                    tv_xuqiu.setText(gongdanDetailBean.requirement);
                    tv_time.setText(gongdanDetailBean.createTime);
                    fayouStatus = gongdanDetailBean.fayouStatus;
                    // Example: flowChat ["A","B","C","D"] with fayouStatus "C" gives pos 2. If a
                    // step name repeats, the loop keeps the last matching index.
                    beanList.addAll(gongdanDetailBean.flowChat);
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).equals(fayouStatus)) {
                            pos = i;
                        }
                    }
                    // The letter and start lists go to their adapters as received, without the
                    // per-item open-result tag.
                    Adapter.setNewData(gongdanDetailBean.letterBusinessInfoDetailList);
                    gongdanAdapter.setNewData(gongdanDetailBean.startBusinessInfoDetailList);
                    if (gongdanDetailBean.startBusinessInfoDetailList != null && gongdanDetailBean.startBusinessInfoDetailList.size() > 0) {
                        ll_dingzhi.setVisibility(View.VISIBLE);
                    } else {
                        ll_dingzhi.setVisibility(View.GONE);
                    }
                    // Each item gets isCanOpenResult before the list is handed over, so the
                    // adapter can read the flag from the items.
                    if (gongdanDetailBean.contentDealResultBusinessInfoDetailList != null && gongdanDetailBean.contentDealResultBusinessInfoDetailList.size() > 0) {
                        for (int i = 0; i < gongdanDetailBean.contentDealResultBusinessInfoDetailList.size(); i++) {
                            gongdanDetailBean.contentDealResultBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                        }
                    }
                    chuliAdapter.setNewData(gongdanDetailBean.contentDealResultBusinessInfoDetailList);
                    if (gongdanDetailBean.contentDealResultBusinessInfoDetailList != null && gongdanDetailBean.contentDealResultBusinessInfoDetailList.size() > 0) {
                        ll_jieguo.setVisibility(View.VISIBLE);
                    } else {
                        ll_jieguo.setVisibility(View.GONE);
                    }
                    // The confirm section and neirongAdapter are updated only for processId "4".
                    // For other processes, ll_queren keeps its earlier visibility.
                    if (gongdanDetailBean.processId.equals("4")) {
                        if (gongdanDetailBean.contentConfirmBusinessInfoDetailList != null && gongdanDetailBean.contentConfirmBusinessInfoDetailList.size() > 0) {
                            ll_queren.setVisibility(View.VISIBLE);
                            for (int i = 0; i < gongdanDetailBean.contentConfirmBusinessInfoDetailList.size(); i++) {
                                gongdanDetailBean.contentConfirmBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                            }
                        } else {
                            ll_queren.setVisibility(View.GONE);
                        }
                        neirongAdapter.setNewData(gongdanDetailBean.contentConfirmBusinessInfoDetailList);
                    }
                    // Notify first so the strip has its new items, then scroll so the current step
                    // at pos is on screen.
                    mAdapter.notifyDataSetChanged();
                    rv_list.scrollToPosition(pos);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure only a toast is shown. All views keep what the previous load set.
                toast(toastBean.result_info);
            }
        });
    }


    /**
     * Called from onCreate and again from getAppDownload's callbacks. Each call creates new
     * adapters and layout managers. The four attachment adapters get fresh empty lists and the
     * current download value. The third argument is 0 for the letter and start lists and 1 for the
     * confirm and result lists. GridLayoutManager(this, 1, 1, false) is a single-column vertical
     * grid.
     */
    private void initAdapter() {
        mAdapter = new FileAdapter(this, beanList);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_list.setAdapter(mAdapter);

        Adapter = new FuJianDetailAdapter(new ArrayList<>(), this, 0, download);
        rv_weituo.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        rv_weituo.setAdapter(Adapter);

        gongdanAdapter = new FuJianDetailAdapter(new ArrayList<>(), this, 0, download);
        rv_fujian.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        rv_fujian.setAdapter(gongdanAdapter);

        neirongAdapter = new FuJianDetailAdapter(new ArrayList<>(), this, 1, download);
        nr_fujian.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        nr_fujian.setAdapter(neirongAdapter);

        chuliAdapter = new FuJianDetailAdapter(new ArrayList<>(), this, 1, download);
        cl_fujian.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        cl_fujian.setAdapter(chuliAdapter);
    }

    /**
     * A non-static inner class, so pos in onBindViewHolder is the activity's field. A change to
     * pos shows up only for rows bound after notifyDataSetChanged.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {
        /**
         * The empty list is replaced by the constructor argument, which is the activity's beanList
         * when built in initAdapter.
         */
        private List<String> beanList = new ArrayList<>();
        private Context mContext;
        Intent intent;
        private OnItemClickListener onItemClickListener;

        public FileAdapter(Context context, List<String> list) {
            mContext = context;
            beanList = list;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public FileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gongdan_jindu, parent, false));
        }

        @Override
        public void onBindViewHolder(FileAdapter.MyViewHolder holder, int position) {
            // A click listener is attached only if one was set before binding. Because of this,
            // setting a listener affects only rows bound afterwards.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it stays correct after items move.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
            // Rows at or before pos get one image set and rows after it get the other, chosen by
            // position. For example, with 5 steps and pos 2, rows 0–2 use jindu_01–03 and rows 3–4
            // use jindu_004 and jindu_005. With 7 or fewer steps, row 5 and row 6 have their own
            // resources in both sets.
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
                // With more than 7 steps, the per-row resources go up to position 7. Every row
                // from 8 on shares jindu_09 or jindu_009, depending on which side of pos it is on.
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
            // Reads the shared beanList, so the count follows getDataInfo's clear and addAll as
            // soon as a notify reaches this adapter.
            return beanList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private ImageView iv_jindu;

            public MyViewHolder(View view) {
                super(view);
                // The holder binds the view with id iv from item_gongdan_jindu into iv_jindu.
                iv_jindu = view.findViewById(R.id.iv);
            }
        }
    }

    /**
     * One handler serves the six bound ids. The tongbu and tv_pingjia cases also hide the
     * rr_yincang panel and reset flag, so the title bar toggle stays in step with it.
     */
    @OnClick({R.id.img_left, R.id.img_right, R.id.tv_bohui, R.id.tv_sure, R.id.tongbu, R.id.tv_pingjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Scrolls to the first step and swaps the arrow images to mark the left end.
                rv_list.smoothScrollToPosition(0);
                img_left.setImageResource(R.mipmap.gd_01);
                img_right.setImageResource(R.mipmap.gd_04);
                break;
            case R.id.img_right:
                // Without this check, an empty list would give a scroll target of -1, because the
                // last index is beanList.size() - 1.
                if (!beanList.isEmpty()) {
                    rv_list.smoothScrollToPosition(beanList.size() - 1);
                }
                // The arrow images change even when the list is empty and no scroll takes place.
                img_left.setImageResource(R.mipmap.gd_02);
                img_right.setImageResource(R.mipmap.gd_03);
                break;
            case R.id.tv_bohui:
                showPopupspWindowss();
                break;
            case R.id.tongbu:
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                getTongbu();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_pingjia:
                rr_yincang.setVisibility(View.GONE);
                flag = true;
                Bundle bundle = new Bundle();
                bundle.putString("instanceId", instanceId);
                // Uses the isCanEvaluate from the last detail load: "1" opens PingJiaActivity
                // through overlayResult and "2" opens PingJiaDetailActivity through overlay, both
                // with instanceId. Any other value does nothing.
                if (!TextUtils.isEmpty(isCanEvaluate)) {
                    if (isCanEvaluate.equals("1")) {
                        overlayResult(PingJiaActivity.class, bundle);
                    } else if (isCanEvaluate.equals("2")) {
                        overlay(PingJiaDetailActivity.class, bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 同步工单群聊
     */
    private void getTongbu() {
        // Posts only the instanceId as JSON. Both outcomes show the server's result_info as a
        // toast and leave the screen open.
        Map maps = new HashMap();
        maps.put("instanceId", instanceId);
        JSONObject jasonObject = new JSONObject(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jasonObject.toString());
        OkgoUtils.post(HttpCST.SYNCGROUPCHAT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * 驳回
     */
    private void showPopupspWindowss() {
        // The dialog can be closed only with its own buttons, because tapping outside and pressing
        // back are turned off. The reason entered here is passed to bohui.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_gd_bohui)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        EditText et_suqiu = layer.getView(R.id.et_suqiu);
                        TextView tv_num = layer.getView(R.id.tv_num);
                        et_suqiu.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Updates the counter with the current length over 80. This code
                                // only shows the count; nothing here stops longer input.
                                tv_num.setText(s.length() + "/80");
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
                    public void onClick(Layer layer, View v) {
                        EditText et_suqiu = layer.getView(R.id.et_suqiu);
                        // An empty reason shows a toast and leaves the dialog open. A non-empty
                        // reason dismisses the dialog and then sends the reject request with that
                        // text.
                        if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                            Toast.makeText(GongdanDetailActivity.this, "请输入原因描述", Toast.LENGTH_SHORT).show();
                        } else {
                            layer.dismiss();
                            bohui(et_suqiu.getText().toString());
                        }
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();
    }

    /**
     * 驳回
     *
     * @param yuanyin
     */
    private void showPopupspWindowss01(String yuanyin) {
        // A confirm dialog with no input field. Confirming dismisses it and sends the yuanyin it
        // was given to bohui.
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
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        bohui(yuanyin);
                    }
                }, R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_cancle)
                .show();
    }

    /**
     * 驳回接口
     *
     * @param s
     */
    private void bohui(String s) {
        // Sends instanceId, the curNodeId from the last detail load and the reason as comment. On
        // success the screen closes; on failure it stays open with a toast.
        Map map = new HashMap();
        map.put("instanceId", instanceId);
        map.put("curNodeId", curNodeId);
        map.put("comment", s);
        JSONObject jasonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jasonObject.toString());
        OkgoUtils.post(HttpCST.REJECT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * 确认完成当前工单
     */
    private void sure() {
        // Sends instanceId, curNodeId and the business, agent and customer ids and names copied in
        // getDataInfo. On success it toasts and closes the screen; on failure it only toasts.
        Map map = new HashMap();
        map.put("instanceId", instanceId);
        map.put("curNodeId", curNodeId);
        map.put("businessId", businessId);
        map.put("businessName", businessName);
        map.put("agentId", agentId);
        map.put("agentName", agentName);
        map.put("customerId", customerId);
        map.put("customerName", customerName);
        JSONObject jasonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jasonObject.toString());
        OkgoUtils.post(HttpCST.COMPLETE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code equal to NICKNAME reloads the detail whatever the resultCode, so
        // evaluation state and sections are refreshed when that screen returns.
        if (requestCode == NICKNAME) {
            getDataInfo();
        }
    }
}
