/*
 * Shows one work-order instance, picked by instanceId, and lets the user edit and resubmit it,
 * reject it, confirm it, or append content and files to it. onCreateView starts four separate
 * requests. The detail reply fills the views and the fields that later POSTs read (curNodeId,
 * businessId, processId, agent and customer ids), and the detail is loaded again when the download
 * flag or the complex-type rows arrive later. Three editable attachment lists are filled from the
 * detail and from uploads, which run in this order: storage permission, file picker,
 * onActivityResult size filter, upload. Each list is held to ten entries by hiding its add button.
 */
package com.obsano.fayuntong.gongdan.detail;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.gongdan.adapter.FuJianDetailAdapter;
import com.obsano.fayuntong.gongdan.adapter.GongdanSelectAdapter;
import com.obsano.fayuntong.gongdan.adapter.UpdateFuJianDetailAdapter;
import com.obsano.fayuntong.gongdan.detail.adapter.GongdanXuQiuAdapter;
import com.obsano.fayuntong.im.activity.PingJiaActivity;
import com.obsano.fayuntong.im.activity.PingJiaDetailActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.model.HttpParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * The hosting activity must implement OnFragmentListener, because onAttach casts it without a
 * check. Every view field and adapter is usable only after onCreateView has bound and built them.
 * The network callbacks write straight into these views and fields.
 */
public class GuanjiaDetailFragment extends CCBaseFragment {

    /**
     * Scrolled to its end when the append card is opened from iv_xuqiu.
     */
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Shows the entries appended earlier, taken from the detail's appendInfoForApps through
     * zhuijiaAdapter.
     */
    @BindView(R.id.rv_xuqiu)
    RecyclerView rv_xuqiu;
    @BindView(R.id.tv_xuqiu)
    TextView tv_xuqiu;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Read-only list of the detail's letter attachments, fed through the field named Adapter.
     */
    @BindView(R.id.rv_weituo)
    RecyclerView rv_weituo;
    /**
     * Read-only list of the detail's start attachments, fed through gongdanAdapter.
     */
    @BindView(R.id.rv_fujian)
    RecyclerView rv_fujian;
    /**
     * Confirmation attachments, filled only when the detail's processId is "4".
     */
    @BindView(R.id.nr_fujian)
    RecyclerView nr_fujian;
    @BindView(R.id.nr_time)
    TextView nr_time;
    @BindView(R.id.nr_sure_nick)
    TextView nr_sure_nick;
    @BindView(R.id.nr_result)
    TextView nr_result;
    @BindView(R.id.nr_succ_time)
    TextView nr_succ_time;
    /**
     * Attachments of the deal result; each item is stamped with isCanOpenResult before it is
     * shown.
     */
    @BindView(R.id.cl_fujian)
    RecyclerView cl_fujian;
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
    /**
     * The reject cards are shown only when fayouDealType is "1".
     */
    @BindView(R.id.cv_bohui)
    RelativeLayout cv_bohui;
    @BindView(R.id.cv_bohui_update)
    RelativeLayout cv_bohui_update;
    @BindView(R.id.cv_neirong)
    RelativeLayout cv_neirong;
    @BindView(R.id.cv_chuli)
    RelativeLayout cv_chuli;
    @BindView(R.id.cv_sure)
    RelativeLayout cv_sure;
    @BindView(R.id.cv_cancle)
    RelativeLayout cv_cancle;
    /**
     * Holds the chosen complex-type names joined with "、". Its text is read back later: an exact
     * "其他" switches on the manual name row, and otherwise the text itself is sent as businessName.
     */
    @BindView(R.id.tv_gongdan)
    TextView tv_gongdan;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    /**
     * ll_look toggles this icon, the tv_zhe label and the ll_zhe block together, tracked by isZhe.
     */
    @BindView(R.id.iv_zhe)
    ImageView iv_zhe;
    @BindView(R.id.ll_zhe)
    LinearLayout ll_zhe;
    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.cv_gongdan)
    LinearLayout cv_gongdan;
    @BindView(R.id.tv_bohui_time)
    TextView tv_bohui_time;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    @BindView(R.id.tv_bohui_update)
    TextView tv_bohui_update;
    @BindView(R.id.ll_erji)
    LinearLayout ll_erji;
    /**
     * Manual work-order name. It is required for processId "1", "2" and the letter branch, and for
     * "3" only when the chosen complex type is exactly "其他".
     */
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.ll_lvshihan)
    LinearLayout ll_lvshihan;
    @BindView(R.id.ll_leixing)
    LinearLayout ll_leixing;
    /**
     * Version checkboxes that onClick keeps exclusive: cb_old sets versionType "1" and cb_new sets
     * "2".
     */
    @BindView(R.id.cb_old)
    CheckBox cb_old;
    @BindView(R.id.cb_new)
    CheckBox cb_new;
    @BindView(R.id.ll_dingzhi)
    LinearLayout ll_dingzhi;
    /**
     * Either this name-input row or the divider vw is visible, never both, in every branch that
     * sets them.
     */
    @BindView(R.id.rr_gongdan)
    RelativeLayout rr_gongdan;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.ll_gaixu_update)
    LinearLayout ll_gaixu_update;
    @BindView(R.id.ll_susong_update)
    LinearLayout ll_susong_update;
    @BindView(R.id.ll_jiaji)
    LinearLayout ll_jiaji;
    /**
     * Enabled only when ISCANURGENT answers true; its listener writes isUrgent.
     */
    @BindView(R.id.cb_jiaji)
    CheckBox cb_jiaji;
    @BindView(R.id.tv_jiaji)
    TextView tv_jiaji;
    @BindView(R.id.tv_yuangao)
    TextView tv_yuangao;
    @BindView(R.id.tv_beigao)
    TextView tv_beigao;
    @BindView(R.id.tv_kehu)
    TextView tv_kehu;
    @BindView(R.id.tv_guanlian)
    TextView tv_guanlian;
    @BindView(R.id.tv_suqiu)
    TextView tv_suqiu;
    @BindView(R.id.tv_gaishu)
    TextView tv_gaishu;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.ll_caozuo)
    LinearLayout ll_caozuo;
    @BindView(R.id.ll_hetong)
    LinearLayout ll_hetong;
    @BindView(R.id.ll_gaixu)
    LinearLayout ll_gaixu;
    @BindView(R.id.ll_jieguo)
    LinearLayout ll_jieguo;
    @BindView(R.id.ll_susong)
    LinearLayout ll_susong;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_num02)
    TextView tv_num02;
    /**
     * Editable attachment list backed by gongList; its items can be deleted before resubmitting.
     */
    @BindView(R.id.et_fujian)
    RecyclerView et_fujian;
    @BindView(R.id.ll_queren)
    LinearLayout ll_queren;
    /**
     * Text of a new append, counted as n/500 in tv_num.
     */
    @BindView(R.id.et_zhuijia_content)
    EditText et_zhuijia_content;
    /**
     * Opens the append card. Its visibility depends on fayouDealType: shown for "2" and unknown
     * values, hidden for "0", "1" and "3".
     */
    @BindView(R.id.iv_xuqiu)
    ImageView iv_xuqiu;
    @BindView(R.id.cv_xuqiu)
    RelativeLayout cv_xuqiu;
    /**
     * Add button for append files, hidden once zhuijiaList reaches ten.
     */
    @BindView(R.id.iv_zhuijia)
    ImageView iv_zhuijia;
    @BindView(R.id.rv_zhuijia_list)
    RecyclerView rv_zhuijia_list;
    /**
     * Editable letter list backed by weituoList, used only by the letter branch of submitLvShi.
     */
    @BindView(R.id.et_weituo)
    RecyclerView et_weituo;
    /**
     * Add buttons for letters and attachments, shown while their list holds fewer than ten items.
     */
    @BindView(R.id.iv_weituo)
    ImageView iv_weituo;
    @BindView(R.id.iv_fujian)
    ImageView iv_fujian;
    @BindView(R.id.ll_banben)
    LinearLayout ll_banben;
    @BindView(R.id.et_yuangao)
    EditText et_yuangao;
    @BindView(R.id.et_beigao)
    EditText et_beigao;
    @BindView(R.id.et_kehu)
    EditText et_kehu;
    @BindView(R.id.et_suqiu)
    EditText et_suqiu;
    @BindView(R.id.et_guanlian)
    EditText et_guanlian;
    @BindView(R.id.et_liyou)
    EditText et_liyou;
    @BindView(R.id.et_xuqiu)
    EditText et_xuqiu;
    @BindView(R.id.ll_lvshihan_update)
    LinearLayout ll_lvshihan_update;
    @BindView(R.id.ll_erji_update)
    LinearLayout ll_erji_update;
    @BindView(R.id.ll_hetong_update)
    LinearLayout ll_hetong_update;
    @BindView(R.id.tv_num_yuangao)
    TextView tv_num_yuangao;
    @BindView(R.id.tv_num_beigao)
    TextView tv_num_beigao;
    @BindView(R.id.tv_num_xuqiu)
    TextView tv_num_xuqiu;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_xuqiu_style)
    TextView tv_xuqiu_style;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_dingzhi)
    TextView tv_dingzhi;
    @BindView(R.id.tv_suqiu_num)
    TextView tv_suqiu_num;
    /**
     * Created each time the complex picker opens, so the tv_set handler can use it only after
     * showPop has run.
     */
    GongdanSelectAdapter gongdanSelectAdapter;

    /**
     * The framework re-creates fragments through this no-argument constructor, so instanceId then
     * has to come back from the saved state in onCreate.
     */
    public GuanjiaDetailFragment() {
    }

    /**
     * instanceId is kept only in a field, not in the arguments Bundle, so onSaveInstanceState is
     * what carries it across re-creation.
     */
    public GuanjiaDetailFragment(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the id after re-creation; if the key is missing, the current value stays.
            instanceId = savedInstanceState.getString("instanceId", instanceId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written here so onCreate can read it back when the fragment is re-created.
        outState.putString("instanceId", instanceId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_gongdan_detail_guanjia_new, null);
        // Binding must come before initAdapter and the watchers below, because they all touch
        // bound views.
        ButterKnife.bind(this, view);
        // Builds the adapters before any reply can arrive. getAppDownload builds them again once
        // it knows the download flag.
        initAdapter();
        // These requests run at the same time and can answer in any order, so getAppDownload and
        // getDate each start another getDataInfo to redraw with what they brought.
        getAppDownload();
        getDataInfo();
        getDate();

        // Live counter for the append text, written as the current length over 500; it only
        // displays the count and limits nothing.
        et_zhuijia_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_num.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Counter for the demands field, shown as n/500 in tv_suqiu_num.
        et_suqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_suqiu_num.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Counter for the overview field, shown as n/500 in tv_num02.
        et_liyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_num02.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Counter for the requirement field, shown as n/500 in tv_num_xuqiu.
        et_xuqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_num_xuqiu.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Counter for the plaintiff field, shown as n/500 in tv_num_yuangao.
        et_yuangao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_num_yuangao.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Counter for the defendant field, shown as n/500 in tv_num_beigao.
        et_beigao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_num_beigao.setText(charSequence.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Keeps isUrgent at "1" or "0" in step with the box. setChecked in getDataInfo also fires
        // this listener when the state changes. submitLvShi sends isUrgent only when boo is true.
        cb_jiaji.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isUrgent = "1";
            } else {
                isUrgent = "0";
            }
        });
        // Started after the checkbox listener is in place, so enabling the box never sees a
        // listener that is missing.
        getAppStatus();
        return view;
    }

    /**
     * Loads the complex-type rows that map the ids in businessToComplex to display names and that
     * fill the picker in showPop.
     */
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        // The picker is offered only for processId "3", and the rows are asked for under that same
        // id.
        map.put("processId", "3");
        OkgoUtils.get(HttpCST.listAllComplex, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String josn) {
                // Cleared first so a repeated load does not duplicate rows; if the bean is null,
                // rowList stays empty and names cannot be resolved.
                rowList.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(josn, RowListBean.class);
                if (bean!=null){
                    rowList.addAll(bean.rows);
                }
                // A detail reply that came first found no row to name the work order by, and the
                // 'other' check read that empty name: the detail is loaded again now.
                if (!TextUtils.isEmpty(businessToComplex)) {
                    getDataInfo();
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    /**
     * Read-only adapters. Their download flag is fixed at construction, which is why initAdapter
     * runs again after getAppDownload.
     */
    FuJianDetailAdapter chuliAdapter, Adapter;
    FuJianDetailAdapter neirongAdapter, gongdanAdapter;
    /**
     * True only after ISCANURGENT returned "true"; until then submitLvShi always sends isUrgent as
     * "0".
     */
    private Boolean boo = false;

    /**
     * Asks whether this instance's files may be downloaded and stores the answer as "1" or "0" in
     * download.
     */
    private void getAppDownload() {
        HashMap<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.ISCANDOWNLOAD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // Boolean.valueOf is true only for "true" in any letter case; any other reply,
                // such as "1" or an empty body, gives "0".
                if (Boolean.valueOf(response)) {
                    download = "1";
                } else {
                    download = "0";
                }
                // Adapters take the flag only at construction, so they are rebuilt and the detail
                // is reloaded to fill the new ones. Example: reply "true" rebuilds all seven
                // adapters with "1", then getDataInfo repopulates them.
                initAdapter();
                getDataInfo();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // On failure download keeps its current value ("0" unless set before), and the
                // views are still rebuilt and filled.
                initAdapter();
                getDataInfo();
            }
        });
    }

    /**
     * Asks, with no parameters, whether the user may mark orders urgent, and enables or disables
     * cb_jiaji to match.
     */
    private void getAppStatus() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ISCANURGENT, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // On an error reply boo stays false and the checkbox keeps whatever enabled state
                // it had.
                boo = Boolean.valueOf(response);
                if (boo) {
                    cb_jiaji.setEnabled(true);
                } else {
                    cb_jiaji.setEnabled(false);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    /**
     * Public entry for the host to reload the detail; it only calls getDataInfo.
     */
    public void shuaxin() {
        getDataInfo();
    }

    private GongdanXuQiuAdapter zhuijiaAdapter;
    /**
     * Marks the opened drawer view clickable so the drawer consumes touches itself.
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
     * Copied from the detail reply; validation and the submit methods branch on it ("1", "2", "3",
     * anything else).
     */
    private String processId = "";
    /**
     * "1" or "0" from the detail or the checkbox; ignored by submitLvShi unless boo is true.
     */
    private String isUrgent = "";
    /**
     * Sent by the append, resubmit and confirm requests.
     */
    private String businessId = "";
    /**
     * "1" opens PingJiaActivity and "2" opens PingJiaDetailActivity when tv_pingjia is clicked.
     */
    private String isCanEvaluate = "";
    /**
     * Copied onto each deal-result and confirmation item so their adapters can read it.
     */
    private String isCanOpenResult = "";
    /**
     * Both copied from the detail and sent back unchanged by submitLvShi and sure.
     */
    private String customerId;
    private String customerName;

    /**
     * Loads the full detail and redraws everything from it. It also refreshes the shared fields
     * that the submit methods read, rebuilds gongList and weituoList from the server, and passes
     * the flow chart to the host. It is called from several places and may run more than once per
     * screen.
     */
    private void getDataInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        OkgoUtils.get(HttpCST.GONGDANDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // Each reload replaces the editable lists with the server's copies, so files
                // uploaded but not yet submitted are dropped.
                weituoList.clear();
                gongList.clear();
                GongdanDetailBean bean = GsonUtil.gsonIntance().gsonToBean(json, GongdanDetailBean.class);
                if (bean != null) {
                    // The comma list is split into allList. Only a single id is looked up by name;
                    // with two or more ids the stored businessName is shown instead.
                    if (!TextUtils.isEmpty(bean.businessToComplex)) {
                        StringTokenizer strTokConsumer = new StringTokenizer(bean.businessToComplex, ",");
                        allList.clear();
                        while (strTokConsumer.hasMoreTokens()) {
                            allList.add(strTokConsumer.nextToken());
                        }
                        // Example: businessToComplex "7" and a row with id "7" named "其他" puts
                        // "其他" in tv_gongdan. If rowList is still empty, the text is left
                        // unchanged.
                        if (allList.size() == 1) {
                            for (int k = 0; k < rowList.size(); k++) {
                                if (rowList.get(k).id.equals(allList.get(0))) {
                                    tv_gongdan.setText(rowList.get(k).processName);

                                }
                            }
                        } else {
                            tv_gongdan.setText(bean.businessName);
                        }
                    }
                    // Stored in a static field of ACache, where other screens can read it.
                    ACache.onlineTime = bean.onlineTime;
                    if (!TextUtils.isEmpty(bean.versionType)) {
                        // "1" shows 旧版 and checks cb_old; any other non-empty value shows 新版 and
                        // checks cb_new. An empty value touches neither box.
                        if (bean.versionType.equals("1")) {
                            tv_leixing.setText("旧版");
                            cb_old.setChecked(true);
                        } else {
                            tv_leixing.setText("新版");
                            cb_new.setChecked(true);
                        }
                    }
                    // Kept even when empty, so processId "3" validation can block a submit with
                    // "请选择版本类型".
                    versionType = bean.versionType;
                    curNodeId = bean.curNodeId;
                    businessId = bean.businessId;
                    tv_yuangao.setText(bean.plaintiff);
                    tv_beigao.setText(bean.defendant);
                    tv_kehu.setText(bean.customerBelong);
                    tv_suqiu.setText(bean.customerDemands);
                    tv_gaishu.setText(bean.overview);
                    tv_guanlian.setText(bean.associationPerson);
                    processId = bean.processId;
                    businessName = bean.businessName;
                    agentId = bean.agentId;
                    agentName = bean.agentName;
                    customerId = bean.customerId;
                    customerName = bean.customerName;
                    // Kept for getDate's reload check and for the processId "3" submit and
                    // validation.
                    businessToComplex = bean.businessToComplex;
                    // Prefills the edit form with the current values so resubmitting starts from
                    // the saved order.
                    et_nick.setText(bean.businessName);
                    et_xuqiu.setText(bean.requirement);
                    et_yuangao.setText(bean.plaintiff);
                    et_beigao.setText(bean.defendant);
                    et_kehu.setText(bean.customerBelong);
                    et_suqiu.setText(bean.customerDemands);
                    et_liyou.setText(bean.overview);
                    et_guanlian.setText(bean.associationPerson);
                    tv_bohui_update.setText(bean.rejectReason);
                    tv_bohui_time.setText(bean.rejectTime);
                    // isUrgent must be present in the reply; equals on a null value here would
                    // throw before the rest of the screen is drawn.
                    isUrgent = bean.isUrgent;
                    if (bean.isUrgent.equals("1")) {
                        tv_jiaji.setText("加急");
                        tv_jiaji.setVisibility(View.VISIBLE);
                        cb_jiaji.setChecked(true);
                    } else {
                        tv_jiaji.setVisibility(View.GONE);
                        cb_jiaji.setChecked(false);
                    }
                    // The update row appears only when the server sent an update time.
                    if (TextUtils.isEmpty(bean.updateTime)) {
                        ll_update.setVisibility(View.GONE);
                    } else {
                        ll_update.setVisibility(View.VISIBLE);
                    }
                    tv_update.setText(bean.updateTime);
                    // fayouDealType sets which action areas show. "0": none, no reject cards, no
                    // append. "1": reject cards only, the work-order card hidden. "2": actions and
                    // append. "3": actions without append. Any other value: no actions, append
                    // shown.
                    if (bean.fayouDealType.equals("0")) {
                        ll_caozuo.setVisibility(View.GONE);
                        cv_bohui.setVisibility(View.GONE);
                        cv_bohui_update.setVisibility(View.GONE);
                        cv_gongdan.setVisibility(View.VISIBLE);
                        iv_xuqiu.setVisibility(View.GONE);
                    } else if (bean.fayouDealType.equals("1")) {
                        ll_caozuo.setVisibility(View.GONE);
                        cv_bohui.setVisibility(View.VISIBLE);
                        cv_bohui_update.setVisibility(View.VISIBLE);
                        cv_gongdan.setVisibility(View.GONE);
                        iv_xuqiu.setVisibility(View.GONE);
                    } else if (bean.fayouDealType.equals("2")) {
                        ll_caozuo.setVisibility(View.VISIBLE);
                        cv_bohui.setVisibility(View.GONE);
                        cv_bohui_update.setVisibility(View.GONE);
                        cv_gongdan.setVisibility(View.VISIBLE);
                        iv_xuqiu.setVisibility(View.VISIBLE);
                    } else if (bean.fayouDealType.equals("3")) {
                        ll_caozuo.setVisibility(View.VISIBLE);
                        cv_bohui.setVisibility(View.GONE);
                        cv_bohui_update.setVisibility(View.GONE);
                        cv_gongdan.setVisibility(View.VISIBLE);
                        iv_xuqiu.setVisibility(View.GONE);
                    } else {
                        ll_caozuo.setVisibility(View.GONE);
                        cv_bohui.setVisibility(View.GONE);
                        cv_bohui_update.setVisibility(View.GONE);
                        cv_gongdan.setVisibility(View.VISIBLE);
                        iv_xuqiu.setVisibility(View.VISIBLE);
                    }
                    // The status label is shown only for status "2".
                    if (bean.status.equals("2")) {
                        tv_status.setVisibility(View.VISIBLE);
                    } else {
                        tv_status.setVisibility(View.GONE);
                    }
                    // Each known value keeps tv_pingjia hidden; "1" and "2" still set the label
                    // that matches what onClick opens for that value.
                    isCanEvaluate = bean.isCanEvaluate;
                    if (!TextUtils.isEmpty(bean.isCanEvaluate)) {
                        if (bean.isCanEvaluate.equals("0")) {
                            tv_pingjia.setVisibility(View.GONE);
                        } else if (bean.isCanEvaluate.equals("1")) {
                            tv_pingjia.setVisibility(View.GONE);
                            tv_pingjia.setText("评价");
                        } else if (bean.isCanEvaluate.equals("2")) {
                            tv_pingjia.setVisibility(View.GONE);
                            tv_pingjia.setText("查看评价");
                        }
                    }
                    // Each result card is shown only when its key text field is non-empty, while
                    // its texts are set either way.
                    if (TextUtils.isEmpty(bean.contentConfirmResult)) {
                        cv_neirong.setVisibility(View.GONE);
                    } else {
                        cv_neirong.setVisibility(View.VISIBLE);
                    }
                    nr_result.setText(bean.contentConfirmResult);
                    nr_succ_time.setText(bean.contentConfirmDealTime);
                    nr_sure_nick.setText(bean.contentConfirmName);
                    nr_time.setText(bean.contentConfirmTime);

                    if (TextUtils.isEmpty(bean.contentDealResult)) {
                        cv_chuli.setVisibility(View.GONE);
                    } else {
                        cv_chuli.setVisibility(View.VISIBLE);
                    }

                    cl_result.setText(bean.contentDealResult);
                    cl_succ_time.setText(bean.contentDealResultTime);
                    if (TextUtils.isEmpty(bean.deliverName)) {
                        cv_sure.setVisibility(View.GONE);
                    } else {
                        cv_sure.setVisibility(View.VISIBLE);
                    }
                    qr_nick.setText(bean.deliverName);
                    qr_time.setText(bean.deliverTime);

                    if (TextUtils.isEmpty(bean.cancelName)) {
                        cv_cancle.setVisibility(View.GONE);
                    } else {
                        cv_cancle.setVisibility(View.VISIBLE);
                    }
                    qx_nick.setText(bean.cancelName);
                    qx_yuanyin.setText(bean.cancelReason);

                    qx_time.setText(bean.cancelTime);

                    isCanOpenResult = bean.isCanOpenResult;
                    tv_nick.setText(bean.businessName);
                    // processId picks the layout. "1" and "2" show the contract blocks and a free
                    // name field, "3" shows version, plaintiff, defendant and overview blocks plus
                    // the complex picker, and any other value shows the letter blocks.
                    if (bean.processId.equals("1")) {
                        ll_banben.setVisibility(View.GONE);
                        tv_gongdan.setVisibility(View.GONE);
                        rr_gongdan.setVisibility(View.VISIBLE);
                        vw.setVisibility(View.GONE);
                        ll_leixing.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("审核合同");
                        tv_xuqiu_style.setText("审核合同");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.VISIBLE);
                        ll_erji_update.setVisibility(View.GONE);
                        ll_susong_update.setVisibility(View.GONE);
                        ll_gaixu_update.setVisibility(View.GONE);
                        ll_hetong_update.setVisibility(View.VISIBLE);
                        ll_lvshihan_update.setVisibility(View.GONE);
                        et_nick.setHint("请输入合同名称");
                    } else if (bean.processId.equals("2")) {
                        ll_banben.setVisibility(View.GONE);
                        tv_gongdan.setVisibility(View.GONE);
                        ll_leixing.setVisibility(View.GONE);
                        rr_gongdan.setVisibility(View.VISIBLE);
                        vw.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("定制合同");
                        tv_xuqiu_style.setText("定制合同");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.VISIBLE);
                        ll_erji_update.setVisibility(View.GONE);
                        ll_susong_update.setVisibility(View.GONE);
                        ll_gaixu_update.setVisibility(View.GONE);
                        ll_hetong_update.setVisibility(View.VISIBLE);
                        ll_lvshihan_update.setVisibility(View.GONE);
                        tv_dingzhi.setVisibility(View.GONE);
                        et_nick.setHint("具体到合同，如租赁合同、购销合同、发货单、对账单等");
                    } else if (bean.processId.equals("3")) {
                        ll_banben.setVisibility(View.VISIBLE);
                        tv_gongdan.setVisibility(View.VISIBLE);
                        ll_leixing.setVisibility(View.VISIBLE);
                        // The name row appears for processId "3" only when tv_gongdan reads
                        // exactly "其他". That text was set earlier in this same callback, or by the
                        // picker.
                        if (tv_gongdan.getText().toString().equals("其他")) {
                            rr_gongdan.setVisibility(View.VISIBLE);
                            vw.setVisibility(View.GONE);
                        } else {
                            rr_gongdan.setVisibility(View.GONE);
                            vw.setVisibility(View.VISIBLE);
                        }
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("诉讼文书");
                        tv_xuqiu_style.setText("诉讼文书");
                        ll_lvshihan.setVisibility(View.GONE);
                        ll_susong.setVisibility(View.VISIBLE);
                        ll_gaixu.setVisibility(View.VISIBLE);
                        ll_hetong.setVisibility(View.VISIBLE);
                        ll_erji_update.setVisibility(View.GONE);
                        ll_susong_update.setVisibility(View.VISIBLE);
                        ll_gaixu_update.setVisibility(View.VISIBLE);
                        ll_hetong_update.setVisibility(View.VISIBLE);
                        ll_lvshihan_update.setVisibility(View.GONE);
                        et_nick.setHint("具体到文书，如起诉状、答辩状、网络查控申请书、财产保全申请书等");
                    } else {
                        // The fallback also covers processId "4", whose confirmation list is
                        // filled further down.
                        ll_banben.setVisibility(View.GONE);
                        ll_leixing.setVisibility(View.GONE);
                        tv_gongdan.setVisibility(View.GONE);
                        rr_gongdan.setVisibility(View.VISIBLE);
                        vw.setVisibility(View.GONE);
                        ll_erji.setVisibility(View.GONE);
                        tv_style.setText("律师函");
                        tv_xuqiu_style.setText("律师函");
                        ll_lvshihan.setVisibility(View.VISIBLE);
                        ll_susong.setVisibility(View.GONE);
                        ll_gaixu.setVisibility(View.GONE);
                        ll_hetong.setVisibility(View.GONE);
                        ll_erji_update.setVisibility(View.GONE);
                        ll_susong_update.setVisibility(View.GONE);
                        ll_gaixu_update.setVisibility(View.GONE);
                        ll_hetong_update.setVisibility(View.GONE);
                        ll_lvshihan_update.setVisibility(View.VISIBLE);
                        et_nick.setHint("请输入发函对象");
                    }

                    tv_xuqiu.setText(bean.requirement);
                    tv_time.setText(bean.createTime);
                    tv_update_time.setText(bean.createTime);
                    // Read-only lists are replaced only when the reply has items, so an empty list
                    // in the reply leaves the rows already shown.
                    if (bean.letterBusinessInfoDetailList != null && bean.letterBusinessInfoDetailList.size() > 0) {
                        Adapter.setNewData(bean.letterBusinessInfoDetailList);
                    }
                    if (bean.startBusinessInfoDetailList != null && bean.startBusinessInfoDetailList.size() > 0) {
                        gongdanAdapter.setNewData(bean.startBusinessInfoDetailList);
                    }
                    if (bean.startBusinessInfoDetailList != null && bean.startBusinessInfoDetailList.size() > 0) {
                        ll_dingzhi.setVisibility(View.VISIBLE);
                    } else {
                        ll_dingzhi.setVisibility(View.GONE);
                    }
                    // Stamps the flag on every item before handing the list over; a null list is
                    // skipped here but still passed to setNewData below.
                    if (bean.contentDealResultBusinessInfoDetailList != null && bean.contentDealResultBusinessInfoDetailList.size() > 0) {
                        for (int i = 0; i < bean.contentDealResultBusinessInfoDetailList.size(); i++) {
                            bean.contentDealResultBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                        }
                    }
                    // Unlike the letter and start lists, these two are replaced on every load,
                    // even with null.
                    chuliAdapter.setNewData(bean.contentDealResultBusinessInfoDetailList);
                    zhuijiaAdapter.setNewData(bean.appendInfoForApps);
                    if (bean.contentDealResultBusinessInfoDetailList != null && bean.contentDealResultBusinessInfoDetailList.size() > 0) {
                        ll_jieguo.setVisibility(View.VISIBLE);
                    } else {
                        ll_jieguo.setVisibility(View.GONE);
                    }
                    if (bean.letterBusinessInfoDetailList != null) {
                        for (int i = 0; i < bean.letterBusinessInfoDetailList.size(); i++) {
                            // The suffix starts after the last dot. Example: "合同.pdf" gives index
                            // 2+1=3 and suffix "pdf". A name with no dot gives -1+1=0, so the
                            // whole name becomes the suffix.
                            String houzhui = String.valueOf(bean.letterBusinessInfoDetailList.get(i).annexName.lastIndexOf(".") + 1);
                            String str = bean.letterBusinessInfoDetailList.get(i).annexName.substring(Integer.parseInt(houzhui));
                            // Rebuilds the editable entry from the saved record: empty local path,
                            // suffix, name, HttpCST.IMGONG joined with annexPath, the raw
                            // annexPath, and the creation time.
                            GongdanBean gongdanBean = new GongdanBean("", str, bean.letterBusinessInfoDetailList.get(i).annexName, HttpCST.IMGONG + bean.letterBusinessInfoDetailList.get(i).annexPath, bean.letterBusinessInfoDetailList.get(i).annexPath, bean.letterBusinessInfoDetailList.get(i).createTime);
                            weituoList.add(gongdanBean);
                        }
                        // Refreshes the editable letter list with the server's letters.
                        updateWeituoAdapter.setNewData(weituoList);
                    }
                    if (bean.startBusinessInfoDetailList != null) {
                        for (int i = 0; i < bean.startBusinessInfoDetailList.size(); i++) {
                            String houzhui = String.valueOf(bean.startBusinessInfoDetailList.get(i).annexName.lastIndexOf(".") + 1);
                            String str = bean.startBusinessInfoDetailList.get(i).annexName.substring(Integer.parseInt(houzhui));
                            GongdanBean gongdanBean = new GongdanBean("", str, bean.startBusinessInfoDetailList.get(i).annexName, HttpCST.IMGONG + bean.startBusinessInfoDetailList.get(i).annexPath, bean.startBusinessInfoDetailList.get(i).annexPath, bean.startBusinessInfoDetailList.get(i).createTime);
                            gongList.add(gongdanBean);
                        }
                        // Refreshes the editable attachment list with the server's attachments.
                        updateFujianAdapter.setNewData(gongList);
                    }

                    // The confirmation block is filled only for processId "4"; for other types
                    // neirongAdapter keeps whatever it held.
                    if (bean.processId.equals("4")) {
                        if (bean.contentConfirmBusinessInfoDetailList != null && bean.contentConfirmBusinessInfoDetailList.size() > 0) {
                            ll_queren.setVisibility(View.VISIBLE);
                            for (int i = 0; i < bean.contentConfirmBusinessInfoDetailList.size(); i++) {
                                bean.contentConfirmBusinessInfoDetailList.get(i).setOpenResult(isCanOpenResult);
                            }
                        } else {
                            ll_queren.setVisibility(View.GONE);
                        }
                        neirongAdapter.setNewData(bean.contentConfirmBusinessInfoDetailList);
                    }
                    // Add buttons follow the server counts. Example: 9 letters keep iv_weituo
                    // visible, 10 hide it. A null list leaves the button unchanged.
                    if (bean.letterBusinessInfoDetailList != null) {
                        if (bean.letterBusinessInfoDetailList.size() < 10) {
                            iv_weituo.setVisibility(View.VISIBLE);
                        } else {
                            iv_weituo.setVisibility(View.GONE);
                        }
                    }
                    if (bean.startBusinessInfoDetailList != null) {
                        if (bean.startBusinessInfoDetailList.size() < 10) {
                            iv_fujian.setVisibility(View.VISIBLE);
                        } else {
                            iv_fujian.setVisibility(View.GONE);
                        }
                    }
                    // The flow chart is copied into beanList and handed to the host under the key
                    // "FragmentB" with fayouStatus and isCanEvaluate.
                    beanList.clear();
                    beanList.addAll(bean.flowChat);
                    if (mOnFragmentListener != null) {
                        mOnFragmentListener.onFragment("FragmentB", beanList, bean.fayouStatus, bean.isCanEvaluate);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // On failure the screen keeps its previous content; only the server message is
                // shown.
                toast(bean.result_info);
            }
        });
    }

    /**
     * The cast throws if the host activity does not implement OnFragmentListener; it runs on every
     * attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mOnFragmentListener = (OnFragmentListener) getActivity();
    }

    OnFragmentListener mOnFragmentListener;

    /**
     * 传递数据的接口
     */
    public interface OnFragmentListener {
        /**
         * Called after each successful detail load with the flow-chart lines and two status
         * strings from the reply.
         */
        void onFragment(String fragmentKey, List<String> beanList, String fayouStatus, String isCanEvaluate);
    }


    /**
     * Builds all seven adapters with fresh or field-backed lists and attaches them. Rerunning it
     * replaces the adapters that getDataInfo writes to, so it must be followed by a reload.
     */
    private void initAdapter() {
        // The third argument is 0 for the two start-side lists and 1 for the confirmation and
        // deal-result lists; download is the flag from getAppDownload.
        Adapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(), 0, download);
        rv_weituo.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rv_weituo.setAdapter(Adapter);
        gongdanAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(), 0, download);
        rv_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rv_fujian.setAdapter(gongdanAdapter);
        neirongAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(), 1, download);
        nr_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        nr_fujian.setAdapter(neirongAdapter);

        chuliAdapter = new FuJianDetailAdapter(new ArrayList<>(), getActivity(), 1, download);
        cl_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        cl_fujian.setAdapter(chuliAdapter);
        zhuijiaAdapter = new GongdanXuQiuAdapter(new ArrayList<>(), getActivity(), download);
        rv_xuqiu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_xuqiu.setAdapter(zhuijiaAdapter);
        // The editable adapters get the field lists themselves, and every change to those lists is
        // pushed with setNewData on the same list.
        updateWeituoAdapter = new UpdateFuJianDetailAdapter(weituoList, getActivity());
        et_weituo.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        et_weituo.setAdapter(updateWeituoAdapter);

        updateFujianAdapter = new UpdateFuJianDetailAdapter(gongList, getActivity());
        et_fujian.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        et_fujian.setAdapter(updateFujianAdapter);

        zhuijiaFujianAdapter = new UpdateFuJianDetailAdapter(zhuijiaList, getActivity());
        rv_zhuijia_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rv_zhuijia_list.setAdapter(zhuijiaFujianAdapter);

        // Deletes a letter only when isFastClick() returns true, then shows the add button again
        // once fewer than ten remain.
        updateWeituoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_del) {
                if (isFastClick()) {
                    // Removes by element, which drops the first item equal to the one at this
                    // position.
                    weituoList.remove(weituoList.get(position));
                    updateWeituoAdapter.setNewData(weituoList);
                    if (weituoList.size() >= 10) {
                        iv_weituo.setVisibility(View.GONE);
                    } else {
                        iv_weituo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete rule for the attachment list backed by gongList.
        updateFujianAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_del) {
                if (isFastClick()) {
                    gongList.remove(gongList.get(position));
                    updateFujianAdapter.setNewData(gongList);
                    if (gongList.size() >= 10) {
                        iv_fujian.setVisibility(View.GONE);
                    } else {
                        iv_fujian.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same delete rule for the append files backed by zhuijiaList.
        zhuijiaFujianAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_del) {
                if (isFastClick()) {
                    zhuijiaList.remove(zhuijiaList.get(position));
                    zhuijiaFujianAdapter.setNewData(zhuijiaList);
                    if (zhuijiaList.size() >= 10) {
                        iv_zhuijia.setVisibility(View.GONE);
                    } else {
                        iv_zhuijia.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Sent with every request; "" until set by the constructor or the saved state.
     */
    private String instanceId = "";

    /**
     * Node id from the last detail; sent by resubmit, reject and confirm.
     */
    private String curNodeId = "";

    private List<GongdanBean> weituoList = new ArrayList<>();

    private List<GongdanBean> zhuijiaList = new ArrayList<>();

    /**
     * Scratch list holding the split ids of businessToComplex; only its size and first entry are
     * read.
     */
    private List<String> allList = new ArrayList<>();

    /**
     * True while the extra details are collapsed; ll_look flips it.
     */
    private boolean isZhe = true;
    private List<GongdanBean> gongList = new ArrayList<>();

    /**
     * Comma-joined ids from the detail or the picker. Empty means nothing is chosen, and processId
     * "3" validation then stops with "请选择工单名称".
     */
    private String businessToComplex;

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.ll_gongdan, R.id.tv_pingjia, R.id.ll_look, R.id.tv_bohui, R.id.tv_sure, R.id.tv_update_sure, R.id.tv_zhuijia_cancle, R.id.tv_zhuijia_sure, R.id.iv_xuqiu, R.id.iv_zhuijia, R.id.iv_weituo, R.id.iv_fujian, R.id.cb_old, R.id.cb_new})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_gongdan) {
            //工单选择
            if (!TextUtils.isEmpty(processId)) {
                if (processId.equals("3")) {
                    showPop();
                }
            }
        } else if (id == R.id.cb_new) {
            // Clicking either box forces the pair into a single choice, even if the tap unchecked
            // it.
            versionType = "2";
            cb_old.setChecked(false);
            cb_new.setChecked(true);
        } else if (id == R.id.cb_old) {
            versionType = "1";
            cb_old.setChecked(true);
            cb_new.setChecked(false);
        } else if (id == R.id.iv_weituo) {
            // On API 30 and later the pickers need all-files access. Without it the system
            // settings page opens with request 50006, and onActivityResult checks again and
            // continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    weituo();
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    startActivityForResult(intent, 50006);
                }
            } else {
                weituo();
            }
        } else if (id == R.id.iv_fujian) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    wenjian();
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    startActivityForResult(intent, 50007);
                }
            } else {
                wenjian();
            }
        } else if (id == R.id.iv_zhuijia) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    zhuijiWenjian();
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    startActivityForResult(intent, 50005);
                }
            } else {
                zhuijiWenjian();
            }
        } else if (id == R.id.iv_xuqiu) {
            // Shows the append card and scrolls down to it.
            cv_xuqiu.setVisibility(View.VISIBLE);
            nsl.fullScroll(NestedScrollView.FOCUS_DOWN);
        } else if (id == R.id.ll_look) {
            if (isZhe) {
                tv_zhe.setText("收起详情");
                iv_zhe.setImageResource(R.mipmap.bg_shou_qi);
                ll_zhe.setVisibility(View.VISIBLE);
                isZhe = false;
            } else {
                tv_zhe.setText("查看更多");
                iv_zhe.setImageResource(R.mipmap.bg_zhan_kai);
                ll_zhe.setVisibility(View.GONE);
                isZhe = true;
            }
        } else if (id == R.id.tv_bohui) {
            showPopupspWindow();
        } else if (id == R.id.tv_sure) {
            sure();
        } else if (id == R.id.tv_zhuijia_cancle) {
            // Cancelling discards the typed text and every uploaded append file.
            cv_xuqiu.setVisibility(View.GONE);
            et_zhuijia_content.setText("");
            zhuijiaList.clear();
            zhuijiaFujianAdapter.setNewData(zhuijiaList);
        } else if (id == R.id.tv_zhuijia_sure) {
            // An append needs text, at least one file, or both; with neither it stops here.
            if (TextUtils.isEmpty(et_zhuijia_content.getText().toString()) && zhuijiaList.size() <= 0) {
                toast("追加内容和附件上传请至少填写一项");
            } else {
                showPopupspWindowssZhuijia();
            }
        } else if (id == R.id.tv_update_sure) {
            // Checks the required fields per processId in order and stops at the first one
            // missing. Example: for "1" with a name but no 客户所属方, only "请输入客户所属方" is shown.
            if (processId.equals("1")) {
                if (TextUtils.isEmpty(et_nick.getText().toString())) {
                    toast("请输入工单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_kehu.getText().toString())) {
                    toast("请输入客户所属方");
                    return;
                }
                if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                    toast("请输入诉求");
                    return;
                }
                if (gongList.size() <= 0) {
                    toast("请上传附件");
                    return;
                }
            } else if (processId.equals("2")) {
                if (TextUtils.isEmpty(et_nick.getText().toString())) {
                    toast("请输入工单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_kehu.getText().toString())) {
                    toast("请输入客户所属方");
                    return;
                }
                if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                    toast("请输入诉求");
                    return;
                }
            } else if (processId.equals("3")) {
                // For "3" the complex choice and the version come first; the manual name is needed
                // only when the choice is exactly "其他".
                if (TextUtils.isEmpty(businessToComplex)) {
                    toast("请选择工单名称");
                    return;
                }
                if (TextUtils.isEmpty(versionType)) {
                    toast("请选择版本类型");
                    return;
                }
                if (tv_gongdan.getText().toString().equals("其他")) {
                    if (TextUtils.isEmpty(et_nick.getText().toString())) {
                        toast("请输入工单名称");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_yuangao.getText().toString())) {
                    toast("请输入原告信息");
                    return;
                }
                if (TextUtils.isEmpty(et_beigao.getText().toString())) {
                    toast("请输入被告信息");
                    return;
                }
                if (TextUtils.isEmpty(et_kehu.getText().toString())) {
                    toast("请输入客户所属方");
                    return;
                }
                if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                    toast("请输入诉求");
                    return;
                }
                if (TextUtils.isEmpty(et_liyou.getText().toString())) {
                    toast("请输入理由概述");
                    return;
                }
                if (gongList.size() <= 0) {
                    toast("请上传附件");
                    return;
                }
            } else {
                // The fallback (letters) needs a name, at least one attachment and at least one
                // letter.
                if (TextUtils.isEmpty(et_nick.getText().toString())) {
                    toast("请输入工单名称");
                    return;
                }
                if (gongList.size() <= 0) {
                    toast("请上传附件");
                    return;
                }
                if (weituoList.size() <= 0) {
                    toast("请上传委托书");
                    return;
                }
            }

            // Reached only when every check for the current processId has passed.
            submitLvShi();
        } else if (id == R.id.tv_pingjia) {
            Bundle bundle = new Bundle();
            bundle.putString("instanceId", instanceId);
            // With an empty or unknown value the click does nothing.
            if (!TextUtils.isEmpty(isCanEvaluate)) {
                if (isCanEvaluate.equals("1")) {
                    overlayResult(PingJiaActivity.class, bundle);
                } else if (isCanEvaluate.equals("2")) {
                    overlay(PingJiaDetailActivity.class, bundle);
                }

            }
        }
    }

    /**
     * Bottom sheet listing rowList for a multi-select. tv_set clears every choice, and tv_sure
     * writes the chosen ids and names back.
     */
    private void showPop() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_susong_list)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        RecyclerView ry_active_list = layer.getView(R.id.ry_active_list);
                        if (ry_active_list != null) {
                            // The adapter is built over rowList, and the click handler changes
                            // rowList and the adapter's data in the same way.
                            gongdanSelectAdapter = new GongdanSelectAdapter(rowList);
                            ry_active_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
                            ry_active_list.setAdapter(gongdanSelectAdapter);
                            gongdanSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                                // "其他" excludes the others. Tapping it clears every row first, and
                                // tapping any other row clears "其他".
                                if (rowList.get(position).processName.equals("其他")) {
                                    for (int i = 0; i < gongdanSelectAdapter.getData().size(); i++) {
                                        gongdanSelectAdapter.getData().get(i).setIsSelect("0");
                                    }
                                } else {
                                    for (int i = 0; i < rowList.size(); i++) {
                                        if (rowList.get(i).processName.equals("其他")) {
                                            rowList.get(i).setIsSelect("0");
                                        }
                                    }
                                }
                                // Toggles the tapped row. Because the reset above runs first,
                                // tapping a selected "其他" clears it to "0" and then sets it back
                                // to "1", so it stays selected.
                                if (rowList.get(position).getIsSelect().equals("0")) {
                                    gongdanSelectAdapter.getData().get(position).setIsSelect("1");
                                } else {
                                    gongdanSelectAdapter.getData().get(position).setIsSelect("0");

                                }
                                gongdanSelectAdapter.notifyDataSetChanged();
                            });
                        }
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Clears every row, so a following tv_sure produces an empty choice.
                        for (int i = 0; i < rowList.size(); i++) {
                            rowList.get(i).setIsSelect("0");
                            gongdanSelectAdapter.notifyDataSetChanged();
                        }
                    }
                }, R.id.tv_set)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // Joins the selected names with "、" and the ids with ",". Example: rows 3
                        // "A" and 8 "B" give "A、B" and "3,8".
                        StringBuffer nick = new StringBuffer();
                        StringBuffer id = new StringBuffer();
                        for (int i = 0; i < rowList.size(); i++) {
                            if (rowList.get(i).getIsSelect().equals("1")) {
                                if (nick.toString().length() > 0) {
                                    nick.append("、");
                                }
                                if (id.toString().length() > 0) {
                                    id.append(",");
                                }

                                nick.append(rowList.get(i).processName);
                                id.append(rowList.get(i).id);
                            }
                        }
                        // An empty choice stores "" and blank text and leaves the name row as it
                        // was; validation then asks for a choice.
                        businessToComplex = id.toString();
                        tv_gongdan.setText(nick.toString());
                        if (!TextUtils.isEmpty(nick.toString())) {
                            // Only a choice that is exactly "其他" shows the manual name row; any
                            // mix with other names hides it.
                            if (nick.toString().equals("其他")) {
                                rr_gongdan.setVisibility(View.VISIBLE);
                                vw.setVisibility(View.GONE);
                            } else {
                                rr_gongdan.setVisibility(View.GONE);
                                vw.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }, R.id.tv_sure)
                .show();
    }

    /**
     * Opens the file picker for append files after asking for storage permissions.
     */
    private void zhuijiWenjian() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // requestEachCombined emits one Permission for both storage permissions together, so
        // granted means both were granted.
        rxPermission.requestEachCombined(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {


                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ArrayList<String> suffix = new ArrayList<>();
                            suffix.add("doc");
                            suffix.add("video");
                            suffix.add("audio");
                            suffix.add("image");
                            suffix.add("zip");
                            // maxCount is what is left of the ten-file limit. Example: 7 append
                            // files already allow 3 more picks.
                            Intent intent = new FileSelector.Builder(getActivity())
                                    .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                    .setIsMultiple(true)

                                    .setMaxCount(zhuimax - zhuijiaList.size())
                                    .setFilters(suffix)

                                    .getIntent();
                            startActivityForResult(intent, CODE_RESULT_ZHUIJIA);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

    /**
     * Same picker flow for letters, limited to weimax minus the current letter count and answered
     * with CODE_RESULT_WEITUO.
     */
    private void weituo() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEachCombined(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {


                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ArrayList<String> suffix = new ArrayList<>();
                            suffix.add("doc");
                            suffix.add("video");
                            suffix.add("audio");
                            suffix.add("image");
                            suffix.add("zip");
                            Intent intent = new FileSelector.Builder(getActivity())
                                    .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                    .setIsMultiple(true)

                                    .setMaxCount(weimax - weituoList.size())
                                    .setFilters(suffix)

                                    .getIntent();
                            startActivityForResult(intent, CODE_RESULT_WEITUO);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

    /**
     * Same picker flow for attachments, limited to max minus the size of gongList and answered
     * with CODE_RESULT_FILE.
     */
    private void wenjian() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEachCombined(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {


                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ArrayList<String> suffix = new ArrayList<>();
                            suffix.add("doc");
                            suffix.add("video");
                            suffix.add("audio");
                            suffix.add("image");
                            suffix.add("zip");
                            Intent intent = new FileSelector.Builder(getActivity())
                                    .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                    .setIsMultiple(true)
                                    .setMaxCount(max - gongList.size())
                                    .setFilters(suffix)

                                    .getIntent();
                            startActivityForResult(intent, CODE_RESULT_FILE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请开启读写手机存储权限");
                        } else {
                            ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }

    /**
     * Sends an append: file entries as annexName and annexPath taken from zhuijiaList, and the
     * text as a single appendContent object.
     */
    private void zhuijiaSure() {
        Map<String, Object> map = new HashMap<>();
        JSONArray telArr = new JSONArray();
        JSONArray stuArr = new JSONArray();
        for (int i = 0; i < zhuijiaList.size(); i++) {
            JSONObject teachObj = new JSONObject();
            try {
                teachObj.put("annexName", zhuijiaList.get(i).fileName);
                teachObj.put("annexPath", zhuijiaList.get(i).chuanUrl);
                telArr.put(teachObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The text object is always built, but it is sent only when the text is non-empty.
        JSONObject teachObjzhui = new JSONObject();
        try {
            teachObjzhui.put("appendContent", et_zhuijia_content.getText().toString());
            stuArr.put(teachObjzhui);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("instanceId", instanceId);
        map.put("businessId", businessId);
        // Empty text sends only the files, which the click check ensures exist. Text with files
        // sends both, and text alone sends only businessAppendList.
        if (TextUtils.isEmpty(et_zhuijia_content.getText().toString())) {
            map.put("appendBusinessInfoDetailList", telArr);
        } else if (!TextUtils.isEmpty(et_zhuijia_content.getText().toString()) && zhuijiaList.size() > 0) {
            map.put("businessAppendList", stuArr);
            map.put("appendBusinessInfoDetailList", telArr);
        } else if (zhuijiaList.size() == 0) {
            map.put("businessAppendList", stuArr);
        }


        // The map holds JSONArrays, so the body serialises them as nested JSON arrays.
        JSONObject mJsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, mJsonObject.toString());
        OkgoUtils.post(HttpCST.APPEND, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // On success the card is closed and cleared and the detail is reloaded to show the
                // new append.
                ToolAlert.toastGongdan(getActivity(), "追加成功");
                cv_xuqiu.setVisibility(View.GONE);
                et_zhuijia_content.setText("");
                zhuijiaList.clear();
                zhuijiaFujianAdapter.setNewData(zhuijiaList);
                getDataInfo();
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }
        });
    }

    /**
     * Resubmits the edited order to COMPLETE. Which fields are sent depends on processId, and the
     * agent and customer from the last detail are always appended.
     */
    private void submitLvShi() {
        Map<String, Object> map = new HashMap<>();
        JSONArray telArr = new JSONArray();
        for (int i = 0; i < gongList.size(); i++) {
            JSONObject teachObj = new JSONObject();
            try {
                teachObj.put("annexName", gongList.get(i).fileName);
                teachObj.put("annexPath", gongList.get(i).chuanUrl);
                telArr.put(teachObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONArray stuArr = new JSONArray();
        for (int i = 0; i < weituoList.size(); i++) {
            JSONObject teachObj = new JSONObject();
            try {
                teachObj.put("annexName", weituoList.get(i).fileName);
                teachObj.put("annexPath", weituoList.get(i).chuanUrl);
                stuArr.put(teachObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("instanceId", instanceId);
        map.put("curNodeId", curNodeId);
        map.put("businessId", businessId);
        // Urgency is sent only when the user may set it; otherwise "0" is sent whatever the
        // checkbox shows.
        if (boo) {
            map.put("isUrgent", isUrgent);
        } else {
            map.put("isUrgent", "0");
        }
        if (processId.equals("1")) {
            map.put("businessName", et_nick.getText().toString());
            map.put("customerBelong", et_kehu.getText().toString());
            map.put("customerDemands", et_suqiu.getText().toString());
            map.put("associationPerson", et_guanlian.getText().toString());
            map.put("startBusinessInfoDetailList", telArr);
        } else if (processId.equals("2")) {
            map.put("businessName", et_nick.getText().toString());
            map.put("customerBelong", et_kehu.getText().toString());
            map.put("customerDemands", et_suqiu.getText().toString());
            map.put("associationPerson", et_guanlian.getText().toString());
            // Type "2" sends attachments only when there are some; types "1", "3" and letters
            // always send the array, even if it is empty.
            if (gongList.size() > 0) {
                map.put("startBusinessInfoDetailList", telArr);
            }
        } else if (processId.equals("3")) {
            map.put("versionType", versionType);
            // For "3" the name is the manual one when "其他" is chosen, and otherwise the joined
            // names in tv_gongdan.
            if (tv_gongdan.getText().toString().equals("其他")) {
                map.put("businessName", et_nick.getText().toString());
            } else {
                map.put("businessName", tv_gongdan.getText().toString());
            }
            map.put("businessToComplex", businessToComplex);
            map.put("customerBelong", et_kehu.getText().toString());
            map.put("customerDemands", et_suqiu.getText().toString());
            map.put("associationPerson", et_guanlian.getText().toString());
            map.put("plaintiff", et_yuangao.getText().toString());
            map.put("defendant", et_beigao.getText().toString());
            map.put("overview", et_liyou.getText().toString());
            map.put("startBusinessInfoDetailList", telArr);
        } else {
            // The letter branch is the only one that sends weituoList.
            map.put("businessName", et_nick.getText().toString());
            map.put("associationPerson", et_guanlian.getText().toString());
            map.put("letterBusinessInfoDetailList", stuArr);
            map.put("startBusinessInfoDetailList", telArr);
        }

        map.put("agentId", agentId);
        map.put("agentName", agentName);
        map.put("customerId", customerId);
        map.put("customerName", customerName);

        JSONObject mJsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, mJsonObject.toString());
        OkgoUtils.post(HttpCST.COMPLETE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // On success the screen stays open and reloads, unlike sure and bohui, which close
                // the activity.
                toast(toastBean.result_info);
                getDataInfo();
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }
        });
    }

    /**
     * Reject dialog. It only closes by its buttons, requires a reason, and shows an n/80 counter.
     */
    private void showPopupspWindow() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_gd_bohui)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // These views belong to the dialog and shadow the fragment's own et_suqiu
                        // and tv_num.
                        EditText et_suqiu = layer.getView(R.id.et_suqiu);
                        TextView tv_num = layer.getView(R.id.tv_num);
                        et_suqiu.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                tv_num.setText(charSequence.length() + "/80");

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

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
                        // An empty reason keeps the dialog open with a toast; otherwise it closes
                        // and bohui sends the text.
                        if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                            Toast.makeText(getActivity(), "请输入原因描述", Toast.LENGTH_SHORT).show();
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
     * Confirmation dialog that rejects with the given text when tv_sure is pressed.
     */
    private void showPopupspWindowss01(String str) {
        AnyLayer.dialog(getActivity())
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
                        bohui(str);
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
     * Confirmation dialog placed before zhuijiaSure, so an append is sent only after a second tap.
     */
    private void showPopupspWindowssZhuijia() {
        AnyLayer.dialog(getActivity())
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
                        zhuijiaSure();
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
     * Posts a rejection with the instance, current node and reason.
     */
    private void bohui(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("instanceId", instanceId);
        map.put("curNodeId", curNodeId);
        map.put("comment", str);

        JSONObject mJsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, mJsonObject.toString());
        OkgoUtils.post(HttpCST.REJECT, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                // The host activity is closed after a successful reply if the fragment is still
                // attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }
        });
    }

    /**
     * Confirms the order as it stands, reading names and ids from the last detail rather than from
     * the edit fields, and closes the activity on success.
     */
    private void sure() {
        Map<String, Object> map = new HashMap<>();

        map.put("instanceId", instanceId);
        map.put("curNodeId", curNodeId);
        map.put("businessId", businessId);
        map.put("businessName", businessName);
        map.put("agentId", agentId);
        map.put("agentName", agentName);
        map.put("customerId", customerId);
        map.put("customerName", customerName);

        JSONObject mJsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, mJsonObject.toString());
        OkgoUtils.post(HttpCST.COMPLETE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTransformError(ToastBean errorBean) {
                toast(errorBean.result_info);
            }
        });
    }

    /**
     * Request codes for the three pickers; onActivityResult routes uploads by them.
     */
    private static final int CODE_RESULT_FILE = 163;

    private static final int CODE_RESULT_WEITUO = 164;

    private static final int CODE_RESULT_ZHUIJIA = 165;

    /**
     * Ten-file limits for attachments, letters and appends; the picker may pick at most the limit
     * minus the current count.
     */
    private int max = 10;

    private int weimax = 10;

    private int zhuimax = 10;

    /**
     * Editable adapters; updateWeituoAdapter shows letters and zhuijiaFujianAdapter shows append
     * files.
     */
    UpdateFuJianDetailAdapter updateWeituoAdapter, zhuijiaFujianAdapter;

    UpdateFuJianDetailAdapter updateFujianAdapter;

    private String businessName;

    private List<String> beanList = new ArrayList<>();

    private String agentId;

    private String agentName;

    private String versionType = "";

    /**
     * "1" when ISCANDOWNLOAD said true, otherwise "0"; given to the read-only adapters at
     * construction.
     */
    private String download = "0";

    /**
     * Routes picker results to the matching upload, reloads on NICKNAME, and resumes a picker once
     * all-files access has been granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE_RESULT_FILE && data != null) {
            // When ACache.photoSelect is 0, the paths come from "phototest" and skip the size
            // limits below.
            if (ACache.photoSelect == 0) {
                ArrayList<String> list = data.getStringArrayListExtra("phototest");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < list.size(); i++) {
                    mFileList.add(new File(list.get(i)));
                }
                if (mFileList.size() > 0) {
                    getFileMore(mFileList);
                }
            } else {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("file_path_list");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < mSelectPath.size(); i++) {
                    String path = mSelectPath.get(i).replace("file://", "");
                    File file = new File(path);
                    long size = file.length();

                    // The size in KB is rounded half up. Example: 20,971,008 bytes is 20479.5 KB,
                    // which rounds to 20480.
                    BigDecimal sizeKb = new BigDecimal(String.valueOf(size)).divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);
                    BigDecimal bai = new BigDecimal(String.valueOf(20480));
                    BigDecimal baibai = new BigDecimal(String.valueOf(102400));
                    // The extension is the text after the last dot and is compared
                    // case-sensitively, so "ZIP" falls under the 20M rule.
                    String hou = String.valueOf(path.lastIndexOf(".") + 1);
                    String str = path.substring(Integer.parseInt(hou));
                    if (str.equals("zip") || str.equals("rar")) {
                        // compareTo == 1 means the limit is strictly larger. Example: 20480 KB is
                        // rejected, 20479 KB is kept; archives may reach 102399 KB.
                        if (baibai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("压缩包不能超过100M");

                        }
                    } else {
                        if (bai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("附件不能超过20M");

                        }
                    }


                }
                // Rejected files are only toasted; the rest are uploaded together, and nothing is
                // uploaded if all were rejected.
                if (mFileList.size() > 0) {

                    getFileMore(mFileList);
                }
            }
        } else if (requestCode == CODE_RESULT_WEITUO && data != null) {
            // Letter results pass the same filter and go to getFileWeituo.
            if (ACache.photoSelect == 0) {
                ArrayList<String> list = data.getStringArrayListExtra("phototest");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < list.size(); i++) {
                    mFileList.add(new File(list.get(i)));
                }
                if (mFileList.size() > 0) {
                    getFileWeituo(mFileList);
                }
            } else {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("file_path_list");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < mSelectPath.size(); i++) {
                    String path = mSelectPath.get(i).replace("file://", "");
                    File file = new File(path);
                    long size = file.length();
                    BigDecimal sizeKb = new BigDecimal(String.valueOf(size)).divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);

                    BigDecimal bai = new BigDecimal(String.valueOf(20480));
                    BigDecimal baibai = new BigDecimal(String.valueOf(102400));
                    String hou = String.valueOf(path.lastIndexOf(".") + 1);
                    String str = path.substring(Integer.parseInt(hou));
                    if (str.equals("zip") || str.equals("rar")) {
                        if (baibai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("压缩包不能超过100M");

                        }
                    } else {
                        if (bai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("附件不能超过20M");

                        }
                    }


                }
                if (mFileList.size() > 0) {

                    getFileWeituo(mFileList);
                }
            }
        } else if (requestCode == CODE_RESULT_ZHUIJIA && data != null) {
            // Append results pass the same filter and go to getFileZhuijia.
            if (ACache.photoSelect == 0) {
                ArrayList<String> list = data.getStringArrayListExtra("phototest");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < list.size(); i++) {
                    mFileList.add(new File(list.get(i)));
                }
                if (mFileList.size() > 0) {
                    getFileZhuijia(mFileList);
                }
            } else {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("file_path_list");
                ArrayList<File> mFileList = new ArrayList<File>();
                for (int i = 0; i < mSelectPath.size(); i++) {
                    String path = mSelectPath.get(i).replace("file://", "");
                    File file = new File(path);
                    long size = file.length();
                    BigDecimal sizeKb = new BigDecimal(String.valueOf(size)).divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);
                    BigDecimal bai = new BigDecimal(String.valueOf(20480));
                    BigDecimal baibai = new BigDecimal(String.valueOf(102400));
                    String hou = String.valueOf(path.lastIndexOf(".") + 1);
                    String str = path.substring(Integer.parseInt(hou));
                    if (str.equals("zip") || str.equals("rar")) {
                        if (baibai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("压缩包不能超过100M");

                        }
                    } else {
                        if (bai.compareTo(sizeKb) == 1) {
                            mFileList.add(file);
                        } else {
                            toast("附件不能超过20M");

                        }
                    }


                }
                if (mFileList.size() > 0) {

                    getFileZhuijia(mFileList);
                }
            }
        } else if (requestCode == NICKNAME) {
            // Returning from the NICKNAME request reloads the detail.
            getDataInfo();
        } else if (requestCode == 50005) {
            // These codes are started only on API 30 and later, where isExternalStorageManager
            // exists; the check repeats after the settings page closes.
            if (Environment.isExternalStorageManager()) {
                zhuijiWenjian();
            } else {
                Toast.makeText(getActivity(), "未获取到权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 50007) {
            if (Environment.isExternalStorageManager()) {
                wenjian();
            } else {
                Toast.makeText(getActivity(), "未获取到权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 50006) {
            if (Environment.isExternalStorageManager()) {
                weituo();
            } else {
                Toast.makeText(getActivity(), "未获取到权限", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Uploads the chosen files as the multipart field "fileList" and adds the returned records to
     * gongList.
     */
    private void getFileMore(ArrayList<File> mFileList) {

        // The progress dialog is hidden on both reply paths.
        showDialog();
        HttpParams params = new HttpParams();

        params.putFileParams("fileList", mFileList);


        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(s, DataListBean.class);
                // Pairs server entries with local files by name. Each URL-decoded fileName is
                // compared with each local basename, and every match adds one entry. Example:
                // "/sdcard/a.pdf" matches a returned "a.pdf".
                for (int i = 0; i < bean.data.size(); i++) {
                    for (int j = 0; j < mFileList.size(); j++) {
                        try {
                            // Names are URL-decoded as UTF-8 first, so encoded characters such as
                            // %E5 compare equal to the local name.
                            String decode = URLDecoder.decode(bean.data.get(i).fileName, "utf-8");
                            String houzhui = String.valueOf(decode.lastIndexOf(".") + 1);
                            String str = decode.substring(Integer.parseInt(houzhui));
                            String hou = String.valueOf(mFileList.get(j).toString().lastIndexOf("/") + 1);
                            String hous = mFileList.get(j).toString().substring(Integer.parseInt(hou));
                            if (hous.equals(decode)) {
                                // Entry fields: local path, suffix, decoded name, previewUrl and
                                // url; a returned name that matches no local file adds nothing.
                                GongdanBean gongdanBean = new GongdanBean(mFileList.get(j).toString(), str, decode, bean.data.get(i).previewUrl, bean.data.get(i).url);
                                gongList.add(gongdanBean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                }
                // The add button is hidden at ten or more; only a delete or a reload shows it
                // again.
                if (gongList.size() >= 10) {
                    iv_fujian.setVisibility(View.GONE);
                }

                updateFujianAdapter.setNewData(gongList);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * Same upload and matching as getFileMore, feeding weituoList and iv_weituo.
     */
    private void getFileWeituo(ArrayList<File> mFileList) {

        showDialog();
        HttpParams params = new HttpParams();

        params.putFileParams("fileList", mFileList);


        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(s, DataListBean.class);
                for (int i = 0; i < bean.data.size(); i++) {
                    for (int j = 0; j < mFileList.size(); j++) {
                        try {
                            String decode = URLDecoder.decode(bean.data.get(i).fileName, "utf-8");
                            String houzhui = String.valueOf(decode.lastIndexOf(".") + 1);
                            String str = decode.substring(Integer.parseInt(houzhui));
                            String hou = String.valueOf(mFileList.get(j).toString().lastIndexOf("/") + 1);
                            String hous = mFileList.get(j).toString().substring(Integer.parseInt(hou));
                            if (hous.equals(decode)) {
                                GongdanBean gongdanBean = new GongdanBean(mFileList.get(j).toString(), str, decode, bean.data.get(i).previewUrl, bean.data.get(i).url);
                                weituoList.add(gongdanBean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                }
                if (weituoList.size() >= 10) {
                    iv_weituo.setVisibility(View.GONE);
                }

                updateWeituoAdapter.setNewData(weituoList);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * Same upload and matching as getFileMore, feeding zhuijiaList and iv_zhuijia.
     */
    private void getFileZhuijia(ArrayList<File> mFileList) {

        showDialog();
        HttpParams params = new HttpParams();

        params.putFileParams("fileList", mFileList);


        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(s, DataListBean.class);
                for (int i = 0; i < bean.data.size(); i++) {
                    for (int j = 0; j < mFileList.size(); j++) {
                        try {
                            String decode = URLDecoder.decode(bean.data.get(i).fileName, "utf-8");
                            String houzhui = String.valueOf(decode.lastIndexOf(".") + 1);
                            String str = decode.substring(Integer.parseInt(houzhui));
                            String hou = String.valueOf(mFileList.get(j).toString().lastIndexOf("/") + 1);
                            String hous = mFileList.get(j).toString().substring(Integer.parseInt(hou));
                            if (hous.equals(decode)) {
                                GongdanBean gongdanBean = new GongdanBean(mFileList.get(j).toString(), str, decode, bean.data.get(i).previewUrl, bean.data.get(i).url);
                                zhuijiaList.add(gongdanBean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                }
                if (zhuijiaList.size() >= 10) {
                    iv_zhuijia.setVisibility(View.GONE);
                }

                zhuijiaFujianAdapter.setNewData(zhuijiaList);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * Complex-type rows from getDate. getDataInfo reads them to resolve a single id to a name, and
     * showPop lists and marks them.
     */
    private List<RowListBean.RowsDTO> rowList = new ArrayList<>();

}
