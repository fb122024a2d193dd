/*
 * Collects a custom contract work order: customer data and the process id and name arrive in the
 * launching Intent, and the user fills in the text fields and may attach files. Picked files are
 * checked for size and uploaded at once. The server's reply is matched back to the local files and
 * added to beanList, which the attachment list adapter shares. Submitting posts the fields, the
 * customer data and the attachment list as one JSON body, and success returns RESULT_OK. EventBus
 * is registered in onCreate and unregistered in onDestroy, so SumEvent can bring back the add
 * attachment icon after a removal.
 */
package com.obsano.fayuntong.gongdan;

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

/**
 * 创建工单-定制合同
 */
public class AddGongdanDingZhiActivity extends CCBaseActivity {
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
    @BindView(R.id.et_xuqiu)
    EditText et_xuqiu;
    @BindView(R.id.et_guanlian)
    EditText et_guanlian;
    @BindView(R.id.cb_jiaji)
    CheckBox cb_jiaji;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_jiaji)
    LinearLayout ll_jiaji;
    @BindView(R.id.tv_num_xuqiu)
    TextView tv_num_xuqiu;
    @BindView(R.id.tv_gongdan_num)
    TextView tv_gongdan_num;


    /**
     * The same list instance is given to FileEditAdapter, so adding beans and calling
     * notifyDataSetChanged refreshes the list. Its size also sets how many more files the picker
     * may return.
     */
    private List<GongdanBean> beanList = new ArrayList<>();
    /**
     * Identifies the file picker's reply in onActivityResult.
     */
    private static final int CODE_RESULT_FILE = 163;
    /**
     * Caps attachments at 10 in all: the picker is asked for max minus current, and the add icon
     * is hidden once 10 are held.
     */
    private int max = 10;
    FileEditAdapter mAdapter;
    /**
     * Sent as isUrgent and kept in step with the urgent checkbox.
     */
    private String style = "0";         //加急标识 0 不加急  1加急

    private  String processId="";
    private  String processName="";
    private RowListBean.RowsDTO member=new RowListBean.RowsDTO();     //接收客户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan_dingzhi);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);   //注册

        // Replaces the default member with the customer passed under "list", whose fields submit
        // copies into the request.
        member = (RowListBean.RowsDTO)getIntent().getSerializableExtra("list");
        processId = getIntent().getExtras().getString("processId");
        processName = getIntent().getExtras().getString("processName");

        initAdapter();
        // Only the left button closes the screen; other title bar actions are ignored.
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        cb_jiaji.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                style ="1";
            }else {
                style ="0";
            }
        });
        et_suqiu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 500, e.g. typing 12 characters displays "12/500".
                tv_num.setText(s.length()+"/500");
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
                tv_num_xuqiu.setText(s.length()+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //加急
        getAppStatus();
    }

    //加急
    private void getAppStatus() {
        HashMap<String, String> paramsGet = new HashMap<>();
        // The response text goes through Boolean.valueOf, so only "true" (any case) enables urgent
        // ordering and any other text disables it. On error the checkbox keeps its layout state.
        OkgoUtils.get(HttpCST.ISCANURGENT, paramsGet, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String string) {
                if (Boolean.valueOf(string)) {
                    cb_jiaji.setEnabled(true);
                } else {
                    cb_jiaji.setEnabled(false);
                }
            }

            @Override
            public void onTransformError(ToastBean toastbean) {
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FileEditAdapter(this, beanList, 1);
        // A grid with span 1 lays the attachments out as a single vertical column.
        rv_list.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        rv_list.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_fujian, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fujian:
                // requestEachCombined emits one Permission for both storage permissions; granted
                // is true only when both are granted, and the rationale branch covers a denial
                // that may be asked again.
                new RxPermissions(this)
                        .requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    ArrayList<String> filterTypes = new ArrayList<>();
                                    filterTypes.add("doc");
                                    filterTypes.add("video");
                                    filterTypes.add("audio");
                                    filterTypes.add("image");
                                    filterTypes.add("zip");

                                    // The picker allows several files of the listed types from a
                                    // fixed folder, up to the remaining slots, e.g. with 3
                                    // attached it allows at most 7 more.
                                    Intent intent = new FileSelector.Builder(AddGongdanDingZhiActivity.this)
                                            .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                            .setIsMultiple(true)
                                            .setMaxCount(max - beanList.size())
                                            .setFilters(filterTypes)
                                            .getIntent();

                                    startActivityForResult(intent, CODE_RESULT_FILE);


                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort("请开启读写手机存储权限");
                                } else {
                                    ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                                }
                            }
                        });
                break;
            case R.id.tv_sure:
                // The name, customer side and demand fields are required; the first empty one
                // shows its toast and stops the submit.
                if(TextUtils.isEmpty(et_nick.getText().toString())){
                    toast("请输入工单名称");
                    return;
                }
                if(TextUtils.isEmpty(et_kehu.getText().toString())){
                    toast("请输入客户所属方");
                    return;
                }
                if(TextUtils.isEmpty(et_suqiu.getText().toString())){
                    toast("请输入诉求");
                    return;
                }

                submit();
                break;
        }
    }
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        //列表
        JSONArray array = new JSONArray();
        // Each attachment becomes an object with annexName and annexPath taken from its bean; an
        // entry whose put fails is skipped and the loop goes on.
        for (int i = 0; i < beanList.size(); i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("annexName", beanList.get(i).fileName);
                obj.put("annexPath", beanList.get(i).chuanUrl);
                array.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        params.put("processId",processId);
        params.put("processName",processName);

        // The customer fields are copied unchanged from the member received in onCreate.
        params.put("customerType", member.customerType);
        params.put("signedType", member.signedType);
        params.put("customerMobile", member.customerMobile);
        params.put("companyName", member.companyName);
        params.put("contactPerson", member.contactPerson);
        params.put("packageName", member.packageName);
        params.put("packageYears", member.packageYears);
        params.put("expirationTime", member.expirationTime);
        params.put("customerId", member.customerId);
        params.put("customerName", member.customerName);

        params.put("businessName", et_nick.getText().toString());
        params.put("customerBelong", et_kehu.getText().toString());
        params.put("customerDemands", et_suqiu.getText().toString());
        params.put("associationPerson", et_guanlian.getText().toString());
        params.put("isUrgent", style);
        // With no attachments the key is left out entirely, rather than sent as an empty array.
        if (beanList.size() > 0) {
            params.put("startBusinessInfoDetailList", array);
        }

        // The map, with the nested JSONArray, is serialized and sent as a raw application/json
        // body instead of form fields.
        JSONObject json = new JSONObject(params);

        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), json.toString());
        OkgoUtils.post(HttpCST.WORKORDER, requestBody1, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastbean) {
                // On success the server's message is shown, RESULT_OK goes back to the caller and
                // the screen closes; on error only the message is shown.
                toast(toastbean.result_info);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTransformError(ToastBean toastbean) {
                toast(toastbean.result_info);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's reply with data is handled; fileList is read from the "file_path_list"
        // extra.
        if (requestCode == CODE_RESULT_FILE && data != null) {
            ArrayList<String> fileList = data.getStringArrayListExtra("file_path_list");

            ArrayList<File> upLoadImage = new ArrayList<>();

            for (int i = 0; i < fileList.size(); i++) {
                //获取后缀名
                String url1 = fileList.get(i).replace("file://", "");
                File fileTemp = new File(url1);
                long fileSize = fileTemp.length();
                BigDecimal b1 = new BigDecimal(String.valueOf(fileSize));
                BigDecimal b2 = new BigDecimal(String.valueOf(1024));
                // The size in bytes becomes whole KB, rounded half up, e.g. 1536 bytes gives 2.
                BigDecimal divide = b1.divide(b2, 0, RoundingMode.HALF_UP); //保留零位小数
                // The limits are in KB: 20480 is 20 MB and 102400 is 100 MB.
                BigDecimal max_waitanUp = new BigDecimal(String.valueOf(20480));  //限制附件上传大小 20M
                BigDecimal waitanUp_zip = new BigDecimal(String.valueOf(102400));  //限制压缩包上传大小 100M

                // The type is the text after the last dot. With no dot, lastIndexOf gives -1 + 1 =
                // 0, so the whole path counts as the type. The comparison is case sensitive, so
                // "ZIP" gets the 20 MB limit.
                String type = url1.substring(Integer.parseInt(String.valueOf(url1.lastIndexOf(".") + 1)));
                if (type.equals("zip") || type.equals("rar")) {
                    // compareTo returning 1 means the limit is strictly larger, so a file of
                    // exactly 20480 KB (20,971,520 bytes) is rejected. Each rejected file shows
                    // its own toast, and the others are still kept.
                    if (waitanUp_zip.compareTo(divide) == 1) {
                        upLoadImage.add(fileTemp);
                    } else {
                        toast("压缩包不能超过100M");
                    }
                } else {
                    if (max_waitanUp.compareTo(divide) == 1) {
                        upLoadImage.add(fileTemp);
                    } else {
                        toast("附件不能超过20M");
                    }
                }
            }
            // The upload runs only if at least one file passed the size check.
            if (upLoadImage.size() > 0) {
                getFileMore(upLoadImage);
            }
        }
    }


    private void getFileMore(ArrayList list) {
        // The progress dialog is hidden in both callbacks, so it does not stay on screen after a
        // failure.
        showDialog();
        HttpParams params = new HttpParams();
        // Every file goes in one multipart request under the field "fileList".
        params.putFileParams("fileList", list);

        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String string) {
                DataListBean info = GsonUtil.gsonIntance().gsonToBean(string, DataListBean.class);
                // Each returned entry is compared with every local file. Its URL-decoded fileName
                // must equal the local file's name after the last "/". A match builds a bean from
                // the local path, the extension, the name and the preview and upload URLs. If two
                // local files share a name, a bean is added for each of them.
                for (int i = 0; i < info.data.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {

                        String name = null;
                        try {
                            name = URLDecoder.decode(info.data.get(i).fileName, "utf-8");
                            //获取文件后缀名 然后赋值后缀名
                            String type = name.substring(Integer.parseInt(String.valueOf(name.lastIndexOf(".") + 1)));
                            //获取文件名称 然后比较名称
                            String onlyName = String.valueOf(list.get(j).toString().lastIndexOf("/") + 1);
                            String onlyName1 = list.get(j).toString().substring(Integer.parseInt(onlyName));
                            if (onlyName1.equals(name)) {
                                //实例化bean
                                GongdanBean bean = new GongdanBean(list.get(j).toString(), type, name, info.data.get(i).previewUrl, info.data.get(i).url);
                                beanList.add(bean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // At 10 or more attachments the add icon is hidden; SumEvent makes it visible
                // again.
                if (beanList.size() >= 10) {
                    iv_fujian.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();

                hideDialog();

            }

            @Override
            public void onTransformError(ToastBean toastbean) {
                hideDialog();
                toast(toastbean.result_info);
            }
        });
    }


    //删除  显示添加图标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SumEvent(SumEvent event) {
        iv_fujian.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);    //取消注册
    }


    /**
     * Carries a position in the private pos field, which nothing in this class reads.
     */
    public static class SumEvent {
        private int pos;

        public SumEvent(int pos) {
            this.pos = pos;
        }
    }

}
