/*
 * Hosts a five-tab bottom navigation that swaps fragments in one container, plus overlay panels
 * for booking a consultation, adding details and photos to an existing inquiry, and filing company
 * or personal information. onCreate builds the fragments, pushes group names into the IM cache,
 * checks for a newer app version and loads the two picker lists; onResume refreshes the unread
 * count and a role flag. Location lookups and picker choices write shared fields such as
 * provinceIds, citys, regionId, styleName and hangye, which the submit methods read later, so the
 * mode flags addressType and addGradeType must be set before a picker opens. Image picks come back
 * through onActivityResult, whose request code selects one of two paths: single uploads that are
 * then sent for recognition, or multi-photo uploads whose URLs collect in data. After a booking or
 * follow-up succeeds, getZixunDetail decides whether to open a countdown popup.
 */
package com.obsano.fayuntong.main;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.InfoBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.bean.ZiXunInfoBean;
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
import com.obsano.fayuntong.util.BrandUtil;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.File;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Of the implemented callbacks, onCountChanged and selectAvatarSuccess have empty bodies. Behavior
 * is driven by the tab group's check listener, the fragment's two interaction callbacks and the
 * picker's region and option callbacks.
 */
public class MainActivityZiXun extends AppCompatActivity implements UnReadMessageManager.IUnReadMessageObserver,
        RadioGroup.OnCheckedChangeListener, ZiXunFragment.OnFragmentInteractionListener, PickCityUtil.pickCityListener,
        SelectAvatarAlertDialog.SelectAvatarListener {

    /**
     * Indexed by tab position 0 to 4, in the same order as the radio buttons. Both index and
     * currentTabIndex point into it, so this order must match the id-to-index mapping in
     * onCheckedChanged.
     */
    private Fragment[] fragments;
    private PuFaListFragment homeFragment;
    private WenBenFragment ziXunFragment;
    /**
     * Sits at position 2, which is also the default start tab when no "index" extra is given.
     */
    private ConversationListFragment faWuFragment;
    private PuFaFragment puFaFragment;
    private MineFragment mineFragment;

    /**
     * This activity's dialog; each instance's onCreate makes its own.
     */
    public CustomLoadingDialog loadingDialog;
    /**
     * index is the tab requested and currentTabIndex the tab now shown. fragmentControl compares
     * them and copies index into currentTabIndex after switching.
     */
    private int index = 2;
    private int currentTabIndex = 2;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the 1000 ms throttle in isFastClick is one window shared by every caller and
     * every instance, not one per button.
     */
    private static long lastClickTime;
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

    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_info_yuyue)
    LinearLayout ll_info_yuyue;
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    @BindView(R.id.vw_zhengju)
    View vw_zhengju;
    @BindView(R.id.ll_yincang_zhengju)
    LinearLayout ll_yincang_zhengju;
    @BindView(R.id.et_jingguo)
    EditText et_jingguo;
    @BindView(R.id.et_shuru)
    EditText et_shuru;
    @BindView(R.id.et_xiwang)
    EditText et_xiwang;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.ll_nexts)
    LinearLayout ll_nexts;
    @BindView(R.id.tv_next)
    ImageView tv_next;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_location_yuyue)
    TextView tv_location_yuyue;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_yincang)
    RelativeLayout ll_yincang;
    @BindView(R.id.ll_yincang_join)
    LinearLayout ll_yincang_join;
    /**
     * Region ids and names. getAddress fills them from the located place and pickCityData fills
     * them from a pick. The booking, company and personal submits all read them, so whichever
     * wrote them last is what gets sent.
     */
    private String provinceIds;
    private String provinces;
    private String cityIds;
    private String citys;
    private String regionId;
    private String regions;
    private PickCityUtil util;
    /**
     * Used here only to forward onActivityResult; its success callback in this class does nothing.
     */
    private SelectAvatarAlertDialog avatarAlertDialog;
    //定位
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * Formats the current time that onCreate passes as the end argument to fun.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    // 定位权限
    private String[] permissionAddress = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE};
    /**
     * Scratch list that enableGPS reuses for the comma-split coordinate tokens; it is cleared
     * before each split.
     */
    List<String> falvData = new ArrayList<>();
    private String address;
    private String styleName;
    private String zixun;
    private String ids;
    /**
     * Options for the consultation-type picker, filled by getZixun as (sysCode, codeName) pairs.
     */
    private List<PendBean.Data> lists = new ArrayList<>();
    /**
     * Rebuilt with five fixed scale options on each ll_guimo click.
     */
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    /**
     * "1" selects the personal form, which is the default and matches cb_user; "0" selects the
     * company form. tv_tijiao validates and submits according to this value.
     */
    private String Type = "1";
    /**
     * Set before each single-image pick. uploadHead reads it to route the result: "0" goes to
     * zhizhao, "1" to zheng, and any other value to fan.
     */
    private String imgType = "0";
    /**
     * setQuanXian checks each entry in turn; setQuanXianMore checks only the first. Both request
     * the whole array when a permission is missing.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    protected RxPermissions rxPermissions;
    /**
     * Last resolved local file path. The upload callback reads this field, not a copy, and passes
     * it on to the recognition request.
     */
    private String path;
    /**
     * Industry picker options as (id, name) pairs, filled by getHangye.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    private String hangye;
    private String hangyeName;
    private String zhizhao;
    private String fan;
    private String zheng;
    private String location;
    /**
     * "0" routes pickCityData to the booking region; any other value routes it to the form address
     * kept in location.
     */
    private String addressType = "0";
    /**
     * pickCityDataGrade branches on this value: "0" is consultation type, "1" is industry, and
     * anything else is scale.
     */
    private String addGradeType = "0";
    private String guimo;
    /**
     * Number of photos still allowed, out of 9. Picking subtracts the count chosen, each delete or
     * failed upload adds one back, and a successful submit resets it to 9.
     */
    private int maxImgCount = 9;
    /**
     * Local paths shown in the photo grid. An empty string at the end is the add-photo slot, which
     * stays while maxImgCount is above zero.
     */
    List<String> photoData = new ArrayList<>();
    private PhotoAdapter adapter;
    /**
     * Rebuilt on each preview tap. onActivityResult uses its own local list of the same name and
     * leaves this one alone.
     */
    List<LocalMedia> selectList = new ArrayList<>();//图片集合
    /**
     * Server URLs of the uploaded photos, sent as the inquiry's file list; both submit callbacks
     * clear it on success.
     */
    List<ZiXunInfoBean.InquiriesFilesDTO> data = new ArrayList<>();
    /**
     * Full address for the booking. tv_yuyue refuses to submit while this is empty.
     */
    private String location_yuyue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 让自定义状态栏生效
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);

        // ButterKnife.bind has to follow setContentView so the @BindView fields resolve, and
        // everything below uses those views.
        setContentView(R.layout.activity_mainew);
        ButterKnife.bind(this);
        // The start tab may come in the extra "index", as MainActivityMine takes it (4: Mine).
        index = currentTabIndex = getIntent().getIntExtra("index", index);

        rxPermissions = new RxPermissions(this);

        // A fresh fragment set is built on every create; the loop below drops any restored
        // fragments left in the container.
        homeFragment = new PuFaListFragment();
        ziXunFragment = new WenBenFragment();
        faWuFragment = new ConversationListFragment();
        puFaFragment = new PuFaFragment();
        mineFragment = new MineFragment();
        fragments = new Fragment[]{homeFragment, ziXunFragment, faWuFragment, puFaFragment, mineFragment};
        // Colors the start tab's label. Tab 2 has no color case, so it keeps its layout styling.
        setBottomColor();
        FragmentTransaction startTrx = getSupportFragmentManager().beginTransaction();
        // Fragments restored after recreation are removed so the new set is not added on top.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.main_fl_content) {
                startTrx.remove(restored);
            }
        }
        // Only the start fragment is added here. The others are added lazily by fragmentControl
        // the first time they are shown.
        startTrx.add(R.id.main_fl_content, fragments[index])
                .show(fragments[index]).commit();
        // The start tab's radio is checked before the listener is set, as MainActivityMine does.
        ((RadioButton) mianRadiogroup.getChildAt(index)).setChecked(true);
        // Had the listener been attached first, the initial check would still reach
        // onCheckedChanged, but fragmentControl would return early because index already equals
        // currentTabIndex.
        mianRadiogroup.setOnCheckedChangeListener(this);

        // initData refreshes the IM group cache; checkUpdata compares the installed version with
        // the server's.
        initData();
        checkUpdata();

        // 设置消息控制器使用的Context
        ImagePreview.getInstance().setContext(this).setSendToken(MyPreferenceManager.getString("imId", ""));
        ImagePreview.getInstance().setContext(this).setUserType(MyPreferenceManager.getString("name", ""));
        ImagePreview.getInstance().setContext(this).setMineToken(MyPreferenceManager.getString("token", ""));
        // Runs only when a "time" pref exists and "first" is unset. fun gives whole days from that
        // stored time to now. From 0 to 29 it shows the first notice, stores first="1" and sets
        // index 1. A negative result shows the second notice, stores "2" and sets index 2. Thirty
        // or more clears "first". A ParseException sets index 0 and leaves "first" unset, so the
        // check runs again on the next create.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("time", ""))) {
            if (TextUtils.isEmpty(MyPreferenceManager.getString("first", ""))) {
                //当前时间
                try {
                    if(fun(MyPreferenceManager.getString("time", ""), df.format(new Date()))>=0&&
                            fun(MyPreferenceManager.getString("time", ""), df.format(new Date()))<30){
                        ToolAlert.toastFaWuCenter(MainActivityZiXun.this);
                        MyPreferenceManager.commitString("first","1");
                        ImagePreview.getInstance().setContext(this).setIndex(1);
                    }else if(fun(MyPreferenceManager.getString("time", ""), df.format(new Date()))<0){
                        MyPreferenceManager.commitString("first","2");
                        ToolAlert.toastFaWuCenter02(MainActivityZiXun.this);
                        ImagePreview.getInstance().setContext(this).setIndex(2);
                    }else{
                        MyPreferenceManager.commitString("first","");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ImagePreview.getInstance().setContext(this).setIndex(0);
                }
            }else{
                ImagePreview.getInstance().setContext(this).setIndex(0);
            }
        }
        // Resets the launcher badge to 0, but only for the one manufacturer the method checks.
        clearBadgeStatu();
        // Only the first brand test leads to a notification channel being created.
        if (BrandUtil.isBrandOppo()) {
            createNotificationChannelOppo();
        }else if (BrandUtil.isBrandHuawei()) {

        }else if (BrandUtil.isBrandXiaoMi()) {

        }
        avatarAlertDialog = new SelectAvatarAlertDialog(this);
        avatarAlertDialog.setSelectAvatarListener(this);
        // Shown by onActivityResult before a single-image upload and dismissed by the upload and
        // recognition callbacks.
        loadingDialog = new CustomLoadingDialog(this, "上传中");
        // Both picker lists load once here. A picker opened before its list arrives shows a toast
        // instead of opening.
        getHangye();
        getZixun();
        initAdapter();

        // Fixed lines that startFlipping cycles through in the countdown popups; the list is
        // declared near startFlipping.
        datas.add("法佑用户李先生   已连线！");
        datas.add("法佑用户赵先生   已连线！");
        datas.add("法佑用户杨女士   已连线！");
        datas.add("法佑用户范先生   已连线！");
        datas.add("法佑用户孙先生   已连线！");
        datas.add("法佑用户王女士   已连线！");
        datas.add("法佑用户周先生   已连线！");
    }

    /**
     * Sets up a 3-column photo grid bound to photoData. Code that changes photoData calls
     * notifyDataSetChanged afterwards so the grid catches up.
     */
    private void initAdapter() {
        adapter = new PhotoAdapter(photoData);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rv_photo.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 1000 ms of the previous throttled call are ignored. An empty path is
                // the add slot and opens the multi-picker; any other path opens a preview.
                if (isFastClick()) {
                    if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                        setQuanXianMore();
                    } else {
                        // The preview list skips the empty add slot. Because that slot is the last
                        // entry, position still points at the same photo in both lists.
                        selectList.clear();
                        for (int i = 0; i < photoData.size(); i++) {
                            if (!TextUtils.isEmpty(photoData.get(i))) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photoData.get(i));
                                selectList.add(localMedia);
                            }
                        }

                        PictureSelector.create(MainActivityZiXun.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Each delete frees one slot. data loses the entry at the same position only
                    // when it has that many entries. If the new last entry is a real path, the
                    // grid was full with no add slot, so one is appended. Example: 9 photos with
                    // maxImgCount 0 become 8 photos with maxImgCount 1, and the add slot returns.
                    case R.id.iv_del:
                        maxImgCount += 1;
                        photoData.remove(position);
                        if (position < data.size()) {
                            data.remove(position);
                        }
                        if (!TextUtils.isEmpty(photoData.get(photoData.size() - 1))) {
                            photoData.add("");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Fetches the industry list into rowlist. rowlist is cleared first, so a reply with no rows
     * leaves it empty and ll_hangye then shows a toast.
     */
    private void getHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String result) {
                rowlist.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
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
     * Requests codes with categoryId and tableId both set to "2". The pair the picker later
     * returns supplies zixun, which getZixunYue sends as inquiryType.
     */
    private void getZixun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", "2");
        map.put("tableId", "2");
        OkgoUtils.get(HttpCST.INDUIRIES, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String result) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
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

    /**
     * For each group row, uses the remark as the display name when it is set and the name
     * otherwise, then refreshes the IM group info cache with it.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.GROUPCHATNEW, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String result) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(result, RowListBean.class);
                for (int i = 0; i < bean.rows.size(); i++) {
                    if (TextUtils.isEmpty(bean.rows.get(i).remark)) {
                        Group group = new Group(bean.rows.get(i).imGroupId, bean.rows.get(i).name, Uri.parse(bean.rows.get(i).avatar));
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                    } else {
                        Group group = new Group(bean.rows.get(i).imGroupId, bean.rows.get(i).remark, Uri.parse(bean.rows.get(i).avatar));
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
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
        // Runs on every return to the screen, so the unread count and the role flag stay current
        // after the user visits other screens.
        getTotal();
        getChuangjian();
    }

    /**
     * Sets the shared ImagePreview role id to "1" when the reply's boolean data is true, and to
     * "0" otherwise.
     */
    private void getChuangjian() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ISWORKORDER, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String result) {
                GongStatusBean bean = GsonUtil.gsonIntance().gsonToBean(result, GongStatusBean.class);
                if (bean.data) {
                    ImagePreview.getInstance().setContext(MainActivityZiXun.this).setRoleId("1");
                } else {
                    ImagePreview.getInstance().setContext(MainActivityZiXun.this).setRoleId("0");
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    /**
     * Counts unread messages in group conversations only. The count is stored in the "jiaobiao"
     * pref, and on one brand it is also set as the launcher badge, capped at 99: a count of 150
     * shows 99 and 42 shows 42.
     */
    private void getTotal() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.GROUP};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, true, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

                MyPreferenceManager.commitString("jiaobiao", String.valueOf(integer));
                if (BrandUtil.isBrandVivo()) {
                    if (integer >= 100) {
                        setVIVOBadgeNumber(MainActivityZiXun.this, Integer.parseInt("99"));
                    } else {
                        setVIVOBadgeNumber(MainActivityZiXun.this, Integer.parseInt(integer + ""));
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Colors the label of tab index with main_se; case 2 changes nothing.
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
            default:
                break;
        }
    }

    /**
     * 未读消息
     *
     * @param count 消息数目
     */
    @Override
    public void onCountChanged(int count) {
    }

    /**
     * Maps each radio id to its position in fragments, then lets fragmentControl perform the
     * switch.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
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
            default:
                break;
        }
    }

    /**
     * Hides the current fragment, adds the target on its first showing, and shows it, all in one
     * transaction. Hiding rather than replacing keeps each fragment alive. Selecting the tab
     * already shown does nothing.
     */
    public void fragmentControl() {
        if (currentTabIndex != index) {
            // removeBottomColor reads currentTabIndex, so it has to run before that field is
            // updated below.
            removeBottomColor();
            setBottomColor();
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.main_fl_content, fragments[index]);
            }
            trx.show(fragments[index]).commit();
            currentTabIndex = index;
        }
    }

    /**
     * Restores text_90a0 on the label of the tab being left; tab 2 again has no case.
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
            default:
                break;
        }
    }


    private void checkUpdata() {
        Update();
    }

    /**
     * Asks for the android version record and builds the dialog only when compareVersion says the
     * installed version is older (-1). An empty describe falls back to built-in text, a file value
     * not starting with "http" is prefixed with HttpCST.IMG, and updateStatus is parsed as an int
     * for the dialog status.
     */
    private void Update() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        OkgoUtils.get(HttpCST.VERSION, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(result, AppBean.class);
                //更新
                int status = compareVersion(ToolsUtils.getAppVersionName(MainActivityZiXun.this), bean.versionNumber);
                if (status == -1) {
                    AppUpdataBean appUpdataBean = new AppUpdataBean();
                    if (TextUtils.isEmpty(bean.describe)) {
                        appUpdataBean.setDesc("1、群功能完善\n2、APP页面功能优化");
                    } else {
                        appUpdataBean.setDesc(bean.describe);
                    }
                    appUpdataBean.setVersion(bean.versionNumber);
                    if (!bean.file.startsWith("http")) {
                        appUpdataBean.setUrl(HttpCST.IMG + bean.file);
                    } else {
                        appUpdataBean.setUrl(bean.file);
                    }
                    appUpdataBean.setStatus(Integer.parseInt(bean.updateStatus));
                    UpdateUtil.INSTANCE.showUpdateDioalog(MainActivityZiXun.this, appUpdataBean);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }

    /**
     * Splits both versions on '.' or '_' and compares the parts as numbers, returning 1, 0 or -1
     * when v1 is newer, equal or older. If the shared parts tie, any non-zero extra part decides:
     * "1.2" equals "1.2.0", but "1.2" is older than "1.2.1". Example: "1.10" against "1.9" differs
     * at the second part by 1, so the result is 1. A part that is not a number throws
     * NumberFormatException.
     */
    public static int compareVersion(String _v1, String _v2) {
        if (_v1.equals(_v2)) return 0;

        String[] v1_s = _v1.split("[._]");
        String[] v2_s = _v2.split("[._]");

        int min_len = Math.min(v1_s.length, v2_s.length);

        long diff = 0;
        int i = 0;
        for (; i < min_len; i++) {
            diff = Long.parseLong(v1_s[i]) - Long.parseLong(v2_s[i]);
            if (diff != 0) {
                break;
            }
        }

        // Reaching here with diff 0 means every shared part matched and i equals min_len, so only
        // the longer version's tail is left to check.
        if (diff == 0) {
            for (int j = i; j < v1_s.length; j++) {
                if (Long.parseLong(v1_s[j]) > 0) {
                    return 1;
                }
            }

            for (int j = i; j < v2_s.length; j++) {
                if (Long.parseLong(v2_s[j]) > 0) {
                    return -1;
                }
            }

            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the network updates that getLngAndLat or getLngAndLatWithNetwork may have
        // registered, so the listener stops writing into this activity once it ends.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Broadcasts a launcher badge-count intent that names this package and its launch activity.
     * The include-background flag is read from Intent by reflection and falls back to 0 when the
     * field is absent, so the broadcast still goes out. Any exception, including a missing launch
     * intent, is caught and logged.
     */
    public static void setVIVOBadgeNumber(Context context, int num) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            String launchClassName = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
            intent.putExtra("className", launchClassName);
            intent.putExtra("notificationNum", num);
            intent.addFlags(invokeIntconstants(
                    Intent.class.getCanonicalName(),
                    "FLAG_RECEIVER_INCLUDE_BACKGROUND", 0)
            );
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 华为 角标清零
    private void clearBadgeStatu() {
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            try {
                Uri mUri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
                String mPackages = getPackageName();
                String launchClassName = getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();

                Bundle extra = new Bundle();
                extra.putString("package", mPackages);
                extra.putString("class", launchClassName);
                extra.putInt("badgenumber", 0);

                getContentResolver().call(mUri, "change_badge", null, extra);


            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    // OPPO
    private void createNotificationChannelOppo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification_channel_id";
            String channelName = "Service Notification";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("Channel description");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    /**
     * Reads a public static int field by class name and field name through reflection. The
     * Exception branch logs and the Throwable branch covers errors such as linkage failures; both
     * return defval.
     */
    private static int invokeIntconstants(String canonicalName, String methodName, int defval) {
        try {
            Class<?> clasz = Class.forName(canonicalName);
            return (int) clasz.getField(methodName).get(clasz);
        } catch (Exception e) {
            e.printStackTrace();
            return defval;
        } catch (Throwable e) {
            return defval;
        }
    }


    /**
     * Returns whole days from start to end, with both strings parsed using the pattern yyyy.MM.dd.
     * The millisecond gap is divided by 86,400,000 and truncated toward zero, so an end 10 days
     * after start gives 10 and one 10 days before gives -10. A string that does not fit the
     * pattern throws ParseException to the caller.
     */
    public int fun(String startDateStr, String endDateSte) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

        Date start = dateFormat.parse(startDateStr);
        Date end = dateFormat.parse(endDateSte);

        return (int) ((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000));
    }

    /**
     * Opens the booking overlay, then starts locating. Without the first location permission it
     * shows the explanation popup; with it, it calls enableGPS. Below API 23 no location step runs
     * at all.
     */
    @Override
    public void onFragmentInteraction() {
        ll_yincang.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionAddress.length > 0) {
                if (ContextCompat.checkSelfPermission(MainActivityZiXun.this,
                        permissionAddress[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowaddress();
                } else {
                    enableGPS();
                }
            }
        }
    }

    /**
     * Stores the inquiry id for getSumbitInfo and resets the details panel to step one. The add
     * slot is seeded only when photoData is empty, so photos already picked stay in the grid.
     */
    @Override
    public void onFragmentInteractionInfo(String id) {
        ids = id;
        tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
        ll_one.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.VISIBLE);
        ll_next.setVisibility(View.GONE);
        ll_nexts.setVisibility(View.GONE);
        if(photoData.size()==0){
            photoData.clear();
            photoData.add("");
        }
        adapter.notifyDataSetChanged();
        ll_yincang_zhengju.setVisibility(View.VISIBLE);
    }

    /**
     * 获取定位
     */
    private void showPopupspWindowaddress() {
        AnyLayer.dialog(MainActivityZiXun.this)
                .contentView(R.layout.pop_quanxianaddress)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(MainActivityZiXun.this, permissionAddress, 322);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 321:
                if (isFastClick()) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        PictureSelector.create(MainActivityZiXun.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)
                                .selectionMode(1)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10086);
                    } else {
                        Toast.makeText(this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case 322:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableGPS();
                } else {
                    Toast.makeText(this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                }
                break;
            case 333:
                if (isFastClick()) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        PictureSelector.create(MainActivityZiXun.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .maxSelectNum(maxImgCount)
                                .previewImage(true)
                                .selectionMode(2)
                                .isCamera(true)
                                .enableCrop(false)
                                .compress(false)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10010);
                    } else {
                        Toast.makeText(this, "没有权限，无法选择", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 调用return 后的定位逻辑
     */
    private void enableGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS离线，打开手机定位
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1000);
        } else {
            // getLngAndLat returns "longitude,latitude", so token 0 is longitude and token 1 is
            // latitude. They are passed to getAddress with latitude first.
            String mLatLngAddress = getLngAndLat();
            StringTokenizer st = new StringTokenizer(mLatLngAddress, ",");
            falvData.clear();
            while (st.hasMoreTokens()) {
                falvData.add(st.nextToken());
            }
            // Fewer than two tokens means there is no usable coordinate pair, and nothing below is
            // updated.
            if (falvData.size() > 1) {
                address = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                // Each lazy match stops at the first 省, 市 or 区, so an address shaped like A省B市C区
                // gives province A, city B and district C. replaceAll strips every occurrence of
                // that character inside the match, not only the last one.
                Pattern p = Pattern.compile("(.*?省|.*?市|.*?区)");
                Matcher m = p.matcher(address);
                String homeProvince = "", homeCity = "", homeDistrict = "";
                while (m.find()) {
                    if (m.group().endsWith("省")) {
                        homeProvince = m.group().replaceAll("省", "");
                    } else if (m.group().endsWith("市")) {
                        homeCity = m.group().replaceAll("市", "");
                    } else if (m.group().endsWith("区")) {
                        homeDistrict = m.group().replaceAll("区", "");
                    }
                }
                // The booking label shows just the city followed by 市, while location_yuyue keeps
                // the full address.
                if (TextUtils.isEmpty(address)) {
                    tv_location_yuyue.setText("请选择地区");
                } else {
                    location_yuyue = address;
                    tv_location_yuyue.setText(homeCity + "市");
                }
                // Called even when some of the parts are empty, and empty strings are sent as they
                // are.
                getAddress(homeProvince, homeCity, homeDistrict);
            }

        }
    }

    //根据定位，查区域
    private void getAddress(String address, String cities, String region) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("province", address);
        map.put("city", cities);
        map.put("region", region);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(result, BankBean.class);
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
     * With GPS on, uses the last GPS fix and falls back to getLngAndLatWithNetwork when there is
     * none. With GPS off, registers network updates every 1000 ms and reads the last network fix.
     * Without any fix the fields keep their previous values, which are 0.0 at first.
     */
    private String getLngAndLat() {
        String bestProvider;
        //获取定位管理类
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            bestProvider = LocationManager.GPS_PROVIDER;
            Location location = locationManager.getLastKnownLocation(bestProvider);

            if (location != null) {
                latitude = location.getLatitude(); // 纬度
                longitude = location.getLongitude(); // 经度
            } else {
                return getLngAndLatWithNetwork();
            }
        } else {
            // 2.定位监听
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude(); // 纬度
                longitude = location.getLongitude(); // 经度

            }
        }
        return longitude + "," + latitude;
    }

    /**
     * 回传位置
     */
    LocationListener locationListener = new LocationListener() {

        // 位置变化时触发
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.e("Map", "Location changed : Lat: " + location.getLatitude() + " Lng: " + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }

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
    };


    //获取经纬度
    public String getLngAndLatWithNetwork() {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        double latitude = 0.0;
        double longitude = 0.0;
        try {
            // 监视地理位置变化
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            //获取最后已知位置
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                //获取纬度
                latitude = location.getLatitude();
                //获取经度
                longitude = location.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回经纬度字符串
        return longitude + "," + latitude;
    }

    @OnClick({R.id.ll_location, R.id.ll_hangye, R.id.ll_guimo, R.id.tv_above, R.id.ll_next, R.id.tv_next,
            R.id.tv_submit, R.id.iv_del, R.id.cb_user, R.id.cb_company, R.id.iv_zhizhao, R.id.iv_zheng
            , R.id.iv_fan, R.id.tv_info, R.id.vw_zhengju, R.id.tv_tijiao, R.id.ll_location_yuyue
    , R.id.tv_yuyue,R.id.ll_yincang,R.id.iv_dels,R.id.tv_style,R.id.vw_yincang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vw_yincang:
                ll_yincang_join.setVisibility(View.GONE);
                break;
            // Hides the keyboard, marks the picker as consultation type, and opens it only when
            // getZixun has filled lists.
            case R.id.ll_style:
            case R.id.tv_style:
                hideSoftInput();
                addGradeType = "0";
                if(lists.size()>0){
                    util = new PickCityUtil(this);
                    util.grade(lists);
                }else {
                    Toast.makeText(this,"暂无咨询信息",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_dels:
                ll_yincang.setVisibility(View.GONE);
                break;
            case R.id.ll_guimo:
                // Every scale option uses id "1"; pickCityDataGrade stores only the label, in
                // guimo.
                addGradeType = "2";
                listGuimo.clear();
                PendBean.Data data = new PendBean.Data("1","50人以下");
                listGuimo.add(data);
                PendBean.Data data1 = new PendBean.Data("1","50-99人");
                listGuimo.add(data1);
                PendBean.Data data2 = new PendBean.Data("1","100-199人");
                listGuimo.add(data2);
                PendBean.Data data3 = new PendBean.Data("1","200-499人");
                listGuimo.add(data3);
                PendBean.Data data4 = new PendBean.Data("1","500人以上");
                listGuimo.add(data4);
                util = new PickCityUtil(this);
                util.grade(listGuimo);
                break;
            case R.id.ll_hangye:
                addGradeType = "1";
                if(rowlist.size()>0){
                    util = new PickCityUtil(this);
                    util.grade(rowlist);
                }else {
                    Toast.makeText(this,"暂无行业信息",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_yincang:
                ll_yincang.setVisibility(View.GONE);
                break;
            // Region and consultation type are both required before booking. The checks stop at
            // the first one missing and leave the overlay open.
            case R.id.tv_yuyue:
                if(TextUtils.isEmpty(location_yuyue)){
                    Toast.makeText(MainActivityZiXun.this,"请选择地区",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(styleName)){
                    Toast.makeText(MainActivityZiXun.this,"请选择咨询的类型",Toast.LENGTH_SHORT).show();
                    return;
                }
                ll_yincang.setVisibility(View.GONE);
                getZixunYue();
                break;
            case R.id.ll_location_yuyue:
                // "0" makes pickCityData fill the booking address and its label.
                addressType = "0";
                util = new PickCityUtil(this);
                util.start();
                break;
            // Opens the overlay with the details panel on step one. This is the same reset as
            // onFragmentInteractionInfo, except that ids is not set.
            case R.id.tv_info:
                ll_yincang.setVisibility(View.VISIBLE);
                ll_yincang_join.setVisibility(View.GONE);
                ll_yincang_zhengju.setVisibility(View.VISIBLE);
                tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
                ll_one.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                ll_nexts.setVisibility(View.GONE);
                if(photoData.size()==0){
                    photoData.clear();
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.vw_zhengju:
                ll_yincang_zhengju.setVisibility(View.GONE);
                break;
            case R.id.tv_tijiao:
                // The company form needs et_qiye, zhizhao, et_xinyong, et_name and hangye; the
                // personal form needs location, zheng, fan and the card number. Checks run in
                // order and stop at the first gap, after which isFastClick guards the request.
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

            case R.id.iv_fan:
                // imgType has to be set before setQuanXian so that uploadHead stores the result in
                // the right field.
                imgType = "2";
                setQuanXian();

                break;
            case R.id.iv_zheng:
                imgType = "1";
                setQuanXian();

                break;
            case R.id.iv_zhizhao:
                imgType = "0";
                setQuanXian();

                break;
            case R.id.tv_above:
                // Returns to step one of the details panel without clearing anything already
                // entered.
                tv_update.setTextColor(getResources().getColor(R.color.text_b9bf));
                ll_one.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                ll_nexts.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // Step two needs et_jingguo to be filled. It then shows the photo grid, seeding
                // the add slot if the list is empty.
                if(TextUtils.isEmpty(et_jingguo.getText().toString())){
                    ToolAlert.toastShort("请填写事实与经过");
                    return;
                }
                if(photoData.size()==0){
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
            case R.id.cb_company:
                // The two boxes act as a radio pair: each click sets Type, forces both check
                // states, and swaps the company and personal sections.
                Type = "0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            case R.id.cb_user:
                Type = "1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_del:
                ll_yincang_zhengju.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                ll_yincang_zhengju.setVisibility(View.GONE);
                tv_info.setText("已完善");
                // The label changes even without an id, but the request is sent only after
                // onFragmentInteractionInfo or the booking's info popup has stored one.
                if(!TextUtils.isEmpty(ids)){
                    getSumbitInfo();
                }
                break;
            case R.id.ll_location:
                // "1" makes pickCityData fill location and tv_location instead of the booking
                // fields.
                addressType = "1";
                util = new PickCityUtil(this);
                util.start();
                break;
        }
    }

    //补充咨询
    private void getSumbitInfo() {
        // Follows up an existing inquiry by its id, set by onFragmentInteractionInfo or getZixunDetail.
        // It posts to the same endpoint as getZixunYue, but sends no region or type.
        ZiXunInfoBean bean = new ZiXunInfoBean();
        bean.setId(ids);
        bean.setAppointmentType("预约人工");
        bean.setMatter(et_jingguo.getText().toString());
        bean.setExpectation(et_xiwang.getText().toString());
        bean.setEvidenceDescribe(et_shuru.getText().toString());
        bean.setInquiriesFiles(data);
        // Gson leaves null fields out by default, so unset bean fields are not sent; data goes out
        // as the file list.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        OkgoUtils.post(HttpCST.complete, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                // Clears the text, the photos and the uploaded URLs and resets the slot count,
                // then reloads the inquiry state, which may open a popup. photoData is left
                // without an add slot, and the next opening of the panel seeds one.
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
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //预约问询
    private void getZixunYue() {
        // Books an inquiry using the located or picked region, zixun as its type, and the detail
        // text and photo URLs.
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        OkgoUtils.post(HttpCST.complete, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                data.clear();
                et_jingguo.setText("");
                et_xiwang.setText("");
                et_shuru.setText("");
                tv_style.setText("请选择");
                // styleName and location_yuyue are reset as well, so the next booking has to pick
                // both again before tv_yuyue will submit.
                styleName = "";
                location_yuyue = "";
                photoData.clear();
                tv_info.setText("完善详细信息");
                maxImgCount = 9;
                getZixunDetail();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //咨询列表
    private void getZixunDetail() {
        // signTime is parsed as a long and treated as the end time in milliseconds, measured
        // against System.currentTimeMillis by the popup.
        HashMap<String, String> map = new HashMap<String, String>();
        OkgoUtils.get(HttpCST.customerInquiries, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                InfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, InfoBean.class);
                // performance "0" shows the info popup, and only when signTime is present. Any
                // other non-empty value shows the appointment countdown using signTime, when present.
                if(!TextUtils.isEmpty(bean.performance)){
                    if(bean.performance.equals("0")){
                        if(!TextUtils.isEmpty(bean.signTime)){
                            // ids is stored before the popup opens so that its iv_jiasu button can
                            // pass it to onFragmentInteractionInfo.
                            ids = bean.inquiriesId;
                            showYuyueInfo(Long.parseLong(bean.signTime));
                        }
                    }else if(!TextUtils.isEmpty(bean.signTime)){
                        showYuyue(Long.parseLong(bean.signTime));
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {

            }
        });
    }

    //提交企业信息
    private void getSumbitQiye() {
        // The user id comes from the "id" pref and the region fields from the last location lookup
        // or pick. On success the join section closes and the success popup opens.
        Map map = new HashMap();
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
        map.put("industryId", hangye);
        map.put("industry", hangyeName);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.BUSINESS, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                Toast.makeText(MainActivityZiXun.this, bean.result_info, Toast.LENGTH_SHORT).show();
                ll_yincang_join.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //提交个人信息
    private void getSumbit() {
        // Sends the card number and name from the inputs together with the two uploaded card image
        // URLs, location and the shared region fields.
        Map map = new HashMap();
        map.put("userId", MyPreferenceManager.getString("id", ""));
        map.put("idCardNumber", et_info_card.getText().toString());
        map.put("name", et_info_name.getText().toString());
        map.put("idCardFront", zheng);
        map.put("idCardBack", fan);
        map.put("address", location);
        map.put("provinceId", provinceIds);
        map.put("province", provinces);
        map.put("cityId", cityIds);
        map.put("city", citys);
        map.put("regionId", regionId);
        map.put("region", regions);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        OkgoUtils.post(HttpCST.PERSON, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                Toast.makeText(MainActivityZiXun.this, bean.result_info, Toast.LENGTH_SHORT).show();
                ll_yincang_join.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns on the first pass through the loop in two cases: a missing permission shows the
     * popup, and a granted one opens the cropped single picker (3:2, compressed, result 10086) if
     * the tap is not throttled. On a throttled tap the loop moves to the next permission, so it
     * can end with the popup or with no action. Below API 23 nothing happens.
     */
    private void setQuanXian() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(MainActivityZiXun.this,
                        str) != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowss();
                    return;
                } else {
                    if (isFastClick()) {
                        PictureSelector.create(MainActivityZiXun.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)
                                .selectionMode(1)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(3, 2)
                                .rotateEnabled(true)
                                .forResult(10086);
                        return;
                    }
                }
            }

        }
    }

    /**
     * Checks only the first permission. When it is granted, opens the multi picker without crop or
     * compression, limited to maxImgCount, with result 10010.
     */
    private void setQuanXianMore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions.length > 0) {
                if (ContextCompat.checkSelfPermission(MainActivityZiXun.this,
                        permissions[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssMore();
                } else {
                    PictureSelector.create(MainActivityZiXun.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .maxSelectNum(maxImgCount)
                            .previewImage(true)
                            .selectionMode(2)
                            .isCamera(true)
                            .enableCrop(false)
                            .compress(false)
                            .forResult(10010);
                }
            }
        }
    }

    /**
     * iv_sure requests the image permissions under code 321, which leads to the single picker.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(MainActivityZiXun.this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(MainActivityZiXun.this, permissions, 321);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * Same popup as showPopupspWindowss, but with code 333, which leads to the multi picker.
     */
    private void showPopupspWindowssMore() {
        AnyLayer.dialog(MainActivityZiXun.this)
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(MainActivityZiXun.this, permissions, 333);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_cancle)
                .show();
    }

    /**
     * 开通成功
     */
    private void showKaitongSuccess() {
        // Shown after a company or personal submit succeeds; both buttons only close it.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_join_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String xian, String xianId) {
        if (addressType.equals("0")) {
            location_yuyue = province + city + xian;
            provinceIds = provinceId;
            provinces = province;

            cityIds = cityId;
            citys = city;

            regionId = xianId;
            regions = xian;
            tv_location_yuyue.setText(city);
        } else {
            provinceIds = provinceId;
            provinces = province;

            cityIds = cityId;
            citys = city;

            regionId = xianId;
            regions = xian;
            location = province + city + xian;
            tv_location.setText(location);
        }
    }

    @Override
    public void pickCityDataGrade(String styleName, String type, String zixun) {
        if (addGradeType.equals("0")) {
            this.zixun = zixun;
            this.styleName = styleName;
            tv_style.setText(styleName);
        }else if (addGradeType.equals("1")) {
            hangye = zixun;
            hangyeName = styleName;
            tv_hangye.setText(styleName);
        }else {
            guimo = styleName;
            tv_guimo.setText(styleName);
        }

    }

    @Override
    public void pickCityDataDiss() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar dialog sees every result first. If data is null for codes 10086, 10087 or
        // 10010, nothing below runs.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && data != null) {
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The test is on the original path, but the path resolved in both branches is the cut
            // path of the first pick.
            if (selectList.get(0).getPath().startsWith("content")) {
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
            } else {
                path = selectList.get(0).getCutPath();
            }
            String strs[] = path.split("/");
            String file = strs[strs.length - 1];
            uploadHead(new File(path));
        }else if(requestCode == 10087 && data != null){
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.get(0).getPath().startsWith("content")) {
                path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(0).getCutPath()));
            } else {
                path = selectList.get(0).getCutPath();
            }
            uploadHead(new File(path));
        }
        else if (requestCode == 1000) {
            // Returning from location settings re-runs the whole location flow if GPS is then on.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        }else if (requestCode == 10010 && data != null) {
            // Removes the trailing add slot before appending the new paths. Example: with
            // maxImgCount 9, picking 4 leaves 5 and adds 4 paths plus an add slot; picking 5 more
            // leaves 0, so no slot is added.
            photoData.remove(photoData.size() - 1);
            ArrayList<File> filesq = new ArrayList<>();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            maxImgCount = maxImgCount - selectList.size();
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getPath().startsWith("content")) {
                    path = ToolsUtils.getRealPathFromUri(this, Uri.parse(selectList.get(i).getPath()));
                } else {
                    path = selectList.get(i).getPath();
                }
                filesq.add(new File(path));
                photoData.add(path);
            }
            if (maxImgCount > 0) {
                photoData.add("");
            }
            adapter.notifyDataSetChanged();
            // All picked files go up together in one multipart request.
            if (filesq.size() > 0) {
                getFileMore(filesq);
            }
        }
    }

    /**
     * Uploads the files under "fileList" and pairs reply entries with files by position, stopping
     * at the shorter of the two counts.
     */
    private void getFileMore(ArrayList filesssq) {
        HttpParams params = new HttpParams();
        params.putFileParams("fileList", filesssq);
        OkgoUtils.postMore(HttpCST.BASEURLUPLOADNEW, params, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String result) {
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(result, DataListBean.class);
                // URLs are appended in reply order, and data ties to grid positions only through
                // that order.
                for (int i = 0; i < bean.data.size() && i < filesssq.size(); i++) {
                    // A photo deleted before the response came gets no entry.
                    if (!photoData.contains(((File) filesssq.get(i)).getPath())) {
                        continue;
                    }
                    ZiXunInfoBean.InquiriesFilesDTO inquiriesFilesDTO = new ZiXunInfoBean.InquiriesFilesDTO();
                    inquiriesFilesDTO.setFile(bean.data.get(i).url);
                    data.add(inquiriesFilesDTO);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                // Photos whose upload did not succeed are taken off the grid and their slots freed.
                for (Object file : filesssq) {
                    if (photoData.remove(((File) file).getPath())) {
                        maxImgCount += 1;
                    }
                }
                if (photoData.isEmpty() || !TextUtils.isEmpty(photoData.get(photoData.size() - 1))) {
                    photoData.add("");
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads a single image and stores its relative URL according to imgType, then sends the same
     * file to a recognition request. The loading dialog stays open until that second call ends,
     * unless this first upload fails.
     */
    private void uploadHead(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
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
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When recognition succeeds, loads the image from the full URL and fills et_qiye and
     * et_xinyong from two words_result entries. A reply without those keys leaves the fields
     * unchanged and still shows the success toast.
     */
    private void getZhiZhao(String path, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityZiXun.this, url, iv_zhizhao);
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(result);
                    JSONObject jsonObject = jsonObj.getJSONObject("words_result");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("单位名称");
                    JSONObject jsonObject2 = jsonObject.getJSONObject("社会信用代码");
                    et_qiye.setText(jsonObject1.getString("words"));
                    et_xinyong.setText(jsonObject2.getString("words"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivityZiXun.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();

                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as getZhiZhao, filling et_info_name and et_info_card from words_result instead.
     */
    private void getZheng(String path, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityZiXun.this, url, iv_zheng);

                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(result);
                    JSONObject jsonObject = jsonObj.getJSONObject("words_result");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("姓名");
                    JSONObject jsonObject2 = jsonObject.getJSONObject("公民身份号码");
                    et_info_name.setText(jsonObject1.getString("words"));
                    et_info_card.setText(jsonObject2.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivityZiXun.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Calls the same recognition endpoint as getZheng but only displays the image, ignoring the
     * reply body.
     */
    private void getFan(String path, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(MainActivityZiXun.this, url, iv_fan);

                Toast.makeText(MainActivityZiXun.this, "上传成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                loadingDialog.dismiss();
                Toast.makeText(MainActivityZiXun.this, toastBean.result_info, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void selectAvatarSuccess(File file, Uri uri) {

    }

    /**
     * Returns true when at least 1000 ms have passed since the previous call, and records the time
     * of every call, blocked ones included. Example: calls at t, t+600 and t+1700 return true,
     * false and true, the last being 1100 ms after the second.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing, so this activity stays
        // alive in its task.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by both popups. tv_time is reassigned on each showing, and the timer writes to
     * whichever view was set last.
     */
    MyCountDownTimer countDownTimer;
    TextView tv_time;
    /**
     * Bottom popup that counts down to time. The timer starts in onShowing with a duration of time
     * minus now, and each close button cancels it. A time already past gives a non-positive
     * duration, so CountDownTimer finishes at once and tv_time is never written.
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
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                        ViewFlipper view = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        long currentTimeMilis = System.currentTimeMillis();
                        countDownTimer = new MyCountDownTimer(time - currentTimeMilis, 1000);
                        countDownTimer.start();
                        startFlipping(MainActivityZiXun.this, view, datas);
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.tv_kaitong)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_del)
                .show();
    }

    /**
     * Same countdown as showYuyue, plus iv_jiasu, which closes the popup and opens the details
     * panel for the stored ids.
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
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NotNull Layer layer) {
                        ViewFlipper view = layer.getView(R.id.nearby_flipper);
                        tv_time = layer.getView(R.id.tv_time);
                        long currentTimeMilis = System.currentTimeMillis();
                        countDownTimer = new MyCountDownTimer(time - currentTimeMilis, 1000);
                        countDownTimer.start();
                        startFlipping(MainActivityZiXun.this, view, datas);
                    }

                    @Override
                    public void onShown(@NotNull Layer layer) {
                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                        onFragmentInteractionInfo(ids);
                    }
                }, R.id.iv_jiasu)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NotNull Layer layer, @NotNull View v) {
                        layer.dismiss();
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                    }
                }, R.id.iv_del)
                .show();
    }




    /**
     * Formats the remaining milliseconds into tv_time on each one-second tick; hours are not
     * wrapped. Example: 3,725,000 ms is 3725 s, which shows 1 hour, 2 minutes and 5 seconds.
     * onFinish leaves the last text showing.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long mill) {
            Long time = mill / 1000;
            Long seconds = time % 60;
            Long minutes = (time / 60) % 60;
            Long hour = time / 3600;
            tv_time.setText("金牌法务还有" + hour + "小时" + minutes + "分钟" + seconds + "秒联系您，请耐心等待！");
        }

        @Override
        public void onFinish() {
        }
    }



    List<String> datas = new ArrayList<>();

    /**
     * Rebuilds the flipper with one inflated row per string, sets the in and out animations, and
     * starts auto-flipping. A null flipper returns before anything is changed.
     */
    public void startFlipping(Context context, ViewFlipper flipper, List<String> list) {
        if (null == flipper) {
            return;
        }
        flipper.removeAllViews();
        flipper.setInAnimation(context, R.anim.fliper_in);
        flipper.setOutAnimation(context, R.anim.fliper_out);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_main_xt_mess, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(list.get(i));
            tv_title.setTextColor(getResources().getColor(R.color.text_90a0));
            flipper.addView(view);
        }
        flipper.startFlipping();
    }
    /**
     * Called before the consultation-type picker opens so the soft keyboard is hidden first.
     */
    protected void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
