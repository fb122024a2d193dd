/*
 * Collects a named submission with an optional urgent flag and two separately capped file lists,
 * beanList and weituoList, then posts them together with a customer record taken from the launch
 * intent. For each list, the picker result is size-checked locally and the accepted files are
 * uploaded in one batch. The server's reply is matched back to the sent files by name, and the
 * matches are appended to the list, which its inner adapter shares by reference. Each row can be
 * opened: document types are downloaded into app storage and shown in the TBS reader or a system
 * viewer, images in a preview, and anything else from its local path. Submitting serialises both
 * lists and the customer fields into one JSON body and closes the screen with RESULT_OK on
 * success.
 */
package com.obsano.fayuntong.gongdan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.ToastUtils;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.adapter.BaseRecyclerViewHolder;
import com.obsano.fayuntong.adapter.OnItemClickListener;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongdanBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.im.utils.FileUtils;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.webview.PreviewActivity;
import com.obsano.fayuntong.webview.WayWebHtmlActivity;
import com.obsano.fayuntong.webview.WayWebTxtActivity;
import com.lzy.okgonew.model.HttpParams;
import com.shy.poi.word2html.BasicSet;
import com.shy.poi.word2html.WordUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds two parallel paths, one for beanList and one for weituoList, each with its own request
 * code, upload method, adapter and add button. Apart from the list and views they touch, the two
 * paths run the same steps, so a change to one usually has to be made in both.
 */
public class AddGongdanLvShiActivity extends CCBaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which list a picker result belongs to, so
     * the two values must stay different.
     */
    private static final int CODE_RESULT_FILE = 163;
    private static final int CODE_RESULT_WEITUO = 164;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_gongdan_num)
    TextView tv_gongdan_num;
    @BindView(R.id.cb_jiaji)
    CheckBox cb_jiaji;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.iv_fujian)
    ImageView iv_fujian;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_weituo)
    ImageView iv_weituo;
    @BindView(R.id.rv_weituo)
    RecyclerView rv_weituo;
    @BindView(R.id.et_guanlian)
    EditText et_guanlian;
    @BindView(R.id.ll_jiaji)
    LinearLayout ll_jiaji;
    /**
     * The same instance is handed to FileAdapter, so entries appended here after an upload appear
     * once mAdapter is notified. submit turns it into startBusinessInfoDetailList.
     */
    private List<GongdanBean> beanList = new ArrayList<>();
    /**
     * Shared with WeituoAdapter in the same way, and sent as letterBusinessInfoDetailList.
     */
    private List<GongdanBean> weituoList = new ArrayList<>();
    FileAdapter mAdapter;
    WeituoAdapter Adapter;
    /**
     * Caps on entries per list. The picker is asked for max minus the current size, so with 3
     * entries already present at most 7 more can be chosen. The add buttons are hidden at a
     * literal 10, not at these fields.
     */
    private int max = 10;
    private int weimax = 10;
    /**
     * Sent as isUrgent, either "0" or "1".
     */
    private String style = "0";
    private String processId = "";
    private String processName = "";
    /**
     * Its customer fields are copied one by one into the submit body. onCreate replaces this
     * instance with the intent's "list" extra.
     */
    private RowListBean.RowsDTO member = new RowListBean.RowsDTO();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gongdan_lvshihan);
        ButterKnife.bind(this);

        // The launch intent has to carry the serialised RowsDTO under "list" and the processId and
        // processName extras, because submit reads all of them.
        member = (RowListBean.RowsDTO) getIntent().getSerializableExtra("list");
        processId = getIntent().getExtras().getString("processId");
        processName = getIntent().getExtras().getString("processName");
        // The adapters are attached to the two list fields before any picker or upload can add
        // entries.
        initAdapter();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left title button is handled. It closes the screen without setting a
                // result, so the caller receives RESULT_CANCELED.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        cb_jiaji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle overwrites style, so the submitted value follows the checkbox's
                // final state.
                if(isChecked){
                    style = "1";
                }else{
                    style = "0";
                }
            }
        });
        // This instance is used by open(). The click handler creates its own RxPermissions objects
        // instead.
        rxPermissions = new RxPermissions(this);
        
        // The check is asynchronous. Until the reply arrives, the urgent checkbox keeps the
        // enabled state it has from the layout.
        getAppStatus();
        
    }

    /**
     * 判断商户是否有加急功能权限
     */
    private void getAppStatus() {
        // No query parameters are sent. Only the response body decides the outcome.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.ISCANURGENT, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String str) {
                // Boolean.valueOf is true only for the text "true" in any letter case. Any other
                // body, including an empty one, disables the checkbox. A failed request leaves the
                // checkbox as it was.
                if(Boolean.valueOf(str)){
                    cb_jiaji.setEnabled(true);
                }else{
                    cb_jiaji.setEnabled(false);
                }
            }

            @Override
            public void onTransformError(ToastBean str) {

            }
        });
    }

    private void initAdapter() {
        mAdapter = new FileAdapter(AddGongdanLvShiActivity.this, beanList);
        // A one-column vertical grid, which lays the rows out like a plain vertical list.
        rv_list.setLayoutManager(new GridLayoutManager(AddGongdanLvShiActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rv_list.setAdapter(mAdapter);
        Adapter = new WeituoAdapter(AddGongdanLvShiActivity.this, weituoList);
        rv_weituo.setLayoutManager(new GridLayoutManager(AddGongdanLvShiActivity.this, 1, GridLayoutManager.VERTICAL, false));
        rv_weituo.setAdapter(Adapter);
    }

    /**
     * Created in onCreate and read only by open().
     */
    protected RxPermissions rxPermissions;

    /**
     * Bound by ButterKnife to the two add buttons and the confirm button.
     */
    @OnClick({R.id.iv_fujian, R.id.iv_weituo, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fujian:
                RxPermissions rxPermissions = new RxPermissions(AddGongdanLvShiActivity.this);
                // requestEachCombined emits a single Permission for both storage permissions, and
                // it is granted only when both are.
                rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ArrayList<String> dataList = new ArrayList<>();
                            dataList.add("doc");
                            dataList.add("video");
                            dataList.add("audio");
                            dataList.add("image");
                            dataList.add("zip");
                            // The picker allows multiple selection, limited to the room left in
                            // beanList and to the five listed categories. It starts at a fixed
                            // folder under the app's external data directory. Its result returns
                            // to onActivityResult under CODE_RESULT_FILE.
                            Intent intent = new FileSelector.Builder(AddGongdanLvShiActivity.this)
                                    .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                    .setIsMultiple(true)
                                    .setMaxCount(max - beanList.size())
                                    .setFilters(dataList)
                                    .getIntent();
                            startActivityForResult(intent, CODE_RESULT_FILE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort( "请开启读写手机存储权限");
                        } else {
                            ToastUtils.showShort( "已拒绝读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
                break;
            case R.id.iv_weituo:
                RxPermissions rxPermissions1 = new RxPermissions(AddGongdanLvShiActivity.this);
                // Same flow as the first branch, but the limit is measured against weituoList and
                // the result returns under CODE_RESULT_WEITUO.
                rxPermissions1.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ArrayList<String> dataList = new ArrayList<>();
                            dataList.add("doc");
                            dataList.add("video");
                            dataList.add("audio");
                            dataList.add("image");
                            dataList.add("zip");
                            Intent intent = new FileSelector.Builder(AddGongdanLvShiActivity.this)
                                    .setFileRoot("/storage/emulated/0/Android/data/com.obsano.fayuntong/files/RongCloud/Media/file")
                                    .setIsMultiple(true)
                                    .setMaxCount(weimax - weituoList.size())
                                    .setFilters(dataList)
                                    .getIntent();
                            startActivityForResult(intent, CODE_RESULT_WEITUO);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort( "请开启读写手机存储权限");
                        } else {
                            ToastUtils.showShort( "已拒绝读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
                break;
            case R.id.tv_sure:
                // The checks run in order: name, then weituoList, then beanList. The first failure
                // shows a toast and stops, so submit runs only with a non-empty name and at least
                // one entry in each list. The related-person field may be empty.
                if(TextUtils.isEmpty(et_nick.getText().toString())){
                    toast("请输入工单名称");
                    return;
                }
                if(weituoList.size() <= 0){
                    toast("请上传委托书");
                    return;
                }
                if(beanList.size() <= 0){
                    toast("请上传附件");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * 发单提交
     */
    private void submit() {
        // The parameters are built as a Map and wrapped in JSONObject, so the two JSONArray values
        // nest as real arrays in the posted JSON.
        Map<String, Object> params = new HashMap<>();
        JSONArray arrayList = new JSONArray();
        JSONArray arrayWei = new JSONArray();

        // Each entry becomes an object with annexName from fileName and annexPath from chuanUrl.
        // If a put throws, only that entry is left out and the rest are still sent.
        for (int i = 0; i < beanList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("annexName", beanList.get(i).fileName);
                object.put("annexPath", beanList.get(i).chuanUrl);
                arrayList.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < weituoList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("annexName", weituoList.get(i).fileName);
                object.put("annexPath", weituoList.get(i).chuanUrl);
                arrayWei.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        params.put("processId",processId);
        params.put("processName",processName);
        // The customer fields are copied unchanged from the RowsDTO received in onCreate.
        params.put("customerType",member.customerType);
        params.put("signedType",member.signedType);
        params.put("customerMobile",member.customerMobile);
        params.put("companyName",member.companyName);
        params.put("contactPerson",member.contactPerson);
        params.put("packageName",member.packageName);
        params.put("packageYears",member.packageYears);
        params.put("expirationTime",member.expirationTime);
        params.put("customerId",member.customerId);
        params.put("customerName",member.customerName);
        params.put("businessName",et_nick.getText().toString());
        params.put("associationPerson",et_guanlian.getText().toString());
        // Set from the checkbox listener. It stays "0" unless the box was checked.
        params.put("isUrgent",style);//1是急单
        params.put("startBusinessInfoDetailList",arrayList);
        params.put("letterBusinessInfoDetailList",arrayWei);

        JSONObject jsonObject1 = new JSONObject(params);
        // Sent as a raw application/json body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());

        // On success the server's result_info is shown, an empty intent goes back with RESULT_OK
        // and the screen closes. On error only the message is shown and the form keeps its
        // contents.
        OkgoUtils.post(HttpCST.WORKORDER, body, new MyStringToastback() {
                    @Override
                    public void onTransformSuccess(ToastBean str) {
                        toast(str.result_info);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onTransformError(ToastBean str) {
                        toast(str.result_info);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CODE_RESULT_FILE && data != null){
            ArrayList<String> docs = data.getStringArrayListExtra("file_path_list");
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < docs.size(); i++) {
                String s = docs.get(i);
                String substring = s.replace("file://","");
                File file = new File(substring);
                // length() returns 0 for a path that does not exist, so such a path passes the
                // size check.
                long totalSpace = file.length();
                BigDecimal spaceMB = new BigDecimal(String.valueOf(totalSpace));
                // The size in KB is rounded half up and then compared strictly, so a file is kept
                // only when its rounded size is below the limit. Example: 20971007 bytes is
                // 20479.499 KB, which rounds to 20479 and is kept. 20971008 bytes is 20479.5 KB,
                // which rounds to 20480, equals the limit and is rejected.
                BigDecimal bigDecimalB = spaceMB.divide(new BigDecimal(String.valueOf(1024)),0,BigDecimal.ROUND_HALF_UP);

                BigDecimal maxSize = new BigDecimal(String.valueOf(20480));//20*1024kb
                BigDecimal zipmaxSize = new BigDecimal(String.valueOf(102400));//100*1024kb
                // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the
                // whole path is used. The comparison is case-sensitive, so only lowercase zip and
                // rar get the larger limit.
                String type = substring.substring(Integer.parseInt(String.valueOf(substring.lastIndexOf(".") + 1)));
                if(type.equals("zip") || type.equals("rar")){
                    // compareTo returns 1 only when the limit is strictly larger than the file's
                    // size.
                    if(zipmaxSize.compareTo(bigDecimalB) == 1){
                        files.add(file);
                    }else{
                        toast("压缩包不能超过100M");
                    }
                }else {
                    if(maxSize.compareTo(bigDecimalB) == 1){
                        files.add(file);
                    }else{
                        toast("附件不能超过20M");
                    }
                }
            }
            // Each rejected file shows its own toast. The accepted files go up in one request, and
            // nothing is sent when every file was rejected.
            if(files.size() > 0){
                getFileMore(files);
            }


        }else if(requestCode == CODE_RESULT_WEITUO && data != null){
            // Same checks as the branch above, but the accepted files are uploaded into
            // weituoList.
            ArrayList<String> docs = data.getStringArrayListExtra("file_path_list");
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < docs.size(); i++) {
                String s = docs.get(i);
                String substring = s.replace("file://","");
                File file = new File(substring);
                long totalSpace = file.length();
                BigDecimal spaceMB = new BigDecimal(String.valueOf(totalSpace));
                BigDecimal bigDecimalB = spaceMB.divide(new BigDecimal(String.valueOf(1024)),0,BigDecimal.ROUND_HALF_UP);

                BigDecimal maxSize = new BigDecimal(String.valueOf(20480));//20*1024kb
                BigDecimal zipmaxSize = new BigDecimal(String.valueOf(102400));//100*1024kb
                String type = substring.substring(Integer.parseInt(String.valueOf(substring.lastIndexOf(".") + 1)));
                if(type.equals("zip") || type.equals("rar")){
                    if(zipmaxSize.compareTo(bigDecimalB) == 1){
                        files.add(file);
                    }else{
                        toast("压缩包不能超过100M");
                    }
                }else {
                    if(maxSize.compareTo(bigDecimalB) == 1){
                        files.add(file);
                    }else{
                        toast("附件不能超过20M");
                    }
                }
            }
            if(files.size() > 0){
                getFileWeituo(files);
            }

        }
    }
    /**
     * 文件上传
     */
    private void getFileMore(ArrayList<File> list) {
        // The progress dialog stays up until either callback hides it.
        showDialog();
        HttpParams params = new HttpParams();
        // All files travel in one multipart request under the fileList field.
        params.putFileParams("fileList", list);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String str) {
                DataListBean resultList = GsonUtil.gsonIntance().gsonToBean(str, DataListBean.class);
                // Returned entries are matched to sent files by name. Each server fileName is
                // URL-decoded and compared to the part of the local path after the last slash, and
                // every equal pair appends one entry. A returned name with no local match is
                // dropped. Two sent files sharing a name each pair with every returned entry of
                // that name.
                for (int i = 0; i < resultList.data.size(); i++) {
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        try {
                            String substring = list.get(i1).toString();
                            String s1 = URLDecoder.decode(resultList.data.get(i).fileName, "utf-8");
                            // The extension of the decoded server name is passed to GongdanBean
                            // together with the local path, the decoded name, and the server's
                            // previewUrl and url.
                            String type = s1.substring(Integer.parseInt(String.valueOf(s1.lastIndexOf(".") + 1)));
                            String substring1 = substring.substring(Integer.parseInt(String.valueOf(substring.lastIndexOf("/") + 1)));
                            if (substring1.equals(s1)) {
                                GongdanBean bean = new GongdanBean(list.get(i1).toString(),type,s1,resultList.data.get(i).previewUrl, resultList.data.get(i).url);
                                beanList.add(bean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Hides the add button once the list holds ten or more entries. It does not trim
                // any extras.
                if(beanList.size() >= 10){
                    iv_fujian.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean baseBean) {
                hideDialog();
                toast(baseBean.result_info);
            }
        });
    }
    /**
     * Same upload and name matching as getFileMore, but it appends to weituoList, refreshes
     * Adapter and hides iv_weituo at ten.
     */
    private void getFileWeituo(ArrayList<File> list) {
        showDialog();
        HttpParams params = new HttpParams();
        params.putFileParams("fileList", list);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String str) {
                DataListBean resultList = GsonUtil.gsonIntance().gsonToBean(str, DataListBean.class);
                for (int i = 0; i < resultList.data.size(); i++) {
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        try {
                            String substring = list.get(i1).toString();
                            String s1 = URLDecoder.decode(resultList.data.get(i).fileName, "utf-8");
                            String type = s1.substring(Integer.parseInt(String.valueOf(s1.lastIndexOf(".") + 1)));
                            String substring1 = substring.substring(Integer.parseInt(String.valueOf(substring.lastIndexOf("/") + 1)));
                            if (substring1.equals(s1)) {
                                GongdanBean bean = new GongdanBean(list.get(i1).toString(),type,s1,resultList.data.get(i).previewUrl, resultList.data.get(i).url);
                                weituoList.add(bean);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }
                }
                if(weituoList.size() >= 10){
                    iv_weituo.setVisibility(View.GONE);
                }
                Adapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean baseBean) {
                hideDialog();
                toast(baseBean.result_info);
            }
        });
    }
    /**
     * url is the remote address and nick the file name inside the app's external Downloads
     * directory. If a file with that name already exists there, it is opened directly and not
     * fetched again, even when the remote copy differs.
     */
    private void download(String url, String nick) {
        showDialog();
        boolean fileIsExists = fileIsExists(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick);
        if (fileIsExists) {
            hideDialog();
            LookLocal(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick, url);
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(nick);
            request.setDescription("Downloading");
            // The name passed in becomes the stored file's name, so the existence check above and
            // the path opened later both match it.
            request.setDestinationInExternalFilesDir(AddGongdanLvShiActivity.this, Environment.DIRECTORY_DOWNLOADS, nick);
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // enqueue returns immediately with an id, and the polling below uses that id to query
            // progress.
            final long downloadId = downloadManager.enqueue(request);

            // The download status is checked every 2000 ms, and the file is opened only once
            // DownloadManager reports it finished. The path is built from the same app Downloads
            // directory that setDestinationInExternalFilesDir writes to.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                    // Starts as STATUS_FAILED, so a null cursor or a missing row ends the polling
                    // without opening anything.
                    int status = DownloadManager.STATUS_FAILED;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        }
                        cursor.close();
                    }
                    if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                            || status == DownloadManager.STATUS_PAUSED) {
                        new Handler().postDelayed(this, 2000);
                        return;
                    }
                    // Any final status removes the dialog. Only success opens the file, and a
                    // failed download shows no message.
                    hideDialog();
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        LookLocal(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + nick, url);
                    }
                }
            }, 2000);
        }
    }
    /**
     * url is a local file path and shareUrl the remote address. If the TBS reader accepts the
     * extension, PreviewActivity gets the path, extension, share address and type 0 in a Bundle.
     * Otherwise a toast is shown and the path goes to Look for a system viewer.
     */
    private void LookLocal(String url, String shareUrl) {
        String path = url;
        String fileExt = FileUtils.getFileExt(path);
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            Bundle params = new Bundle();
            params.putString("filePath", path);
            params.putString("fileExt", fileExt);
            params.putString("shareUrl", shareUrl);
            params.putInt("type", 0);
            PreviewActivity.start(AddGongdanLvShiActivity.this, params);
        } else {
            Toast.makeText(AddGongdanLvShiActivity.this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(url)) {
                Look(url);
            }
        }

    }
    /**
     * Asks for both storage permissions, then converts the document with WordUtils on a new
     * thread. A non-empty HTML path opens WayWebHtmlActivity with docName and an empty shareUrl.
     * An empty path hands the original file to Look. A refusal only shows a toast.
     */
    private void open(String filename, String type, String docName) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                BasicSet bs = new BasicSet(AddGongdanLvShiActivity.this, filename, type, docName);
                                String htmlPath = WordUtils.getInstance(bs).word2html();
                                if (!TextUtils.isEmpty(htmlPath)) {
                                    Intent intent = new Intent(AddGongdanLvShiActivity.this, WayWebHtmlActivity.class);
                                    intent.putExtra("path",htmlPath);
                                    intent.putExtra("shareUrl","");
                                    intent.putExtra("name", docName);
                                    startActivity(intent);

                                } else {
                                    Look(filename);
                                }
                            }
                        }).start();
                    } else {
                        Toast.makeText(AddGongdanLvShiActivity.this, "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * TXT文件打开
     */
    public void readTxtToHtml(String url,String url1,String title) {
        // Calls lookText repeatedly while it returns empty text, giving up with a toast after 200
        // calls. Each call reads the whole file again on the calling thread. The file's text
        // itself, not a path, goes into WayWebTxtActivity's "path" extra. An empty file or a
        // failed read falls back to Look with the path.
        showDialog();
        int attempts = 1;
        while (TextUtils.isEmpty(lookText(url))) {
            attempts++;
            if (attempts > 200) {
                Toast.makeText(AddGongdanLvShiActivity.this, "转换失败，请稍后再试", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        hideDialog();
        if(!TextUtils.isEmpty(lookText(url))){
            Intent intent = new Intent(this, WayWebTxtActivity.class);
            intent.putExtra("path",lookText(url));
            intent.putExtra("shareUrl","");
            intent.putExtra("name", title);
            startActivity(intent);

        }else{
            Look(url);
        }

    }
    /**
     * Returns the file's text with "\n" appended after every line, so CRLF files come back with LF
     * endings and always end in a newline. It decodes with the default charset. On an IOException,
     * such as a missing file, it returns whatever was read so far, often an empty string, which
     * callers treat as failure.
     */
    public String lookText(String url)
    {
        File textFile = new File(url);
        BufferedReader br = null;
        FileInputStream input = null;
        StringBuilder sb = new StringBuilder();
        try {
            input = new FileInputStream(textFile);
            br = new BufferedReader(new InputStreamReader(input));
            String line = null;
            while ((line = br.readLine()) != null)
            {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null)
                    br.close();
                if (input != null)
                    input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
    /**
     * Opens a local file in any app that handles its MIME type, which is looked up from the
     * extension of its file URI. An unknown extension leaves the type null. From 7.0 on, the file
     * is shared through the app's FileProvider authority with a read grant.
     */
    final void Look(String filename) {
        File file = new File(filename);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String uri = Uri.fromFile(file).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
            // setFlags replaces the value set above instead of adding to it, so on this branch
            // only the read-grant flag remains.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(AddGongdanLvShiActivity.this, "com.obsano.fayuntong.fileprovider", file);
            intent.setDataAndType(contentUri, mimetype);
        }else{
            intent.setDataAndType(Uri.fromFile(file), mimetype);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(AddGongdanLvShiActivity.this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows one row per beanList entry with its type, its name, and open and delete actions. The
     * list it holds is the activity's own beanList, so changes from either side act on the same
     * list. It also calls the outer download, Look, mAdapter and iv_fujian directly.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {
        /**
         * The constructor replaces this initial empty list with the list it is given.
         */
        private List<GongdanBean> beanList = new ArrayList<>();
        private Context mContext;
        Intent intent;
        public FileAdapter(Context mContext,List<GongdanBean> list) {
            this.mContext = mContext;
            this.beanList = list;
        }

        /**
         * Optional row-click hook. It is attached only to rows bound after it has been set.
         */
        private OnItemClickListener onItemClickListener;
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }

        @Override
        public FileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View mItem = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_filename, parent, false);
            MyViewHolder mViewHolder = new MyViewHolder(mItem);
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
            holder.tv_style.setText(beanList.get(position).style);
            holder.tv_name.setText(beanList.get(position).fileName);
            // position is captured at bind time. Document extensions are downloaded from baseUrl,
            // saved under fileName, and then opened. jpg, png and jpeg preview baseUrl directly.
            // Any other type is opened from the local path through Look. All comparisons are
            // case-sensitive.
            holder.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(beanList.get(position).style.equals("doc")  || beanList.get(position).style.equals("docx") || beanList.get(position).style.equals("txt")
                            || beanList.get(position).style.equals("ppt")  || beanList.get(position).style.equals("pptx") || beanList.get(position).style.equals("xls")
                            || beanList.get(position).style.equals("xlsx") || beanList.get(position).style.equals("pdf") || beanList.get(position).style.equals("csv") ){
                        String substring1 = beanList.get(position).fileName;
                        download(beanList.get(position).baseUrl,substring1);
                    }else{
                        if(beanList.get(position).style.equals("jpg") || beanList.get(position).style.equals("png") || beanList.get(position).style.equals("jpeg")){
                            ImagePreview.getInstance()
                                    .setContext(AddGongdanLvShiActivity.this)
                                    .setIndex(0)
                                    .setImage(beanList.get(position).baseUrl)
                                    .start();
                        }else{
                            Look(beanList.get(position).path);
                        }
                    }
                }
            });
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) deletes the first element equal to the entry at the bound
                    // position. notifyDataSetChanged then rebinds every row, which refreshes the
                    // positions captured by the listeners. The add button is shown again whenever
                    // the count drops below ten.
                    beanList.remove(beanList.get(position));
                    mAdapter.notifyDataSetChanged();
                    if(beanList.size() >= 10){
                        iv_fujian.setVisibility(View.GONE);
                    }else{
                        iv_fujian.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        /**
         * Holds the four text views of an item_filename row, looked up once when the holder is
         * created.
         */
        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView tv_style;
            private TextView tv_name;
            private TextView tv_open;
            private TextView tv_del;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_style = (TextView) itemView.findViewById(R.id.tv_style);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_open = (TextView) itemView.findViewById(R.id.tv_open);
                tv_del = (TextView) itemView.findViewById(R.id.tv_del);
            }
        }
    }

    /**
     * Same row layout, actions and deletion rules as FileAdapter, but over weituoList. On delete
     * it refreshes Adapter and toggles iv_weituo.
     */
    public class WeituoAdapter extends RecyclerView.Adapter<WeituoAdapter.MyViewHolder> {
        private List<GongdanBean> weituoList = new ArrayList<>();
        private Context mContext;
        Intent intent;
        public WeituoAdapter(Context mContext,List<GongdanBean> list) {
            this.mContext = mContext;
            this.weituoList = list;
        }


        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }
        @Override
        public WeituoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View mItem = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_filename, parent, false);
            MyViewHolder mViewHolder = new MyViewHolder(mItem);
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
            holder.tv_style.setText(weituoList.get(position).style);
            holder.tv_name.setText(weituoList.get(position).fileName);
            holder.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Document types go through download, which uses the stored copy in the
                    // Downloads directory when one with the same name exists.
                    if(weituoList.get(position).style.equals("doc")  || weituoList.get(position).style.equals("docx") || weituoList.get(position).style.equals("txt")
                            || weituoList.get(position).style.equals("ppt")  || weituoList.get(position).style.equals("pptx") || weituoList.get(position).style.equals("xls")
                            || weituoList.get(position).style.equals("xlsx") || weituoList.get(position).style.equals("pdf") || weituoList.get(position).style.equals("csv") ){
                        String substring1 = weituoList.get(position).fileName;
                        download(weituoList.get(position).baseUrl,substring1);
                    }else{
                        // jpg, png and jpeg open in the image preview here. Other non-document
                        // types go to Look with the local path.
                        if(weituoList.get(position).style.equals("jpg") || weituoList.get(position).style.equals("png") || weituoList.get(position).style.equals("jpeg")){
                            ImagePreview.getInstance()
                                    .setContext(AddGongdanLvShiActivity.this)
                                    .setIndex(0)
                                    .setImage(weituoList.get(position).baseUrl)
                                    .start();
                        }else{
                            Look(weituoList.get(position).path);
                        }
                    }
                }
            });
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by object at the position captured when the row was bound. The full
                    // refresh that follows rebinds each row with its current position.
                    weituoList.remove(weituoList.get(position));
                    Adapter.notifyDataSetChanged();
                    if(weituoList.size() >= 10){
                        iv_weituo.setVisibility(View.GONE);
                    }else{
                        iv_weituo.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return weituoList.size();
        }

        public class MyViewHolder extends BaseRecyclerViewHolder {
            private TextView tv_style;
            private TextView tv_name;
            private TextView tv_open;
            private TextView tv_del;

            public MyViewHolder(View itemView) {
                // Each view is found by id in the inflated item_filename layout.
                super(itemView);
                tv_style = (TextView) itemView.findViewById(R.id.tv_style);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_open = (TextView) itemView.findViewById(R.id.tv_open);
                tv_del = (TextView) itemView.findViewById(R.id.tv_del);
            }
        }
    }

    /**
     * Inflates the empty-state layout with the application context and no parent, so its root's
     * layout parameters are not applied until it is added to a container.
     */
    private View getEmptyView() {
        return LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.view_deal_empty, null);
    }

}
