/*
 * A fragment form for personal real-name details. Tapping either ID card image records the side in
 * imgType, checks permissions and opens the picker. The cropped file is uploaded to BASEURLUPLOAD,
 * the returned path is kept in zheng or fan, and the same file then goes to RECOGNITION, whose
 * reply for the front side fills the name and ID number fields. Location and gender are chosen
 * through PickCityUtil and arrive as broadcasts to a receiver that lives from onCreateView to
 * onDestroyView. Submit checks the fields in a fixed order and posts them as JSON.
 */
package com.obsano.fayuntong.mine;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.PendBean;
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
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;

import java.io.File;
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
 * Personal real-name form. It collects the name, gender, ID number, both ID card photos and the
 * location, then posts them to HttpCST.PERSON.
 */
public class UserActivity extends CCBaseFragment implements SelectAvatarAlertDialog.SelectAvatarListener{

    @BindView(R.id.et_info_card)
    TextView et_info_card;

    @BindView(R.id.tv_info_gender)
    TextView tv_info_gender;

    @BindView(R.id.tv_info_location)
    TextView tv_info_location;

    @BindView(R.id.et_info_name)
    EditText et_info_name;

    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;

    @BindView(R.id.iv_fan)
    ImageView iv_fan;

    @BindView(R.id.ll_gender)
    LinearLayout ll_gender;

    private SelectAvatarAlertDialog avatarAlertDialog;
    private PickCityUtil util;
    /**
     * Holds the two gender options handed to util.grade; it is cleared on each tap, so it never
     * grows past two.
     */
    private List<PendBean.Data> lists = new ArrayList<>();

    /**
     * Server path of the uploaded front image; submit refuses to proceed while it is empty. fan
     * holds the back image in the same way.
     */
    private String zheng;
    private String fan;
    BroadCastReceive mBroadCastReceive;
    /**
     * Filled only by an "infoaddress" broadcast; submit treats a non-empty info_provinceIds as
     * proof that a location was chosen.
     */
    private String info_location;
    private String info_provinces;
    private String info_cityIds;
    private String info_citys;
    private String info_provinceIds;
    private String info_regionId;
    private String info_regions;
    /**
     * Set only by a "gender" broadcast; submit does not check it, so it may still be null when
     * posted.
     */
    private String gender;


    private List<PendBean.Data> rowlist = new ArrayList<>();
    /**
     * "1" means front and "2" means back. uploadHead reads it when the upload finishes, and treats
     * any value other than "1", including the initial "0", as the back side.
     */
    private String imgType = "0";
    //申请的权限组
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_renzheng_user, null);
        ButterKnife.bind(this, inflate);

        //选择头像
        avatarAlertDialog = new SelectAvatarAlertDialog(getActivity());
        avatarAlertDialog.setSelectAvatarListener(this);

        util = new PickCityUtil(getActivity());

        // Registered on each view creation and removed in onDestroyView, so one receiver exists
        // per view.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("infoaddress");
        mFilter.addAction("gender");
        // Registered not exported, so only broadcasts from this app with the "infoaddress" or
        // "gender" action reach the receiver.
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceive, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Nulling the field after unregistering keeps a repeated call from unregistering twice.
        if (mBroadCastReceive != null && getActivity() != null) {
            getActivity().unregisterReceiver(mBroadCastReceive);
            mBroadCastReceive = null;
        }
        super.onDestroyView();
    }


    @OnClick({R.id.btn_tijiao,R.id.iv_zheng, R.id.iv_fan, R.id.ll_gender,R.id.ll_info_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tijiao://提交
                // Checks run in order and only the first failure is shown; for example, a filled
                // name with no photos gives the front-photo message, even if the ID number is also
                // empty.
                if (TextUtils.isEmpty(et_info_name.getText().toString())){
                    toast("请输入姓名");
                }else if (TextUtils.isEmpty(zheng)){
                    toast("请上传身份证正面");
                }else if (TextUtils.isEmpty(fan)){
                    toast("请上传身份证反面");
                }else if (TextUtils.isEmpty(et_info_card.getText().toString())){
                    toast("请输入身份证号");
                }else if (TextUtils.isEmpty(info_provinceIds)){
                    toast("请选择所在地");
                }else {
                    if (isFastClick()) {
                        getSumbit();

                    }
                }
                break;
            case R.id.iv_zheng:
                // Set before the permission check, so the upload that follows the pick goes into
                // the front slot.
                imgType = "1";
                setQuanXian();
                break;
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            case R.id.ll_info_location:
                ACache.status = "infoaddress";
                util.start();
                break;
            case R.id.ll_gender:
                // The host sends the pick back as a "gender" broadcast when ACache.status says so.
                ACache.status = "gender";
                lists.clear();

                PendBean.Data data = new PendBean.Data("0","男");
                lists.add(data);

                PendBean.Data data1 = new PendBean.Data("1","女");
                lists.add(data1);

                util.grade(lists);

                break;

        }
    }

    /**
     * 设置权限
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The loop stops at the first permission not granted and shows the explanation dialog;
            // the picker opens only when the last entry is reached with every earlier one granted.
            // For example, with CAMERA granted and WRITE_EXTERNAL_STORAGE denied, the dialog
            // appears on the second pass.
            for (String permission : permissions) {
                int re = ContextCompat.checkSelfPermission(getActivity(), permission);
                if (re != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    break;
                } else if (permission.equals(permissions[permissions.length - 1])) {
                    if (isFastClick()) {
                        // Request code 10086 routes the picked image to the upload path in
                        // onActivityResult.
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)//是否可预览图片
                                .selectionMode(1)//单选
                                .isCamera(true)//是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(3, 2)// 比例
                                .rotateEnabled(true)//裁剪是否可旋转图片
                                .forResult(10086);
                    }
                }
            }
        }
    }


    /**
     * 权限
     */
    private void showPopupspWindowss() {
        // The dialog can be closed only through its two buttons, because outside touches and the
        // back key are disabled.
        AnyLayer.dialog(getActivity())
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
                                 // Fragment.requestPermissions delivers the answer to this
                                 // fragment's onRequestPermissionsResult under code 321.
                                 UserActivity.this.requestPermissions(permissions, 321);
                             }
                         }, R.id.iv_sure
                )
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View v) {
                                 layer.dismiss();
                             }
                         }, R.id.iv_cancle
                )
                .show();
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 321) {
            // An empty grantResults, as when the request is interrupted, falls to the
            // no-permission toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFastClick()) {
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .previewImage(false)//是否可预览图片
                            .selectionMode(1)//单选
                            .isCamera(true)//是否显示拍照按钮
                            .enableCrop(true)// 是否裁剪
                            .compress(true)// 是否压缩
                            .withAspectRatio(3, 2)// 比例
                            .rotateEnabled(true)//裁剪是否可旋转图片
                            .forResult(10086);
                }

            } else {
                toast("没有权限，无法选择");
            }
        }
    }

    //实名认证
    private void getSumbit() {
        Map map = new HashMap();
        // userId comes from stored preferences and is "" if none was saved.
        map.put("userId", MyPreferenceManager.getString("id",""));
        map.put("name", et_info_name.getText().toString());
        map.put("idCardNumber", et_info_card.getText().toString());
        map.put("idCardFront", zheng);
        map.put("idCardBack", fan);
        // address and the region ids and names are whatever the last "infoaddress" broadcast
        // carried.
        map.put("address", info_location);
        map.put("provinceId", info_provinceIds);
        map.put("province", info_provinces);
        map.put("cityId", info_cityIds);
        map.put("city", info_citys);
        map.put("regionId", info_regionId);
        map.put("region", info_regions);
        map.put("gender", gender);

        // The map becomes the JSON body, so its keys are the field names the endpoint receives.
        JSONObject json = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());

        OkgoUtils.post(HttpCST.PERSON, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                toast(response.result_info);
                // On success the host activity is finished, which closes the form together with
                // this fragment.
                getActivity().finish();
            }

            @Override
            public void onTransformError(ToastBean error) {
                toast(error.result_info);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar dialog sees every result first, whatever its code, before this fragment
        // checks for its own.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 10086 and 10087 take the same path; a null data skips both the upload and the
        // progress dialog.
        if (requestCode == 10086 && data != null) {
            // The progress dialog opened here is closed by the upload error callback or by the
            // recognition callbacks in getZheng and getFan.
            showDialog();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String changePath = "";
            // The list is assumed non-empty, which minSelectNum(1) in the picker request supports.
            // A path starting with "content" means a content URI, so the cropped path is parsed as
            // a Uri and resolved to a file path; otherwise the cropped path is used as it is.
            if (selectList.get(0).getPath().startsWith("content")) {
                Uri parse = Uri.parse(selectList.get(0).getCutPath());
                changePath = ToolsUtils.getRealPathFromUri(getActivity(), parse);
            } else {
                changePath = selectList.get(0).getCutPath();
            }

            uploadHead(new File(changePath),changePath);

        } else if (requestCode == 10087 && data != null) {
            showDialog();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String changePath = "";
            if (selectList.get(0).getPath().startsWith("content")){
                Uri parse = Uri.parse(selectList.get(0).getCutPath());
                changePath = ToolsUtils.getRealPathFromUri(getActivity(),parse);
            }else {
                changePath = selectList.get(0).getCutPath();
            }

            uploadHead(new File(changePath),changePath);

        }
    }


    @Override
    public void selectAvatarSuccess(File avatarFile, Uri uri) {

        // Uses the current imgType as well, so this path also fills zheng or fan.
        uploadHead(avatarFile,avatarFile.getPath());
    }

    //上传图片
    private void uploadHead(File avatarFile,String changePath) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", avatarFile);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, httpParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {

                // The reply is parsed as UserInfoBean, and its url is stored bare in zheng or fan;
                // it is prefixed with HttpCST.IMG only to build the preview address.
                UserInfoBean info = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                if (imgType.equals("1")){
                    zheng = info.url;

                    // The progress dialog stays open through the recognition request, which sends
                    // the local file path rather than the server copy.
                    getZheng(changePath,HttpCST.IMG + info.url);
                }else {

                    getFan(changePath,HttpCST.IMG + info.url);

                    fan = info.url;
                }

            }

            @Override
            public void onTransformError(ToastBean error) {
                // Closing the dialog here is needed because no recognition request follows a
                // failed upload.
                hideDialog();
                toast(error.result_info);
            }
        });
    }


    //上传正面图片
    private void getZheng(String zhundong,String url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file",new File(zhundong));
        OkgoUtils.postUpload(HttpCST.RECOGNITION,httpParams,new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                hideDialog();
                // The preview is loaded from the server address built in uploadHead, not from the
                // local file.
                ImageLoaderHelper.getInstance().load(getActivity(),url,iv_zheng);
                try {
                    // The reply must hold words_result with "姓名" and "公民身份号码" objects, each with a
                    // "words" string. A missing key stops the fill at that point, the exception is
                    // caught, and the success toast still shows.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                    JSONObject xingming = words_result.getJSONObject("姓名");
                    JSONObject card = words_result.getJSONObject("公民身份号码");
                    et_info_name.setText(xingming.getString("words"));
                    et_info_card.setText(card.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean error) {
                hideDialog();
                toast(error.result_info);
            }

            // Transport failures reach onError, and this override closes the dialog on those too.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });

    }

    //上传反面图片
    private void getFan(String zhundong,String url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file",new File(zhundong));
        OkgoUtils.postUpload(HttpCST.RECOGNITION,httpParams,new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {

                // Only the preview and the toast follow here; the recognition reply for the back
                // side is not read.
                hideDialog();
                ImageLoaderHelper.getInstance().load(getActivity(),url,iv_fan);
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean error) {
                hideDialog();
                toast(error.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });

    }


    /**
     * An inner, non-static receiver, so it writes straight into this fragment's fields; onReceive
     * runs on the main thread, which makes the view updates there valid.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("infoaddress")) {
                info_location = intent.getStringExtra("location");
                info_provinceIds = intent.getStringExtra("provinceIds");
                info_provinces = intent.getStringExtra("provinces");
                info_cityIds = intent.getStringExtra("cityIds");
                info_citys = intent.getStringExtra("citys");
                info_regionId = intent.getStringExtra("regionId");
                info_regions = intent.getStringExtra("regions");

                tv_info_location.setText(info_location);
                // The colour switches to c33 once a location is chosen.
                tv_info_location.setTextColor(getActivity().getResources().getColor(R.color.c33));
            } else if (intent.getAction().equals("gender")) {
                // "0" for 男 and "1" for 女, the ids of the options built in onClick.
                gender = intent.getStringExtra("gender");
                tv_info_gender.setText(intent.getStringExtra("genderName"));
            }
        }
    }

}
