/*
 * Shows the user's membership state and three purchasable membership packages, and runs a WeChat
 * payment for the chosen package. onCreate starts two requests. getDate fills the profile, badge
 * and banner images from user info. getPrice fills the three package cards, ordered by vipType.
 * Tapping a card sets vipId; paying needs the agreement toggle on and WeChat installed, after
 * which getDingdan requests a prepay order, keeps mchid and outTradeNo, and hands the order to
 * WxPayHelper. A "paySuccess" broadcast then calls submitDingdan, which posts those two saved
 * values to the query endpoint and on success reloads user info through getDate.
 */
package com.obsano.fayuntong.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.PaymentEntity;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.bean.VipBean;
import com.obsano.fayuntong.cbarrage.CBarrageUtil;
import com.obsano.fayuntong.mine.InviteActivity;
import com.obsano.fayuntong.mine.MinePayActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.pay.wxpay.WxPayHelper;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.StatusBar;
import com.obsano.fayuntong.webview.SimpleWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class TaoCanActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.cv_img)
    CircleImageView cv_img;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv02)
    ImageView iv02;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_ji)
    TextView tv_ji;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_yue_money)
    TextView tv_yue_money;
    @BindView(R.id.tv_ji_money)
    TextView tv_ji_money;
    @BindView(R.id.tv_year_money)
    TextView tv_year_money;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ll_svip)
    LinearLayout ll_svip;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.noselect)
    ImageView noselect;
    @BindView(R.id.rl01)
    RelativeLayout rl01;
    @BindView(R.id.rl02)
    RelativeLayout rl02;
    @BindView(R.id.rl03)
    RelativeLayout rl03;
    /**
     * Id of the package sent to prepay. getPrice presets it to the first sorted package and the
     * card clicks replace it, so it stays null until getPrice finds at least three packages or a
     * card click finds its index in range.
     */
    private String vipId;
    private String packageName;
    /**
     * Intent extra read once in onCreate. When it is missing or empty, getDate ends by forcing the
     * img02 banner and its panel, whatever the membership branches chose.
     */
    private String qianyi;
    /**
     * Agreement toggle state, flipped only by the select/noselect clicks and checked before any
     * payment starts.
     */
    private Boolean isSelect = false;
    /**
     * Partner id and order number from the last prepay response. submitDingdan posts them back, so
     * both are null until getDingdan succeeds.
     */
    private String mchid;
    private String outTradeNo;
    SettingBroadcastReceiver settingBroadcastReceiver;
    List<String> listData = new ArrayList<>();
    /**
     * Package list after getPrice drops vipType 0 or below and sorts ascending; indexes 0, 1 and 2
     * back the cards rl01, rl02 and rl03.
     */
    List<VipBean.DataDTO> listVip = new ArrayList<>();
    /**
     * Banner URLs set by getDate: img01 from vipUrl, img02 and img04 from the first and second
     * comma-separated entries of vipUrlAndroid, img03 from vVipUrl. imgae shows one of the first
     * three in iv and always img04 in iv02.
     */
    private String img01;
    private String img02;
    private String img03;
    private String img04;
    /**
     * Copy of the last user info's signedStatus; "1" selects the layout for signed accounts.
     */
    private String signedStatus;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_taocang);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        qianyi = getIntent().getStringExtra("qianyi");
        // Title bar action codes: 2 closes the screen, 3 opens MinePayActivity, and any other code
        // is ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                overlay(MinePayActivity.class);
            }
        });
        // The two requests fill different views and fields, so neither depends on the other's
        // result.
        getDate();
        getPrice();
        // Registered for the "paySuccess" action only, so submitDingdan runs after a broadcast
        // with that action.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);

    }

    /**
     * Confirms a payment by posting the saved mchid and outTradeNo as a JSON body to the query
     * endpoint. Success reloads user info so the screen is redrawn from fresh data; failure only
     * toasts the server's message.
     */
    private void submitDingdan() {
        Map map = new HashMap();
        map.put("mchid", mchid);
        map.put("outTradeNo", outTradeNo);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.query, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                getDate();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Loads the package list, keeps entries whose vipType parses to more than 0, sorts them with
     * NumComparator and fills the three cards from the first three. For vipTypes "0","3","1","2"
     * the list becomes types 1, 2, 3, so card rl01 shows type 1 and vipId defaults to its id.
     */
    private void getPrice() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.vipCost, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String data) {
                VipBean apiTaocanDto = GsonUtil.gsonIntance().gsonToBean(data, VipBean.class);
                listVip.clear();
                for (int i = 0; i < apiTaocanDto.data.size(); i++) {
                    // vipType must be a numeric string here; Integer.parseInt throws on anything
                    // else, including null.
                    if (Integer.parseInt(apiTaocanDto.data.get(i).vipType) > 0) {
                        listVip.add(apiTaocanDto.data.get(i));
                    }
                }
                Collections.sort(listVip,NumComparator.getInstance());

                // With fewer than three remaining packages the card texts and vipId are left as
                // they were.
                if (listVip.size() > 2){
                    vipId = listVip.get(0).id;
                    tv_yue_money.setText(listVip.get(0).price);
                    tv_01.setText(listVip.get(0).vipLevel);
                    tv_ji_money.setText(listVip.get(1).price);
                    tv_02.setText(listVip.get(1).vipLevel);
                    tv_year_money.setText(listVip.get(2).price);
                    tv_03.setText(listVip.get(2).vipLevel);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Fetches the current user's info by the id saved in preferences and redraws the profile area.
     * The checks below run in order, and later ones override the images and visibilities set by
     * earlier ones.
     */
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.USERINFO, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                // This local list shadows the package field of the same name and holds the split
                // banner URLs; the package list is not touched.
                List<String> listVip = new ArrayList<>();
                if (!TextUtils.isEmpty(userInfoBean.vipUrlAndroid)) {
                    // StringTokenizer treats consecutive commas as one delimiter, so
                    // "a.png,,b.png" yields two entries: img02 gets a.png and img04 gets b.png.
                    StringTokenizer tokens = new StringTokenizer(userInfoBean.vipUrlAndroid, ",");
                    listVip.clear();
                    while (tokens.hasMoreTokens()) {
                        listVip.add(tokens.nextToken());
                    }
                }
                // Relative avatar paths get the HttpCST.IMG prefix, while values starting with
                // "http" are used as they are. The resulting URL is also saved under "avatar".
                // avatar must be non-null or startsWith throws.
                if (!userInfoBean.avatar.startsWith("http")) {
                    ImageLoaderHelper.getInstance().loadV2(TaoCanActivity.this, HttpCST.IMG + userInfoBean.avatar, cv_img);
                    MyPreferenceManager.commitString("avatar", HttpCST.IMG + userInfoBean.avatar);
                } else {
                    ImageLoaderHelper.getInstance().loadV2(TaoCanActivity.this, userInfoBean.avatar, cv_img);
                    MyPreferenceManager.commitString("avatar", userInfoBean.avatar);
                }
                img01 = userInfoBean.vipUrl;
                if (listVip.size() > 0){
                    img02 = listVip.get(0);
                }
                if (listVip.size() > 1){
                    img04 = listVip.get(1);
                }
                img03 = userInfoBean.vVipUrl;
                nick.setText(userInfoBean.nickName);
                signedStatus = userInfoBean.signedStatus;
                packageName = userInfoBean.packageName;
                tv_time.setText("到期时间：" + CCBaseActivity.getTimeDataDay(userInfoBean.expirationTimeReal));
                // The first match wins among a signed account, vipType "0" and everything else. It
                // picks the banner, the badge and which panels show.
                if (!TextUtils.isEmpty(userInfoBean.signedStatus) && userInfoBean.signedStatus.equals("1")) {
                    imgae(img03);
                    iv_vip.setImageResource(R.mipmap.info_qyvip);
                    tv_time.setVisibility(View.VISIBLE);
                    ll_svip.setVisibility(View.GONE);
                    iv02.setVisibility(View.GONE);
                    ll_yincang.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(userInfoBean.vipType) && userInfoBean.vipType.equals("0")) {
                    imgae(img01);
                    iv_vip.setImageResource(R.mipmap.info_vip);
                    tv_time.setVisibility(View.GONE);
                    ll_svip.setVisibility(View.GONE);
                    iv02.setVisibility(View.GONE);
                    ll_yincang.setVisibility(View.GONE);
                } else{
                    imgae(img02);
                    iv_vip.setImageResource(R.mipmap.info_svip);
                    tv_time.setVisibility(View.VISIBLE);
                    ll_svip.setVisibility(View.VISIBLE);
                    iv02.setVisibility(View.VISIBLE);
                    ll_yincang.setVisibility(View.GONE);
                }
                // Repeats the signed check to replace the big image with a local icon and hide the
                // extra panels.
                if (!TextUtils.isEmpty(signedStatus) && signedStatus.equals("1")) {
                        ll_svip.setVisibility(View.GONE);
                        iv02.setVisibility(View.GONE);
                        iv.setImageResource(R.mipmap.icon_qiye01);
                        ll_yincang.setVisibility(View.GONE);
                }
                // Without the qianyi extra, the img02 banner and its panels are shown even for
                // signed or vipType "0" users.
                if (TextUtils.isEmpty(qianyi)) {
                    imgae(img02);
                    ll_svip.setVisibility(View.VISIBLE);
                    iv02.setVisibility(View.VISIBLE);
                }
                // Badge overrides run last. isWork "1" is checked after userType "3", so its badge
                // wins when both hold.
                if (!TextUtils.isEmpty(userInfoBean.userType) && userInfoBean.userType.equals("3")) {
                        iv_vip.setImageResource(R.mipmap.fa_yuangong);
                }
                if (!TextUtils.isEmpty(userInfoBean.isWork) && userInfoBean.isWork.equals("1")) {
                    iv_vip.setImageResource(R.mipmap.fa_gongzuo);
                }
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * One handler for all clickable views, dispatched on view id.
     */
    @OnClick({R.id.tv_vip, R.id.tv_svip, R.id.tv_qiye, R.id.tv_pay, R.id.tv_zixun, R.id.select, R.id.noselect, R.id.tv_invite, R.id.rl01, R.id.rl02, R.id.rl03, R.id.yinsi, R.id.tv_tel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tel:
                toCallPhone("400 000 0000");
                break;
            case R.id.yinsi:
                SearchYinsi();
                break;
            // The two check images swap visibility so only the current state shows, and isSelect
            // follows that state.
            case R.id.noselect:
                isSelect = true;
                select.setVisibility(View.VISIBLE);
                noselect.setVisibility(View.GONE);
                break;
            case R.id.select:
                isSelect = false;
                select.setVisibility(View.GONE);
                noselect.setVisibility(View.VISIBLE);
                break;
            // Selecting a card stores its package id when the list is long enough. It enlarges
            // that card to 126x120 dp while the other two take 116x103. It then swaps backgrounds
            // and text colors so only the chosen card looks highlighted.
            case R.id.rl01:
                if (listVip.size() > 2){
                    vipId = listVip.get(0).id;
                }
                getHeight(126, 120, 116, 103, 116, 103);
                rl01.setBackgroundResource(R.mipmap.pay01);
                rl02.setBackgroundResource(R.mipmap.pay02);
                rl03.setBackgroundResource(R.mipmap.pay02);
                tv_01.setTextColor(getResources().getColor(R.color.pay_202a));
                tv_02.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_03.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_yue.setTextColor(getResources().getColor(R.color.pay_3333));
                tv_yue_money.setTextColor(getResources().getColor(R.color.pay_3333));
                tv_ji.setTextColor(getResources().getColor(R.color.c33));
                tv_ji_money.setTextColor(getResources().getColor(R.color.c33));
                tv_year.setTextColor(getResources().getColor(R.color.c33));
                tv_year_money.setTextColor(getResources().getColor(R.color.c33));

                break;
            case R.id.rl02:
                // This card reads index 1, so two packages are enough to set vipId here.
                if (listVip.size() > 1){
                    vipId = listVip.get(1).id;
                }
                getHeight(116, 103, 126, 120, 116, 103);
                rl01.setBackgroundResource(R.mipmap.pay02);
                rl02.setBackgroundResource(R.mipmap.pay01);
                rl03.setBackgroundResource(R.mipmap.pay02);
                tv_01.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_02.setTextColor(getResources().getColor(R.color.pay_202a));
                tv_03.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_yue.setTextColor(getResources().getColor(R.color.c33));
                tv_yue_money.setTextColor(getResources().getColor(R.color.c33));
                tv_ji.setTextColor(getResources().getColor(R.color.pay_3333));
                tv_ji_money.setTextColor(getResources().getColor(R.color.pay_3333));
                tv_year.setTextColor(getResources().getColor(R.color.c33));
                tv_year_money.setTextColor(getResources().getColor(R.color.c33));


                break;
            case R.id.rl03:
                if (listVip.size() > 2){
                    vipId = listVip.get(2).id;
                }
                getHeight(116, 103, 116, 103, 126, 120);
                rl01.setBackgroundResource(R.mipmap.pay02);
                rl02.setBackgroundResource(R.mipmap.pay02);
                rl03.setBackgroundResource(R.mipmap.pay01);
                tv_01.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_02.setTextColor(getResources().getColor(R.color.pay_6161));
                tv_03.setTextColor(getResources().getColor(R.color.pay_202a));
                tv_yue.setTextColor(getResources().getColor(R.color.c33));
                tv_yue_money.setTextColor(getResources().getColor(R.color.c33));
                tv_ji.setTextColor(getResources().getColor(R.color.c33));
                tv_ji_money.setTextColor(getResources().getColor(R.color.c33));
                tv_year.setTextColor(getResources().getColor(R.color.pay_3333));
                tv_year_money.setTextColor(getResources().getColor(R.color.pay_3333));
                break;
            case R.id.tv_zixun:
                getZixun();
                break;
            // The tabs switch the banner to img01, img03 or img02; only the img02 tab shows
            // ll_svip and iv02. None of them changes vipId.
            case R.id.tv_vip:
                imgae(img01);
                ll_svip.setVisibility(View.GONE);
                iv02.setVisibility(View.GONE);
                ll_yincang.setVisibility(View.GONE);
                break;
            case R.id.tv_qiye:
                imgae(img03);
                ll_svip.setVisibility(View.GONE);
                iv02.setVisibility(View.GONE);
                ll_yincang.setVisibility(View.GONE);
                break;
            case R.id.tv_svip:
                imgae(img02);
                ll_svip.setVisibility(View.VISIBLE);
                iv02.setVisibility(View.VISIBLE);
                ll_yincang.setVisibility(View.GONE);
                break;
            // Payment needs the agreement accepted and the WeChat client ("com.tencent.mm")
            // installed; only then is a prepay order requested for the current vipId.
            case R.id.tv_pay:
                if (!isSelect) {
                    toast("请先选择协议");
                    return;
                }
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    getDingdan();
                } else {
                    Toast.makeText(this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_invite:
                overlay(InviteActivity.class);
                break;
        }
    }

    /**
     * Starts two Glide bitmap loads on every call, url into iv and img04 into iv02. iv02 therefore
     * always shows the second vipUrlAndroid banner whatever url is passed. Each target sets its
     * bitmap only when the load completes.
     */
    private void imgae(String url) {
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        iv.setImageBitmap(resource);
                    }
                });
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(img04)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        iv02.setImageBitmap(resource);
                    }
                });
    }
    /**
     * Fetches a settings record from the buy endpoint and opens its value field as a page URL in
     * SimpleWebViewActivity. Errors are swallowed, so a failed request shows nothing.
     */
    private void SearchYinsi() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.getss(HttpCST.buy, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean systemInfoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", systemInfoBean.value);
                overlay(SimpleWebViewActivity.class, bundle);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
            }
        });
    }
    /**
     * Posts the selected vipId to prepay. The response supplies the partner id and order number
     * that submitDingdan needs later, and the whole entity goes to WxPayHelper to start the
     * payment from this activity.
     */
    private void getDingdan() {
        Map map = new HashMap();
        map.put("vipId", vipId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.prepay, requestBody, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                PaymentEntity paymentEntity = GsonUtil.gsonIntance().gsonToBean(data, PaymentEntity.class);
                mchid = paymentEntity.getPartnerId();
                outTradeNo = paymentEntity.getOutTradeNo();
                WxPayHelper.getInstance().pay(TaoCanActivity.this, paymentEntity);
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Arguments come in height/width pairs in dp, one pair per card, each converted with
     * CBarrageUtil.dip2px. The cards' layout params must be MarginLayoutParams or the casts throw.
     * setLayoutParams is called again so the new size takes effect.
     */
    private void getHeight(float height1, float width1, float height2, float width2, float height3, float width3) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl01.getLayoutParams();
        layoutParams.height = CBarrageUtil.dip2px(this, height1);
        layoutParams.width = CBarrageUtil.dip2px(this, width1);
        rl01.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) rl02.getLayoutParams();
        layoutParams2.height = CBarrageUtil.dip2px(this, height2);
        layoutParams2.width = CBarrageUtil.dip2px(this, width2);
        rl02.setLayoutParams(layoutParams2);

        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) rl03.getLayoutParams();
        layoutParams3.height = CBarrageUtil.dip2px(this, height3);
        layoutParams3.width = CBarrageUtil.dip2px(this, width3);
        rl03.setLayoutParams(layoutParams3);
    }

    /**
     * Submits a consultation request with an empty inquiryType and a fixed appointmentType to
     * customerInquiries. Success opens the confirmation dialog; failure toasts the server message.
     */
    private void getZixun() {
        Map<String, String> map = new HashMap<>();
        map.put("inquiryType", "");
        map.put("appointmentType", "咨询套餐");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.customerInquiries, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean toastBean) {
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * 咨询提交成功弹框
     */
    private void showKaitongSuccess() {
        // The dialog cannot be cancelled by touching outside or pressing back; only iv_sure or
        // iv_del close it, and both just dismiss it. The show listeners do nothing.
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
     * number does nothing, and NEW_TASK starts the dialer in its own task.
     */
    private void toCallPhone(String data) {
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse("tel:" + data);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    /**
     * Orders packages by vipType compared as integers, so "10" sorts after "9", unlike string
     * order. The shared instance is created on the first getInstance call.
     */
    public static class NumComparator implements Comparator<VipBean.DataDTO> {

        public static NumComparator instance;

        public static NumComparator getInstance() {
            if (instance == null) {
                instance = new NumComparator();
            }
            return instance;
        }

        @Override
        public int compare(VipBean.DataDTO o1, VipBean.DataDTO o2) {
            //升序
            return Integer.compare(Integer.parseInt(o1.vipType), Integer.parseInt(o2.vipType));
                 }
    }


    /**
     * Inner, non-static class so it can call the activity's submitDingdan. It ignores the intent's
     * extras and relies on the filter registered in onCreate.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            submitDingdan();
        }
    }
}
