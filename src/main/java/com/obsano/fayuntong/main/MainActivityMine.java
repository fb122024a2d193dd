/*
 * Hosts five tab fragments in one container and switches them from a bottom radio group. It also
 * drives overlay panels that a tab opens through the fragment callbacks: a consultation booking
 * form with region, type, facts and evidence photos, and a personal or company verification form.
 * Region, type, industry and scale choices come back through the picker callbacks, and addressType
 * and addGradeType route them into shared fields that the submit methods read later. Picked images
 * go through permission dialogs, PictureSelector and onActivityResult, matched by request codes,
 * and are then uploaded; verification images also go to recognition endpoints whose replies fill
 * form fields. Evidence photos live in photoData with a trailing empty placeholder, and their
 * uploaded urls live in data, which each submit method sends and then clears.
 */
package com.obsano.fayuntong.main;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.InfoBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.bean.ZiXunInfoBean;
import com.obsano.fayuntong.cbarrage.CBarrageUtil;
import com.obsano.fayuntong.fragment.MineFragment;
import com.obsano.fayuntong.fragment.PuFaFragment;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.fragment.WenBenFragment;
import com.obsano.fayuntong.fragment.ZiXunFragment;
import com.obsano.fayuntong.money.adapter.PhotoAdapter;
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
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.ImagePreview;

import java.io.File;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Implements the radio-group listener for tab switching and the fragment callback interface
 * through which a tab opens the booking and evidence panels. It also implements the picker
 * callbacks for region and option lists, and the avatar dialog listener, whose success method is
 * empty here.
 */
public class MainActivityMine extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, ZiXunFragment.OnFragmentInteractionListener, PickCityUtil.pickCityListener, SelectAvatarAlertDialog.SelectAvatarListener {

    @BindView(R.id.main_fl_content)
    FrameLayout mainFlContent;
    @BindView(R.id.main_radio_1)
    RadioButton main_radio_1;
    @BindView(R.id.main_radio_2)
    RadioButton main_radio_2;
    @BindView(R.id.main_radio_3)
    RadioButton main_radio_3;
    @BindView(R.id.main_radio_4)
    RadioButton main_radio_4;
    @BindView(R.id.main_radio_5)
    RadioButton main_radio_5;
    @BindView(R.id.mian_radiogroup)
    RadioGroup mianRadiogroup;
    /**
     * Tab that should be shown, 0 to 4. It matches the position in fragments and the order of
     * main_radio_1 to main_radio_5. onCreate overwrites the initial 2 with the "index" extra,
     * which defaults to 0.
     */
    private int index = 2;
    /**
     * Holds one fragment per tab. Only the starting fragment is added in onCreate; fragmentControl
     * adds each other one the first time its tab is chosen, and afterwards only hides or shows it.
     */
    private Fragment[] fragments;

    /**
     * Tab currently shown. fragmentControl compares it with index to decide whether a transaction
     * is needed, and removeBottomColor uses it to reset the old tab's text colour.
     */
    private int currentTabIndex = 2;

    private PuFaFragment puFaFragment;
    private ConversationListFragment faWuFragment;
    private WenBenFragment ziXunFragment;
    private MineFragment mineFragment;
    private PuFaListFragment homeFragment;
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * This activity's dialog, which its upload callbacks show and dismiss.
     */
    public CustomLoadingDialog loadingDialog;
    /**
     * Minimum gap in milliseconds between two calls of isFastClick that both return true.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the throttle is shared by every instance of this activity and by all the click
     * paths that call isFastClick.
     */
    private static long lastClickTime;
    protected RxPermissions rxPermissions;
    /**
     * All three are requested together with code 322. Before asking, onFragmentInteraction checks
     * only the first one, coarse location.
     */
    private String[] permissionAddress = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE};
    /**
     * Last known fix, written by getLngAndLat and by locationListener. Both stay 0.0 until some
     * fix arrives, and a later call without a new fix keeps returning the earlier values.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Holds the "longitude,latitude" string from getLngAndLat split on commas. Index 0 is longitude
     * and index 1 is latitude.
     */
    List<String> falvData = new ArrayList<>();
    /**
     * The province, city and region names and ids are shared by the booking and verification
     * flows. pickCityData writes them for either flow, and getAddress also writes them from the
     * reverse-geocoded location, so the most recent writer wins for both submissions.
     */
    private String address, location_yuyue, cityIds, citys, provinceIds, provinces, regionId, regions;
    /**
     * Region text for the verification form ("province+city+region"). It is set only by
     * pickCityData when addressType is not "0", and the personal submission requires it.
     */
    private String location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_info_yuyue)
    LinearLayout ll_info_yuyue;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_shuru)
    EditText et_shuru;

    /**
     * Camera and storage permissions for both image pickers. setQuanXianMore checks only the first
     * element, while setQuanXian walks the array.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Local path of the most recently picked image. uploadHead's success callback reads it after
     * the network call returns, to send the same file on to recognition.
     */
    private String path;
    private PickCityUtil util;
    @BindView(R.id.tv_location_yuyue)
    TextView tv_location_yuyue;
    /**
     * "1" means the personal verification form and "0" the company form. The two checkbox clicks
     * set it, and tv_tijiao uses it to choose the validation and the request.
     */
    private String Type = "1";
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    /**
     * Server url of the uploaded business licence. It stays null until uploadHead succeeds with
     * imgType "0", and company submission is refused while it is empty.
     */
    private String zhizhao;
    /**
     * Tells uploadHead which slot a single picked image fills: "0" licence, "1" ID card front,
     * anything else ID card back. Each image click sets it just before opening the picker.
     */
    private String imgType = "0";
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    /**
     * Server urls of the ID card front and back. They are filled by uploadHead, and both are
     * required for personal submission.
     */
    private String zheng;
    private String fan;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.ll_yincang_zhengju)
    LinearLayout ll_yincang_zhengju;
    @BindView(R.id.ll_yincang)
    RelativeLayout ll_yincang;
    @BindView(R.id.vw_zhengju)
    View vw_zhengju;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.et_jingguo)
    EditText et_jingguo;
    @BindView(R.id.et_xiwang)
    EditText et_xiwang;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_nexts)
    LinearLayout ll_nexts;
    /**
     * One timer shared by both booking dialogs. Each dialog cancels the previous timer before
     * starting a new one, and every close path cancels it, so at most one timer writes to tv_time.
     */
    MyCountDownTimer countDownTimer;
    /**
     * Countdown text inside whichever booking dialog is showing; onShowing assigns it before the
     * timer starts ticking.
     */
    TextView tv_time;
    /**
     * Fixed lines that startFlipping places into the dialog's ViewFlipper, filled once in
     * onCreate.
     */
    private List<String> datas = new ArrayList<>();
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_yincang_join)
    LinearLayout ll_yincang_join;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    private PhotoAdapter adapter;
    /**
     * Local paths for the evidence grid. When fewer than 9 photos are held, one "" entry stays at
     * the end as the add cell; maxImgCount is the number of photos that can still be added.
     */
    List<String> photoData = new ArrayList<>();
    /**
     * Rebuilt before each preview from the non-empty entries of photoData.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Uploaded evidence files sent as inquiriesFiles by both submit methods. The remove listener
     * and getFileMore keep it in step with photoData through uploadedFiles.
     */
    List<ZiXunInfoBean.InquiriesFilesDTO> data = new ArrayList<>();
    /**
     * Maps a local photo path to the DTO created from its upload, so deleting that photo from the
     * grid can also remove its entry from data.
     */
    private Map<String, ZiXunInfoBean.InquiriesFilesDTO> uploadedFiles = new HashMap<>();
    /**
     * Consultation type id picked from lists; getZixunYue sends it as inquiryType.
     */
    private String zixun;
    /**
     * Name of the picked consultation type. The booking click checks it is not empty, and a
     * successful booking clears it.
     */
    private String styleName;
    /**
     * Consultation types as (sysCode, codeName) pairs, filled by getZixun and shown by the
     * tv_style picker.
     */
    private List<PendBean.Data> lists = new ArrayList<>();

    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    /**
     * Industry id and name picked from rowlist, sent as industryId and industry in the company
     * request, which needs the id.
     */
    private String hangye;
    private String hangyeName;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Company scale. Only the picked name is kept, because every entry in listGuimo carries the
     * same id "1".
     */
    private String guimo;
    /**
     * Rebuilt with the five fixed scale options on each ll_guimo click.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();

    /**
     * Id of an existing inquiry handed in by onFragmentInteractionInfo. tv_submit posts the
     * evidence details only when it is set.
     */
    private String ids;
    /**
     * "0" sends the next pickCityData result to the booking location and "1" to the verification
     * address.
     */
    private String addressType = "0";
    /**
     * "0" sends the next pickCityDataGrade result to the consultation type, "1" to the industry
     * and "2" to the scale.
     */
    private String addGradeType = "0";
    /**
     * Remaining evidence slots out of 9. The picker takes it as its maximum selection, and adding,
     * deleting, upload failure and successful submission all adjust it.
     */
    private int maxImgCount = 9;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        setContentView(R.layout.activity_mainew);
        ButterKnife.bind(this);
        // Both tab fields come from the same extra, so the first fragmentControl call sees no
        // change until a different tab is picked.
        index = getIntent().getIntExtra("index", 0);
        currentTabIndex = getIntent().getIntExtra("index", 0);

        // The radio button is checked before the listener is attached below, so this does not run
        // fragmentControl; the starting fragment is added directly further down.
        switch (index) {
            case 0:
                main_radio_1.setChecked(true);
                break;
            case 1:
                main_radio_2.setChecked(true);
                break;
            case 2:
                main_radio_3.setChecked(true);
                break;
            case 3:
                main_radio_4.setChecked(true);
                break;
            case 4:
                main_radio_5.setChecked(true);
                break;
        }

        // The centre tab gets a larger top image chosen by ACache.biaoshi. setCompoundDrawables
        // draws with the drawable's own bounds, so each branch sets a 50dp square first; without
        // bounds the icon would not appear.
        if (ACache.biaoshi == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.mainfa);
            //设置图片的宽高
            drawable.setBounds(0, 0, CBarrageUtil.dip2px(this, 50), CBarrageUtil.dip2px(this, 50));
            main_radio_3.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.mainai);
            drawable.setBounds(0, 0, CBarrageUtil.dip2px(this, 50), CBarrageUtil.dip2px(this, 50));
            main_radio_3.setCompoundDrawables(null, drawable, null, null);
        }

        rxPermissions = new RxPermissions(this);

        homeFragment = new PuFaListFragment();
        ziXunFragment = new WenBenFragment();
        faWuFragment = new ConversationListFragment();
        puFaFragment = new PuFaFragment();
        mineFragment = new MineFragment();
        // The array order must match the radio ids handled in onCheckedChanged, because index
        // doubles as the position in this array.
        fragments = new Fragment[]{homeFragment, ziXunFragment, faWuFragment, puFaFragment, mineFragment};
        setBottomColor();
        FragmentTransaction startTrx = getSupportFragmentManager().beginTransaction();
        // Fragments restored after recreation are removed so the new set is not added on top.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.main_fl_content) {
                startTrx.remove(restored);
            }
        }
        // Only the starting fragment is added and shown; the rest stay unattached until their tab
        // is first chosen.
        startTrx.add(R.id.main_fl_content, fragments[index]).show(fragments[index]).commit();
        // Attached after the initial setChecked so that the startup selection does not start a
        // second transaction.
        mianRadiogroup.setOnCheckedChangeListener(this);
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        // Created once and reused by every single-image upload. onActivityResult shows it, and the
        // upload and recognition callbacks dismiss it.
        loadingDialog = new CustomLoadingDialog(this, "上传中");
        // These three requests are asynchronous; until they answer, rowlist and lists are empty
        // and the matching picker clicks show an "empty" toast instead.
        getHangye();
        getZixun();
        initAdapter();
        // Lines shown one at a time by the flipper in the booking dialogs.
        datas.add("法佑用户李先生   已连线！");
        datas.add("法佑用户赵先生   已连线！");
        datas.add("法佑用户杨女士   已连线！");
        datas.add("法佑用户范先生   已连线！");
        datas.add("法佑用户孙先生   已连线！");
        datas.add("法佑用户王女士   已连线！");
        datas.add("法佑用户周先生   已连线！");

    }

    /**
     * Sets up a three-column grid over photoData. A tap on the empty cell opens the multi-picker
     * (through the permission check), a tap on a photo previews it, and a tap on a photo's iv_del
     * removes it.
     */
    private void initAdapter() {
        adapter = new PhotoAdapter(photoData);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_photo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Throttles taps: a second tap within 1000 ms of the previous isFastClick call
                // does nothing.
                if (isFastClick()) {
                    if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                        setQuanXianMore();
                    } else {
                        // Only the trailing placeholder is ever empty, so a photo's grid position
                        // equals its index in selectList and can be passed straight to
                        // openExternalPreview.
                        selectList.clear();
                        for (int i = 0; i < photoData.size(); i++) {
                            if (!TextUtils.isEmpty(photoData.get(i))) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photoData.get(i));
                                selectList.add(localMedia);
                            }
                        }
                        //预览图片 可自定长按保存路径
                        PictureSelector.create(MainActivityMine.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                    }
                }
            }
        });
        //删除
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // Frees one slot. Example: a full grid of 9 photos with no placeholder has
                    // maxImgCount 0; deleting one gives 1, leaves 8 photos, and the check below
                    // adds the placeholder back.
                    maxImgCount += 1;
                    String removedPath = photoData.remove(position);
                    // The upload recorded for the removed path, if any, is removed from data.
                    data.remove(uploadedFiles.remove(removedPath));
                    // The placeholder is added only when the last entry is a photo, so a grid that
                    // still has its add cell never gets two.
                    if ((!TextUtils.isEmpty(photoData.get(photoData.size() - 1)))) {
                        photoData.add("");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 根据工单状态设置角色
     */
    private void getChuangjian() {
        // Asks the server about the user's work-order status on each resume and stores role "1" or
        // "0" on the ImagePreview singleton along with this activity as context. Errors are
        // ignored, so the previous role stays.
        HashMap<String, String> params = new HashMap<>();

        OkgoUtils.get(HttpCST.ISWORKORDER, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                GongStatusBean bean = GsonUtil.gsonIntance().gsonToBean(response, GongStatusBean.class);
                if (bean.data) {
                    ImagePreview.getInstance().setContext(MainActivityMine.this).setRoleId("1");
                } else {
                    ImagePreview.getInstance().setContext(MainActivityMine.this).setRoleId("0");
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * 获取行业列表
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();

    /**
     * Loads the industry list as (id, name) pairs into rowlist. The list is cleared only on
     * success, so a failed request keeps any earlier content.
     */
    private void getHangye() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                rowlist.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                if (bean != null) {
                    if (bean.rows.size() > 0) {
                        for (int i = 0; i < bean.rows.size(); i++) {
                            PendBean.Data data = new PendBean.Data(bean.rows.get(i).id, bean.rows.get(i).name);
                            rowlist.add(data);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Loads consultation types for category and table "2" into lists as (sysCode, codeName) pairs.
     * Like getHangye, it clears only when a reply arrives.
     */
    private void getZixun() {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", "2");
        params.put("tableId", "2");
        OkgoUtils.get(HttpCST.INDUIRIES, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(response, DataListBean.class);
                if (bean != null) {
                    if (bean.data.size() > 0) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            PendBean.Data data = new PendBean.Data(bean.data.get(i).sysCode, bean.data.get(i).codeName);
                            lists.add(data);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume rather than once, so the role follows changes made while the user
        // was elsewhere.
        getChuangjian();

    }


    /**
     * Highlights the text of the tab in index. The centre tab (2) is skipped because it shows only
     * the enlarged image.
     */
    private void setBottomColor() {
        switch (index) {
            case 0:
                main_radio_1.setTextColor(getResources().getColor(R.color.main_se));
                break;
            case 1:
                main_radio_2.setTextColor(getResources().getColor(R.color.main_se));
                break;
            case 2:
                break;
            case 3:
                main_radio_4.setTextColor(getResources().getColor(R.color.main_se));
                break;
            case 4:
                main_radio_5.setTextColor(getResources().getColor(R.color.main_se));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.main_radio_1:
                index = 0;
                fragmentControl();
                break;
            case R.id.main_radio_2:
                index = 1;
                fragmentControl();
                break;
            case R.id.main_radio_3:
                index = 2;
                fragmentControl();
                break;
            case R.id.main_radio_4:
                index = 3;
                fragmentControl();
                break;
            case R.id.main_radio_5:
                index = 4;
                fragmentControl();
                break;
        }
    }

    /**
     * Switches from currentTabIndex to index in one transaction: hide the old fragment, add the
     * new one on its first visit, then show it. currentTabIndex is updated even when nothing
     * changed, which keeps the two fields equal afterwards.
     */
    public void fragmentControl() {
        if (currentTabIndex != index) {
            removeBottomColor();
            setBottomColor();
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.main_fl_content, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        currentTabIndex = index;
    }

    /**
     * Resets the text colour of the tab being left. Like setBottomColor, it leaves the centre tab
     * alone.
     */
    private void removeBottomColor() {
        switch (currentTabIndex) {
            case 0:
                main_radio_1.setTextColor(getResources().getColor(R.color.text_90a0));
                break;
            case 1:
                main_radio_2.setTextColor(getResources().getColor(R.color.text_90a0));
                break;
            case 2:
                break;
            case 3:
                main_radio_4.setTextColor(getResources().getColor(R.color.text_90a0));
                break;
            case 4:
                main_radio_5.setTextColor(getResources().getColor(R.color.text_90a0));
                break;

        }

    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // getLngAndLat and getLngAndLatWithNetwork register locationListener for network updates
        // every second; removing it here stops updates reaching a destroyed activity.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    /**
     * Sends a launcher-specific broadcast carrying this package, its launcher activity class and
     * the badge count. Any failure, including a package without a launch intent, is caught and
     * only printed.
     */
    public static void setVIVOBadgeNumber(Context context, int badgeNumber) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            String launchClassName = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
            intent.putExtra("className", launchClassName);
            intent.putExtra("notificationNum", badgeNumber);
            // The flag is read by reflection; invokeIntconstants returns 0 when the field is not
            // present, so the broadcast then goes out with no extra flag.
            intent.addFlags(invokeIntconstants(Intent.class.getCanonicalName(), "FLAG_RECEIVER_INCLUDE_BACKGROUND", 0));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the launcher badge on devices that pass the manufacturer check, by calling that
     * launcher's badge provider with a count of 0. Other devices are left untouched, and errors
     * are only printed.
     */
    private void clearBadgeStatu() {
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            try {

                String packageName = getPackageName();
                String launcherClassName = getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName();
                Bundle bundle = new Bundle();
                bundle.putString("package", packageName);
                bundle.putString("class", launcherClassName);
                //设置通知数目
                bundle.putInt("badgenumber", 0);

                getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers one high-importance notification channel on Android O and later; the channel API
     * does not exist on earlier versions. Registering an existing channel id again leaves its
     * importance unchanged.
     */
    private void createNotificationChannelOppo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "notification_channel_id",
                    "Service Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }


        }
    }



    /**
     * Reads a public static int field by reflection and returns defaultValue when the class or
     * field cannot be found or read. For a static field, Field.getInt ignores the object argument.
     */
    private static int invokeIntconstants(String clazzName, String valueName, int defaultValue) {
        try {
            try {
                Class<?> classObj = Class.forName(clazzName);
                Field field = classObj.getField(valueName);
                return field.getInt(classObj);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable ingore) {

        }
        return defaultValue;
    }


    /**
     * Returns whole days between two "yyyy.MM.dd" strings, bdate minus smdate, with integer
     * division. Example: a gap of 172,800,000 ms divided by 86,400,000 gives 2; an earlier bdate
     * gives a negative count. Text in another format throws ParseException.
     */
    public int fun(String smdate, String bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date startTime = sdf.parse(smdate);
        Date endTime = sdf.parse(bdate);
        long between_days = (endTime.getTime() - startTime.getTime()) / (1000 * 3600 * 24);
        return (int) between_days;
    }

    /**
     * Opens the booking panel, then on Android M and later either shows the location explanation
     * dialog (when coarse location is not granted) or goes straight to enableGPS. Below M the
     * panel opens without any location lookup.
     */
    @Override
    public void onFragmentInteraction() {
        ll_yincang.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionAddress.length > 0) {
                if (ContextCompat.checkSelfPermission(this, permissionAddress[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowaddress();
                } else {
                    enableGPS();
                }
            }
        }
    }

    /**
     * Keeps the inquiry id for tv_submit, returns the form to step one, and opens the evidence
     * panel. An empty grid first gets its placeholder so the add cell is visible.
     */
    @Override
    public void onFragmentInteractionInfo(String ids) {
        this.ids = ids;
        tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
        ll_one.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.VISIBLE);
        ll_next.setVisibility(View.GONE);
        ll_nexts.setVisibility(View.GONE);
        if (photoData.size() == 0) {
            photoData.clear();
            photoData.add("");
        }
        adapter.notifyDataSetChanged();
        ll_yincang_zhengju.setVisibility(View.VISIBLE);
    }


    /**
     * Opens the multi-image picker with code 10010, allowing up to maxImgCount images, when the
     * camera permission is already granted; otherwise it explains and asks first, through code
     * 333.
     */
    private void setQuanXianMore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                // 检查该权限是否已经获取
                if (ContextCompat.checkSelfPermission(this, permissions[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssMore();
                } else {
                    //已有权限
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)// 最少选择几张图片
                            .maxSelectNum(maxImgCount)// 最多选择几张
                            .previewImage(true).selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)// 是否显示拍照按钮
                            .enableCrop(false)// 是否裁剪
                            .compress(false)
                            .forResult(10010);
                }
            }
        }
    }

    /**
     * The confirm button requests the camera and storage permissions with code 333, so a grant
     * reopens the multi-picker in onRequestPermissionsResult. Cancel just closes the dialog.
     * Outside taps and back do not dismiss it.
     */
    private void showPopupspWindowssMore() {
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
                        ActivityCompat.requestPermissions(MainActivityMine.this, permissions, 333);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Same dialog flow for location: confirm requests permissionAddress with code 322, whose grant
     * leads to enableGPS.
     */
    private void showPopupspWindowaddress() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_quanxianaddress)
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
                        ActivityCompat.requestPermissions(MainActivityMine.this, permissionAddress, 322);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Only the first grant result is checked. Codes 321 and 333 also pass through isFastClick, so
     * a result arriving within 1000 ms of the last throttled call opens nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionNames, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        switch (requestCode) {
            // 321 comes from the single-image flow: one image, cropped to 3:2 and compressed,
            // returned as 10086 for uploadHead.
            case 321:
                if (isFastClick()) {
                    //权限请求成功
                    if (grantResults.length > 0 && grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED) {
                        //已有权限
                        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)// 最少选择几张图片
                                .previewImage(false)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10086);
                    } else {
                        Toast.makeText(MainActivityMine.this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // 322 comes from the location dialog; a grant continues with enableGPS.
            case 322:
                //权限请求成功
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    enableGPS();
                } else {
                    Toast.makeText(MainActivityMine.this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                }
                break;
            // 333 comes from the evidence grid: several uncropped images up to maxImgCount,
            // returned as 10010.
            case 333:
                if (isFastClick()) {
                    //权限请求成功
                    if (grantResults.length > 0 && grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)// 最少选择几张图片
                                .maxSelectNum(maxImgCount)// 最多选择几张
                                .previewImage(true).selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(false)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10010);

                    } else {
                        Toast.makeText(MainActivityMine.this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    /**
     * Sends the user to location settings when GPS is off. The return comes back as code 1000 and
     * runs this again if GPS is then on. Otherwise it reverse-geocodes the current fix into province, city and
     * region, and looks up their ids.
     */
    private void enableGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without GPS the location settings screen opens, and onActivityResult code 1000 calls
        // this method again only if GPS is on after return.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(mIntent, 1000); //此为设置完成后返回到获取界面
        } else {
            String loc = getLngAndLat();
            // getLngAndLat always returns two comma-separated numbers, "0.0,0.0" when there is no
            // fix, so the size check below passes even without a location.
            StringTokenizer st = new StringTokenizer(loc, ",");
            falvData.clear();
            while (st.hasMoreTokens()) {
                falvData.add(st.nextToken());
            }
            // falvData holds longitude at index 0 and latitude at index 1, so the arguments are
            // passed latitude first.
            if (falvData.size() > 1) {
                address = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                //定义正则表达式
                Pattern p = Pattern.compile("(.*?省|.*?市|.*?区)");
                Matcher m = p.matcher(address);
                String province = "";
                String city = "";
                String region = "";
                while (m.find()) {
                    if (m.group().endsWith("省")) {
                        province = m.group().replaceAll("省", "");
                    } else if (m.group().endsWith("市")) {
                        city = m.group().replaceAll("市", "");
                    } else if (m.group().endsWith("区")) {
                        region = m.group().replaceAll("区", "");
                    }
                }
                // An empty address leaves location_yuyue as it was and shows the prompt text;
                // otherwise the full address becomes the booking location and only the city is
                // shown.
                if (TextUtils.isEmpty(address)) {
                    tv_location_yuyue.setText("请选择地区");
                } else {
                    location_yuyue = address;
                    tv_location_yuyue.setText(city + "市");
                }
                // Runs whether or not any part matched, so empty strings may be sent and the
                // server's answer decides the ids.
                getAddress(province, city, region);
            }
        }
    }

    /**
     * Resolves province, city and region names to the server's ids and canonical names and stores
     * all six in the shared region fields read by the submit methods. A failed or empty reply
     * leaves the previous values in place.
     */
    private void getAddress(String province, String city, String region) {
        HashMap<String, String> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        OkgoUtils.getss(HttpCST.queryAreaCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(response, BankBean.class);
                if (bean != null) {
                    provinceIds = bean.provinceId;
                    provinces = bean.province;
                    cityIds = bean.cityId;
                    citys = bean.city;
                    regionId = bean.regionId;
                    regions = bean.region;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Stores the latest fix in the latitude and longitude fields once it arrives. getLngAndLat may
     * already have returned by then.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.e("", provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e("", provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null fix is ignored, so the fields keep their earlier values.
            if (location != null) {
                Log.e("Map", "Location changed : Lat: " + location.getLatitude() + " Lng: " + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };
    private long exitTime = 0;


    /**
     * Returns "longitude,latitude" from the fields. With GPS on it uses the last GPS fix and falls
     * back to getLngAndLatWithNetwork when there is none. With GPS off it registers network
     * updates and reads the last network fix. When no fix is found here, the fields from earlier
     * calls or the listener are returned.
     */
    private String getLngAndLat() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled("gps")) {
            Location location = locationManager.getLastKnownLocation("gps");
            if (location == null) {
                return getLngAndLatWithNetwork();
            } else {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } else {
            // Registering updates every 1000 ms with no minimum distance lets locationListener
            // fill the fields for later calls; onDestroy removes the registration.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }

        }
        return longitude + "," + latitude;
    }

    /**
     * Uses local variables that hide the fields, so it returns "0.0,0.0" when no network fix
     * exists even if an earlier fix is stored. It also registers locationListener, which still
     * updates the fields for later calls. Exceptions from the location service are printed and
     * give the zero pair.
     */
    public String getLngAndLatWithNetwork() {
        double latitude = 0.0;
        double longitude = 0.0;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); //纬度
                longitude = location.getLongitude(); //经度
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return longitude + "," + latitude;
    }

    /**
     * Single handler for every bound button. Each case either moves between the panel's steps and
     * overlays, records which picker or image slot is active before starting it, or validates and
     * submits one of the forms.
     */
    @OnClick({R.id.tv_next, R.id.tv_above, R.id.vw_yincang, R.id.ll_yincang, R.id.iv_dels,
            R.id.ll_location_yuyue, R.id.ll_hangye, R.id.ll_guimo, R.id.tv_info, R.id.iv_del, R.id.tv_submit,
            R.id.iv_zhizhao, R.id.ll_location, R.id.vw_zhengju, R.id.ll_start, R.id.tv_style,
            R.id.cb_company, R.id.cb_user, R.id.tv_tijiao, R.id.tv_yuyue, R.id.iv_fan, R.id.iv_zheng})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back and front ID card images go through the same single-image flow; imgType
            // tells uploadHead which field and image view receive the result.
            case R.id.iv_fan:
                imgType = "2";
                setQuanXian();
                break;
            case R.id.iv_zheng:
                imgType = "1";
                setQuanXian();
                break;
            // Step one needs the facts text before step two, the evidence step, can be shown.
            case R.id.tv_next:
                if (TextUtils.isEmpty(et_jingguo.getText().toString())) {
                    ToolAlert.toastShort("请填写事实与经过");
                    return;
                }
                if (photoData.size() == 0) {
                    photoData.clear();
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                tv_update.setTextColor(getResources().getColor(R.color.c33));
                ll_one.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
                ll_nexts.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.VISIBLE);
                break;
            // Goes back to step one without touching the entered text or photos.
            case R.id.tv_above:
                tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
                ll_one.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                ll_nexts.setVisibility(View.GONE);
                break;
            case R.id.tv_info:
                ll_yincang.setVisibility(View.VISIBLE);
                ll_yincang_join.setVisibility(View.GONE);
                ll_yincang_zhengju.setVisibility(View.VISIBLE);
                tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
                ll_one.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                ll_nexts.setVisibility(View.GONE);
                if (photoData.size() == 0) {
                    photoData.clear();
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                break;
            // Without an inquiry id nothing is posted here; the text still reads "已完善", and the
            // entered details and photos stay in place for the booking request sent by tv_yuyue.
            case R.id.tv_submit:
                ll_yincang_zhengju.setVisibility(View.GONE);
                tv_info.setText("已完善");
                if (!TextUtils.isEmpty(ids)) {
                    getSumbitInfo();
                }
                break;
            // A booking needs a location, from GPS or the picker, and a consultation type; the
            // panel closes before the request is sent.
            case R.id.tv_yuyue:
                if (TextUtils.isEmpty(location_yuyue)) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(styleName)) {
                    Toast.makeText(this, "请选择咨询的类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                ll_yincang.setVisibility(View.GONE);
                getZixunYue();
                break;


            // The keyboard is hidden first so it does not cover the picker, and addGradeType "0"
            // routes the choice to the consultation type.
            case R.id.tv_style:
                hideSoftInput();
                addGradeType = "0";
                if (lists.size() > 0) {
                    util = new PickCityUtil(this);
                    util.grade(lists);
                } else {
                    Toast.makeText(this, "暂无咨询信息", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_del:
                ll_yincang_zhengju.setVisibility(View.GONE);
                break;
            case R.id.iv_dels:
                ll_yincang.setVisibility(View.GONE);
                break;
            case R.id.vw_yincang:
                ll_yincang_join.setVisibility(View.GONE);
                break;
            case R.id.vw_zhengju:
                ll_yincang_zhengju.setVisibility(View.GONE);
                break;

            case R.id.ll_location:
                addressType = "1";
                util = new PickCityUtil(this);
                util.start();
                break;
            case R.id.ll_location_yuyue:
                addressType = "0";
                util = new PickCityUtil(this);
                util.start();
                break;
            // The scale options are fixed in code with the shared id "1", so pickCityDataGrade
            // keeps only the chosen name for this route.
            case R.id.ll_guimo:
                addGradeType = "2";
                listGuimo.clear();
                PendBean.Data data = new PendBean.Data("1", "50人以下");
                listGuimo.add(data);
                PendBean.Data data2 = new PendBean.Data("1", "50-99人");
                listGuimo.add(data2);
                PendBean.Data data3 = new PendBean.Data("1", "100-199人");
                listGuimo.add(data3);
                PendBean.Data data4 = new PendBean.Data("1", "200-499人");
                listGuimo.add(data4);
                PendBean.Data data5 = new PendBean.Data("1", "500人以上");
                listGuimo.add(data5);
                util = new PickCityUtil(this);
                util.grade(listGuimo);
                break;
            case R.id.ll_hangye:
                addGradeType = "1";
                if (rowlist.size() > 0) {
                    util = new PickCityUtil(this);
                    util.grade(rowlist);
                } else {
                    Toast.makeText(this, "暂无行业信息", Toast.LENGTH_SHORT).show();
                }
                break;
            // The two checkboxes act as one exclusive choice set by hand: each click checks one,
            // unchecks the other and swaps which form fields, industry row and address hint are
            // visible.
            case R.id.cb_user:
                Type = "1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_company:
                Type = "0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            case R.id.ll_yincang:
                ll_yincang.setVisibility(View.GONE);
                break;
            case R.id.iv_zhizhao:
                imgType = "0";
                setQuanXian();
                break;
            // Validation stops at the first missing field with its own toast. The request is sent
            // only when isFastClick allows it, which blocks a quick second submit.
            case R.id.tv_tijiao:
                if (Type.equals("0")) {

                    if (TextUtils.isEmpty(et_qiye.getText().toString())) {
                        Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(zhizhao)) {
                        Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(et_xinyong.getText().toString())) {
                        Toast.makeText(this, "请输入社会信用代码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        Toast.makeText(this, "请输入联系人名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(hangye)) {
                        Toast.makeText(this, "请选择行业", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isFastClick()) {
                        getSumbitQiye();
                    }
                } else if (Type.equals("1")) {
                    if (TextUtils.isEmpty(location)) {
                        Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(zheng)) {
                        Toast.makeText(this, "请上传身份证正面", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(fan)) {
                        Toast.makeText(this, "请上传身份证反面", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(et_info_card.getText().toString())) {
                        Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isFastClick()) {
                        getSumbit();
                    }
                }

                break;
        }
    }

    /**
     * Completes the existing inquiry ids with the facts, expectation, evidence text and uploaded
     * files, posted as JSON. On success the form and photo state are reset and getZixunDetail
     * decides which booking dialog to show.
     */
    private void getSumbitInfo() {
        ZiXunInfoBean bean = new ZiXunInfoBean();
        bean.setId(ids);
        bean.setAppointmentType("预约人工");
        bean.setMatter(et_jingguo.getText().toString());
        bean.setExpectation(et_xiwang.getText().toString());
        bean.setEvidenceDescribe(et_shuru.getText().toString());
        // data holds one DTO for each uploaded photo still in the grid; getFileMore and the delete
        // listener keep it that way.
        bean.setInquiriesFiles(data);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        OkgoUtils.post(HttpCST.complete, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                // Resetting data, photoData and maxImgCount together restores the empty-grid
                // state; the placeholder is added again the next time step two or the evidence
                // panel opens.
                data.clear();
                et_jingguo.setText("");
                et_xiwang.setText("");
                et_shuru.setText("");
                tv_info.setText("完善详细信息");
                maxImgCount = 9;
                photoData.clear();
                getZixunDetail();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a new booking with the location, type and shared region ids, plus whatever facts and
     * evidence have been entered, to the same endpoint as getSumbitInfo but without an id. On
     * success it also clears the location and type, so the next booking must pick them again.
     */
    private void getZixunYue() {
        ZiXunInfoBean bean = new ZiXunInfoBean();
        bean.setAddress(location_yuyue);
        bean.setInquiryType(zixun);
        bean.setAppointmentType("预约人工");
        bean.setProvinceId(provinceIds);
        bean.setProvince(provinces);
        bean.setCity(citys);
        bean.setCityId(cityIds);
        bean.setRegion(regions);
        bean.setRegionId(regionId);
        bean.setMatter(et_jingguo.getText().toString());
        bean.setExpectation(et_xiwang.getText().toString());
        bean.setEvidenceDescribe(et_shuru.getText().toString());
        bean.setInquiriesFiles(data);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        OkgoUtils.post(HttpCST.complete, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                data.clear();
                et_jingguo.setText("");
                et_xiwang.setText("");
                et_shuru.setText("");
                tv_style.setText("请选择");
                tv_info.setText("完善详细信息");
                maxImgCount = 9;
                location_yuyue = "";
                styleName = "";
                photoData.clear();
                getZixunDetail();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the customer's inquiry state. performance "0" shows the dialog whose button reopens
     * the evidence panel, and any other value shows the other booking dialog. Both need signTime,
     * parsed as epoch milliseconds, and a non-numeric value throws NumberFormatException in the
     * callback.
     */
    private void getZixunDetail() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.customerInquiries, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                InfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, InfoBean.class);
                if (!TextUtils.isEmpty(bean.performance)) {
                    if (bean.performance.equals("0")) {
                        if (!TextUtils.isEmpty(bean.signTime)) {
                            showYuyueInfo(Long.parseLong(bean.signTime));
                        }
                    } else if (!TextUtils.isEmpty(bean.signTime)) {
                        showYuyue(Long.parseLong(bean.signTime));
                    }
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Bottom dialog with a countdown to the given time and a flipping list of lines. Every way of
     * closing it cancels the timer; iv_jiasu also reopens the evidence panel.
     */
    private void showYuyueInfo(long time) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_ai_yuyue_info)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClickToDismiss(new Layer.OnClickListener() {
                                      @Override
                                      public void onClick(@NonNull Layer layer, @NonNull View view) {
                                          layer.dismiss();
                                          if (countDownTimer != null) {
                                              countDownTimer.cancel();
                                          }
                                      }
                                  }
                )
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        ViewFlipper flipper = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The countdown runs for the time left until signTime. If that time has
                        // passed, the span is zero or negative and the timer finishes without
                        // ticking, so tv_time keeps the layout's text.
                        long now = System.currentTimeMillis();
                        countDownTimer = new MyCountDownTimer(time - now, 1000);
                        countDownTimer.start();
                        startFlipping(MainActivityMine.this, flipper, datas);
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        ll_yincang_zhengju.setVisibility(View.VISIBLE);
                    }
                }, R.id.iv_jiasu)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                    }
                }, R.id.iv_del)
                .show();
    }

    /**
     * Same countdown and flipper as showYuyueInfo with a different layout; both of its buttons
     * only close the dialog and stop the timer.
     */
    private void showYuyue(long time) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_ai_yuyue)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClickToDismiss(new Layer.OnClickListener() {
                                      @Override
                                      public void onClick(@NonNull Layer layer, @NonNull View view) {
                                          layer.dismiss();
                                          if (countDownTimer != null) {
                                              countDownTimer.cancel();
                                          }
                                      }
                                  }
                )
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        ViewFlipper flipper = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        long now = System.currentTimeMillis();
                        countDownTimer = new MyCountDownTimer(time - now, 1000);
                        countDownTimer.start();
                        startFlipping(MainActivityMine.this, flipper, datas);
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                    }
                }, R.id.tv_kaitong)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_del)
                .show();
    }

    /**
     * Rebuilds the flipper's children from mDatas each time, so showing a dialog again does not
     * pile up old rows. A null flipper (layout without nearby_flipper) is skipped.
     */
    public void startFlipping(Context context, ViewFlipper flipper, List<String> mDatas) {
        if (null == flipper)
            return;
        flipper.removeAllViews();
        flipper.setInAnimation(context, R.anim.fliper_in);
        flipper.setOutAnimation(context, R.anim.fliper_out);
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(mDatas.get(i));
            tv_title.setTextColor(getResources().getColor(R.color.text_90a0));
            flipper.addView(view);
        }
        flipper.startFlipping();
    }

    /**
     * Writes the remaining time into tv_time once a second. It reads the field at each tick, so a
     * timer must be cancelled before tv_time points to another dialog, which onShowing does.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 3,725,000 ms left is 3725 s, giving 1 hour, 2 minutes and 5 seconds.
            long second = (millisUntilFinished / 1000) % 60;
            long min = ((millisUntilFinished / 1000) / 60) % 60;
            long hour = (millisUntilFinished / 1000) / 3600;
            tv_time.setText("金牌法务还有" + hour + "小时" + min + "分钟" + second + "秒联系您，请耐心等待！");
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * 提交企业认证
     */
    private void getSumbitQiye() {
        // Builds the company verification body from the form, the shared region fields and the
        // picked industry and scale, with the user id read from preferences ("" when absent). The
        // body is posted as JSON, and success shows the success dialog after closing the join
        // panel.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id", ""));
        params.put("businessName", et_qiye.getText().toString());
        params.put("businessLicense", zhizhao);
        params.put("unifiedSocialCreditCode", et_xinyong.getText().toString());
        params.put("businessAddress", location);
        params.put("provinceId", provinceIds);
        params.put("province", provinces);
        params.put("cityId", cityIds);
        params.put("city", citys);
        params.put("regionId", regionId);
        params.put("region", regions);
        params.put("contactName", et_name.getText().toString());
        params.put("businessScale", guimo);
        params.put("industryId", hangye);
        params.put("industry", hangyeName);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.BUSINESS, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                Toast.makeText(MainActivityMine.this, response.result_info, Toast.LENGTH_SHORT).show();
                ll_yincang_join.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //个人认证
    private void getSumbit() {
        // Personal verification: ID number, name, card image urls, address text and the shared
        // region fields are posted as JSON. Success and failure are handled the same way as the
        // company request.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id", ""));
        params.put("idCardNumber", et_info_card.getText().toString());
        params.put("name", et_info_name.getText().toString());
        params.put("idCardFront", zheng);
        params.put("idCardBack", fan);
        params.put("address", location);
        params.put("provinceId", provinceIds);
        params.put("province", provinces);
        params.put("cityId", cityIds);
        params.put("city", citys);
        params.put("regionId", regionId);
        params.put("region", regions);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.PERSON, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                Toast.makeText(MainActivityMine.this, response.result_info, Toast.LENGTH_SHORT).show();
                ll_yincang_join.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each pass checks one permission. A missing one shows the explanation dialog (code 321) and
     * stops. Otherwise, when isFastClick allows, it opens the single cropped picker (code 10086)
     * and returns; a throttled pass moves on to the next permission.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // 检查该权限是否已经获取
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                }
                if (isFastClick()) {
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)// 最少选择几张图片
                            .previewImage(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)// 是否显示拍照按钮
                            .enableCrop(true)// 是否裁剪
                            .compress(true)// 是否压缩
                            .withAspectRatio(3, 2)
                            .rotateEnabled(true)
                            .forResult(10086);
                    return;
                }
            }

        }
    }

    /**
     * Same explanation dialog as showPopupspWindowssMore, but the request uses code 321 so the
     * grant continues with the single cropped picker.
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
                        ActivityCompat.requestPermissions(MainActivityMine.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Confirmation after a verification request succeeds; both buttons only close it, and outside
     * taps and back are ignored.
     */
    private void showKaitongSuccess() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_join_success)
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
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    /**
     * addressType "0" fills the booking location and shows only the city; otherwise it fills the
     * verification address and shows all three parts. Both branches overwrite the same region
     * fields.
     */
    @Override
    public void pickCityData(String province, String provinceIds, String city, String cityId, String region, String regionId) {
        if (addressType.equals("0")) {
            location_yuyue = province + city + region;
            this.provinceIds = provinceIds;
            this.provinces = province;
            this.cityIds = cityId;
            this.citys = city;
            this.regionId = regionId;
            this.regions = region;
            tv_location_yuyue.setText(city);
        } else {
            this.provinceIds = provinceIds;
            this.provinces = province;
            this.cityIds = cityId;
            this.citys = city;
            this.regionId = regionId;
            this.regions = region;
            location = province + city + region;
            tv_location.setText(location);
        }
    }

    @Override
    public void pickCityDataDiss() {

    }

    /*
     *咨询列表传值
     * */
    @Override
    public void pickCityDataGrade(String name, String type, String id) {
        // addGradeType "0" sets the consultation type id and name, "1" the industry id and name,
        // and any other value, "2" from the scale click, keeps only the name.
        if (addGradeType.equals("0")) {
            zixun = id;
            styleName = name;
            tv_style.setText(name);
        } else if (addGradeType.equals("1")) {
            hangye = id;
            hangyeName = name;
            tv_hangye.setText(name);
        } else {
            guimo = name;
            tv_guimo.setText(name);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The avatar dialog receives every result first; the code checks below then handle this
        // activity's own requests.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        // 10086 and 10087 each upload the first picked image through uploadHead. The loading
        // dialog shown here is dismissed by the upload or recognition callbacks.
        if (requestCode == 10086) {
            if (intent != null) {
                loadingDialog.show();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // For a content uri the real file path is resolved from it; otherwise the crop
                // path is used directly. Either way uploadHead also reads the result later through
                // the path field.
                if (selectList.get(0).getPath().startsWith("content")) {
                    path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
                } else {
                    path = selectList.get(0).getCutPath();
                }
                String[] split = path.split("/");
                String headName = split[split.length - 1];
                uploadHead(new File(path));
            }
        } else if (requestCode == 10087) {
            if (intent != null) {
                loadingDialog.show();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList.get(0).getPath().startsWith("content")) {
                    path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
                } else {
                    path = selectList.get(0).getCutPath();
                }

                uploadHead(new File(path));
            }
        } else if (requestCode == 1000) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        } else if (requestCode == 10010) {
            if (intent != null) {
                // Drops the trailing placeholder before appending, since this picker is opened
                // from that add cell.
                photoData.remove(photoData.size() - 1);
                ArrayList<File> file = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // Example: 2 photos plus "" with 7 slots left; picking 3 leaves 4 slots and ends
                // as 5 photos plus "". Picking 7 leaves 0, so no placeholder is added back.
                maxImgCount = maxImgCount - selectList.size();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getPath().startsWith("content")) {
                        path = ToolsUtils.getRealPathFromUri(MainActivityMine.this, Uri.parse(selectList.get(i).getPath()));
                    } else {
                        path = selectList.get(i).getPath();
                    }
                    file.add(new File(path));
                    photoData.add(path);
                }
                // The add cell returns only while slots remain, which caps the grid at 9 photos.
                if (maxImgCount > 0) {
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                if (file.size() > 0) {
                    getFileMore(file);
                }
            }
        }
    }

    /**
     * Uploads the files as one multipart "fileList" field. Each returned url for a photo still
     * shown becomes one inquiry file, in response order. On error the photos leave the grid and a
     * toast shows.
     */
    private void getFileMore(ArrayList<File> file) {
        HttpParams requestparams = new HttpParams();
        requestparams.putFileParams("fileList", file);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, requestparams, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(response, DataListBean.class);
                for (int i = 0; i < bean.data.size() && i < file.size(); i++) {
                    String filePath = file.get(i).getPath();
                    // A photo deleted before the reply arrives is skipped, so no DTO is created
                    // for an image that is no longer in the grid.
                    if (!photoData.contains(filePath)) {
                        continue;
                    }
                    ZiXunInfoBean.InquiriesFilesDTO bean1 = new ZiXunInfoBean.InquiriesFilesDTO();
                    bean1.setFile(bean.data.get(i).url);
                    data.add(bean1);
                    uploadedFiles.put(filePath, bean1);
                }

            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Takes back every failed photo still in the grid and frees its slot. Example: 8
                // photos with no placeholder and 1 slot; if the last 2 fail, 6 photos remain, 3
                // slots are free and the placeholder returns.
                boolean removed = false;
                for (File f : file) {
                    if (photoData.remove(f.getPath())) {
                        maxImgCount += 1;
                        removed = true;
                    }
                }
                // The placeholder is added only when something was removed and the grid is empty
                // or ends with a photo, so it never appears twice.
                if (removed && (photoData.isEmpty() || !TextUtils.isEmpty(photoData.get(photoData.size() - 1)))) {
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads one picked image and stores the returned url in the field chosen by imgType. It then
     * sends the same local file to the matching recognition call, which shows the image from
     * HttpCST.IMG plus the url and dismisses the loading dialog. Only an upload failure dismisses
     * it here.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                // imgType is read when the reply arrives, not when the upload started, so it must
                // not change while an upload is in flight.
                if (imgType.equals("0")) {
                    zhizhao = bean.url;
                    getZhiZhao(path, HttpCST.IMG + bean.url);
                } else if (imgType.equals("1")) {
                    zheng = bean.url;
                    getZheng(path, HttpCST.IMG + bean.url);
                } else {
                    getFan(path, HttpCST.IMG + bean.url);
                    fan = bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the licence image for recognition and fills the company name and credit code from
     * words_result. If the JSON lacks those keys, the fields stay as typed and the image and
     * success toast still appear. Both failure callbacks dismiss the loading dialog.
     */
    private void getZhiZhao(String path, String paths) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityMine.this, paths, iv_zhizhao);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject result = jsonObject.getJSONObject("words_result");
                    JSONObject operator = result.getJSONObject("单位名称");
                    JSONObject operatorde = result.getJSONObject("社会信用代码");
                    et_qiye.setText(operator.getString("words"));
                    et_xinyong.setText(operatorde.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivityMine.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Recognises the ID card front and fills the name and ID number from words_result. A missing
     * key leaves them unchanged, and the image is shown and the toast appears either way.
     */
    private void getZheng(String path, String paths) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityMine.this, paths, iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject result = jsonObject.getJSONObject("words_result");
                    JSONObject operator = result.getJSONObject("姓名");
                    JSONObject operatorde = result.getJSONObject("公民身份号码");
                    et_info_name.setText(operator.getString("words"));
                    et_info_card.setText(operatorde.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivityMine.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the back image to the same recognition endpoint as the front, but uses the reply only
     * to mark success; nothing is read from it.
     */
    private void getFan(String path, String paths) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityMine.this, paths, iv_fan);
                Toast.makeText(MainActivityMine.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityMine.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Returns true when at least 1000 ms have passed since the previous call, and records the
     * current time on every call, including throttled ones. Example: calls at 0, 600 and 1700 ms
     * return true, false and true.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = (currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentClickTime;
        return flag;
    }


    @Override
    public void selectAvatarSuccess(File fileToUpload, Uri headUri) {

    }


    /**
     * A back press goes to the home screen and keeps this activity and its tab state alive;
     * returning true marks the key as handled. Other keys follow the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the decor view's window token so the keyboard hides whichever field has focus.
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MainActivityMine.this.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
