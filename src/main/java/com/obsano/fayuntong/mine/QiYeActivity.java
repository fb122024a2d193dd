/*
 * Collects a company's certification data (business licence, both sides of the ID card, company
 * and contact details, location, industry) and posts it as one JSON request. Tapping an image sets
 * imgType, checks permissions and opens the picker; onActivityResult then hands the chosen file to
 * uploadHead. uploadHead stores the returned URL in the field that imgType selects, then sends the
 * same file to a recognition endpoint that fills the matching text fields. Location and industry
 * come back through the "address" and "hangye" broadcasts, whose receivers onCreateView registers
 * and onDestroyView unregisters. The submit button checks each required value in turn before
 * getSumbitQiye sends everything.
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
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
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

public class QiYeActivity extends CCBaseFragment implements SelectAvatarAlertDialog.SelectAvatarListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.cb_qiye)
    CheckBox cb_qiye;

    @BindView(R.id.et_qiye)
    EditText et_qiye;

    @BindView(R.id.et_xinyong)
    EditText et_xinyong;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;

    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;

    @BindView(R.id.iv_fan)
    ImageView iv_fan;

    /**
     * Personal name and ID number; getZheng fills both from the ID-front recognition result, and
     * the user can still edit them before submitting.
     */
    @BindView(R.id.et_info_name)
    EditText et_info_name;

    @BindView(R.id.et_info_card)
    TextView et_info_card;

    @BindView(R.id.cb_geren)
    CheckBox cb_geren;

    @BindView(R.id.tv_hangye)
    TextView tv_hangye;

    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so each view
     * creation must be matched by exactly one teardown or unregisterReceiver will fail.
     */
    BroadCastReceive mBroadCastReceive;
    BroadCastReceiveHangye mBroadCastReceivehangye;
    private SelectAvatarAlertDialog avatarAlertDialog;

    private PickCityUtil util;

    private List<PendBean.Data> lists = new ArrayList<PendBean.Data>();
    /**
     * Holds id/name pairs of industries; getHangye clears and refills it each time a response
     * arrives.
     */
    private List<PendBean.Data> rowlist = new ArrayList<PendBean.Data>();

    /**
     * Which image the next upload belongs to: "0" business licence, "1" ID front, "2" ID back. It
     * is set on tap and read only when the upload returns, so the last image tapped decides where
     * the URL goes.
     */
    private String imgType = "0";
    /**
     * Server-relative URLs returned by the upload endpoint; the submit button needs all three to
     * be non-empty.
     */
    private String  zhizhao,zheng,fan;
    private String gender;
    /**
     * Sent unchanged as establishmentDate, so the request always carries an empty date.
     */
    private String time = "";

    private String location;
    /**
     * Filled only by the "address" broadcast; until a location is picked they are null when
     * getSumbitQiye puts them in the map.
     */
    private String provinceIds, provinces, cityIds, citys, regionId, regions;

    /**
     * Industry id and display name from the "hangye" broadcast; only the id is checked before
     * submitting.
     */
    private String hangye;
    private String hangyeName;
    private String guimo;
    /**
     * Sent as companyType: "1" for personal (cb_geren, which the layout checks at first) and "2"
     * for company (cb_qiye).
     */
    private String stand = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_mine_renzheng, null);
        ButterKnife.bind(this, view);
        // The fragment shows no title bar of its own, so the bound bar is hidden at once.
        titlebar.setVisibility(View.GONE);
        avatarAlertDialog = new SelectAvatarAlertDialog(getActivity());
        avatarAlertDialog.setSelectAvatarListener(this);
        util = new PickCityUtil(getActivity());
        // Starts fetching the industry list as soon as the view exists; the reply comes back on
        // its own later.
        getHangye();
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("address");
        // RECEIVER_NOT_EXPORTED makes the receiver accept only broadcasts sent from inside this
        // app.
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mBroadCastReceivehangye = new BroadCastReceiveHangye();
        IntentFilter intentFilterh = new IntentFilter();
        intentFilterh.addAction("hangye");
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceivehangye, intentFilterh, ContextCompat.RECEIVER_NOT_EXPORTED);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the same activity the receivers were registered with in onCreateView.
        getActivity().unregisterReceiver(mBroadCastReceive);
        getActivity().unregisterReceiver(mBroadCastReceivehangye);
    }

    private void getHangye() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Clearing first means a repeated response replaces the list rather than adding to
                // it.
                rowlist.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(s, RowListBean.class);
                if (bean != null) {
                    // A non-null bean is expected to carry a non-null rows list.
                    if (bean.rows.size() > 0) {
                        for (int i = 0; i < bean.rows.size(); i++) {
                            PendBean.Data data = new PendBean.Data(bean.rows.get(i).id, bean.rows.get(i).name);
                            rowlist.add(data);
                        }
                    }
                }
            }

            // Errors are ignored, so rowlist stays empty if the request fails.
            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Copies the chosen address text and the province, city and region ids and names into the
     * fields that getSumbitQiye sends. It then shows the text in colour c33, the colour the UI
     * uses once a value has been chosen.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("address")) {
                location = intent.getStringExtra("location");
                provinceIds = intent.getStringExtra("provinceIds");
                provinces = intent.getStringExtra("provinces");
                cityIds = intent.getStringExtra("cityIds");
                citys = intent.getStringExtra("citys");
                regionId = intent.getStringExtra("regionId");
                regions = intent.getStringExtra("regions");
                tv_location.setText(location);
                tv_location.setTextColor(getActivity().getResources().getColor(R.color.c33));
            }
        }
    }

    /**
     * Stores the chosen industry id and name for submission and shows the name in the chosen-value
     * colour.
     */
    public class BroadCastReceiveHangye extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("hangye")) {
                hangye = intent.getStringExtra("hangye");
                hangyeName = intent.getStringExtra("hangyeName");
                tv_hangye.setText(hangyeName);
                tv_hangye.setTextColor(getActivity().getResources().getColor(R.color.c33));
            }
        }
    }

    /**
     * setQuanXian requires all three to be granted before the gallery opens.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @OnClick({R.id.btn_tijiao, R.id.iv_zhizhao, R.id.iv_zheng, R.id.iv_fan
            , R.id.cb_qiye, R.id.cb_geren, R.id.ll_location, R.id.ll_hangye})
    public void onClick(View view) {
        switch (view.getId()) {
            // imgType must be set before setQuanXian, because the upload callback later reads it
            // to decide which field and view receive the result.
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

            // The two checkboxes work as a radio pair. Setting both states by hand overrides the
            // toggle the click already applied, so tapping a checked box leaves it checked.
            case R.id.cb_qiye:
                stand = "2";
                cb_qiye.setChecked(true);
                cb_geren.setChecked(false);
                break;

            case R.id.cb_geren:
                stand = "1";
                cb_geren.setChecked(true);
                cb_qiye.setChecked(false);
                break;

            // The checks run in a fixed order: ID front, ID back, name, ID number, licence,
            // company name, credit code, contact name, industry. The first empty one shows its
            // message and stops; location and company type are not checked.
            case R.id.btn_tijiao:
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

                if (TextUtils.isEmpty(zhizhao)) {
                    toast("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(et_qiye.getText().toString())) {
                    toast("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(et_xinyong.getText().toString())) {
                    toast("请输入社会信用代码");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    toast("请输入联系人姓名");
                    return;
                }

                if (TextUtils.isEmpty(hangye)) {
                    toast("请选择所属行业");
                    return;
                }

                // The request is sent only when isFastClick() returns true.
                if (isFastClick()) {
                    getSumbitQiye();
                }

                break;

            case R.id.ll_hangye:
                // ACache.status is set first and "hangyes" is broadcast 200 ms later; whatever
                // handles that broadcast sees the status already set.
                ACache.status = "hangye";
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent in = new Intent();
                        in.setAction("hangyes");
                        getActivity().sendBroadcast(in);
                    }
                };
                handler.postDelayed(runnable, 200);
                break;

            case R.id.ll_location:
                // The status is set before util.start() so that the flow PickCityUtil starts sees
                // it as an address pick.
                ACache.status = "address";
                util.start();
                break;

        }
    }

    /**
     * Below API level M nothing happens. On M and above, the first missing permission shows the
     * explanation dialog and returns. With all three granted, the gallery opens with camera, 3:2
     * crop, compression and rotation enabled, and returns its result under request code 10086.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
            }
            if (isFastClick()) {
                PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .minSelectNum(1)
                        .previewImage(false)
                        .selectionMode(
                                1)
                        .isCamera(true)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(3, 2)
                        .rotateEnabled(
                                true)
                        .forResult(10086);
            }

        }
    }

    /**
     * 自定义布局
     */
    private void showPopupspWindowss() {
        // The dialog cannot be closed by touching outside it or pressing back; only its two
        // buttons dismiss it.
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
                        // Calling requestPermissions on the fragment routes the answer to this
                        // fragment's onRequestPermissionsResult under code 321.
                        QiYeActivity.this.requestPermissions(permissions, 321);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        if (requestCode == 321) {
            // The result is judged only by grantResults[0], which is CAMERA, the first entry of
            // permissions. When it is granted, the same picker setup as in setQuanXian opens.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFastClick()) {
                    PictureSelector
                            .create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .previewImage(false)
                            .selectionMode(
                                    1)
                            .isCamera(true)
                            .enableCrop(true)
                            .compress(true)
                            .withAspectRatio(3, 2)
                            .rotateEnabled(
                                    true)
                            .forResult(10086);
                }
            } else {
                toast("没有权限，无法选择");
            }
        }
    }

    /**
     * Puts every collected value into a map under the server's field names, turns it into a JSON
     * object and posts it as an application/json body. The user id comes from preferences, with ""
     * if none is stored.
     */
    private void getSumbitQiye() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("businessName", et_qiye.getText().toString());
        map.put("businessLicense", zhizhao);

        map.put("unifiedSocialCreditCode", et_xinyong.getText().toString());

        map.put("businessAddress", location);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);

        map.put("cityId", cityIds);
        map.put("city", citys);

        map.put("regionId", regionId);
        map.put("region", regions);

        map.put("contactName", et_name.getText().toString());
        map.put("businessScale", guimo);
        map.put("establishmentDate", time);

        map.put("industryId", hangye);
        map.put("industry", hangyeName);

        // "1" for personal or "2" for company, depending on which checkbox was last tapped.
        map.put("companyType", stand);
        map.put("userName", et_info_name.getText().toString());
        map.put("idCardNumber", et_info_card.getText().toString());
        map.put("idCardFront", zheng);
        map.put("idCardBack", fan);

        JSONObject jsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        OkgoUtils.post(HttpCST.BUSINESS, body, new MyStringToastback() {

            // On success the server's message is shown and the host activity closes, so this
            // screen disappears with it.
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                toast(toastBean.result_info);
                getActivity().finish();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar dialog sees every result first and reports its own picks through
        // selectAvatarSuccess; the picker results are handled below.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is cancelled, so no loading dialog appears and nothing is
        // uploaded. showDialog is closed later by the upload or recognition callbacks.
        if (requestCode == 10086 && data != null) {
            showDialog();
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            String p;
            // Cropping is enabled, so the cropped file is used. When the original path is a
            // content URI, the cut path is parsed as a URI and turned into a file path by
            // ToolsUtils; otherwise the cut path is used as is.
            if (mList.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(mList.get(0).getCutPath());
                p = ToolsUtils.getRealPathFromUri(getActivity(), uri);
            } else {
                p = mList.get(0).getCutPath();
            }
            uploadHead(new File(p), p);

        } else if (requestCode == 10087 && data != null) {
            showDialog();
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            String p;
            if (mList.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(mList.get(0).getCutPath());
                p = ToolsUtils.getRealPathFromUri(getActivity(), uri);
            } else {
                p = mList.get(0).getCutPath();
            }
            uploadHead(new File(p), p);
        }
    }

    /**
     * Returns false when either name is empty or the target already exists; otherwise returns the
     * result of File.renameTo. For example, renaming a.jpg to b.jpg gives false if b.jpg is
     * already there.
     */
    public static boolean renameFile(String strOldFile, String strNewFile) {
        if (TextUtils.isEmpty(strOldFile)) {
            return false;
        }
        if (TextUtils.isEmpty(strNewFile)) {
            return false;
        }
        File oldFile = new File(strOldFile);
        File newFile = new File(strNewFile);

        if (newFile.exists()) {
            return false;
        }
        return oldFile.renameTo(newFile);
    }

    /**
     * Returns true as soon as one character falls in the range checked by isChinese(char), and
     * false for null or empty input. For example, "ab中" gives true at its third character.
     */
    private boolean isChinese(String string) {
        if (string == null) {
            return false;
        }

        char[] chars = string.toCharArray();
        for (char c : chars) {
            if (isChinese(c)) {
                return true;
            }
        }

        return false;
    }

    public boolean isChinese(char c) {
        // 0x4E00 to 0x9FA5 is the main block of CJK unified ideographs in the Basic Multilingual
        // Plane, so kana, punctuation and other scripts give false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    @Override
    public void selectAvatarSuccess(File file, Uri uri) {
        // Files picked through the avatar dialog take the same upload path, using whatever imgType
        // was last set.
        uploadHead(file, file.getPath());
    }

    /**
     * The first stage uploads the file for storage. On success, the second stage sends the same
     * local file to a recognition endpoint, and the loading dialog stays open until that second
     * request ends. Upload errors close the dialog at once.
     */
    private void uploadHead(File file, String path) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(s, UserInfoBean.class);
                if (imgType.equals("0")) {
                    zhizhao = bean.url;
                    // The display URL is HttpCST.IMG followed by the relative URL; only the
                    // relative URL is stored and later submitted.
                    getZhiZhao(path, HttpCST.IMG + bean.url);
                } else if (imgType.equals("1")) {
                    zheng = bean.url;
                    getZheng(path, HttpCST.IMG + bean.url);
                } else {
                    // For the ID back, getFan is called before fan is assigned; both happen in the
                    // same callback, before getFan's own response can arrive.
                    getFan(path, HttpCST.IMG + bean.url);
                    fan = bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * Sends the ID front image to the recognition endpoint. On success it shows the uploaded image
     * and copies the recognised name and ID number into the form. If any expected key is missing,
     * the JSONException is only logged, so the image and the success toast still appear with the
     * fields unchanged.
     */
    private void getZheng(String path, String urls) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(getActivity(), urls, iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObjects = jsonObject.getJSONObject("words_result");
                    // Both keys sit under words_result, and each holds its text in "words".
                    JSONObject jsonObjectname = jsonObjects.getJSONObject("姓名");
                    JSONObject jsonObjectnumber = jsonObjects.getJSONObject("公民身份号码");

                    et_info_name.setText(jsonObjectname.getString("words"));
                    et_info_card.setText(jsonObjectnumber.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * Sends the ID back image for recognition but ignores the reply body; on success it only shows
     * the image and the success toast.
     */
    private void getFan(String path, String urls) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(getActivity(), urls, iv_fan);
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * Sends the licence image to the licence-recognition endpoint. The recognised company name and
     * credit code overwrite et_qiye and et_xinyong, and a missing key is logged without stopping
     * the image display or the toast.
     */
    private void getZhiZhao(String path, String urls) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                hideDialog();
                ImageLoaderHelper.getInstance().load(getActivity(), urls, iv_zhizhao);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObjects = jsonObject.getJSONObject("words_result");
                    JSONObject jsonObjectname = jsonObjects.getJSONObject("单位名称");
                    JSONObject jsonObjectnumber = jsonObjects.getJSONObject("社会信用代码");

                    et_qiye.setText(jsonObjectname.getString("words"));
                    et_xinyong.setText(jsonObjectnumber.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }


}
