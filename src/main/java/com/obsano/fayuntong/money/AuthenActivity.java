/*
 * Collects the data for a company verification form and submits it as JSON to the companyAudit
 * endpoint. The form takes the ID card front and back, the business license, names, a credit code,
 * a contact person and an industry. Tapping one of the three image views sets imgType, checks
 * permissions and opens the picker. onActivityResult then resolves the cropped file, and
 * uploadHead posts it. After the upload, the returned server path is stored in the field that
 * imgType selects, and the same local file is sent to a recognition endpoint whose result fills
 * text fields. The industry list is loaded by getHangye, and the chosen industry comes back
 * through the PickCityUtil callbacks. When the "type" extra is "1", SearchData first fills the
 * form from the existing record.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.PublicDataBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.mine.MineRenZhengResultActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.photo.SelectAvatarAlertDialog;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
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
 * Implements the avatar dialog's callback (selectAvatarSuccess) and the PickCityUtil callbacks,
 * through which the region and industry pickers report their choices.
 */
public class AuthenActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener,PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    TextView et_info_card;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.cb_geren)
    CheckBox cb_geren;
    @BindView(R.id.cb_qiye)
    CheckBox cb_qiye;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    /**
     * One helper serves two pickers: start() shows the region picker, answered by pickCityData,
     * and grade() shows the industry picker, answered by pickCityDataGrade.
     */
    private PickCityUtil util;
    /**
     * Server-relative image paths returned by the upload or by SearchData. Each must be non-empty
     * before submit, and each is shown by prefixing HttpCST.IMG.
     */
    private String zhizhao,zheng,fan;
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Industry options built by getHangye; an empty list makes the industry row show a toast
     * instead of opening the picker.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    /**
     * imgType is "0" for the license, "1" for the ID front and "2" for the ID back; uploadHead
     * reads it to route the result. hangye and hangyeName hold the chosen industry id and name.
     */
    private String imgType = "0",location,hangye,hangyeName;
    /**
     * Starts as "1" and is kept in step with the two checkboxes by onClick and SearchData.
     */
    private String stand = "1";
    private TimePickerView pvTime = null;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String time = "";
    /**
     * Taken from the launching intent; only the value "1" makes onCreate load the existing record.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_renzheng);
        ButterKnife.bind(this);
        titlebar.setListener((view, action, extra) -> {
            switch (action) {
                case CommonTitleBar.ACTION_LEFT_BUTTON:
                    finish();
                    break;

            }
        });
        type = getIntent().getStringExtra("type");
        if (type.equals("1")){
            SearchData();
        }
        // Created here because onActivityResult forwards every result to this dialog, so it has to
        // exist before any result arrives.
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        util = new PickCityUtil(this);
        // Fetched on every open, whatever type is, so the industry picker has options in both
        // modes.
        getHangye();
    }

    /**
     * Loads the existing audit record with a GET to the endpoint that getSumbitQiye later posts
     * to. The raw image paths are stored in zheng, fan and zhizhao, so submitting without
     * re-uploading still passes the image checks. Each one is also loaded, prefixed with
     * HttpCST.IMG, into its image view.
     */
    private void SearchData() {
        HashMap<String,String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit,map,new MyStringCallback(){

            @Override
            public void onTransformSuccess(String result) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(result,PublicDataBean.class);
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, HttpCST.IMG + bean.idCardFront, iv_zheng);
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, HttpCST.IMG + bean.idCardBack, iv_fan);
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, HttpCST.IMG + bean.businessLicense, iv_zhizhao);
                zheng = bean.idCardFront;
                fan = bean.idCardBack;
                zhizhao = bean.businessLicense;
                et_info_name.setText(bean.userName);
                et_info_card.setText(bean.idCardNumber);
                // Only the exact value "1" selects the personal option; null, empty or any other
                // value, such as "2", falls to the enterprise branch with stand "2".
                if (!TextUtils.isEmpty(bean.companyType) && bean.companyType.equals("1")){
                    stand = "1";
                    cb_geren.setChecked(true);
                    cb_qiye.setChecked(false);
                } else {
                    stand = "2";
                    cb_geren.setChecked(false);
                    cb_qiye.setChecked(true);
                }
                et_qiye.setText(bean.companyName);
                et_xinyong.setText(bean.socialCreditCode);
                et_name.setText(bean.contactPerson);
                tv_hangye.setText(bean.industry);
                tv_hangye.setTextColor(getResources().getColor(R.color.c33));
                // Restoring both the id and the name lets the industry check in onClick pass
                // without choosing again.
                hangye = bean.industryId;
                hangyeName = bean.industry;
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Each returned row becomes a PendBean.Data built from its id and name. Errors are ignored,
     * which leaves rowlist empty, so a later tap on the industry row only shows a toast.
     */
    private void getHangye() {
        HashMap<String,String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY,map,new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Cleared before parsing, so a null bean or zero rows leaves an empty list rather
                // than stale entries.
                rowlist.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result,RowListBean.class);
                PendBean.Data dat;
                if (bean != null && bean.rows.size() > 0){
                    for (int i = 0; i < bean.rows.size(); i++) {
                        dat = new PendBean.Data(bean.rows.get(i).id,bean.rows.get(i).name);
                        rowlist.add(dat);
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    /**
     * Each of the three image views sets imgType before setQuanXian, because the upload callback
     * reads imgType to decide which field and view receive the result. The two checkboxes are made
     * mutually exclusive by hand.
     */
    @OnClick({R.id.iv_zheng,R.id.iv_fan,R.id.btn_tijiao,R.id.cb_geren,R.id.cb_qiye,R.id.iv_zhizhao,R.id.ll_location,R.id.ll_hangye})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_location:
                util.start();
                break;
            case R.id.ll_hangye:
                if (rowlist.size() > 0){
                    util.grade(rowlist);
                } else {
                    toast("暂无行业信息");
                }
                break;
            case R.id.iv_zhizhao:
                imgType = "0";
                setQuanXian();
                break;
            case R.id.iv_zheng:
                imgType = "1";
                setQuanXian();
                break;
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            case R.id.cb_geren:
                stand = "1";
                cb_geren.setChecked(true);
                cb_qiye.setChecked(false);
                break;
            case R.id.cb_qiye:
                stand = "2";
                cb_qiye.setChecked(true);
                cb_geren.setChecked(false);
                break;
            case R.id.btn_tijiao:
                // Checks run in a fixed order: ID front, ID back, name, ID number, license,
                // company name, credit code, contact and industry. The first one that is empty
                // shows its toast and returns. For example, with everything filled except the
                // industry, only the industry toast appears and nothing is posted.
                if (TextUtils.isEmpty(zheng)){
                    toast("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(fan)){
                    toast("请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(et_info_name.getText().toString())){
                    toast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_info_card.getText().toString())){
                    toast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(zhizhao)){
                    toast("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(et_qiye.getText().toString())){
                    toast("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_xinyong.getText().toString())){
                    toast("请输入社会信用代码");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString())){
                    toast("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(hangye)){
                    toast("请选择所属行业");
                    return;
                }
                // The request is sent only when isFastClick() returns true.
                if (isFastClick()){
                    getSumbitQiye();
                }
                break;
        }
    }


    /**
     * For each permission in order, the first one not granted shows the explanation dialog and
     * ends the loop. When all are granted, or below Android 6, the picker launches, with
     * isFastClick guarding the launch.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
            }
        }
        if (isFastClick()) {
            // The picker takes a single image, allows the camera, crops at a 3:2 ratio with
            // rotation, and compresses. The result comes back to onActivityResult under request
            // code 10086.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .minSelectNum(1)
                    .previewImage(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)
                    .withAspectRatio(3, 2)
                    .rotateEnabled(true)
                    .forResult(10086);
        }
    }


    /**
     * The explanation dialog cannot be closed by touching outside or by the back key. iv_sure
     * dismisses it and requests all three permissions under code 321; iv_cancle only dismisses it,
     * so the picker stays closed.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxian)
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
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(AuthenActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Answers the request made with code 321 from the dialog. The decision rests on
     * grantResults[0], which is the result for CAMERA, the first entry of permissions. The picker
     * configuration here repeats the one in setQuanXian, so a change to one should also go into
     * the other.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFastClick()) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .previewImage(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)
                            .enableCrop(true)// 是否裁剪
                            .compress(true)
                            .withAspectRatio(3, 2)
                            .rotateEnabled(true)
                            .forResult(10086);
                }
            } else {
                toast("没有权限，无法选择");
            }
        }
    }

    /**
     * Builds a flat JSON object of string fields from the form state and posts it as an
     * application/json body. On success it opens the result screen with status "0" and empty
     * reason and instanceId, then finishes this screen. On error it only shows a toast and the
     * form keeps its input.
     */
    private void getSumbitQiye() {
        Map<String,String> map = new HashMap<>();
        map.put("companyType",stand);//1 个人 2 企业
        map.put("companyName",et_qiye.getText().toString()); //企业名称
        map.put("businessLicense",zhizhao);
        map.put("socialCreditCode",et_xinyong.getText().toString()); //企业信用代码
        map.put("idCardFront",zheng);
        map.put("idCardBack",fan);
        map.put("contactPerson",et_name.getText().toString()); //联系人姓名
        map.put("idCardNumber",et_info_card.getText().toString()); //身份证号
        map.put("userName",et_info_name.getText().toString()); //姓名
        map.put("industryId",hangye); //所属行业id
        map.put("industry",hangyeName); //所属行业
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.companyAudit, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                Bundle bundle = new Bundle();
                bundle.putString("reason","");
                bundle.putString("status","0");
                bundle.putString("instanceId","");
                overlay(MineRenZhengResultActivity.class,bundle);
                finish();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Requested together under code 321; setQuanXian's check stops at the first entry that is not
     * granted.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private SelectAvatarAlertDialog avatarAlertDialog;

    /**
     * Every result goes to the avatar dialog first; then 10086 and 10087 are handled the same way.
     * A null data, such as after cancelling the picker, does nothing. Otherwise the loading dialog
     * is shown, and it is hidden later by the recognition callbacks or by an upload error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        switch (requestCode){
            case 10086:
                String path;
                if (data != null) {
                    showDialog();
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // When the original path begins with "content", the cut path is passed through
                    // ToolsUtils.getRealPathFromUri. Otherwise the cut path, the cropped file, is
                    // used as-is.
                    if (localMedias.get(0).getPath().startsWith("content")){
                        path = ToolsUtils.getRealPathFromUri(this,Uri.parse(localMedias.get(0).getCutPath()));
                    } else {
                        path = localMedias.get(0).getCutPath();
                    }
                    uploadHead(new File(path),path);
                }
                break;
            case 10087:
                if (data != null) {
                    showDialog();
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    String path1;
                    if (localMedias.get(0).getPath().startsWith("content")) {
                        path1 = ToolsUtils.getRealPathFromUri(this, Uri.parse(localMedias.get(0).getCutPath()));
                    } else {
                        path1 = localMedias.get(0).getCutPath();
                    }
                    uploadHead(new File(path1), path1);
                }
                break;
        }
    }

    /**
     * Returns false for an empty path, an empty newName or an existing target file; otherwise it
     * returns the result of File.renameTo. For example, renaming "a.jpg" to "b.jpg" when "b.jpg"
     * already exists gives false, and nothing is moved.
     */
    public static boolean renameFile(String path, String newName) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (!TextUtils.isEmpty(newName)) {
            File oldfile = new File(path);
            File newfile = new File(newName);
            if (newfile.exists()) {
                return false;
            } else {
                return oldfile.renameTo(newfile);
            }
        }
        return false;
    }
    /**
     * Returns true at the first character that passes isChinese(char); null gives false, and so
     * does an empty string, because the loop has nothing to check.
     */
    private boolean isChinese(String str) {
        if (str == null) {
            return false;

        } else {
            char[] chars = str.toCharArray();
            for (char c : chars) {
                if (isChinese(c)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A file from the avatar dialog is uploaded like a picker result, and it is routed by whatever
     * imgType the last image tap set.
     */
    @Override
    public void selectAvatarSuccess(File file, Uri uri) {
        uploadHead(file,file.getPath());
    }

    /**
     * Sends the file as the multipart part "file" and parses the reply as UserInfoBean to read
     * url. imgType then picks the field to fill and the recognition call to make; that call sends
     * changePath, the local file, again. The loading dialog stays up through this chain and is
     * hidden here only on error.
     */
    private void uploadHead(File file,String changePath) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result,UserInfoBean.class);
                if (imgType.equals("0")){
                    zhizhao = bean.url;
                    getZhiZhao(changePath,HttpCST.IMG + bean.url);
                } else if (imgType.equals("1")) {
                    zheng = bean.url;
                    getZheng(changePath,HttpCST.IMG + bean.url);
                } else {
                    // getFan runs asynchronously, so fan is set before its callback can run even
                    // though the assignment comes after the call.
                    getFan(changePath,HttpCST.IMG + bean.url);
                    fan = bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                hideDialog();
                toast(bean.result_info);
            }
        });
    }

    /**
     * Posts the local license image to the license recognition endpoint. On success it hides the
     * dialog and shows the uploaded image from its server url. It then fills the company name and
     * credit code from the "words" value of the "单位名称" and "社会信用代码" entries under "words_result".
     */
    private void getZhiZhao(String filePath,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, url, iv_zhizhao);
                // A missing key raises JSONException, which is caught and printed, and the success
                // toast still shows. If only the second key is missing, the company name has
                // already been filled while the credit code is left unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("words_result");
                    JSONObject jsonObject11 = jsonObject1.getJSONObject("单位名称");
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("社会信用代码");
                    et_qiye.setText(jsonObject11.getString("words"));
                    et_xinyong.setText(jsonObject2.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                hideDialog();
                toast(bean.result_info);
            }
        });
    }

    /**
     * Same flow as getZhiZhao, but it posts to RECOGNITION and fills the name and ID number from
     * the "姓名" and "公民身份号码" entries under "words_result".
     */
    private void getZheng(String filePath,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, url, iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("words_result");
                    JSONObject jsonObject11 = jsonObject1.getJSONObject("姓名");
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("公民身份号码");
                    et_info_name.setText(jsonObject11.getString("words"));
                    et_info_card.setText(jsonObject2.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                hideDialog();
                toast(bean.result_info);
            }
        });
    }
    /**
     * Posts to the same RECOGNITION endpoint as getZheng, but ignores the result; it only shows
     * the uploaded image and the success toast.
     */
    private void getFan(String filePath,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(AuthenActivity.this, url, iv_fan);
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                hideDialog();
                toast(bean.result_info);
            }
        });
    }

    @Override
    public void pickCityData(String provinceName, String provinceCode, String cityName, String cityCode, String regionName, String regionCode) {
        // The display text joins the three names with no separator; for example, province "A",
        // city "B" and region "C" give "ABC".
        location = provinceName + cityName + regionName;
        provinceIds = provinceCode;
        provinces = provinceName;
        cityIds = cityCode;
        citys = cityName;
        regionId = regionCode;
        regions = regionName;
        tv_location.setText(location);
    }

    /**
     * The industry id is taken from hangyeId, not from gradeCode, and the text color is set to
     * c33, as SearchData does when restoring.
     */
    @Override
    public void pickCityDataGrade(String gradeName, String gradeCode, String hangyeId) {
        hangye = hangyeId;
        hangyeName = gradeName;
        tv_hangye.setText(gradeName);
        tv_hangye.setTextColor(getResources().getColor(R.color.c33));
    }

    @Override
    public void pickCityDataDiss() {

    }

    /**
     * Region codes and names recorded by pickCityData.
     */
    private String provinceIds, cityIds, regionId;
    private String provinces, citys, regions;

    /**
     * An inclusive range check on the char value: 0x4E00 and 0x9FA5 both pass, while 'A' (0x41)
     * fails.
     */
    public boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

}
