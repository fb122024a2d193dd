/*
 * Collects a gift applicant's ID card photos, name, ID number, phone and location, then posts them
 * as one JSON body. Tapping either card image sets imgType to the side being filled, checks
 * runtime permissions and opens a single-image picker with a 3:2 crop. onActivityResult takes the
 * cropped path, gives files whose path contains CJK characters a temporary name, and hands the
 * file to uploadHead. uploadHead stores the returned server URL in zheng or fan, then sends the
 * same local file to a recognition endpoint. The recognition callbacks load the preview, fill the
 * name and ID fields for the front side, dismiss the shared loading dialog and restore the
 * original file name; the submit button validates everything and then shows a confirmation dialog
 * that calls getSumbit.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.photo.SelectAvatarAlertDialog;
import com.obsano.fayuntong.photo.SelectPhotoPopup;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;

import java.io.File;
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
 * Implements the avatar dialog's listener so files picked there also go through uploadHead, and
 * PickCityUtil's listener to receive the chosen province, city and region.
 */
public class GiveActivity extends CCBaseActivity implements SelectAvatarAlertDialog.SelectAvatarListener, PickCityUtil.pickCityListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.tv_info_location)
    TextView tv_info_location;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.et_info_tel)
    EditText et_info_tel;

    private SelectPhotoPopup selectPhotoPopup;
    private SelectAvatarAlertDialog avatarAlertDialog;
    private PickCityUtil util;


    /**
     * Relative server URLs of the uploaded front and back images, set in uploadHead's success
     * callback; submit stops while either is empty.
     */
    private String zheng;
    private String fan;
    /**
     * Side the next upload fills: "1" is front, and uploadHead treats any other value, including
     * the initial "0", as back.
     */
    private String imgType = "0";
    /**
     * Written only by pickCityData and read by getSumbit; provinceIds also serves as the check
     * that a location was picked.
     */
    private String provinceIds, provinces, cityIds, citys, regionId, regions, info_location;
    private String signedStatus, type, guimo, gender, hangye, location, giftRegionId;

    /**
     * Shown when an image result arrives and dismissed by the upload and recognition callbacks;
     * being static, each new instance of this activity replaces it.
     */
    public static CustomLoadingDialog loadingDialog;
    /**
     * These three carry one rename across async callbacks: wordPath is the original CJK-containing
     * path, changePath is the path actually uploaded, and the recognition callbacks rename
     * changePath back to wordPath while isChinese is true.
     */
    private boolean isChinese = false;
    private String wordPath = "";
    private String changePath = "";

    /**
     * Checked one by one in setQuanXian and requested together under code 321; camera comes first,
     * which onRequestPermissionsResult relies on.
     */
    private String[] permissions = {"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};


    /**
     * ButterKnife.bind has to follow setContentView so the annotated views exist; the dialogs and
     * city picker are created once here with this activity as their listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give);
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        selectPhotoPopup = new SelectPhotoPopup(this, this);
        avatarAlertDialog = new SelectAvatarAlertDialog(GiveActivity.this);
        avatarAlertDialog.setSelectAvatarListener(this);
        loadingDialog = new CustomLoadingDialog(GiveActivity.this, "上传中");
        util = new PickCityUtil(GiveActivity.this);

    }

    @OnClick({R.id.iv_zheng, R.id.iv_fan, R.id.ll_info_location, R.id.btn_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zheng:
                // The side is recorded before the picker opens because the result and upload
                // callbacks read imgType, not the request code.
                imgType = "1";
                setQuanXian();
                break;
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            case R.id.ll_info_location:
                util.start();
                break;
            case R.id.btn_tijiao:
                // Checks run in order and return at the first failure, so one toast is shown:
                // images, then name, ID number, phone, then location.
                if (TextUtils.isEmpty(zheng)) {
                    toast("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(fan)) {
                    toast("请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(et_info_name.getText().toString())) {
                    toast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_info_card.getText().toString())) {
                    toast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(et_info_tel.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // The empty case was rejected above, so only the length of the untrimmed text
                // decides here: 10 characters fail, 11 pass.
                if (!TextUtils.isEmpty(et_info_tel.getText().toString().trim()) && et_info_tel.getText().toString().length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // provinceIds is set only by pickCityData, so an empty value means no location was
                // picked.
                if (TextUtils.isEmpty(provinceIds)) {
                    toast("请选择所在地");
                    return;
                }
                // The confirmation dialog opens only when the base class's isFastClick returns
                // true; its confirm button is what submits.
                if (isFastClick()){
                    showPopupspWindowss();
                }
                break;
        }
    }

    //请求权限
    private void setQuanXian() {
        // Runtime permissions exist only from Android 6.0 (M). Below that, or with all three
        // granted, the picker opens directly; otherwise the first missing one shows the
        // explanation dialog and returns, and the picker is opened later from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(GiveActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindow();
                    return;
                }
            }
        }
        if (isFastClick()) {
            // One image, camera allowed, cropped at 3:2 and compressed; the result arrives in
            // onActivityResult under request code 10086.
            PictureSelector.create(GiveActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())//自定义的加载引擎
                    .minSelectNum(1)//最小选择的数量
                    .previewImage(false)//是否可预览图片
                    .selectionMode(PictureConfig.SINGLE)//单选多选模式
                    .isCamera(true)//是否显示拍照按钮
                    .enableCrop(true)//是否裁剪
                    .compress(true)//是否压缩
                    .withAspectRatio(3, 2)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .forResult(10086);//结果回调onActivityResult code
        }
    }

    /**
     * Explanation dialog that cannot be closed by back or outside taps; confirm requests all
     * permissions under code 321, cancel just closes it and no picker opens.
     */
    private void showPopupspWindow() {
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(GiveActivity.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0], the camera result because of the request order, decides whether
        // the picker opens; the storage results are not read.
        if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFastClick()) {
                    PictureSelector.create(GiveActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())//自定义的加载引擎
                            .minSelectNum(1)//最小选择的数量
                            .previewImage(false)//是否可预览图片
                            .selectionMode(PictureConfig.SINGLE)//单选多选模式
                            .isCamera(true)//是否显示拍照按钮
                            .enableCrop(true)//是否裁剪
                            .compress(true)//是否压缩
                            .withAspectRatio(3, 2)
                            .rotateEnabled(true) // 裁剪是否可旋转图片
                            .forResult(10086);//结果回调onActivityResult code
                }
            } else {
                toast("没有权限，无法选择");
            }
        }
    }
    /**
     * Confirmation before submitting; only its confirm button calls getSumbit, and back or outside
     * taps do not close it.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_give)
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
                        getSumbit();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();

                    }
                }, R.id.iv_cancle)
                .show();
    }


    /**
     * Flattens the form fields, image URLs and location ids and names into one JSON object;
     * address is the joined text from pickCityData.
     */
    private void getSumbit() {
        Map<String, String> map = new HashMap<>();
        map.put("giftContactName", et_info_name.getText().toString());
        map.put("giftIdCardNumber", et_info_card.getText().toString());
        map.put("giftIdCardFront", zheng);
        map.put("giftIdCardBack", fan);
        map.put("address",info_location);
        map.put("giftProvinceId", provinceIds);
        map.put("giftProvince", provinces);
        map.put("giftCityId", cityIds);
        map.put("giftCity", citys);
        map.put("giftRegionId", regionId);
        map.put("giftRegion", regions);
        map.put("giftContactInformation", et_info_tel.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        // Sent as a raw application/json body rather than as form parameters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.GIFT, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean body) {
                // Success shows the server message and closes the screen; an error only shows it,
                // leaving the form filled for another try.
                toast(body.result_info);
                finish();
            }

            @Override
            public void onTransformError(ToastBean body) {
                toast(body.result_info);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar dialog sees every result first so its own requests are handled too; the two
        // branches below differ only in the request code.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            if (data != null) {
                loadingDialog.show();
                // Only the first selected item is used; a content URI is resolved to a file path
                // through ToolsUtils, otherwise the cropped path is used as is.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (result.get(0).getPath().startsWith("content")) {
                    path = ToolsUtils.getRealPathFromUri(GiveActivity.this, Uri.parse(result.get(0).getCutPath()));
                } else {
                    path = result.get(0).getCutPath();
                }
                String[] split = path.split("/");
                String substring = split[split.length - 1];
                // A path with CJK characters is uploaded under a temporary name that keeps
                // directory and extension, e.g. /a/身份证.png becomes /a/<current millis>.png; the
                // recognition callbacks rename it back.
                if (isChinese(path)) {
                    isChinese = true;
                    wordPath = path;
                    // 含中文的文件名临时改为时间戳，保留扩展名
                    String newFilePath = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
                    changePath = newFilePath;
                    renameFile(path, newFilePath);
                } else {
                    isChinese = false;
                    changePath = path;
                }
                // uploadHead reads imgType, set by the click that opened the picker, to decide
                // which side this file fills.
                uploadHead(new File(changePath));
            }
        } else if (requestCode == 10087) {
            if (data != null) {
                loadingDialog.show();
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (result.get(0).getPath().startsWith("content")) {
                    path = ToolsUtils.getRealPathFromUri(GiveActivity.this, Uri.parse(result.get(0).getCutPath()));
                } else {
                    path = result.get(0).getCutPath();
                }
                if (isChinese(path)) {
                    isChinese = true;
                    wordPath = path;
                    String newFilePath = path.substring(0, path.lastIndexOf("/")) + "/" + System.currentTimeMillis()
                            + path.substring(path.lastIndexOf("."));
                    changePath = newFilePath;
                    renameFile(path, newFilePath);
                } else {
                    isChinese = false;
                    changePath = path;
                }
                uploadHead(new File(changePath));
            }
        }
    }

    /**
     * 重命名文件、移动文件
     */
    public static boolean renameFile(String oldFilePath, String newFilePath) {
        // Empty paths and an existing target both return false, so an existing file is never
        // overwritten; otherwise the result is File.renameTo's.
        if (TextUtils.isEmpty(oldFilePath)) {
            return false;
        }
        if (TextUtils.isEmpty(newFilePath)) {
            return false;
        }
        File oldFile = new File(oldFilePath);
        File newFile = new File(newFilePath);
        if (newFile.exists()) {//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
            return false;
        } else {
            return oldFile.renameTo(newFile);
        }
    }

    /**
     * Returns true at the first character inside the range tested by isChinese(char); null and
     * empty strings return false.
     */
    private boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] chars = str.toCharArray();
        for (char c : chars) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Files from the avatar dialog go straight to uploadHead, skipping the path resolving and
     * renaming in onActivityResult.
     */
    @Override
    public void selectAvatarSuccess(File fileName, Uri path) {
        uploadHead(fileName);
    }

    /**
     * First of two chained requests: the file goes up under the form key "file", and on success
     * the returned URL is stored and recognition for the same side starts, so the loading dialog
     * stays up until that second request ends.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(body, UserInfoBean.class);
                // Front stores its URL before starting recognition, back after; both previews load
                // HttpCST.IMG joined with the relative url.
                if (imgType.equals("1")) {
                    zheng = bean.url;
                    getZheng(changePath, HttpCST.IMG + bean.url);
                } else {
                    getFan(changePath, HttpCST.IMG + bean.url);
                    fan = bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean body) {
                // An upload error ends the chain here, so the dialog is dismissed and zheng or fan
                // keeps its previous value.
                loadingDialog.dismiss();
                toast(body.result_info);
            }
        });
    }

    /**
     * Sends the local file, not the uploaded URL, to the recognition endpoint, and shows the
     * preview from url once it answers.
     */
    private void getZheng(String file, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(file));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(GiveActivity.this, url, iv_zheng);
                try {
                    // Expects words_result holding 姓名 and 公民身份号码 objects, each with a words
                    // string; if either object is missing, JSONException is thrown before any
                    // setText and both fields keep their typed text.
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject result = jsonObject.getJSONObject("words_result");
                    JSONObject xingming = result.getJSONObject("姓名");
                    JSONObject shenfenzheng = result.getJSONObject("公民身份号码");
                    et_info_name.setText(xingming.getString("words"));
                    et_info_card.setText(shenfenzheng.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The original CJK name is restored only after recognition is done with
                // changePath, on success and on transform error alike.
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }

            @Override
            public void onTransformError(ToastBean body) {
                loadingDialog.dismiss();
                toast(body.result_info);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }

            // Transport failures are handled by the parent callback first; this path dismisses the
            // dialog but does not call renameFile.
            @Override
            public void onError(com.lzy.okgonew.model.Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Same chain as getZheng, except that the back side fills no text fields and only gets its
     * preview loaded.
     */
    private void getFan(String file, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(file));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(GiveActivity.this, url, iv_fan);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }

            @Override
            public void onTransformError(ToastBean body) {
                loadingDialog.dismiss();
                toast(body.result_info);
                if (isChinese && !TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                    renameFile(changePath, wordPath);
                }
            }

            @Override
            public void onError(com.lzy.okgonew.model.Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String region, String regionId) {
        // Names are joined without separators, e.g. 广东省, 广州市 and 天河区 give 广东省广州市天河区; ids and names
        // are also kept separately for getSumbit.
        info_location = province + city + region;
        tv_info_location.setText(info_location);
        this.provinceIds = provinceId;
        this.provinces = province;
        this.cityIds = cityId;
        this.citys = city;
        this.regionId = regionId;
        this.regions = region;
    }

    /**
     * Required by PickCityUtil.pickCityListener; this screen needs only pickCityData.
     */
    @Override
    public void pickCityDataGrade(String id, String name1, String name2) {

    }

    @Override
    public void pickCityDataDiss() {

    }

    //判断字符是否为中文
    public boolean isChinese(char c) {
        // Covers U+4E00 to U+9FA5 of the CJK Unified Ideographs block; letters, digits,
        // punctuation and ideographs outside that range return false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

}
