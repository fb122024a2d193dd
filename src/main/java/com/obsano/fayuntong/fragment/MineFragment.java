/*
 * Drives a profile tab. On each resume it either resets the views to a logged-out default or sends
 * several independent requests, whose replies fill the nickname, avatar, membership badges,
 * counters, unread icon, choice lists and a grid of feature tiles. Click handlers, most behind
 * isLogin, route to other screens using values those replies cached in fields such as vipId,
 * userType, signedStatus and giftStatus, so a tap made before a reply arrives sees the older or
 * null value. An embedded verification form switches between personal and company modes. Picking
 * an image runs a permission check, the picture selector, onActivityResult, a storage upload and a
 * recognition upload that can prefill text fields, and the form is posted as JSON once its fields
 * pass validation. The form's region comes either from the PickCityUtil callbacks or from a device
 * location turned into an address and then into region ids by a server lookup; the receiver and
 * location listener are released in onDestroyView.
 */
package com.obsano.fayuntong.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.AiShenchaRecordActivity;
import com.obsano.fayuntong.ai.AiWenshuRecordActivity;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.DataListBean;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.HeGuiDetailBean;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.bean.PendBean;
import com.obsano.fayuntong.bean.PublicDataBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.gongdan.MineGongdanActivity;
import com.obsano.fayuntong.mine.FanKuiActivity;
import com.obsano.fayuntong.mine.HistoryActivity;
import com.obsano.fayuntong.mine.InviteActivity;
import com.obsano.fayuntong.mine.MineAnJianActivity;
import com.obsano.fayuntong.mine.MineCollectActivity;
import com.obsano.fayuntong.mine.MineFaWuActivity;
import com.obsano.fayuntong.mine.MineJiaMengActivity;
import com.obsano.fayuntong.mine.MineLookActivity;
import com.obsano.fayuntong.mine.MineRenZhengActivity;
import com.obsano.fayuntong.mine.MineRenZhengResultActivity;
import com.obsano.fayuntong.mine.adapter.MineItemAdapter;
import com.obsano.fayuntong.money.GiveActivity;
import com.obsano.fayuntong.money.GiveAfterActivity;
import com.obsano.fayuntong.money.MineHeGuiActivity;
import com.obsano.fayuntong.money.MineWenKuActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.setting.SettingActivity;
import com.obsano.fayuntong.setting.SettingCallActivity;
import com.obsano.fayuntong.setting.SettingInfoActivity;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.CacheDataManager;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.GPSUtils;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.obsano.fayuntong.webview.PublishWebViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import io.reactivex.functions.Consumer;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * As a PickCityUtil.pickCityListener the fragment receives region choices in pickCityData and
 * single-list choices in pickCityDataGrade. The list choice is routed by typeName, which the
 * tapped row sets just before util.grade is called.
 */
public class MineFragment extends CCBaseFragment implements PickCityUtil.pickCityListener{

    /**
     * Shows one of two icons: icon_msg01 when logged out or when getRead's reply is exactly "0",
     * and icon_msg02 for any other reply.
     */
    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.cv_img)
    CircleImageView cv_img;
    /**
     * cb_user and cb_company are kept mutually exclusive by hand in onClick. Each tap also sets
     * Type and swaps which half of the form is visible.
     */
    @BindView(R.id.cb_user)
    CheckBox cb_user;
    @BindView(R.id.cb_company)
    CheckBox cb_company;
    /**
     * ll_info holds the personal fields and ll_business the company fields. onClick shows one and
     * hides the other, together with ll_hangye and tv_address_yincang.
     */
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.et_info_name)
    EditText et_info_name;
    @BindView(R.id.et_info_card)
    EditText et_info_card;
    @BindView(R.id.ll_business)
    LinearLayout ll_business;
    @BindView(R.id.iv_zhizhao)
    ImageView iv_zhizhao;
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_qiye)
    EditText et_qiye;
    @BindView(R.id.et_xinyong)
    EditText et_xinyong;
    @BindView(R.id.tv_guimo)
    TextView tv_guimo;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_hangye)
    TextView tv_hangye;
    /**
     * The feature tile grid, a three-column GridLayoutManager set up in initAdapter and fed from
     * listItem.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvStyle;
    @BindView(R.id.tv_collet)
    TextView tv_collet;
    @BindView(R.id.tv_liulan)
    TextView tv_liulan;
    @BindView(R.id.ll_renzheng)
    LinearLayout ll_renzheng;
    @BindView(R.id.iv_name)
    TextView iv_name;
    @BindView(R.id.tv_xiazai)
    TextView tv_xiazai;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    /**
     * Container of the verification form, hidden by the vw_yincang tap and after either submission
     * succeeds.
     */
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_biaoshi)
    ImageView iv_biaoshi;
    @BindView(R.id.tv_give)
    TextView tv_give;
    /**
     * getDate shows this row when signedStatus is "1" and giftStatus is anything but "2", and
     * hides it otherwise.
     */
    @BindView(R.id.ll_zengsong)
    LinearLayout ll_zengsong;
    @BindView(R.id.tv_liaojie)
    TextView tv_liaojie;
    @BindView(R.id.tv_address_yincang)
    TextView tv_address_yincang;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;

    /**
     * Checked in setQuanXian before the picture selector opens, and requested under code 333 from
     * showPopupspWindowssRenzheng, after which onRequestPermissionsResult opens the selector.
     */
    private String[] permissions = {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Checked in getShare before sharing. When one is missing, showPopupspWindowss asks for them
     * through the activity with code 555.
     */
    private String[] permissionsShare = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Switched by cb_user and cb_company. tv_tijiao reads it to pick which fields to validate and
     * whether getSumbitQiye ("0") or getSumbit (anything else) posts the form.
     */
    private String Type="1";//0:企业,1:个人
    /**
     * Set by the tapped image view right before setQuanXian, but read only when the upload reply
     * arrives in uploadHeadRenzheng. It must not change between picking and that reply, or the
     * result is stored for the other image.
     */
    private String imgType="0";//0:营业执照,1:身份证正面,2:身份证反面
    /**
     * Tells pickCityDataGrade where the next list choice goes: "0" to the hangye fields, "1" to
     * liaojie, any other value to guimo. Each list-opening tap sets it before calling util.grade.
     */
    private String typeName="0";

    /**
     * Requested under code 322. A grant leads onRequestPermissionsResult into enableGPS.
     */
    private String[] permissionAddress = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_NETWORK_STATE};


    /**
     * zheng, fan and zhizhao hold the url from the upload reply without the HttpCST.IMG prefix,
     * which is the form the submit requests send. The prefixed form is used only to display the
     * image.
     */
    private String zheng;//正面
    private String fan;//反面
    private String zhizhao;//营业执照
    /**
     * The six region fields below are written as a set, either by pickCityData or by the
     * getAddress reply, whichever happens last. provinceIds is the one tv_tijiao checks for the
     * personal form.
     */
    private String provinceIds;//省
    private String cityIds;//市县
    /**
     * Free-text address shown in tv_location and sent as businessAddress or address. It is built
     * by pickCityData or set from reverse geocoding in enableGPS.
     */
    private String location;//所在地区
    private String hangye;//行业
    private String hangyeName;//行业
    private String guimo;//规模
    private String provinces;
    private String citys;
    private String regions;
    private String regionId;
    /**
     * weChatStatus, signedStatus, userType and giftStatus are copied from each getDate reply, and
     * vipId from getInviteInfo. They stay null until their first reply and are read later by click
     * handlers, so a tap made earlier sees null.
     */
    private String weChatStatus;
    private String signedStatus;
    /**
     * The mine_15 and mine_16 tiles treat an empty vipId as a failed request and show the
     * network-timeout toast.
     */
    private String vipId;
    private String userType;
    /**
     * Set from pickCityDataGrade when typeName is "1". Both form types require it, and tv_tijiao
     * checks it before anything else.
     */
    private String liaojie;//想了解的
    private String giftStatus;
    private String agentDescription;
    private String environment;
    Intent intent;
    Bundle bundle;
    /**
     * Scratch list for the tokens of the coordinate string in enableGPS, cleared on each call
     * before refilling.
     */
    List<String> falvData = new ArrayList<>();
    /**
     * rowlist is filled by getHangye and offered by the hangye rows; lists is filled by getZixun
     * for tv_liaojie; listGuimo is rebuilt on each ll_guimo tap.
     */
    private List<PendBean.Data> rowlist = new ArrayList<>();
    private List<PendBean.Data> lists = new ArrayList<>();
    private List<PendBean.Data> listGuimo = new ArrayList<>();
    /**
     * Tile data for the grid. onResume fills four tiles when logged out. When logged in, getDate
     * resets it to three and getChuangjianGD appends the rest, each time handing it to the adapter
     * through setNewData.
     */
    private List<PendBean.Data> listItem = new ArrayList<>();
    long[] mHits = new long[3];
    static final int COUNTS = 3;//点击次数
    static final long DURATION = 1000;//规定有效时间
    /**
     * Created in onCreateView from the host activity and used by checkUpdata; shareContextType
     * creates its own instance instead.
     */
    protected RxPermissions rxPermissions;
    MineItemAdapter mAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Static, so one dialog reference is shared by every instance of this fragment. It is created
     * in onCreateView, shown in onActivityResult before an upload, dismissed by the upload and
     * recognition callbacks, and set to null in onDestroyView.
     */
    public static CustomLoadingDialog loadingDialog;
    /**
     * Region and list picker, created in onCreateView and opened by util.start and util.grade.
     */
    private PickCityUtil util;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view=inflater.inflate(R.layout.activity_mine,null);
        ButterKnife.bind(this,view);
        rxPermissions = new RxPermissions(getActivity());
        loadingDialog = new CustomLoadingDialog(getActivity(), "上传中");
        util = new PickCityUtil(getActivity());
        // The first character of getTotalCacheSize's string must parse as an integer. When it is
        // above zero the value is rounded half-up to two places, so "3.4567" becomes "3.46M". Any
        // failure in substring, parseInt or BigDecimal is caught and leaves the label as the
        // layout defines it.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(getActivity());
            if (Integer.parseInt(totalCacheSize.substring(0,1))>0){
                BigDecimal b   =   new BigDecimal(totalCacheSize);
                BigDecimal d = b.setScale(2, BigDecimal.ROUND_HALF_UP);
                tv_huancun.setText(d+"M");
            }else {
                tv_huancun.setText("0.00M");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label gets a leading v before getAppVersionName's result, the same name Update
        // compares against the server version.
        tv_version.setText("v"+getAppVersionName(getActivity()));
        mBroadCastReceive=new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MineDetail");
        // Registered as not exported, so other apps cannot deliver to it. onDestroyView
        // unregisters it, pairing one registration with each created view.
        ContextCompat.registerReceiver(getActivity(), mBroadCastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Called only after binding, since it attaches the adapter to rvStyle.
        initAdapter();
        return view;
    }
    /**
     * Sets up the three-column grid with an empty list and one click handler. Tiles are told apart
     * by their image resource id, so a tile added to listItem with a new image needs its own case
     * here or its tap does nothing. Every branch is skipped unless isLogin passes.
     */
    private void initAdapter() {
        mAdapter = new MineItemAdapter(new ArrayList<PendBean.Data>());
        rvStyle.setLayoutManager(new GridLayoutManager(getActivity(), 3,GridLayoutManager.VERTICAL,false));
        rvStyle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()){
                    PendBean.Data data = (PendBean.Data) adapter.getData().get(position);
                    switch (data.getImageR()){
                        case R.mipmap.mine_15:
                            // An empty vipId shows the timeout toast. vipId "-1" or userType "3"
                            // opens the record screen; otherwise vipId "1" shows the upsell dialog
                            // and any other value opens the screen. The OR is tested first, so
                            // vipId "1" with userType "3" opens the screen, while vipId "1" with
                            // userType "2" gets the dialog.
                            if (!TextUtils.isEmpty(vipId)) {
                                if (vipId.equals("-1")||"3".equals(userType)){
                                    Bundle bundle=new Bundle();
                                    bundle.putString("instanceId","");
                                    overlay(AiShenchaRecordActivity.class,bundle);
                                }else if (!TextUtils.isEmpty(vipId) && vipId.equals("1")){
                                    showDownLoadTishi();
                                }else {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("instanceId","");
                                    overlay(AiShenchaRecordActivity.class,bundle);
                                }
                            }else {
                                toast("网络超时，请检查网络");
                            }
                            break;
                        // Same gating as the tile above, opening AiWenshuRecordActivity instead.
                        case R.mipmap.mine_16:
                            if (!TextUtils.isEmpty(vipId)) {
                                if (vipId.equals("-1")||"3".equals(userType)){
                                    Bundle bundle=new Bundle();
                                    bundle.putString("instanceId","");
                                    overlay(AiWenshuRecordActivity.class,bundle);
                                }else if (!TextUtils.isEmpty(vipId) && vipId.equals("1")){
                                    showDownLoadTishi();
                                }else {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("instanceId","");
                                    overlay(AiWenshuRecordActivity.class,bundle);
                                }
                            }else {
                                toast("网络超时，请检查网络");
                            }
                            break;
                        // Opened with a plain startActivity and no extras, unlike the overlay
                        // calls around it.
                        case R.mipmap.mine_17:
                            Intent intent = new Intent(getActivity(), MineWenKuActivity.class);
                            startActivity(intent);
                            break;
                        // Sends pos 0, the same key that getChuangjian and the ll_fawu row use.
                        case R.mipmap.mine_18:
                                Bundle bundle=new Bundle();
                                bundle.putInt("pos",0);
                                overlay(MineAnJianActivity.class,bundle);
                            break;
                        // Goes through getChuangjian with position 0, which sends pos 0 and an
                        // empty ids string to MineGongdanActivity.
                        case R.mipmap.mine_19:
                                getChuangjian(0);
                            break;
                        case R.mipmap.mine_22:
                            Bundle bundle1=new Bundle();
                            overlay(HistoryActivity.class,bundle1);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Upsell dialog for the mine_15 and mine_16 tiles, closable by touching outside or by back.
     * Its HTML text colours two phrases. iv_sure opens InviteActivity, ll_quanyi opens
     * TaoCanActivity with an empty qianyi extra (the ll_vip and ll_svip rows send "1"), and iv_del
     * only closes it.
     */
    private void showDownLoadTishi() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        tv_content.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color=\'#2F62E7\'>邀请好友</font>或<font color=\'#2F62E7\'>购买会员</font>使用功能。"));
                    }                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){

                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        overlay(InviteActivity.class);

                    }
                },R.id.iv_sure)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        Bundle bundle=new Bundle();
                        bundle.putString("qianyi","");
                        overlay(TaoCanActivity.class,bundle);
                    }
                },R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                    }
                },R.id.iv_del)
                .show();

    }

    /**
     * Fetches the hangye list into rowlist. The list is cleared when a reply arrives, not when the
     * request starts, so until then the previous list stays usable. A null bean leaves it empty,
     * and the row tap then shows the empty-list toast. Each row becomes a PendBean.Data of its id
     * and name, and errors keep the old list.
     */
    private void getHangye() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.INDUSTRY, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String json) {
                rowlist.clear();
                RowListBean rowListBean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                if (rowListBean != null){
                    if (rowListBean.rows.size()>0){
                        for (int i = 0; i < rowListBean.rows.size(); i++){
                            PendBean.Data data=new PendBean.Data(rowListBean.rows.get(i).id,rowListBean.rows.get(i).name);
                            rowlist.add(data);
                        }
                    }
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Same shape as getHangye but for the tv_liaojie list. The request is filtered by categoryId 2
     * and tableId 2, and each item's sysCode and codeName fill a PendBean.Data in lists. Unlike
     * the hangye rows, tv_liaojie opens the picker even when lists is empty.
     */
    private void getZixun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId","2");
        map.put("tableId","2");
        OkgoUtils.get(HttpCST.INDUIRIES, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String json) {
                lists.clear();
                DataListBean bean = GsonUtil.gsonIntance().gsonToBean(json, DataListBean.class);
                if (bean != null){
                    if (bean.data.size()>0){
                        for (int i = 0; i < bean.data.size(); i++){
                            PendBean.Data data=new PendBean.Data(bean.data.get(i).sysCode,bean.data.get(i).codeName);
                            lists.add(data);
                        }
                    }
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Runs on every return to the fragment. An empty stored token means logged out: labels, icons
     * and avatar are reset, and the grid gets four fixed tiles. Otherwise six requests go out at
     * once without waiting on one another, so their replies may land in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(MyPreferenceManager.getString("token",""))){
            nick.setText("请登录");
            ll_vip.setVisibility(View.GONE);
            iv_vip.setVisibility(View.GONE);
            tv_xiazai.setVisibility(View.GONE);
            tv_no.setText("会员套餐优惠多");
            tv_collet.setText("暂无记录");
            tv_liulan.setText("暂无记录");
            iv_msg.setImageResource(R.mipmap.icon_msg01);
            ImageLoaderHelper.getInstance().loadV2(getActivity(),"1212",cv_img);
            ll_renzheng.setVisibility(View.VISIBLE);
            // Cleared before refilling, so repeated resumes while logged out do not stack tiles.
            listItem.clear();
            PendBean.Data data = new PendBean.Data(R.mipmap.mine_15);
            listItem.add(data);
            PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_16);
            listItem.add(data1);
            PendBean.Data data2 = new PendBean.Data(R.mipmap.mine_17);
            listItem.add(data2);
            PendBean.Data data3 = new PendBean.Data(R.mipmap.mine_22);
            listItem.add(data3);
            mAdapter.setNewData(listItem);
        }else {
            // getDate in turn calls getDownloadLook and getChuangjianGD from its reply, so the
            // grid is complete only after two round trips.
            getDate();
            getCount();
            getHangye();
            getZixun();
            getRead();
            getInviteInfo();

        }
    }

    /**
     * Reads the membership record. vipId is overwritten only when vipUser is present, so a reply
     * without it keeps the value from an earlier resume. Errors show the server's result_info.
     */
    private void getInviteInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                InviteCodeBean bean = GsonUtil.gsonIntance().gsonToBean(json, InviteCodeBean.class);
                if (bean.vipUser != null){
                    vipId=bean.vipUser.vipId;
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
    /**
     * Appends the tiles that depend on type, which is userType from getDate, and on whether the
     * reply's data flag is true. It also sets the ImagePreview role id to "1" or "0" to match that
     * flag.
     */
    private void getChuangjianGD(String type) {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ISWORKORDER, map, new MyStringRowsCallback() {

            @Override
            public void onTransformSuccess(String json) {
                GongStatusBean bean = GsonUtil.gsonIntance().gsonToBean(json, GongStatusBean.class);
                    // Only the three entries from getDate are kept before appending, so an
                    // overlapping reply does not add its entries twice.
                    while (listItem.size() > 3) {
                        listItem.remove(listItem.size() - 1);
                    }
                    // For type "0" the grid ends with mine_19 and mine_22 when the flag is true,
                    // or with mine_22 alone; for any other type, null included, mine_18 comes
                    // first. Example: userType "2" with the flag true gives tiles 15, 16, 17, 18,
                    // 19, 22; userType "0" with the flag false gives 15, 16, 17, 22.
                    if (!TextUtils.isEmpty(type) && type.equals("0")){
                        if (bean.data){
                            PendBean.Data data = new PendBean.Data(R.mipmap.mine_19);
                            listItem.add(data);
                            PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_22);
                            listItem.add(data1);
                            ImagePreview.getInstance().setContext(getActivity()).setRoleId("1");
                        }else {
                            PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_22);
                            listItem.add(data1);
                            ImagePreview.getInstance().setContext(getActivity()).setRoleId("0");
                        }

                    }else {
                        if (bean.data){
                            ImagePreview.getInstance().setContext(getActivity()).setRoleId("1");
                            PendBean.Data data = new PendBean.Data(R.mipmap.mine_18);
                            listItem.add(data);
                            PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_19);
                            listItem.add(data1);
                            PendBean.Data data2 = new PendBean.Data(R.mipmap.mine_22);
                            listItem.add(data2);
                        }else {
                            ImagePreview.getInstance().setContext(getActivity()).setRoleId("0");
                            PendBean.Data data = new PendBean.Data(R.mipmap.mine_18);
                            listItem.add(data);
                            PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_22);
                            listItem.add(data1);
                        }
                    }
                    mAdapter.setNewData(listItem);



            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Fills the two counters with the collect and browsing numbers followed by 条. Errors leave the
     * previous text.
     */
    private void getCount() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.count, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(json, BankBean.class);
                tv_collet.setText(bean.collect+"条");
                tv_liulan.setText(bean.browsing+"条");
            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Also called from onHiddenChanged and the MineDetail receiver. The reply body itself is
     * compared: exactly "0" gives icon_msg01, and anything else, empty included, gives icon_msg02.
     */
    private void getRead() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.isRead, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                if (!TextUtils.isEmpty(json) && json.equals("0")){
                    iv_msg.setImageResource(R.mipmap.icon_msg01);
                }else {
                    iv_msg.setImageResource(R.mipmap.icon_msg02);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }
    /**
     * Chooses the verification screen from the companyAudit reply. An empty id opens
     * MineRenZhengActivity and any id opens MineRenZhengResultActivity, both with an empty
     * instanceId. Errors are ignored, so the tap then has no visible effect.
     */
    private void getRenzheng() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.companyAudit, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                PublicDataBean bean = GsonUtil.gsonIntance().gsonToBean(json, PublicDataBean.class);
                if (TextUtils.isEmpty(bean.id)){
                    Bundle bundle = new Bundle();
                    bundle.putString("instanceId","");
                    overlay(MineRenZhengActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("instanceId","");
                    overlay(MineRenZhengResultActivity.class,bundle);
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }
    /**
     * Loads the user record for the stored id and drives most of the header. Its reply also
     * restarts the tile list at three entries and hands userType to getChuangjianGD, so the tile
     * set follows this reply's user type. showKaitongSuccess calls it again after a submission.
     */
    private  void getDate(){
        HashMap<String, String> map = new HashMap<>();
        map.put("id",MyPreferenceManager.getString("id",""));
        OkgoUtils.get(HttpCST.USERINFO, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                iv_vip.setVisibility(View.VISIBLE);
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json, UserInfoBean.class);
                // A relative avatar gets the HttpCST.IMG prefix before loading and storing, so
                // "u/1.png" becomes HttpCST.IMG+"u/1.png". A value starting with http, https
                // included, is used as is, and the stored avatar preference holds the loaded form.
                if (!bean.avatar.startsWith("http")){
                    ImageLoaderHelper.getInstance().loadV2(getActivity(),HttpCST.IMG+bean.avatar,cv_img);
                    MyPreferenceManager.commitString("avatar",HttpCST.IMG+bean.avatar);
                }else {
                    ImageLoaderHelper.getInstance().loadV2(getActivity(),bean.avatar,cv_img);
                    MyPreferenceManager.commitString("avatar",bean.avatar);
                }
               // 刷新用户缓存数据。
                UserInfo userInfo = new UserInfo(bean.imId, bean.nickName, Uri.parse(bean.avatar));
                userInfo.setAlias(null);
                // Refreshes the IM kit's cached user info for imId with the nickname and avatar
                // from this reply.
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);


                nick.setText(bean.nickName);
                weChatStatus = bean.weChatStatus;
                // The gift row needs signedStatus "1" and a giftStatus other than "2". Signed "1"
                // with gift "0" or "1" shows it, and those two values are what the ll_zengsong tap
                // routes on.
                if (!TextUtils.isEmpty(bean.signedStatus) && bean.signedStatus.equals("1") && !bean.giftStatus.equals("2")){
                    ll_zengsong.setVisibility(View.VISIBLE);
                }else {
                    ll_zengsong.setVisibility(View.GONE);
                }
                signedStatus = bean.signedStatus;
                giftStatus = bean.giftStatus;
                tv_give.setText(bean.giftName);
                userType = bean.userType;
                // Signed users get the enterprise badge set and lose the verification row. Others
                // get the VIP or SVIP badge by vipType, then two overrides in order: userType "3"
                // switches the badge, and isWork "1" switches it again, so a user with both ends
                // with fa_gongzuo. For them the verification row hides only when userType is "3"
                // and agentId is set.
                if (!TextUtils.isEmpty(bean.signedStatus) && bean.signedStatus.equals("1")){
                    ll_renzheng.setVisibility(View.GONE);
                    ll_vip.setVisibility(View.VISIBLE);
                    iv_vip.setImageResource(R.mipmap.info_qyvip);
                    iv_biaoshi.setImageResource(R.mipmap.img_vc);
                    tv_xiazai.setVisibility(View.GONE);
                    iv_name.setText(bean.packageName);
                    tv_no.setVisibility(View.VISIBLE);
                } else {
                    ll_vip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.vipType) && bean.vipType.equals("0")){
                        iv_vip.setImageResource(R.mipmap.info_vip);
                        iv_name.setText("法佑网VIP会员");
                        tv_no.setVisibility(View.GONE);
                    }else {
                        iv_vip.setImageResource(R.mipmap.info_svip);
                        iv_name.setText("法佑网SVIP会员");
                        tv_no.setVisibility(View.VISIBLE);
                    }
                    tv_xiazai.setVisibility(View.GONE);
                    agentDescription = bean.agentDescription;
                    if (!TextUtils.isEmpty(bean.userType) && bean.userType.equals("3")){
                        iv_vip.setImageResource(R.mipmap.fa_yuangong);
                    }
                    if (!TextUtils.isEmpty(bean.isWork) && bean.isWork.equals("1")){
                        iv_vip.setImageResource(R.mipmap.fa_gongzuo);
                    }
                    if (!TextUtils.isEmpty(bean.userType) && bean.userType.equals("3") && !TextUtils.isEmpty(bean.agentId)){
                        ll_renzheng.setVisibility(View.GONE);
                    }else {
                        ll_renzheng.setVisibility(View.VISIBLE);
                    }
                }
                // Stored flags can hide the membership row whatever the reply said: daili equal to
                // "1" or name equal to "3".
                if (MyPreferenceManager.getString("daili","").equals("1") || MyPreferenceManager.getString("name","").equals("3")){
                    ll_vip.setVisibility(View.GONE);
                }
                // The expiry text is set in every case, even when tv_no was just hidden.
                // getTimeData from the base class formats expirationTimeReal.
                tv_no.setText("到期时间："+CCBaseFragment.getTimeData(bean.expirationTimeReal));
                getDownloadLook();
                // Reset to the first three tiles here. getChuangjianGD trims back to these three
                // and appends the rest when its reply arrives.
                listItem.clear();
                PendBean.Data data = new PendBean.Data(R.mipmap.mine_15);
                listItem.add(data);
                PendBean.Data data1 = new PendBean.Data(R.mipmap.mine_16);
                listItem.add(data1);
                PendBean.Data data2 = new PendBean.Data(R.mipmap.mine_17);
                listItem.add(data2);
                getChuangjianGD(userType);

            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Writes the quota as used/limit; downloadNum 3 and downloadNumLimit 10 give 下载额度（3/10）.
     * Errors leave the label unchanged.
     */
    private void getDownloadLook() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.getDownloadAndView, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                HeGuiDetailBean bean = GsonUtil.gsonIntance().gsonToBean(json, HeGuiDetailBean.class);
                tv_xiazai.setText("下载额度（"+bean.downloadNum+"/"+bean.downloadNumLimit+"）");
            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Single dispatcher for every bound row. Rows wrapped in isLogin act only for logged-in users.
     * tv_liaojie, ll_guimo, the hangye rows, ll_location, vw_yincang, the form controls,
     * tv_tijiao, ll_huancun, ll_hegui, ll_svip, ll_zengsong and ll_update act regardless, and
     * tv_info uses isLogins instead.
     */
    @OnClick({R.id.iv_msg,R.id.cb_user,R.id.cb_company,R.id.ll_guimo,R.id.ll_location,R.id.iv_zhizhao,R.id.iv_fan,R.id.ll_hangye,R.id.tv_hangye,
            R.id.ll_shoucang,R.id.ll_liulan,R.id.ll_renzheng,R.id.ll_wenben,R.id.ll_fawu,R.id.ll_invite,R.id.ll_svip,R.id.tv_tijiao,
            R.id.ll_huancun,R.id.iv_zheng,R.id.ll_share,R.id.ll_jiameng,R.id.ll_zengsong,R.id.ll_vip,R.id.vw_yincang,R.id.tv_liaojie,
            R.id.ll_hegui,R.id.ll_call,R.id.ll_setting,R.id.tv_info,R.id.ll_fankui,R.id.ll_update})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_msg:
                if (isLogin()){
                    overlay(MessageFragment.class);
                }
                break;
            case R.id.tv_liaojie:
                // Marks the next list choice for liaojie before opening the picker on lists, which
                // getZixun may not have filled yet.
                typeName="1";
                util.grade(lists);
                break;
            case R.id.ll_share:
                if (isLogin()){
                    // Sharing targets WeChat, so the handler stops with a toast when its client
                    // package is missing. Otherwise getShare fetches the link first.
                    boolean appInstalled = AppUtils.isAppInstalled("com.tencent.mm");
                    if (!appInstalled){
                        Toast.makeText(getActivity(), "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        getShare();
                    }
                }
                break;
            // ll_vip and ll_svip both open TaoCanActivity with qianyi "1"; only ll_vip requires
            // login.
            case R.id.ll_vip:
                if (isLogin()){
                    Bundle bundle=new Bundle();
                    bundle.putString("qianyi","1");
                    overlay(TaoCanActivity.class,bundle);
                }
                break;
            case R.id.vw_yincang:
                ll_yincang.setVisibility(View.GONE);
                break;
            // The five size ranges are rebuilt on each tap, so repeated taps do not grow the list.
            // All share the id "1", and pickCityDataGrade keeps its first argument in guimo.
            case R.id.ll_guimo:
                typeName="2";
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
                util.grade(listGuimo);
                break;
            case R.id.ll_zengsong:
                // Routes by the cached statuses. Signed "1" with gift "0" opens GiveActivity and
                // with gift "1" opens GiveAfterActivity; any other pair, or either status still
                // null before getDate replies, does nothing.
                if (!TextUtils.isEmpty(signedStatus) && !TextUtils.isEmpty(giftStatus)){
                    if (signedStatus.equals("1") && giftStatus.equals("0")){
                        overlay(GiveActivity.class);
                    }else if (signedStatus.equals("1") && giftStatus.equals("1")){
                        overlay(GiveAfterActivity.class);
                    }
                }
                break;
            case R.id.tv_info:
                if (isLogins()){
                    overlay(SettingInfoActivity.class);
                }
                break;
            case R.id.ll_setting:
                if (isLogin()){
                    Bundle bundle = new Bundle();
                    // Values come from the last getDate and getInviteInfo replies and are null if
                    // none has arrived.
                    bundle.putString("weChatStatus",weChatStatus);
                    bundle.putString("userType",userType);
                    bundle.putString("vipId",vipId);
                    overlay(SettingActivity.class,bundle);
                }
                break;
            case R.id.ll_update:
                //检查更新
                checkUpdata();
                break;
            case R.id.ll_jiameng:
                if (isLogin()){
                    overlay(MineJiaMengActivity.class);
                }
                break;
            case R.id.ll_liulan:
                if (isLogin()){
                    overlay(MineLookActivity.class);
                }
                break;
            case R.id.ll_shoucang:
                if (isLogin()){
                    overlay(MineCollectActivity.class);
                }
                break;
            case R.id.tv_hangye:
            case R.id.ll_hangye:
                // The label and its row both open the hangye picker. An empty rowlist, for example
                // before getHangye replies, shows a toast instead.
                typeName="0";
                if (rowlist.size()>0){
                    util.grade(rowlist);
                }else {
                    toast("暂无行业信息");
                }
                break;
            case R.id.ll_hegui:
                Intent intent = new Intent(getActivity(), MineHeGuiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fawu:
                if (isLogin()){
                    Bundle bundle=new Bundle();
                    bundle.putInt("pos",0);
                    overlay(MineFaWuActivity.class,bundle);
                }
                break;
            case R.id.ll_invite:
                if (isLogin()){
                    overlay(InviteActivity.class);
                }
                break;
            case R.id.ll_svip:
                Bundle bundle=new Bundle();
                bundle.putString("qianyi","1");
                overlay(TaoCanActivity.class,bundle);
                break;
            case R.id.ll_call:
                if (isLogin()){
                    overlay(SettingCallActivity.class);
                }
                break;
            case R.id.ll_huancun:
                // Clears the cache, then reads the size again. A positive leading digit shows the
                // raw string, without the rounding and M suffix that onCreateView adds. Zero shows
                // 0.00M, and a parse failure leaves the old label.
                CacheDataManager.clearAllCache(getActivity());
                toast("清除成功");
                try {
                    String totalCacheSize = CacheDataManager.getTotalCacheSize(getActivity());
                    if (Integer.parseInt(totalCacheSize.substring(0,1))>0){
                        tv_huancun.setText(totalCacheSize);
                    }else {
                        tv_huancun.setText("0.00M");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_fankui:
                if (isLogin()){
                    overlay(FanKuiActivity.class);
                }
                break;
            case R.id.ll_wenben:
                if (isLogin()){
                    Intent intent1 = new Intent(getActivity(), MineWenKuActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_location:
                // Opens the region picker; the choice arrives in pickCityData.
                util.start();
                break;
            case R.id.ll_renzheng:
                if (isLogin()){
                    // getRenzheng's reply decides between the form screen and the result screen.
                    getRenzheng();
                }
                break;
            case R.id.cb_user:
                // Personal mode shows the id-card fields and the address hint, and hides the
                // company fields and hangye row.
                Type="1";
                cb_user.setChecked(true);
                cb_company.setChecked(false);
                ll_business.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                ll_hangye.setVisibility(View.GONE);
                tv_address_yincang.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_company:
                // Company mode, the mirror image of the cb_user case.
                Type="0";
                cb_user.setChecked(false);
                cb_company.setChecked(true);
                ll_business.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                ll_hangye.setVisibility(View.VISIBLE);
                tv_address_yincang.setVisibility(View.GONE);
                break;
            case R.id.iv_zhizhao:
                // Each image view records which document it is for in imgType before the
                // permission check and picker.
                imgType="0";
                setQuanXian();
                break;
            case R.id.iv_zheng:
                imgType="1";
                setQuanXian();
                break;
            case R.id.iv_fan:
                imgType="2";
                setQuanXian();
                break;
            case R.id.tv_tijiao:
                // Checks run in a fixed order and stop at the first gap with a toast: liaojie
                // first; then, for company mode, name, licence image, credit code, contact and
                // hangye; for personal mode, both id images, name, id number and region. Example:
                // company mode with everything filled except zhizhao toasts 请上传营业执照. isFastClick
                // then throttles repeated submits.
                if (TextUtils.isEmpty(liaojie)){
                    toast("请选择您想了解的");
                    return;
                }
                if (Type.equals("0")){
                    if (TextUtils.isEmpty(et_qiye.getText().toString())){
                        toast("请输入企业名称");
                        return;
                    }else if (TextUtils.isEmpty(zhizhao)){
                        toast("请上传营业执照");
                        return;
                    }else if (TextUtils.isEmpty(et_xinyong.getText().toString())){
                        toast("请输入社会信用代码");
                        return;
                    }else if (TextUtils.isEmpty(et_name.getText().toString())){
                        toast("请输入联系人名称");
                        return;
                    }else if (TextUtils.isEmpty(hangye)){
                        toast("请选择行业");
                        return;
                    }else {
                        if(isFastClick()){
                            getSumbitQiye();
                        }
                    }
                }else {
                    if (TextUtils.isEmpty(zheng)){
                        toast("请上传身份证正面");
                        return;
                    }else if (TextUtils.isEmpty(fan)){
                        toast("请上传身份证反面");
                        return;
                    }else if (TextUtils.isEmpty(et_info_name.getText().toString())){
                        toast("请输入姓名");
                        return;
                    }else if (TextUtils.isEmpty(et_info_card.getText().toString())){
                        toast("请输入身份证号");
                        return;
                    }else if (TextUtils.isEmpty(provinceIds)){
                        toast("请选择地区");
                        return;
                    }else {
                        if(isFastClick()){
                            getSumbit();
                        }
                    }
                }

                break;
        }
    }

    private void jumb() {
    }

    /**
     * 限时点击
     * @param counts 点击次数
     * @param time 限定时间(从第一次点击算起)
     */
    private void continuousClick(int counts, long time) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            mHits = new long[COUNTS];//重新初始化数组
            showPopupspWindow();
        }
    }
    private void  showPopupspWindow(){
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.activity_mod_url)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {
                        LinearLayout ll_zheng = layer.getView(R.id.ll_zheng);
                        CheckBox cb_zheng = layer.getView(R.id.cb_zheng);
                        LinearLayout ll_test = layer.getView(R.id.ll_test);
                        CheckBox cb_test = layer.getView(R.id.cb_test);
                        ll_zheng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                environment="1";
                                cb_zheng.setChecked(true);
                                cb_test.setChecked(false);
                            }
                        });
                        ll_test.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                environment="2";
                                cb_zheng.setChecked(false);
                                cb_test.setChecked(true);
                            }
                        });

                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                },R.id.tv_sure)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                },R.id.tv_cancle)
                .show();
    }
    /**
     * Asks for both storage permissions together. The single boolean is true only when both are
     * granted, and only then is the version request sent.
     */
    private void checkUpdata() {
        String[] permissionNames = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions
                .request(permissionNames)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        Update();
                    } else {
                        Toast.makeText(getActivity(), "拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Sends the platform to the version endpoint and compares getAppVersionName with
     * versionNumber. Only a compareVersion result of -1 opens the update dialog; any other result
     * shows the already-latest toast. An empty describe gets a fixed two-line text, a relative
     * file path gets the HttpCST.IMG prefix, and updateStatus is parsed as an int for the dialog's
     * status.
     */
    private void Update() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform","android");
        OkgoUtils.get(HttpCST.VERSION, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                if (compareVersion(getAppVersionName(getActivity()),bean.versionNumber)==-1){
                    AppUpdataBean appUpdataBean = new AppUpdataBean();
                    if (TextUtils.isEmpty(bean.describe)){
                         appUpdataBean.setDesc("1、群功能完善\n2、APP页面功能优化");
                     }else {
                         appUpdataBean.setDesc(bean.describe);
                     }
                    appUpdataBean.setVersion(bean.versionNumber);
                    if (bean.file.startsWith("http") || bean.file.startsWith("https")){
                        appUpdataBean.setUrl(bean.file);
                    }else {
                        appUpdataBean.setUrl(HttpCST.IMG+bean.file);
                    }
                    appUpdataBean.setStatus(Integer.parseInt(bean.updateStatus));
                    UpdateUtil.INSTANCE.showUpdateDioalog(getActivity(),appUpdataBean);
                }else {
                    ToolAlert.toastCenter(getActivity(),"当前已是最新版本，无需更新");
                }


            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }
    /**
     * Fetches the share link, title and text and stores them in ACache's static fields. It then
     * shares only if every storage permission is already granted. A missing one shows
     * showPopupspWindowss and stops, so after granting the user must tap share again.
     */
    private void getShare() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.download, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
               AppBean bean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                ACache.url=bean.url;
                ACache.content=bean.content;
                ACache.title=bean.title;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String str : permissionsShare) {
                        //判断当前app是否已获得该权限，
                        //如果没有会返回PackageManager.PERMISSION_DENIED,
                        //如果有会返回PackageManager.PERMISSION_GRANTED
                        int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), str);
                        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            showPopupspWindowss();
                            return;
                        }
                    }
                    shareContextType(SHARE_MEDIA.WEIXIN,bean.url,bean.content,bean.title);
                }

            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }

    /**
     * requestEachCombined emits one Permission covering both storage permissions. When granted, a
     * web card is built from url, title and content with the PNG logo as thumbnail and shared to
     * type through shareListener. Otherwise the toast depends on whether the system would still
     * show a rationale, which separates a plain denial from a permanent one.
     */
    private void shareContextType(SHARE_MEDIA type,String url,String content,String title) {
        new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {        @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
//granted
                    UMImage thumb = new UMImage(getActivity(), R.mipmap.icon_logo_share);
                    thumb.compressFormat = Bitmap.CompressFormat.PNG;
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(content);//描述
                    new ShareAction(getActivity()).withMedia(web).setPlatform(type).setCallback(shareListener).share();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("请开启相机和读写手机存储权限");
                } else {
                    ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                }
            }
        });
    }

    /**
     * Explains the storage use for sharing and cannot be closed by touching outside or by back.
     * iv_sure requests permissionsShare through ActivityCompat on the host activity with code 555,
     * so the answer goes to the activity's callback, not this fragment's
     * onRequestPermissionsResult.
     */
    private void showPopupspWindowss(){
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_content = layer.getView(R.id.tv_content);
                        tv_content.setText("允许“法佑网”访问您设备上的相机、相册、媒体内容等，用于文件的分享功能，如禁止则无法使用此功能。");
                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        ActivityCompat.requestPermissions(getActivity(), permissionsShare, 555);

                    }
                },R.id.iv_sure)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                },R.id.iv_cancle)
                .show();
    }
    private void showPopupspWindowaddress(){
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_quanxianaddress)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {
                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        requestPermissions(permissionAddress, 322);

                    }
                },R.id.iv_sure)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                },R.id.iv_cancle)
                .show();
    }
    /**
     * Reports the share outcome with a short toast; the start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
    private void showKaitong() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_join_kaitong)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {

                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                        startActivity(intent);
                    }
                },R.id.tv_kaitong)
                .show();
    }
    /**
     * Opens MineGongdanActivity with the given pos and an empty ids string.
     */
    private void getChuangjian(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos",position);
        bundle.putString("ids","");
        overlay(MineGongdanActivity.class,bundle);
    }
    /**
     * Posts the company form as a JSON body. Region fields come from pickCityData or getAddress;
     * any not yet set are null in the map. On success the form hides and showKaitongSuccess opens.
     * On error the server message is shown and the form stays for another try.
     */
    private void getSumbitQiye() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id",""));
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
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.BUSINESS, body, new MyStringToastback() {


            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
    /**
     * Personal counterpart of getSumbitQiye. The id-card number, name, both image urls, address
     * and the six region fields go to HttpCST.PERSON, with the same success and error handling.
     */
    private void getSumbit() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyPreferenceManager.getString("id",""));
        params.put("idCardNumber",et_info_card.getText().toString());
        params.put("name",et_info_name.getText().toString());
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
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.PERSON, body, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean bean) {
                toast(bean.result_info);
                ll_yincang.setVisibility(View.GONE);
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
    /**
     * Success dialog that cannot be dismissed by touching outside or by back. Its iv_sure closes
     * it and reruns getDate, so the header, verification row and tiles reflect the new status.
     */
    private void showKaitongSuccess() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_hetong_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {

                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        getDate();
                    }
                },R.id.iv_sure)
                .show();
    }
    /**
     * 调用摄像头权限
     */
    private void setQuanXian(){
        // On API 23 and later, a missing permission opens the explanation dialog and returns.
        // Otherwise, when isFastClick allows, the selector opens for one image with camera, 3:2
        // crop and compression, reporting back on request code 10088.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                //判断当前app是否已获得该权限，
                //如果没有会返回PackageManager.PERMISSION_DENIED,
                //如果有会返回PackageManager.PERMISSION_GRANTED
                int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), str);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    showPopupspWindowssRenzheng();
                    return;
                }
                if(isFastClick()){
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())
                            .minSelectNum(1)
                            .previewImage(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)                             // 是否显示拍照按钮
                            .enableCrop(true)// 是否裁剪
                            .compress(true)// 是否压缩
                            .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .rotateEnabled(true)
                            .forResult(10088);
                    return;
                }
            }
        }
    }
    /**
     * Explanation dialog before the camera and storage request. iv_sure asks through the fragment
     * with code 333, so the answer arrives in this fragment's onRequestPermissionsResult;
     * iv_cancle just closes it.
     */
    private void showPopupspWindowssRenzheng(){
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_quanxian)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener(){
                    @Override
                    public void onShowing(Layer layer) {

                    }
                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        requestPermissions(permissions, 333);

                    }
                },R.id.iv_sure)
                .onClick(new Layer.OnClickListener(){
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();

                    }
                },R.id.iv_cancle)
                .show();
    }
    /**
     * Handles the fragment-level requests, each case reading only grantResults[0]: coarse location
     * for 322 and camera for 333. A grant on 322 runs enableGPS, and a grant on 333 opens the
     * selector without cropping, both subject to isFastClick. An empty or denied result shows the
     * no-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 322:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()){
                        enableGPS();
                    }

                } else {
                    toast("没有权限，无法选择");
                }
                break;
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isFastClick()){
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())
                                .minSelectNum(1)
                                .previewImage(false)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(true)                             // 是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .rotateEnabled(true)
                                .forResult(10088);
                    }

                } else {
                    toast("没有权限，无法选择");
                }
                break;
        }
    }
    /**
     * Local file of the last picked image. It is set in onActivityResult and read again by the
     * recognition upload that uploadHeadRenzheng starts, so a new pick before that reply replaces
     * it.
     */
    private String path;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent returns before the loading dialog shows. Once shown, the dialog stays
        // up through the storage upload and is closed by whichever callback ends the chain.
        if (requestCode == 10088){
            if (data == null){
                return;
            } else {
                loadingDialog.show();
                List<LocalMedia> mSelectLists = PictureSelector.obtainMultipleResult(data);
                // A content-scheme path is resolved to a file path through ToolsUtils, using the
                // cropped result, or the picked path when nothing was cropped. Other paths use that
                // path directly. Only the first selection is used, as the picker is single-select.
                String picked = TextUtils.isEmpty(mSelectLists.get(0).getCutPath()) ? mSelectLists.get(0).getPath() : mSelectLists.get(0).getCutPath();
                if (mSelectLists.get(0).getPath().startsWith("content")) {
                    Uri uri = Uri.parse(picked);
                    path = ToolsUtils.getRealPathFromUri(getActivity(), uri);
                } else {
                    path = picked;
                }
                uploadHeadRenzheng(new File(path));
            }
        }else if (requestCode == 1000){
            // Checking the provider here, instead of calling enableGPS outright, keeps a user who
            // left GPS off from being sent straight back to settings.
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableGPS();
            }
        }


    }
    /**
     * First of two uploads. The file goes to the storage endpoint, and the returned url is saved
     * to the field chosen by imgType. The same local path then goes to the matching recognition
     * call, with the prefixed url for display. The dialog stays open on success here and closes on
     * this call's error or in the second call's callbacks.
     */
    private void uploadHeadRenzheng(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOAD, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json, UserInfoBean.class);
                // imgType "0" is the licence and "1" the front side. Every other value, "2"
                // included, is taken as the back side, so fan has no test of its own.
                if (imgType.equals("0")){
                    zhizhao=bean.url;
                    getZhiZhao(path,HttpCST.IMG+bean.url);
                }else if (imgType.equals("1")){
                    zheng=bean.url;
                    getZheng(path,HttpCST.IMG+bean.url);
                }else {
                    getFan(path,HttpCST.IMG+bean.url);
                    fan=bean.url;
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }
        });
    }
    /**
     * Sends the licence photo to the recognition endpoint, then shows the uploaded image and tries
     * to fill the company name and credit code from words_result. A missing 单位名称 or 社会信用代码 entry
     * throws before either field is written. The exception is caught, and the success toast still
     * appears.
     */
    private void getZhiZhao(String path,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.BUSINESSLICENSEIDENTIFY, params, new MyStringCallback() {


            @Override
            public void onTransformSuccess(String json) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(getActivity(),url,iv_zhizhao);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                    JSONObject name = words_result.getJSONObject("单位名称");
                    JSONObject code = words_result.getJSONObject("社会信用代码");
                    et_qiye.setText(name.getString("words"));
                    et_xinyong.setText(code.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }

            // Transport failures reach onError instead of onTransformError, so the dialog is
            // closed here too.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Front-side counterpart of getZhiZhao. A missing 姓名 or 公民身份号码 entry throws before either form
     * field is written, and the exception is caught.
     */
    private void getZheng(String path,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(getActivity(),url,iv_zheng);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                    JSONObject name = words_result.getJSONObject("姓名");
                    JSONObject code = words_result.getJSONObject("公民身份号码");
                    et_info_name.setText(name.getString("words"));
                    et_info_card.setText(code.getString("words"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The back side also goes to the recognition endpoint, but its reply is not parsed. Success
     * only shows the image, closes the dialog and toasts.
     */
    private void getFan(String path,String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkgoUtils.postUpload(HttpCST.RECOGNITION, params, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                loadingDialog.dismiss();
                ImageLoaderHelper.getInstance().load(getActivity(),url,iv_fan);
                toast("上传成功");
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loadingDialog.dismiss();
            }
        });
    }
    private void enableGPS() {
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With GPS off, location settings open. Their return on request code 1000 reaches
                // onActivityResult, which calls this method again only if GPS is then on.
                Intent SettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(SettingIntent, 1000);
            } else {
                String lng_lat = getLngAndLat();
                // getLngAndLat returns "longitude,latitude", so token 0 is longitude and token 1 is
                // latitude. Index 1 is passed first: "116.4,39.9" becomes getAddress(39.9, 116.4).
                // With no fix the string is "0.0,0.0", which still has two tokens, so the lookup
                // runs with zero coordinates.
                StringTokenizer st = new StringTokenizer(lng_lat, ",");
                falvData.clear();
                while (st.hasMoreTokens()) {
                    String lng = st.nextToken();
                    falvData.add(lng);
                }
                if (falvData.size()>1){
                    location = GPSUtils.getInstance().getAddress(Double.parseDouble(falvData.get(1)), Double.parseDouble(falvData.get(0)));
                    // When no address comes back, the label keeps prompting for a region.
                    if (TextUtils.isEmpty(location)){
                        tv_location.setText("请选择地区");

                    }else {
                        tv_location.setText(location);
                    }
                    // Each lazy alternative matches up to the nearest suffix, tried in the order
                    // 省, 市, 区. Example: 江苏省南京市鼓楼区中山路 yields 江苏省, 南京市 and 鼓楼区, giving province 江苏,
                    // city 南京 and region 鼓楼, while the trailing 中山路 matches nothing. An address
                    // with no 省, such as 北京市朝阳区, leaves province empty, and replaceAll drops every
                    // occurrence of the suffix character.
                    String regex = "(.*?省|.*?市|.*?区)"; // 截取省、市、区符合的条件
                    Matcher matcher = Pattern.compile(regex).matcher(location);
                    String province = "";//省
                    String city = "";//市
                    String region = "";//区
                    while (matcher.find()) {
                        if (matcher.group().endsWith("省")) {
                            province = matcher.group().replaceAll("省", "");

                        } else if (matcher.group().endsWith("市")){
                            city = matcher.group().replaceAll("市", "");

                        } else if (matcher.group().endsWith("区")){
                            region = matcher.group().replaceAll("区", "");
                        }
                    }
                    getAddress(province,city,region);
                }

            }
    }
    /**
     * Maps the three names to ids through getss. A non-null reply overwrites all six region
     * fields, including any set earlier by pickCityData, while errors leave the previous values.
     */
    private void getAddress(String province,String city,String region){
        HashMap<String, String> map = new HashMap<>();
        map.put("province",province);
        map.put("city",city);
        map.put("region",region);
        OkgoUtils.getss(HttpCST.queryAreaCode, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(json, BankBean.class);
                if (bean != null){
                    provinceIds = bean.provinceId;
                    provinces=bean.province;
                    cityIds = bean.cityId;
                    citys=bean.city;
                    regionId=bean.regionId;
                    regions=bean.region;
                }


            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }
    /**
     * Written by getLngAndLat and locationListener. getLngAndLat returns them when no fresh fix is
     * available.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * With GPS on, the last GPS fix is used, or getLngAndLatWithNetwork when there is none. With
     * GPS off, network updates are requested every 1000 ms with no distance threshold and the last
     * network fix is used. Without one, the fields are returned as they stand: a previous fix
     * stored by locationListener, or 0.0.
     */
    private String getLngAndLat() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                return getLngAndLatWithNetwork();
            }
            // get the latitude
            latitude = location.getLatitude();
            // get the longitude
            longitude = location.getLongitude();

        } else {
            //从网络获取数据
            //获取定位
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000,0,
                    locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                //返回获取的纬度
                latitude = location.getLatitude();
                //获得经度
                longitude = location.getLongitude();
            }

        }
        return longitude+","+latitude;
    }
    /**
     * Its local latitude and longitude shadow the fields, so without a last network fix it returns
     * 0.0,0.0 even when locationListener has stored a fix. Any exception from the location calls
     * is caught with the same result. The listener it registers keeps writing the fields until
     * onDestroyView removes it.
     */
    public String getLngAndLatWithNetwork() {
        double latitude = 0.0;
        double longitude = 0.0;
        String lng_lat = "";
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            // 从网络获取数据
            //获取定位方式
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
                    locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                //返回获取的纬度
                latitude = location.getLatitude();
                //获得经度
                longitude = location.getLongitude();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        lng_lat = longitude + "," + latitude;
        return lng_lat;

    }
    /**
     * Shared by both network requests. It writes the fragment's latitude and longitude fields,
     * which getLngAndLat may return on a later call.
     */
    LocationListener locationListener = new LocationListener() {
        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.e("Map", "Location changed : Lat: "
                        + location.getLatitude() + " Lng: "
                        + location.getLongitude());

                latitude = location.getLatitude();

                longitude = location.getLongitude();

            }
        }
        @Override
        public void onProviderDisabled(String provider) {
            Log.e("", provider);
        }
        @Override
        public void onProviderEnabled(String provider) {
            Log.e("", provider);
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    private void getAbout() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ABOUTUS, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String json) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url",bean.value);
                bundle.putString("name","");
                overlay(PublishWebViewActivity.class,bundle);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
    /**
     * Region picker result: location is the three names joined with no separator, so P, C and R
     * give PCR. All six region fields are replaced together, so ids and names come from one
     * choice; regionId needs this. because the parameter has the same name.
     */
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId,
                             String region, String regionId) {
        location = province+city+region;
        provinceIds=provinceId;
        provinces=province;
        cityIds=cityId;
        citys=city;
        this.regionId=regionId;
        regions=region;
        tv_location.setText(location);
    }

    @Override
    public void pickCityDataDiss() {

    }
    /**
     * Receives a single-list choice and routes it by typeName. For "0" the first argument becomes
     * the hangye name and code becomes the id sent as industryId. For "1" and any other value only
     * the first argument is kept, in liaojie or guimo; after an ll_guimo tap typeName is "2", so
     * the choice lands in guimo and tv_guimo.
     */
    @Override
    public void pickCityDataGrade(String province, String provinceId, String code) {
        if (typeName.equals("0")){
            hangye=code;
            hangyeName=province;
            tv_hangye.setText(province);
        }else if (typeName.equals("1")){
            liaojie=province;
            tv_liaojie.setText(liaojie);
        }else {
            guimo=province;
            tv_guimo.setText(province);
        }
    }

    /**
     * A fragment switched with hide and show does not get onResume, so the unread icon is
     * refreshed here instead, and only for a logged-in user.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //如果fragment中加载了网络数据，隐藏后重新显示，应该进行数据更新
        if (!hidden&&!TextUtils.isEmpty(MyPreferenceManager.getString("token",""))){
            getRead();
        }
    }

    /**
     * Receiver for the MineDetail broadcast. It refreshes the unread icon when the action matches
     * and a token is stored.
     */
    public  class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(("MineDetail")) && !TextUtils.isEmpty(MyPreferenceManager.getString("token",""))){
                getRead();
            }

        }
    }
    /**
     * Set in onCreateView and cleared after unregistering, so onDestroyView unregisters a given
     * receiver at most once.
     */
    BroadCastReceive mBroadCastReceive;

    /**
     * Releases what the view set up: the receiver, any location updates started by the coordinate
     * helpers, and the static loading dialog, which is set to null here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBroadCastReceive != null) {
            getActivity().unregisterReceiver(mBroadCastReceive);
            mBroadCastReceive = null;
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        loadingDialog = null;
    }
}
