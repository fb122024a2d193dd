/*
 * Screen that gathers one work order's details, attachments and selected business items, then
 * posts them as a single JSON request. onCreate reads a customer record and the process id and
 * name from the launching intent. It then loads the selectable items into rowList and asks the
 * server whether the urgency box may be enabled. The bottom dialog marks items inside rowList and,
 * on confirm, writes their names to tv_gongdan and their ids to businessToComplex. Attachments go
 * through the permission checks, the file picker, a size filter and a multipart upload, and the
 * server's answers are matched back into beanList. The confirm button checks fields in a fixed
 * order before submit() sends everything.
 */
package com.obsano.fayuntong.gongdan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.gongdan.adapter.FileEditAdapter;
import com.obsano.fayuntong.gongdan.adapter.GongdanSelectAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.model.HttpParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class AddGongdanSuSongActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_gongdan)
    TextView tv_gongdan;
    @BindView(R.id.ll_jiaji)
    LinearLayout ll_jiaji;
    @BindView(R.id.cb_jiaji)
    CheckBox cb_jiaji;
    @BindView(R.id.rr_gongdan)
    RelativeLayout rr_gongdan;
    @BindView(R.id.tv_gongdan_num)
    TextView tv_gongdan_num;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_suqiu)
    EditText et_suqiu;
    @BindView(R.id.tv_num02)
    TextView tv_num02;
    @BindView(R.id.et_liyou)
    EditText et_liyou;
    @BindView(R.id.iv_fujian)
    ImageView iv_fujian;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.vw)
    View vw;
    @BindView(R.id.cb_new)
    CheckBox cb_new;
    @BindView(R.id.cb_old)
    CheckBox cb_old;
    @BindView(R.id.et_xuqiu)
    EditText et_xuqiu;
    @BindView(R.id.tv_num_xuqiu)
    TextView tv_num_xuqiu;
    @BindView(R.id.et_yuangao)
    EditText et_yuangao;
    @BindView(R.id.tv_num_yuangao)
    TextView tv_num_yuangao;
    @BindView(R.id.et_beigao)
    EditText et_beigao;
    @BindView(R.id.tv_num_beigao)
    TextView tv_num_beigao;
    @BindView(R.id.et_kehu)
    EditText et_kehu;
    @BindView(R.id.et_guanlian)
    EditText et_guanlian;

    /**
     * Uploaded attachments, shared with mAdapter so the rows shown are this list; its size is
     * checked against max both when opening the picker and after each upload.
     */
    private List<GongdanBean> beanList = new ArrayList<>();
    FileEditAdapter mAdapter;
    GongdanSelectAdapter neirongAdapter;
    private List<PendBean.Data> selectList = new ArrayList<>();
    /**
     * Selectable items from the server; the dialog adapter is built over this same list, so the
     * isSelect marks stored on its items last between dialog openings.
     */
    private List<RowListBean.RowsDTO> rowList = new ArrayList<>();
    /**
     * Attachment cap: the picker is allowed max - beanList.size() more files, e.g. 10 - 3 = 7.
     */
    private int max = 10;

    /**
     * Request code the file picker's result is matched against in onActivityResult.
     */
    private static final int CODE_RESULT_FILE = 0x000A3; // 本地文件返回
    /**
     * Sent as isUrgent: "1" while cb_jiaji is checked, "0" otherwise.
     */
    private String style = "0";
    private String processId = "";
    private String processName = "";
    /**
     * Comma-joined ids of the items confirmed in the dialog; empty until a confirm selects at
     * least one, which blocks submission.
     */
    private String businessToComplex = "";
    /**
     * Empty until one of the two version boxes is tapped, which the confirm check requires: "2"
     * for cb_new, "1" for cb_old.
     */
    private String versionType = "";
    /**
     * Replaced in onCreate by the intent's "list" extra; submit copies its customer fields into
     * the request.
     */
    private RowListBean.RowsDTO member = new RowListBean.RowsDTO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan_susong);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so SumEvent posts reach only a live
        // screen.
        EventBus.getDefault().register(this);

        member = (RowListBean.RowsDTO) getIntent().getSerializableExtra("list");
        // Both values pass unchanged into the submitted JSON.
        processId = getIntent().getExtras().getString("processId");
        processName = getIntent().getExtras().getString("processName");

        // Must run before any upload callback, because getFileMore notifies mAdapter.
        initAdapter();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//返回
                    finish();
                }
            }
        });

        // Keeps style in step with the box, so submit needs no read of the checkbox.
        cb_jiaji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    style = "1";
                } else {
                    style = "0";
                }
            }
        });

        // Each watcher writes the current length over 500 to its counter; the watcher only
        // displays the count and does not cut the text.
        et_suqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_num.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_liyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_num02.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_xuqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_num_xuqiu.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_yuangao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_num_yuangao.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_beigao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_num_beigao.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // et_nick's count goes to tv_gongdan_num, the counter inside rr_gongdan.
        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_gongdan_num.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both requests are asynchronous and independent; if the dialog opens before getDate
        // answers, it shows whatever rowList holds at that moment.
        getAppStatus();
        getDate();

    }

    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        // The item list is always requested with processId "3", whatever processId the intent
        // carried.
        params.put("processId", "3");
        OkgoUtils.get(HttpCST.listAllComplex, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Clearing first keeps a repeated load from duplicating entries; a null parse
                // leaves the list empty.
                rowList.clear();
                RowListBean pect = GsonUtil.gsonIntance().gsonToBean(data, RowListBean.class);
                if (pect != null) {
                    rowList.addAll(pect.rows);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    private void getAppStatus() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.ISCANURGENT, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Boolean.valueOf is true only for the text "true" in any letter case, so any
                // other reply disables the box.
                boolean status = Boolean.valueOf(data);
                if (status) {
                    cb_jiaji.setEnabled(true);
                } else {
                    cb_jiaji.setEnabled(false);
                }
            }

            // On error the box keeps the enabled state it had from the layout.
            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }


    private void initAdapter() {
        // Single-column grid over beanList; adding to beanList and notifying is how new
        // attachments appear.
        mAdapter = new FileEditAdapter(this, beanList, 3);
        rv_list.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rv_list.setAdapter(mAdapter);

    }

    @OnClick({R.id.tv_sure, R.id.ll_gongdan, R.id.iv_fujian, R.id.cb_new, R.id.cb_old})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two version boxes act as a radio pair.
            case R.id.cb_new:
                versionType = "2";
                cb_old.setChecked(false);
                // CheckBox flips its own state before onClick runs, so forcing the tapped box back
                // to checked means a second tap cannot clear it.
                cb_new.setChecked(true);
                break;
            case R.id.cb_old:
                versionType = "1";
                cb_old.setChecked(true);
                cb_new.setChecked(false);
                break;
            case R.id.iv_fujian:
                // From Android 11 on, the picker needs all-files access; below that, getWenjian
                // asks for the classic storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//R+
                    //判断是否有所有文件读取权限
                    if (Environment.isExternalStorageManager()) {
                        getWenjian();
                    } else {
                        //申请所有文件读取权限
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // The settings screen returns under 50005, and onActivityResult checks
                        // access again there before opening the picker.
                        startActivityForResult(intent, 50005);
                    }
                } else {//R-
                    getWenjian();
                }
                break;
            case R.id.ll_gongdan:
                showPop();
                break;
            case R.id.tv_sure:
                // Checks run top to bottom, and only the first failing field is reported, so the
                // user fixes one field per tap.
                if (TextUtils.isEmpty(versionType)) {
                    toast("请选择版本类型");
                } else if (TextUtils.isEmpty(businessToComplex)) {
                    toast("请选择工单名称");
                } else if (tv_gongdan.getText().toString().equals("其他") && TextUtils.isEmpty(et_nick.getText().toString())) {
                    toast("请输入工单名称");
                } else if (TextUtils.isEmpty(et_yuangao.getText().toString())) {
                    toast("请输入原告信息");
                } else if (TextUtils.isEmpty(et_beigao.getText().toString())) {
                    toast("请输入被告信息");
                } else if (TextUtils.isEmpty(et_kehu.getText().toString())) {
                    toast("请输入客户所属方");
                } else if (TextUtils.isEmpty(et_suqiu.getText().toString())) {
                    toast("请输入诉求");
                } else if (TextUtils.isEmpty(et_liyou.getText().toString())) {
                    toast("请输入理由概述");
                } else if (beanList.size() <= 0) {
                    toast("请上传附件");
                } else {
                    submit();
                }
                break;

        }
    }

    private void showPop() {
        // Bottom sheet listing rowList; item taps only change isSelect flags, and tv_gongdan and
        // businessToComplex change only on its confirm button.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_susong_list)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        RecyclerView recyclerView = (RecyclerView) layer.getView(R.id.ry_active_list);
                        if (recyclerView != null) {
                            // A new adapter is made on each showing, but over the same rowList, so
                            // earlier marks are shown again.
                            neirongAdapter = new GongdanSelectAdapter(rowList);
                            recyclerView.setLayoutManager(new GridLayoutManager(AddGongdanSuSongActivity.this, 1, GridLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(neirongAdapter);

                            neirongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // "其他" is exclusive: picking a normal item unmarks every "其他"
                                    // entry, and picking "其他" unmarks every other row, before the
                                    // tapped row is toggled.
                                    if (!rowList.get(position).processName.equals("其他")) {
                                        //非其他
                                        for (int i = 0; i < rowList.size(); i++) {
                                            if (rowList.get(i).processName.equals("其他")) {
                                                rowList.get(i).setIsSelect("0");
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < neirongAdapter.getData().size(); j++) {
                                            if (j != position) {
                                                neirongAdapter.getData().get(j).setIsSelect("0");
                                            }
                                        }
                                    }

                                    // Toggles the tapped row, so tapping a marked row unmarks it;
                                    // the check reads rowList and the write goes through the
                                    // adapter, which hold the same items.
                                    if (rowList.get(position).getIsSelect().equals("0")) {
                                        neirongAdapter.getData().get(position).setIsSelect("1");
                                    } else {
                                        neirongAdapter.getData().get(position).setIsSelect("0");
                                    }

                                    neirongAdapter.notifyDataSetChanged();
                                }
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
                        // The reset button unmarks every row without closing the sheet.
                        for (int i = 0; i < rowList.size(); i++) {
                            rowList.get(i).setIsSelect("0");
                            neirongAdapter.notifyDataSetChanged();
                        }
                    }
                }, R.id.tv_set)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Walks rowList in order and joins marked names with "、" and ids with ",";
                        // e.g. marked rows (id 4, "A") and (id 7, "B") give "A、B" and "4,7".
                        layer.dismiss();
                        StringBuffer sb = new StringBuffer();
                        StringBuffer sb02 = new StringBuffer();
                        for (int i = 0; i < rowList.size(); i++) {
                            if (rowList.get(i).getIsSelect().equals("1")) {
                                if (sb.toString().length() > 0) {
                                    sb.append("、");
                                }
                                if (sb02.toString().length() > 0) {
                                    sb02.append(",");
                                }
                                sb.append(rowList.get(i).processName);
                                sb02.append(rowList.get(i).id);
                            }
                        }
                        // Written even when nothing is marked, which empties businessToComplex and
                        // the label.
                        businessToComplex = sb02.toString();
                        tv_gongdan.setText(sb.toString());
                        // With an empty selection the custom-name row keeps its current
                        // visibility.
                        if (!TextUtils.isEmpty(sb.toString())) {//只有确定之后才隐藏
                            // The text equals "其他" only when it is the sole marked item, which the
                            // exclusivity rule above makes the only way to select it.
                            if (sb.toString().equals("其他")) {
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


    private void submit() {
        //拼接附件json参数
        Map headMap = new HashMap<>();
        // One {annexName, annexPath} object per attachment, in beanList order; a JSONException
        // skips only that entry.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < beanList.size(); i++) {
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("annexName", beanList.get(i).fileName);
                jsonParam.put("annexPath", beanList.get(i).chuanUrl);

                jsonArray.put(jsonParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Customer fields come from the intent's record, and the rest from the form and the fields
        // set by the dialog and checkboxes.
        headMap.put("versionType", versionType);
        headMap.put("processId", processId);
        headMap.put("processName", processName);
        headMap.put("customerType", member.customerType);
        headMap.put("signedType", member.signedType);
        headMap.put("customerMobile", member.customerMobile);
        headMap.put("companyName", member.companyName);
        headMap.put("contactPerson", member.contactPerson);
        headMap.put("packageName", member.packageName);
        headMap.put("packageYears", member.packageYears);
        headMap.put("expirationTime", member.expirationTime);
        headMap.put("customerId", member.customerId);
        headMap.put("customerName", member.customerName);

        // The same "其他" test as the validation picks the typed name over the label.
        if (tv_gongdan.getText().toString().equals("其他")) {
            headMap.put("businessName", et_nick.getText().toString());
        } else {
            headMap.put("businessName", tv_gongdan.getText().toString());
        }
        headMap.put("businessToComplex", businessToComplex);
        headMap.put("customerDemands", et_suqiu.getText().toString());//客户诉求
        headMap.put("customerBelong", et_kehu.getText().toString());//客户所属方
        headMap.put("customerDemands", et_suqiu.getText().toString());//诉求
        headMap.put("associationPerson", et_guanlian.getText().toString());//关联人员
        headMap.put("plaintiff", et_yuangao.getText().toString());//原告信息
        headMap.put("defendant", et_beigao.getText().toString());//被告信息
        headMap.put("overview", et_liyou.getText().toString());
        headMap.put("isUrgent", style);

        // The JSONArray goes in as a value, so it is written as a nested array, not a string.
        headMap.put("startBusinessInfoDetailList", jsonArray);

        // Wraps the whole map in one JSONObject and sends it as an application/json body.
        JSONObject jsonObject = new JSONObject(headMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // On success the screen returns RESULT_OK to its caller and closes; on failure it stays
        // open with the server's message.
        OkgoUtils.post(HttpCST.WORKORDER, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean data) {
                ToolAlert.toastGongdanFaqi(AddGongdanSuSongActivity.this, "发起成功");
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with data are handled here; any other request code falls through to
        // the settings check below.
        if (requestCode == CODE_RESULT_FILE && data != null) {
            // 本地文件返回
            if (ACache.photoSelect == 0) {
                // 图片
                final ArrayList<String> list = data.getStringArrayListExtra("phototest");
                //转File
                ArrayList<File> fileList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    fileList.add(new File(list.get(i)));
                }
                if (fileList.size() > 0) {
                    //上传
                    getFileMore(fileList);
                }


            } else {
                final ArrayList<String> list = data.getStringArrayListExtra("file_path_list");
                ArrayList<File> fileList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).replace("file://", "");
                    File file02 = new File(path);
                    // 文件大小
                    long fileS02 = file02.length();
                    //计算出单位为KB的大小
                    BigDecimal fileSize = new BigDecimal(String.valueOf(fileS02)).divide(new BigDecimal(String.valueOf(1024)), 0, RoundingMode.HALF_UP);
                    // Limits in KB: 20480 is 20 MB and 102400 is 100 MB.
                    BigDecimal fileSize02 = new BigDecimal(String.valueOf(20480));
                    BigDecimal fileSize03 = new BigDecimal(String.valueOf(102400));
                    //通过.确定后缀
                    int type = Integer.parseInt(String.valueOf(path.lastIndexOf(".") + 1));
                    String fileName02 = path.substring(type);

                    //压缩包100M，其他20M
                    if (fileName02.equals("zip") || fileName02.equals("rar")) {
                        //小于上限时添加文件
                        if (fileSize03.compareTo(fileSize) == 1) {
                            fileList.add(file02);
                        } else {
                            toast("压缩包不能超过100M");
                        }
                    } else {//非压缩包
                        //小于上限时添加文件
                        if (fileSize02.compareTo(fileSize) == 1) {
                            fileList.add(file02);
                        } else {
                            toast("附件不能超过20M");
                        }
                    }
                }
                // Rejected files each raise their own toast, and only the accepted ones are
                // uploaded in one request.
                if (fileList.size() > 0) {
                    //上传
                    getFileMore(fileList);
                }
            }
        } else if (requestCode == 50005) {
            //判断是否有所有文件读取权限
            if (Environment.isExternalStorageManager()) {
                getWenjian();
            } else {
                Toast.makeText(AddGongdanSuSongActivity.this, "未获取到权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getWenjian() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission for both: granted only if both are, with a
        // rationale flag if one was denied without "don't ask again".
        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ArrayList<String> types = new ArrayList<>();
                    types.add("doc");
                    types.add("video");
                    types.add("audio");
                    types.add("image");
                    types.add("zip");//压缩包
                    // 文件选择
                    Intent intent = new FileSelector.Builder(AddGongdanSuSongActivity.this)
                            .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                            .setIsMultiple(true)
                            .setMaxCount(max - beanList.size())
                            .setFilters(types)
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
     * Uploads all files in one multipart field, then pairs each returned file with the local file
     * of the same name to build beanList entries.
     */
    private void getFileMore(ArrayList list) {
        // The progress dialog is hidden in both the success and error callbacks.
        showDialog();
        HttpParams params = new HttpParams();
        params.putFileParams("fileList", list);

        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                DataListBean listBean = GsonUtil.gsonIntance().gsonToBean(data, DataListBean.class);
                // Every server file is compared with every local file, so one upload of n files
                // does n × n name comparisons.
                for (int i = 0; i < listBean.data.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        String utfname = null;
                        try {
                            // Server names are URL-encoded; e.g. "my%20file.pdf" decodes to "my
                            // file.pdf", which is what the local file name must equal.
                            utfname = URLDecoder.decode(listBean.data.get(i).fileName, "utf-8");
                            //后缀
                            int type = Integer.parseInt(String.valueOf(utfname.lastIndexOf(".") + 1));
                            String fileName02 = utfname.substring(type);
                            // Last path segment of the local file, e.g. "/sdcard/Download/my
                            // file.pdf" gives "my file.pdf".
                            int index = Integer.parseInt(String.valueOf(list.get(j).toString().lastIndexOf("/") + 1));
                            String chuanshu = list.get(j).toString().substring(index);
                            // Only exact name matches become attachments; two local files sharing
                            // a name would each match the same server entry.
                            if (chuanshu.equals(utfname)) {
                                //本地路径、后缀、名称、预览地址、下载地址
                                GongdanBean bean = new GongdanBean(list.get(j).toString(), fileName02, utfname, listBean.data.get(i).previewUrl, listBean.data.get(i).url);
                                beanList.add(bean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Hides the add button once ten attachments exist; SumEvent is what shows it
                // again.
                if (beanList.size() >= 10) {
                    iv_fujian.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        }
        );
    }

    /**
     * Event whose arrival makes the add-attachment button visible again.
     */
    public static class SumEvent {
        private int pos;

        public SumEvent(int pos) {
            this.pos = pos;
        }
    }

    /**
     * Runs on the main thread because it touches a view; the event's pos is not read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SumEvent(SumEvent event) {
        iv_fujian.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);

    }

}
