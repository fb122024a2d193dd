/*
 * Collects a new work order for a customer passed in through the intent, uploads its attachments,
 * and posts the whole order as one JSON body. On creation it reads the customer record and process
 * ids from the intent, binds views and asks the server whether the urgent checkbox may be used.
 * Picked files are size-checked, uploaded in one multipart request, and matched back to local
 * files to fill beanList, which the adapter shows. Submitting checks the form, then sends the
 * customer fields, form text, urgency flag and attachment list, returning RESULT_OK on success. An
 * EventBus subscription, registered in onCreate and removed in onDestroy, re-shows the
 * add-attachment button.
 */
package com.obsano.fayuntong.gongdan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.gongdan.adapter.FileEditAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.lzy.okgonew.model.HttpParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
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

//新增工单
public class AddGongdanShenHeActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_fujian)
    ImageView iv_fujian;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.et_kehu)
    EditText et_kehu;
    @BindView(R.id.et_suqiu)
    EditText et_suqiu;
    @BindView(R.id.et_guanlian)
    EditText et_guanlian;
    @BindView(R.id.cb_jiaji)
    CheckBox cb_jiaji;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_jiaji)
    LinearLayout ll_jiaji;

    /**
     * Attachments that uploaded successfully; the adapter holds this same list, so adding to it
     * and calling notifyDataSetChanged updates the screen.
     */
    private List<GongdanBean> beanList = new ArrayList<>();
    /**
     * Request code that ties the file picker's result back to onActivityResult.
     */
    private static final int CODE_RESULT_FILE = 0xA3;
    /**
     * Attachment cap: the picker is limited to max minus the current count, e.g. 3 uploaded leaves
     * 7 more.
     */
    private int max = 10;
    /**
     * Sent as isUrgent: "1" while the urgent checkbox is ticked, "0" otherwise.
     */
    private String style="0";
    private String processId="";//流程id
    private String processName="";//流程节点名称
    /**
     * Replaced in onCreate by the "list" extra; its customer fields are copied into the submitted
     * order.
     */
    private RowListBean.RowsDTO member = new RowListBean.RowsDTO();

    FileEditAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan_shenhe);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        member = (RowListBean.RowsDTO) getIntent().getSerializableExtra("list");
        processId = getIntent().getExtras().getString("processId");
        processName = getIntent().getExtras().getString("processName");
        initAdapter();

        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        cb_jiaji.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                style = "1";
            }else {
                style = "0";
            }
        });
        et_suqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the live length of the demand text against 500, e.g. 12 characters gives
                // "12/500".
                tv_num.setText(charSequence.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Until this reply arrives the checkbox keeps its layout state.
        getAppStatus();
    }

    //获取当前客户是否可以加急
    private void getAppStatus() {
        HashMap<String, String> args = new HashMap<>();
        // The reply body is read with Boolean.valueOf, so only "true" (any case) enables urgency
        // and any other text disables it; on error the checkbox is left as it was.
        OkgoUtils.get(HttpCST.ISCANURGENT, args, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                if(Boolean.valueOf(data)){
                    cb_jiaji.setEnabled(true);
                }else {
                    cb_jiaji.setEnabled(false);

                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    private void initAdapter() {
        mAdapter = new FileEditAdapter(AddGongdanShenHeActivity.this, beanList,2);
        // A one-column vertical grid, so attachments appear as a single list.
        rv_list.setLayoutManager(new GridLayoutManager(AddGongdanShenHeActivity.this, 1,GridLayoutManager.VERTICAL,false));
        rv_list.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_fujian,R.id.tv_sure,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fujian:
                //上传文件
                new RxPermissions(AddGongdanShenHeActivity.this)
                        .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // requestEachCombined emits one Permission for both storage
                                // permissions: granted only if both are, the rationale branch if
                                // one was denied but can still be asked, and the last branch when
                                // it was denied permanently.
                                if (permission.granted) {
                                    ArrayList<String> filters = new ArrayList<>();
                                    filters.add("doc");
                                    filters.add("video");
                                    filters.add("audio");
                                    filters.add("image");
                                    filters.add("zip");
                                    // The picker allows several files of the listed kinds,
                                    // starting at the fixed folder, up to the remaining slots.
                                    Intent intent = new FileSelector.Builder(AddGongdanShenHeActivity.this)
                                            .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                            .setIsMultiple(true)
                                            .setMaxCount(max - beanList.size())
                                            .setFilters(filters)
                                            .getIntent();
                                    startActivityForResult(intent, CODE_RESULT_FILE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Oups permission denied
                                    ToastUtils.showShort("请开启读写手机存储权限");
                                } else {
                                    ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                                }
                            }
                        });

                break;
            case R.id.tv_sure:
                // Checks run in order (name, customer side, demand, at least one attachment); the
                // first failure shows a toast and stops before submit.
                if (TextUtils.isEmpty(et_nick.getText().toString())){
                    toast("请输入工单名称");
                    return;
                }
                if (TextUtils.isEmpty(et_kehu.getText().toString())){
                    toast("请输入客户所属方");
                    return;
                }
                if (TextUtils.isEmpty(et_suqiu.getText().toString())){
                    toast("请输入诉求");
                    return;
                }
                if (beanList.size()<=0){
                    toast("请上传附件");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Builds the order from the customer record, the form and beanList, then posts it as JSON.
     */
    private void submit() {
        Map<String, Object> args = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < beanList.size(); i++) {
            //新建文件列表对象
            JSONObject jsf = new JSONObject();
            // If put throws, the exception is printed and that attachment is left out of the
            // array.
            try {
                jsf.put("annexName", beanList.get(i).fileName);
                jsf.put("annexPath", beanList.get(i).chuanUrl);
                jsonArray.put(jsf);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        args.put("processId",processId);//流程
        args.put("processName",processName);//流程节点名称
        args.put("customerType",member.customerType);
        args.put("signedType",member.signedType);
        args.put("customerMobile",member.customerMobile);
        args.put("companyName",member.companyName);
        args.put("contactPerson",member.contactPerson);
        args.put("packageName",member.packageName);
        args.put("packageYears",member.packageYears);
        args.put("expirationTime",member.expirationTime);
        args.put("customerId",member.customerId);
        args.put("customerName",member.customerName);
        args.put("businessName", et_nick.getText().toString());
        args.put("customerBelong", et_kehu.getText().toString());
        args.put("customerDemands", et_suqiu.getText().toString());
        args.put("associationPerson",et_guanlian.getText().toString());
        args.put("isUrgent",style);
        // The JSONArray is put into the map as is, so it stays a nested array of {annexName,
        // annexPath} objects in the body.
        args.put("startBusinessInfoDetailList", jsonArray);

        JSONObject data = new JSONObject(args);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), data.toString());
        OkgoUtils.post(HttpCST.WORKORDER, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                // On success the server message is shown, RESULT_OK is returned to the caller and
                // the screen closes; on error only the message is shown and the form stays.
                toast(toastBean.result_info);
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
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
        // Only the request code and a non-null intent are checked; the result code is not.
        if (requestCode == CODE_RESULT_FILE) {
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("file_path_list");
                ArrayList<File> upLoadFileList = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i).replace("file://","");
                    File file = new File(path);
                    long length = file.length();
                    BigDecimal big = new BigDecimal(String.valueOf(length));
                    BigDecimal big2 = new BigDecimal(String.valueOf(1024));
                    // Size in KB, rounded half up: 1,536 bytes gives 2, and 20,971,520 bytes gives
                    // exactly 20480.
                    BigDecimal big3 = big.divide(big2, 0, BigDecimal.ROUND_HALF_UP);
                    BigDecimal big100M = new BigDecimal(String.valueOf(20480));
                    BigDecimal big100MZip = new BigDecimal(String.valueOf(102400));
                    // Extension is the text after the last dot; with no dot, lastIndexOf gives -1,
                    // so the whole path is used and it falls under the 20480 KB rule.
                    String s = path.substring(Integer.parseInt(String.valueOf(path.lastIndexOf(".") + 1)));
                    // The match is case-sensitive, so "ZIP" is held to the 20480 KB limit rather
                    // than 102400 KB.
                    if (s.equals("zip")||s.equals("rar")){
                        // A file is kept only when strictly below the limit, so a file of exactly
                        // 20480 KB is rejected; each rejected file shows its own toast.
                        if (big100MZip.compareTo(big3) == 1){
                            upLoadFileList.add(file);
                        }else {
                            toast("压缩包不能超过100M");
                        }
                    }else {
                        if (big100M.compareTo(big3) == 1){
                            upLoadFileList.add(file);
                        }else {
                            toast("附件不能超过20M");
                        }
                    }
                }
                // Nothing is uploaded when every chosen file was rejected.
                if(upLoadFileList.size()>0){
                    getFileMore(upLoadFileList);
                }
            }
        }
    }

    /**
     * Uploads all files in one multipart request under "fileList", showing a progress dialog until
     * it returns.
     */
    private void getFileMore(ArrayList upLoadFileList ) {
        showDialog();
        HttpParams params = new HttpParams();
        params.putFileParams("fileList",upLoadFileList);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(data, DataListBean.class);
                // Compares every returned item with every local file; a returned item is kept only
                // if its URL-decoded fileName equals a local file's name after the last "/", and
                // items with no match are dropped.
                for (int i=0;i<bean.data.size();i++){
                    for (int j=0;j<upLoadFileList.size();j++){
                        try {
                            String name = URLDecoder.decode(bean.data.get(i).fileName, "utf-8");
                            String s = name.substring(Integer.parseInt(String.valueOf(name.lastIndexOf(".") + 1)));
                            String charSequence = String.valueOf(upLoadFileList.get(j).toString().lastIndexOf("/")+1);
                            String s1 = upLoadFileList.get(j).toString().substring(Integer.parseInt(charSequence));
                            if (s1.equals(name)){
                                // Stores the local path, extension, decoded name, preview URL and
                                // server URL for display and later submission.
                                GongdanBean bean1 = new GongdanBean(upLoadFileList.get(j).toString(),s,name, bean.data.get(i).previewUrl,bean.data.get(i).url);
                                beanList.add(bean1);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Hides the add button once 10 attachments exist, matching max.
                if (beanList.size()>=10){
                    iv_fujian.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                // The dialog is hidden on both the success and error paths.
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SumEvent(SumEvent event) {
        iv_fujian.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus no longer holds this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event that carries a list position; its only effect here is the handler above.
     */
    public static class SumEvent {
        private int pos;

        public SumEvent(int pos) {
            this.pos = pos;
        }
    }
}
