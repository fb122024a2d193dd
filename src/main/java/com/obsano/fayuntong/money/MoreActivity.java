/*
 * Runs the online consultation chat screen. A bot answers from server-side question categories and
 * keyword search, and a live agent can take over through Rong IM. Typed, tapped, uploaded and
 * received messages are stored as ZiXunBean rows through ZiXunDao, and the list is reloaded from
 * the DAO with queryAll(pageSum), so the database, not the adapter, holds the conversation. Taps
 * inside nested row lists come back to the activity as EventBus events (MessageEvent, SumEvent,
 * YuyinEvent), and their handlers make the network calls that append or rewrite rows. The agent
 * session lives in targetId, recordId, touxiang and nick, and an empty targetId means bot mode,
 * which both tv_send and the receive listener check.
 */
package com.obsano.fayuntong.money;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.download.DownloadWait;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.MoreBean;
import com.obsano.fayuntong.bean.MoreBeanDetail;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.cbarrage.Barrage;
import com.obsano.fayuntong.cbarrage.BarrageDataAdapter;
import com.obsano.fayuntong.filesector.FileSelector;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.im.message.AudioRecordNewManager;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.money.adapter.FaLvServiceAdapter;
import com.obsano.fayuntong.money.adapter.StarViewAdapter;
import com.obsano.fayuntong.money.adapter.ZiXunServiceAdapter;
import com.obsano.fayuntong.money.zixun.ZiXunBean;
import com.obsano.fayuntong.money.zixun.ZiXunDao;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.GlideEngine;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CountDownView;
import com.obsano.fayuntong.util.CustomLoadingDialog;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.PickCityUtil;
import com.obsano.fayuntong.util.ToolAlert;
import com.obsano.fayuntong.util.ToolsUtils;
import com.obsano.fayuntong.util.VoicePlayer;
import com.obsano.fayuntong.util.VoicePlayerLeft;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgonew.model.HttpParams;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import io.reactivex.functions.Consumer;
import io.rong.imkit.IMCenter;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import pl.droidsonroids.gif.GifImageView;

/**
 * 在线咨询
 */
public class MoreActivity extends CCBaseActivity implements PickCityUtil.pickCityListener {

    /**
     * Request code for the file selector started from ll_wenjian; onActivityResult matches it to
     * upload the first picked file, so it must differ from the 10086 and 10087 codes used for the
     * gallery and the camera.
     */
    private static final int CODE_RESULT_FILE = 163;

    /**
     * Chat list; initAdapter mirrors it vertically with setScaleY(-1), and onCreate mirrors the
     * refresh layout around it as well.
     */
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.img_select)
    ImageView img_select;

    // 发送消息的内容
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.countDownView)
    CountDownView countDownView;

    @BindView(R.id.mTagCloudView)
    TagCloudView mTagCloudView;

    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_miaoshu)
    EditText et_miaoshu;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_diqu)
    TextView tv_diqu;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    @BindView(R.id.crv_img)
    CustomRoundImageView crv_img;

    @BindView(R.id.crv_img_kefu)
    CustomRoundImageView crv_img_kefu;

    @BindView(R.id.img_add)
    ImageView img_add;

    @BindView(R.id.gif_01)
    GifImageView gif_01;
    @BindView(R.id.ll_rengong)
    LinearLayout ll_rengong;
    @BindView(R.id.vw_rengong)
    View vw_rengong;
    @BindView(R.id.ll_yincang01)
    LinearLayout ll_yincang01;
    @BindView(R.id.ll_dianji)
    RelativeLayout ll_dianji;
    @BindView(R.id.iv_zhaohuan)
    ImageView iv_zhaohuan;
    @BindView(R.id.iv_tuichu)
    ImageView iv_tuichu;
    @BindView(R.id.ll_syle)
    LinearLayout ll_syle;
    @BindView(R.id.ll_color)
    LinearLayout ll_color;
    @BindView(R.id.ll_type_select)
    LinearLayout ll_type_select;

    @BindView(R.id.press_to_speech_btn)
    TextView press_to_speech_btn;
    @BindView(R.id.iv_yuyin)
    ImageView iv_yuyin;

    @BindView(R.id.tv_yincang02)
    TextView tv_yincang02;

    /**
     * Chat adapter. After a write its data is replaced from ziXunDao.queryAll(pageSum), except for
     * the in-place title rewrites in getErJi and getErJiContent_text, which patch one item and
     * redraw only that row.
     */
    private ZiXunNewAdapter mAdapter;

    AnimationDrawable animationDrawable;
    AnimationDrawable animationDrawableLeft;

    private String legalGround;

    /**
     * Top-level question categories from HttpCST.PROBLEM, filled by initData; event() looks up a
     * tapped name here to get its category id, so a tap that arrives before the response matches
     * nothing.
     */
    private List<MoreBean.DataDTO.ContentDTO> memberList = new ArrayList<>();

    private List<MoreBean.DataDTO.ContentDTO> erjiList = new ArrayList<>();

    /**
     * Rows of the HttpCST.DANMU response shown in the tag cloud, cleared and refilled by getZixun
     * on every onResume.
     */
    private List<RowListBean.RowsDTO> zixunList = new ArrayList<>();
    Intent intent;

    /**
     * Toggle for the img_add panel: true means ll_syle is hidden and the next tap opens it; false
     * means the next tap closes it.
     */
    private Boolean flag = true;

    private PickCityUtil util;

    public static CustomLoadingDialog loadingDialog;

    private boolean isChinese = false;

    /**
     * Rename bookkeeping for picks whose path contains Chinese characters: wordPath is the real
     * path and changePath the temporary numeric name the file is moved to before upload. uploadImg
     * and getFile move it back after a successful upload. For other files changePath is simply the
     * picked path.
     */
    private String wordPath = "";
    private String changePath = "";

    /**
     * Per-user chat store opened with the preference id; initData deletes the database of that
     * same name when the last loaded row is more than seven days old.
     */
    private ZiXunDao ziXunDao;
    private ZiXunBean ziXunBean;

    //省市区code
    private String regionId = "";
    /**
     * Robot avatar URL filled by getTouXiang; while empty, the adapter shows the bundled img_fa
     * image.
     */
    private String machine = "";
    /**
     * Picker mode set just before util.start(): "0" (from tv_location) changes only regionId and
     * the location label, "1" (from ll_diqu) replaces the whole province, city and region set that
     * formSubmit sends.
     */
    private String provice = "";

    protected RxPermissions rxPermissions;

    private BarrageDataAdapter mBarrageAdapter;
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    /**
     * Offset given to every queryAll call. initData moves it forward by pagesize when a query
     * returns a full page and resets it to 0 otherwise; e.g. if queryAll(0) returns 100 rows
     * pageSum becomes 100, if it returns 40 pageSum stays 0.
     */
    private int pageSum = 0;
    private int pagesize = 100;
    /**
     * Agent IM user id. Empty means the bot answers: tv_send runs a keyword search instead of an
     * IM send, and the receive listener ignores senders that differ from it. getRenGong sets it
     * and a successful getTuiChu clears it.
     */
    private String targetId = "";
    private String touxiang = "";
    /**
     * Server id of the agent session, set by getRenGong; getRecord sends it with each logged line
     * and getTuiChu sends it to close the session.
     */
    private String recordId = "";
    /**
     * Agent display name; getRecord uses it as the sender when logging messages received from the
     * agent.
     */
    private String nick = "";
    private String provinceId = "";
    private String cityId = "";
    private String province = "";
    private String city = "";
    private String region = "";
    private String type = "";

    /**
     * Formats the current time as the second argument to fun() in initData; the ParseException
     * that comparison can throw is caught there and only printed.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun);
        ButterKnife.bind(this);
        showDialog();
        EventBus.getDefault().register(this);
        rxPermissions = new RxPermissions(this);

        MyPreferenceManager.commitString("qiehuan", "0");

        if (MyPreferenceManager.getString("qianyue","").equals("1")) {
            img_select.setVisibility(View.VISIBLE);
        } else if (MyPreferenceManager.getString("daili","").equals("1")) {
            img_select.setVisibility(View.VISIBLE);
        } else if (MyPreferenceManager.getString("isHasGroup","").equals("1")) {
            img_select.setVisibility(View.VISIBLE);
        } else {
            img_select.setVisibility(View.VISIBLE);
        }

        if (MyPreferenceManager.getString("name", "") .equals("3")) {
            if (MyPreferenceManager.getString("daili","").equals("1")) {
                img_select.setVisibility(View.VISIBLE);
            } else {
                img_select.setVisibility(View.VISIBLE);
            }
        }

        // City picker that reports back through pickCityData; which fields it changes depends on
        // provice when it is started.
        util = new PickCityUtil(this);

        RongIM.addOnReceiveMessageListener(messageWrapperListener);
        ziXunDao = new ZiXunDao(MoreActivity.this, MyPreferenceManager.getString("id", ""));

        // Shown while a picked image or file uploads and dismissed in both the success and error
        // callbacks of uploadImg and getFile.
        loadingDialog = new CustomLoadingDialog(MoreActivity.this, "上传中");
        checkUpdata();

        tv_location.setText(MyPreferenceManager.getString("city", ""));

        province = MyPreferenceManager.getString("province", "");
        city = MyPreferenceManager.getString("city", "");
        region = MyPreferenceManager.getString("region", "");
        provinceId = MyPreferenceManager.getString("provinceId", "");
        cityId = MyPreferenceManager.getString("cityId", "");
        regionId = MyPreferenceManager.getString("regionId", "");

        et_nick.setText(MyPreferenceManager.getString("nick", ""));
        et_tel.setText(MyPreferenceManager.getString("tel", ""));
        tv_diqu.setText(province + city + region);

        // Order matters: the adapter must exist before initData's callback calls setNewData on it.
        initAdapter();
        initData();
        //刷新加载更多
        footer.findViewById(2).setScaleY(-1);

        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // Mirrors the whole refresh layout vertically, which moves its footer to the top edge on
        // screen; together with the flip in initAdapter the list content is mirrored twice.
        refreshLayout.getLayout().setScaleY(-1);
        // canLoadMore answers with the refresh boundary test, so load-more is offered at the edge
        // a pull-to-refresh would normally use rather than the usual bottom edge of the content.
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });

        // Hold-to-talk recording is driven entirely by mOnVoiceBtnTouchListener, defined near the
        // end of the class.
        press_to_speech_btn.setOnTouchListener(mOnVoiceBtnTouchListener);

        // When the countdown started by an RC:InfoNtf message runs out, the session is ended
        // through getTuiChu, the same call iv_tuichu makes.
        countDownView.setOnCountDownListener(new CountDownView.OnCountDownListener() {
            @Override
            public void countDownFinished() {
                getTuiChu();
            }
        });

        // Swaps the arrow images to show which ends of the horizontal strip are reached: at the
        // right end the right arrow changes to zixun_right, at the left end the left arrow changes
        // to zixun_left, and anywhere between both use the img_ variants.
        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Right end test: content width no more than scrollX plus the visible
                        // width, e.g. 900 px of content in a 600 px view scrolled by 300 gives 900
                        // <= 900.
                        if (horizontalScrollView.getChildAt(0).getMeasuredWidth() <= horizontalScrollView.getScrollX()
                                + horizontalScrollView.getWidth()) {
                            img_left.setImageResource(R.mipmap.img_left_zixun);
                            img_right.setImageResource(R.mipmap.zixun_right);
                        } else if (horizontalScrollView.getScrollX() <= 0) {
                            img_left.setImageResource(R.mipmap.zixun_left);
                            img_right.setImageResource(R.mipmap.img_right_zixun);
                        } else {
                            img_left.setImageResource(R.mipmap.img_left_zixun);
                            img_right.setImageResource(R.mipmap.img_right_zixun);
                        }
                        break;
                }
                // Returning false leaves the touch to the scroll view, so it keeps scrolling; this
                // listener only watches.
                return false;
            }
        });
    }

    private void checkUpdata() {
        Update();
    }

    /**
     * Asks HttpCST.VERSION for the latest Android build and shows the update dialog only when
     * compareVersion reports the installed version as older (-1); equal or newer versions and
     * request errors show nothing.
     */
    private void Update() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        OkgoUtils.get(HttpCST.VERSION, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(response, AppBean.class);
                if (compareVersion(getAppVersionName(MoreActivity.this), bean.versionNumber) == -1) {
                    AppUpdataBean bean1 = new AppUpdataBean();
                    //判断描述是否为空，如果为空显示默认描述
                    if (TextUtils.isEmpty(bean.describe)) {
                        // Falls back to a fixed two-line description when the server sends none.
                        bean1.setDesc("1、群功能完善\n" + "2、APP页面功能优化");
                    } else {
                        bean1.setDesc(bean.describe);
                    }
                    bean1.setVersion(bean.versionNumber);

                    // url安装包下载路径
                    if (!bean.file.startsWith("http")) {
                        // A file value without an http prefix is taken as relative to HttpCST.IMG,
                        // e.g. "apk/app.apk" is downloaded from HttpCST.IMG + "apk/app.apk"; a
                        // full URL is used as given.
                        bean1.setUrl(HttpCST.IMG + bean.file);
                    } else {
                        bean1.setUrl(bean.file);
                    }

                    // updateStatus must be a decimal integer string; anything else throws
                    // NumberFormatException inside this callback and no dialog appears.
                    int num = Integer.parseInt(bean.updateStatus);
                    bean1.setStatus(num);
                    UpdateUtil.INSTANCE.showUpdateDioalog(MoreActivity.this, bean1);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }

    /**
     * Loads the top-level categories and makes sure the stored chat opens with a "常见问题" row
     * listing them. With stored history and a non-empty list, key 1 is rewritten with the fresh
     * names and the page is shown; with no history a new row is added first. In both history
     * branches, if the last loaded row is more than 7 days older than now, the database is deleted
     * and restarted with a single "常见问题" row. hideDialog runs on success and on error, closing the
     * dialog onCreate opened.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Cleared before the request so a repeated call does not duplicate categories in event()'s
        // lookup.
        memberList.clear();
        OkgoUtils.get(HttpCST.PROBLEM, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBean bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBean.class);

                if (bean.data.content.size() > 0) {
                    memberList.addAll(bean.data.content);

                    // Category names joined with commas, e.g. names "A" and "B" give "A,B"; the
                    // adapter splits this text on commas to build the question list of the row.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < bean.data.content.size(); i++) {
                        if (stringBuffer.toString().length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(bean.data.content.get(i).name);
                    }
                    if (ziXunDao.queryAll(pageSum).size() > 0) {
                        // A full page (size at least pagesize, 100) advances pageSum by 100 before
                        // the rows are loaded into the adapter; anything shorter resets it to 0.
                        if (ziXunDao.queryAll(pageSum).size() >= pagesize) {
                            pageSum = pageSum+ pagesize;
                        } else {
                            pageSum =0;
                        }
                        // ZiXunBean arguments, as the adapter reads them back: username (row kind:
                        // "常见问题", "法律", "111" or empty), avatar, objectname (IM kind or a category
                        // title), textname (body), me ("0" left, "1" right), image URL, file or
                        // voice URL, file name, durtime (voice seconds or @@@@-joined ids), style
                        // (file suffix, class name or content id), and the time string from
                        // getData.
                        ziXunBean = new ZiXunBean("常见问题", "", "", stringBuffer.toString(), "0", "", "", "", "","", getData(new Date().getTime()));
                        // Key 1 is overwritten rather than appended, so each launch refreshes the
                        // existing category row with the latest names instead of piling up a new
                        // one.
                        ziXunDao.updateUser(1, ziXunBean);

                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        // 最后一条记录超过7天时清空聊天记录重新开始
                        try {
                            // fun() receives the last loaded row's stored time and now in df's
                            // pattern; a result above 7 restarts the chat, e.g. 8 clears the
                            // history while 7 keeps it.
                            long day = fun(mAdapter.getData().get(mAdapter.getData().size()-1).getNewtime(), df.format(new Date()));
                            if (day > 7) {
                                // Deletes the database named by the user id that ziXunDao was
                                // opened with, then the fresh category row is added through the
                                // same DAO.
                                deleteDatabase(MyPreferenceManager.getString("id", ""));
                                ziXunBean = new ZiXunBean("常见问题", "", "", stringBuffer.toString(), "0", "", "", "", "","", getData(new Date().getTime()));
                                ziXunDao.addUser(ziXunBean);
                                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                                listView.smoothScrollToPosition(mAdapter.getItemCount());
                            }else{
                                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ziXunBean = new ZiXunBean("常见问题", "", "", stringBuffer.toString(), "0", "", "", "", "","", getData(new Date().getTime()));
                        ziXunDao.addUser(ziXunBean);
                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                } else {
                    // With no categories returned, stored history is still paged and shown, and a
                    // restarted or brand-new chat gets a "常见问题" row with empty text.
                    if (ziXunDao.queryAll(pageSum).size() > 0) {
                        if (ziXunDao.queryAll(pageSum).size() >= pagesize) {
                            pageSum = pageSum+ pagesize;
                        } else {
                            pageSum =0;
                        }

                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        try {
                            long day = fun(mAdapter.getData().get(mAdapter.getData().size()-1).getNewtime(), df.format(new Date()));
                            if (day > 7) {
                                deleteDatabase(MyPreferenceManager.getString("id", ""));
                                ziXunBean = new ZiXunBean("常见问题", "", "", "", "0", "", "", "", "","", getData(new Date().getTime()));
                                ziXunDao.addUser(ziXunBean);
                                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                                listView.smoothScrollToPosition(mAdapter.getItemCount());
                            }else{
                                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ziXunBean = new ZiXunBean("常见问题", "", "", "", "0", "", "", "", "","", getData(new Date().getTime()));
                        ziXunDao.addUser(ziXunBean);
                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                }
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
     * Creates the chat adapter with an empty list for initData to fill and routes taps on a row's
     * tv_content to getlaw with that row's style, which for rows built by getThree is the content
     * id.
     */
    private void initAdapter() {
        //初始化布局管理器、适配器
        mAdapter = new ZiXunNewAdapter(this, new ArrayList<>());
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listView.setAdapter(mAdapter);
        listView.setScaleY(-1);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ZiXunBean bean = (ZiXunBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_content:
                        // The lookup is sent only when isFastClick() returns true; a rejected tap
                        // does nothing at all.
                        if (isFastClick()) {
                            getlaw(bean.getStyle());
                        }
                        break;
                }
            }
        });


    }

    /**
     * Fetches the legal basis for a content id from HttpCST.LAW and appends it as a "111" bot row.
     * The adapter hides tv_content on "111" rows, so a basis row cannot start another lookup. On
     * error only a toast appears and nothing is stored.
     */
    private void getlaw(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", name);
        OkgoUtils.get(HttpCST.LAW, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBeanDetail bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBeanDetail.class);
                if (bean != null) {
                    ziXunBean = new ZiXunBean("111", "", "", bean.data.content.legalGround, "0", "", "", "", "","", getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);

                }
                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }

            @Override
            public void onTransformError(ToastBean bean) {

                toast(bean.result_info);
            }
        });
    }

    /**
     * A single handler for every bound click, branching on view.getId(); a view reacts only if it
     * is both bound by the annotation and matched by a case. Cases that only toast "暂未开通" keep the
     * entry visible but inactive.
     */
    @OnClick({2131362806, 2131362821, 2131362822, 2131362741, 2131362688, 2131362794, 2131362699, 2131362825,
            2131362740, 2131362802, 2131362725, 2131362666, 2131362728, 2131362702, 2131362423, 2131362421, 2131362426,
            2131363924, 2131362411, 2131362815, 2131362842, 2131362737, 2131362761, 2131362763, 2131362820, 2131362604,
            2131363831, 2131362605, 2131362590, 2131362689, 2131362414, 2131362433, 2131362780, 2131363449, 2131363443,
            2131362812})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Scrolls the strip left by a quarter of its content width, e.g. 1200 px of
                // content moves 300 px; the arrow images are then set from the scroll position
                // read immediately afterwards.
                int width = horizontalScrollView.getChildAt(0).getWidth();
                horizontalScrollView.smoothScrollBy(-width / 4, 0);
                if (horizontalScrollView.getChildAt(0).getMeasuredWidth() <= horizontalScrollView.getScrollX()
                        + horizontalScrollView.getWidth()) {
                    img_left.setImageResource(R.mipmap.img_left_zixun);
                    img_right.setImageResource(R.mipmap.img_right_zixun);
                } else if (horizontalScrollView.getScrollX() <= 0) {
                    img_left.setImageResource(R.mipmap.zixun_left);
                    img_right.setImageResource(R.mipmap.img_right_zixun);
                }
                break;
            case R.id.img_right:
                // Same quarter-width step, to the right.
                int widths = horizontalScrollView.getChildAt(0).getWidth();
                horizontalScrollView.smoothScrollBy(widths / 4, 0);

                if (horizontalScrollView.getChildAt(0).getMeasuredWidth() <= horizontalScrollView.getScrollX()
                        + horizontalScrollView.getWidth()) {
                    img_left.setImageResource(R.mipmap.img_left_zixun);
                    img_right.setImageResource(R.mipmap.zixun_right);
                } else if (horizontalScrollView.getScrollX() <= 0) {
                    img_left.setImageResource(R.mipmap.img_left_zixun);
                    img_right.setImageResource(R.mipmap.img_right_zixun);
                }
                break;
            case R.id.ll_location:
                ToolAlert.toastCenter(this, "暂未开通");
                break;
            case R.id.img_add:
                if (flag) {
                    ll_color.setBackgroundColor(getResources().getColor(R.color.text_e5f2));
                    vw_rengong.setVisibility(View.GONE);
                    ll_syle.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    ll_color.setBackgroundColor(getResources().getColor(R.color.white));
                    vw_rengong.setVisibility(View.VISIBLE);
                    ll_syle.setVisibility(View.GONE);
                    flag = true;
                }
                break;
            case R.id.ll_taocan:
                intent = new Intent(MoreActivity.this, FaWuActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_flzixun:
                overlay(ZiXunActivity.class);
                break;
            case R.id.ll_wenku:
                intent = new Intent(MoreActivity.this, WenKuActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_anli:
                overlay(AnLiActivity.class);
                break;
            case R.id.ll_jiangtang:
                overlay(JiangTangActivity.class);
                break;
            case R.id.ll_jinpai:
                overlay(JinPaiFaWuActivity.class);
                break;
            case R.id.ll_lsf:
                overlay(LvShiFeiActivity.class);
                break;
            // Opens the type dropdown unless the user has name "3" without daili "1": qianyue "1"
            // is checked first, then a name "3" user needs daili "1", and every other user gets
            // the dropdown.
            case R.id.ll_select:
                if (MyPreferenceManager.getString("qianyue","").equals("1")) {
                    ll_type_select.setVisibility(View.VISIBLE);
                    img_select.setImageResource(R.mipmap.up_select);
                } else if (MyPreferenceManager.getString("name", "") .equals("3")) {
                    if (MyPreferenceManager.getString("daili","").equals("1")) {
                        ll_type_select.setVisibility(View.VISIBLE);
                        img_select.setImageResource(R.mipmap.up_select);
                    }
                } else  {
                    ll_type_select.setVisibility(View.VISIBLE);
                    img_select.setImageResource(R.mipmap.up_select);
                }
                break;
            case R.id.ll_type_select:
                ll_type_select.setVisibility(View.GONE);
                img_select.setImageResource(R.mipmap.down_select);
                break;
            // Entry to MainActivityFaWu needs name "3" with daili "1", or qianyue "1", or
            // isHasGroup "1", checked in that order; otherwise a toast says no package is active.
            // The dropdown closes in every branch.
            case R.id.rr_group:
                if (MyPreferenceManager.getString("name", "") .equals("3")
                        && MyPreferenceManager.getString("daili","").equals("1")) {
                    ll_type_select.setVisibility(View.GONE);
                    img_select.setImageResource(R.mipmap.down_select);
                    forward(MainActivityFaWu.class);
                } else if (MyPreferenceManager.getString("qianyue","").equals("1")) {
                    ll_type_select.setVisibility(View.GONE);
                    img_select.setImageResource(R.mipmap.down_select);
                    forward(MainActivityFaWu.class);
                } else if (MyPreferenceManager.getString("isHasGroup","").equals("1")) {
                    ll_type_select.setVisibility(View.GONE);
                    img_select.setImageResource(R.mipmap.down_select);
                    forward(MainActivityFaWu.class);
                } else {
                    ToolAlert.toastCenter(this, "暂未开通套餐，无法进入专属法务部");
                    ll_type_select.setVisibility(View.GONE);
                    img_select.setImageResource(R.mipmap.down_select);
                }
                break;
            case R.id.rr_zixun:
                ll_type_select.setVisibility(View.GONE);
                img_select.setImageResource(R.mipmap.down_select);
                break;
            // provice is set before util.start() because pickCityData reads it when the picker
            // reports back.
            case R.id.tv_location:
                provice = "0";
                util.start();
                break;
            case R.id.iv_tuichu:
                getTuiChu();
                break;
            // mIsVoiceInputMode decides which of the text field and the hold-to-talk button is
            // visible; focus is requested only when switching back to text.
            case R.id.iv_yuyin:
                if (mIsVoiceInputMode) {   // Switch to input mode.
                    mIsVoiceInputMode = false;
                    et_content.setVisibility(View.VISIBLE);
                    press_to_speech_btn.setVisibility(View.GONE);
                    et_content.requestFocus();
                } else {   // Switch to record voice mode.
                    et_content.setVisibility(View.GONE);
                    press_to_speech_btn.setVisibility(View.VISIBLE);
                    mIsVoiceInputMode = true;
                }
                break;
            // Shows the contact form overlay; img_cancle hides it and a successful formSubmit
            // hides it too.
            case R.id.iv_zhaohuan:
                ll_dianji.setVisibility(View.VISIBLE);
                break;
            case R.id.img_cancle:
                ll_dianji.setVisibility(View.GONE);
                break;
            case R.id.ll_yuyin:
                ToolAlert.toastCenter(this, "暂未开通");
                break;
            case R.id.ll_video:
                ToolAlert.toastCenter(this, "暂未开通");
                break;
            // Gallery and camera both pick one compressed image without cropping; their request
            // codes 10086 and 10087 lead to the two matching branches of onActivityResult.
            case R.id.ll_photo:
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .minSelectNum(1)
                        .previewImage(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .isEnableCrop(false)
                        .compress(true)
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .forResult(10086);
                break;
            case R.id.ll_pai:
                PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .minSelectNum(1)
                        .previewImage(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .compress(true)
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .forResult(10087);
                break;

            case R.id.ll_diqu:
                provice = "1";
                util.start();
                break;
            // requestEachCombined emits one Permission covering both storage permissions: granted
            // only if both are, the rationale case if either was denied without "never ask again",
            // otherwise the settings hint. The selector allows up to 10 files of the listed types,
            // but onActivityResult uploads only the first path.
            case R.id.ll_wenjian:
                new RxPermissions(this).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {// 用户已经同意该权限
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add("doc");
                                    arrayList.add("video");
                                    arrayList.add("image");
                                    arrayList.add("xlsx");
                                    arrayList.add("xls");
                                    Intent intent = new FileSelector.Builder(MoreActivity.this)
                                            .setFileRoot("")
                                            .setIsMultiple(true)
                                            .setMaxCount(10)
                                            .setFilters(arrayList)
                                            .getIntent();
                                    startActivityForResult(intent, CODE_RESULT_FILE);

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    ToastUtils.showShort("请开启读写手机存储权限");
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    ToastUtils.showShort("已拒绝读写手机存储权限，请到设置页面开启权限");
                                }
                            }
                        });


                break;
            // Opens MainNewActivity with "index" 4 in its extras.
            case R.id.img_mine:
                Bundle mine = new Bundle();
                mine.putInt("index", 4);
                overlay(MainNewActivity.class, mine);
                break;
            // Checks name, then phone, then description, stopping at the first empty field with
            // its own toast; formSubmit runs only when all three have text, and only emptiness is
            // tested.
            case R.id.img_submit:
                if (TextUtils.isEmpty(et_nick.getText().toString())) {
                    toast("请输入姓名");
                } else {
                    if (TextUtils.isEmpty(et_tel.getText().toString())) {
                        toast("请输入联系方式");
                    } else {
                        if (TextUtils.isEmpty(et_miaoshu.getText().toString())) {
                            toast("请输入问题描述");
                        } else {
                            formSubmit();
                        }
                    }
                }

                break;
            case R.id.ll_susong:
                overlay(SuSongFeiActivity.class);
                break;
            case R.id.ll_wyj:
                overlay(WeiYueJinActivity.class);
                break;
            // Sending depends on the session: with no agent the text is stored as the user's own
            // row and searched as keywords; with an agent it goes out as a Rong private text
            // message and is stored only after the send succeeds.
            case R.id.tv_send:
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    toast("请输入关键字");
                } else {
                    if (TextUtils.isEmpty(targetId)) {
                        ziXunBean = new ZiXunBean("111", "", "", et_content.getText().toString(), "1", "", "", "", "","", getData(new Date().getTime()));
                        ziXunDao.addUser(ziXunBean);
                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        // getErJiContent reads et_content itself and clears it in its callback, so
                        // the field must still hold the text when this call is made.
                        getErJiContent();
                    } else {
                        // A private conversation addressed to the agent's IM id in targetId.
                        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                        TextMessage text = TextMessage.obtain(et_content.getText().toString());
                        Message sendMessage = Message.obtain(targetId, conversationType, text);
                        IMCenter.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                Log.e("", "onSuccess: ");
                                // The text is read from et_content again inside the callback, so
                                // it is stored and logged as the field stands at that moment; the
                                // field is cleared only when getRecord's post succeeds.
                                ziXunBean = new ZiXunBean("", "", "RC:TxtMsg", et_content.getText().toString(), "1", "", "", "", "","", getData(new Date().getTime()));
                                ziXunDao.addUser(ziXunBean);
                                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                                getRecord(MyPreferenceManager.getString("nick", ""), et_content.getText().toString(), getData(new Date().getTime()));
                            }

                            // A failed send is only logged: nothing is stored and the text stays
                            // in et_content for another try.
                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                Log.e("", "ErrorCode: ");
                            }
                        });
                    }
                }
                break;
        }
    }

    //在线咨询提交
    private void formSubmit() {

        // Posts the contact form as a JSON body together with the region names and codes kept from
        // preferences or from picker mode "1". On success the overlay closes and only the
        // description is cleared, leaving name and phone filled; on error the server's message is
        // shown and the form stays open.
        Map<String, String> paramsRealName1 = new HashMap<>();
        paramsRealName1.put("contactName", et_nick.getText().toString());
        paramsRealName1.put("contactMobile", et_tel.getText().toString());
        paramsRealName1.put("problemDescription", et_miaoshu.getText().toString());
        paramsRealName1.put("provinceCode", provinceId);
        paramsRealName1.put("province", province);
        paramsRealName1.put("cityCode", cityId);
        paramsRealName1.put("city", city);
        paramsRealName1.put("regionCode", regionId);
        paramsRealName1.put("region", region);
        JSONObject jsonObject1 = new JSONObject(paramsRealName1);
        String jsonStr1 = jsonObject1.toString();
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), jsonStr1);
        OkgoUtils.post(HttpCST.FORM, requestBody1, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                ll_dianji.setVisibility(View.GONE);
                et_miaoshu.setText("");
                showPopupspWindowss();
            }
            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });

    }

    private void showPopupspWindowss() {
        // Shows the submission confirmation as a centred modal that neither an outside touch nor
        // the back key can close; only tapping iv_sure dismisses it.
        AnyLayer.dialog(MoreActivity.this)
                .contentView(R.layout.pop_more)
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
                         }
                        , R.id.iv_sure
                ).show();
    }

    /**
     * Tells HttpCST.END to close the session named by recordId and, on success, returns the screen
     * to bot mode: clearing targetId and touxiang stops incoming IM messages from matching and
     * makes tv_send search keywords again, and the agent controls are hidden. On error the session
     * state and the controls stay as they were.
     */
    private  void  getTuiChu(){
        Map<String, String> paramsRealName1 = new HashMap<>();
        paramsRealName1.put("id", recordId);


        JSONObject jsonObject1 = new JSONObject(paramsRealName1);
        String jsonStr1 = jsonObject1.toString();
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), jsonStr1);
        OkgoUtils.post(HttpCST.END, requestBody1, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                targetId = "";
                touxiang = "";
                ll_rengong.setVisibility(View.GONE);
                gif_01.setVisibility(View.VISIBLE);
                iv_zhaohuan.setVisibility(View.VISIBLE);
                iv_tuichu.setVisibility(View.GONE);
                ll_color.setBackgroundColor(getResources().getColor(R.color.white));
                vw_rengong.setVisibility(View.VISIBLE);
                ll_syle.setVisibility(View.GONE);
                iv_yuyin.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }
    //提交会话聊天记录
    private void getRecord(String sender,String message,String timeStamp) {
        // Logs one line of the agent session to HttpCST.RECORD with recordId, sender name, body
        // and time. A successful post clears et_content, including posts made for messages
        // received from the agent.
        Map<String, String> paramsRealName1 = new HashMap<>();
        paramsRealName1.put("recordId", recordId);
        paramsRealName1.put("sender", sender);
        paramsRealName1.put("message", message);
        paramsRealName1.put("timeStamp", timeStamp);

        JSONObject jsonObject1 = new JSONObject(paramsRealName1);
        String jsonStr1 = jsonObject1.toString();
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), jsonStr1);
        OkgoUtils.post(HttpCST.RECORD, requestBody1, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                et_content.setText("");
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }


    //分配人工客服
    private void getRenGong() {
        // Requests an agent for the current regionId. An empty imId leaves the bot controls in
        // place; otherwise the agent's IM id, avatar, session id and name become the session state
        // that sending, receiving and logging read, and the agent, voice and attachment controls
        // are shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("districtId", regionId);

        OkgoUtils.post(HttpCST.ALLOCATION, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);

                if (TextUtils.isEmpty(bean.imId)) {
                    ll_rengong.setVisibility(View.GONE);
                    gif_01.setVisibility(View.VISIBLE);
                    iv_zhaohuan.setVisibility(View.VISIBLE);
                    iv_tuichu.setVisibility(View.GONE);
                } else {
                    ll_rengong.setVisibility(View.VISIBLE);
                    gif_01.setVisibility(View.GONE);
                    iv_zhaohuan.setVisibility(View.GONE);
                    iv_tuichu.setVisibility(View.VISIBLE);
                    iv_yuyin.setVisibility(View.VISIBLE);
                    img_add.setVisibility(View.VISIBLE);

                    targetId = bean.imId;
                    touxiang = bean.avatar;
                    recordId = bean.id;
                    nick = bean.name;
                    // The same conversation identifier is passed to
                    // AudioRecordNewManager.startRecord by the voice button.
                    mConversationIdentifier = ConversationIdentifier.obtain(Conversation.ConversationType.PRIVATE, targetId, "");
                    ImageLoaderHelper.getInstance().load(MoreActivity.this, MyPreferenceManager.getString("avatar",""), crv_img);
                    ImageLoaderHelper.getInstance().load(MoreActivity.this, bean.avatar, crv_img_kefu);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    //省市区
    @Override
    public void pickCityData(String province, String provinceId, String city, String cityId, String region, String regionId) {
        // Mode "0" changes only regionId and the location label and leaves province, city and
        // their codes untouched; mode "1" replaces all six values and the area label.
        if (provice.equals("0")) {
            this.regionId = regionId;
            tv_location.setText(province + city + region);
        } else {
            this.province = province;
            this.provinceId = provinceId;
            this.city = city;
            this.cityId = cityId;
            this.region = region;
            this.regionId = regionId;
            tv_diqu.setText(this.province + this.city + this.region);
        }
    }

    @Override
    public void pickCityDataGrade(String province, String city, String region) {

    }

    @Override
    public void pickCityDataDiss() {

    }


    /**
     * Runs on every return to the foreground, so the tag cloud, robot avatar and role flag are
     * fetched again each time, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getZixun();
        getTouXiang();
        getChuangjian();
    }

    /**
     * Stores the robot avatar URL in machine; the adapter reads it on each bind, so rows bound
     * before the response keep the bundled image until they are bound again.
     */
    private void getTouXiang() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.RobotAvatar, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(response, AppBean.class);

                if (bean != null) {
                    machine = bean.robotAvatar;
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    //弹幕咨询
    private void getZixun() {
        // Loads the tag-cloud entries and hands a fresh StarViewAdapter the refilled list each
        // time; showDialog here is paired with hideDialog in both callbacks.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.DANMU, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                hideDialog();
                // Cleared inside the success callback, so a failed request keeps the previous
                // entries on screen.
                zixunList.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                zixunList.addAll(bean.rows);

                StarViewAdapter mAdapter = new StarViewAdapter( MoreActivity.this, zixunList);
                mTagCloudView.setAdapter(mAdapter);

            }

            @Override
            public void onTransformError(ToastBean bean) {
                hideDialog();
                toast(bean.result_info);
            }
        });

    }

    /**
     * Sets the Rong ImagePreview role id from the boolean in the HttpCST.ISWORKORDER response: "1"
     * when data is true, "0" when false; an error leaves whatever was set before.
     */
    private void getChuangjian() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ISWORKORDER, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                GongStatusBean bean = GsonUtil.gsonIntance().gsonToBean(response, GongStatusBean.class);

                if (bean.data) {
                    ImagePreview
                            .getInstance()
                            .setContext(MoreActivity.this)
                            .setRoleId("1");

                } else {
                    ImagePreview
                            .getInstance()
                            .setContext(MoreActivity.this)
                            .setRoleId("0");
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });

    }

    private void addTextBarrage(int id) {
        Barrage barrage = new Barrage("text");
        barrage.setText(zixunList.get(id).value);
        mBarrageAdapter.addBarrage(barrage);
    }

    //发送全部服务分类获取内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        // Handles a category tap from a "常见问题" row (flag "0") or a re-query from a "法律" row (flag
        // "1"). The tapped name is matched against memberList to find its id; each matching
        // category starts its own getErJi request, and a name missing from memberList does
        // nothing.
        String num = event.num;
        String flag = event.flag;
        int pos = event.pos;
        for (int i = 0; i < memberList.size(); i++) {
            if (num.equals(memberList.get(i).name)) {
                getErJi(memberList.get(i).name, memberList.get(i).id, flag, pos);
            }
        }
    }

    //功能服务点击二级展示三级
    private void getErJis(String name, String prantId, String flag, int pos) {

        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", prantId);

        erjiList.clear();
        OkgoUtils.get(HttpCST.CONSULTYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBean bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBean.class);
                if (bean.data.content.size() > 0) {
                    erjiList.addAll(bean.data.content);
                    for (int i = 0; i < erjiList.size(); i++) {
                        if (name.equals(erjiList.get(i).title)) {
                            getThree(erjiList.get(i).id);
                        }
                    }
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

                toast(bean.result_info);
            }
        });
    }

    /**
     * One player per side of the chat; the adapter stops the other side's player before starting
     * one, and onDestroy stops both.
     */
    VoicePlayer voicePlayer = new VoicePlayer();

    VoicePlayerLeft voicePlayerLeft = new VoicePlayerLeft();

    private void getErJi(String name, String prantId, String flag, int pos) {

        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", prantId);

        erjiList.clear();
        MyPreferenceManager.getString("token", "");
        OkgoUtils.get(HttpCST.CONSULTYPE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBean bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBean.class);
                if (bean.data.content.size() > 0) {
                    erjiList.addAll(bean.data.content);
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer01 = new StringBuffer();
                    for (int i = 0; i < bean.data.content.size(); i++) {
                        if (stringBuffer.toString().length() > 0) {
                            stringBuffer.append("@@@@");
                        }
                        if (stringBuffer01.toString().length() > 0) {
                            stringBuffer01.append("@@@@");
                        }
                        stringBuffer.append(bean.data.content.get(i).title);
                        stringBuffer01.append(bean.data.content.get(i).id);
                    }
                    if (flag.equals("1")) {
                        ziXunBean = new ZiXunBean("法律", "", name, stringBuffer.toString(), "0", "", "", "", stringBuffer01.toString(),bean.data.classname, getData(new Date().getTime()));
                        ziXunDao.queryAll(pageSum).size();
                        // The DAO key is pos + 1, the same numbering initData uses for key 1, and
                        // the adapter item is patched directly so only that row is redrawn instead
                        // of the page being reloaded.
                        ziXunDao.updateUser(pos+1,ziXunBean);
                        mAdapter.getData().get(pos).setTextname(stringBuffer.toString());
                        mAdapter.refreshNotifyItemChanged(pos);
                    } else {
                        ziXunBean = new ZiXunBean("法律", "", name, stringBuffer.toString(), "0", "", "", "", stringBuffer01.toString(),bean.data.classname, getData(new Date().getTime()));
                        ziXunDao.addUser(ziXunBean);
                        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                        listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                } else {
                    ziXunBean = new ZiXunBean("111", "", "", bean.msg, "0", "", "", "", "","", getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    et_content.setText("");
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

                toast(bean.result_info);
            }
        });
    }

    /**
     * Keyword search for the text in et_content. Hits become one "法律" row whose objectname is the
     * first hit's putContent and whose style is the response classname; no hits become a bot row
     * with the server's msg. The input is cleared after either outcome but kept on error.
     */
    private void getErJiContent() {

        HashMap<String, String> map = new HashMap<>();
        map.put("text", et_content.getText().toString());

        erjiList.clear();
        OkgoUtils.get(HttpCST.WORD, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBean bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBean.class);

                if (bean.data.content.size() > 0) {
                    erjiList.addAll(bean.data.content);
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer01 = new StringBuffer();
                    for (int i = 0; i < bean.data.content.size(); i++) {
                        if (stringBuffer.toString().length() > 0) {
                            stringBuffer.append("@@@@");
                            stringBuffer01.append("@@@@");
                        }
                        stringBuffer.append(bean.data.content.get(i).title);
                        stringBuffer01.append(bean.data.content.get(i).id);
                    }
                    ziXunBean = new ZiXunBean("法律", "", bean.data.content.get(0).putContent, stringBuffer.toString(), "0", "", "", "", stringBuffer01.toString(),bean.data.classname, getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                } else {
                    ziXunBean = new ZiXunBean("111", "", "", bean.msg, "0", "", "", "", "","", getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }

                et_content.setText("");
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Repeats the keyword search for a stored row's objectname and rewrites that row at pos in
     * place, as getErJi does with flag "1"; an empty result appends a bot row instead of
     * rewriting.
     */
    private void getErJiContent_text(String name, int pos) {

        HashMap<String, String> map = new HashMap<>();
        map.put("text", name);

        erjiList.clear();
        OkgoUtils.get(HttpCST.WORD, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBean bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBean.class);

                if (bean.data.content.size() > 0) {
                    erjiList.addAll(bean.data.content);
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer01 = new StringBuffer();
                    for (int i = 0; i < bean.data.content.size(); i++) {
                        if (stringBuffer.toString().length() > 0) {
                            stringBuffer.append("@@@@");
                            stringBuffer01.append("@@@@");
                        }
                        stringBuffer.append(bean.data.content.get(i).title);
                        stringBuffer01.append(bean.data.content.get(i).id);
                    }
                    ziXunBean = new ZiXunBean("法律", "", bean.data.content.get(0).putContent, stringBuffer.toString(), "0", "", "", "", stringBuffer01.toString(),bean.data.classname, getData(new Date().getTime()));
                    ziXunDao.queryAll(pageSum).size();
                    ziXunDao.updateUser(pos+1,ziXunBean);
                    mAdapter.getData().get(pos).setTextname(stringBuffer.toString());
                    mAdapter.refreshNotifyItemChanged(pos);
                } else {
                    ziXunBean = new ZiXunBean("111", "", "", bean.msg, "0", "", "", "", "","", getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }

                et_content.setText("");
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Stores a finished recording as the user's voice row, with the event's name as the voice URL
     * and pos as its duration, then logs it to the agent session record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void YuyinEvent(YuyinEvent event) {
        ziXunBean = new ZiXunBean("", "", "RC:HQVCMsg", "", "1", "", event.name, "", event.pos+"","", getData(new Date().getTime()));
        ziXunDao.addUser(ziXunBean);
        mAdapter.setNewData(ziXunDao.queryAll(pageSum));
        listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        getRecord(MyPreferenceManager.getString("nick", ""), event.name, getData(new Date().getTime()));

    }

    private void uploadHead(File file,  int time) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOADPUB, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String uploadUrl) {
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(uploadUrl, UserInfoBean.class);
                ziXunBean = new ZiXunBean("", "", "RC:HQVCMsg", "", "1", "", bean.url, "", time+"","", getData(new Date().getTime()));
                ziXunDao.addUser(ziXunBean);
                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    /**
     * Uploads the picked image to HttpCST.BASEURLUPLOADPUB and, once the server URL arrives,
     * stores a right-side image row with it before sending the local file to the agent as a Rong
     * ImageMessage. The session record entry is written only after the IM send succeeds, with the
     * media URL taken from the sent message.
     */
    private void uploadImg(File file, String filepath) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOADPUB, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);

                // The file is moved back to its Chinese name right after the upload succeeds;
                // renameFile refuses when something already exists at wordPath.
                if (isChinese) {
                    if (!TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                        renameFile(changePath, wordPath);
                    }
                }
                // The row is stored before the IM send starts, so it is shown even if that send
                // later fails.
                ziXunBean = new ZiXunBean("", "", "RC:ImgMsg", "", "1", bean.url, "", "", "","", getData(new Date().getTime()));
                ziXunDao.addUser(ziXunBean);
                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                String imgPath = filepath;
                ImageMessage imageMessage = ImageMessage.obtain(Uri.fromFile(new File(imgPath)), true);
                Message message = Message.obtain(targetId, conversationType, imageMessage);
                IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        //消息开始发送时被调用，参数 message 为当前正在发送的消息实体
                    }

                    @Override
                    public void onSuccess(Message message) {
                        //发送成功的回调，参数 message 为更新后的消息实体
                        ImageMessage images = (ImageMessage) message.getContent();
                        getRecord(MyPreferenceManager.getString("nick", ""), images.getMediaUrl().toString(), getData(new Date().getTime()));
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.e("", errorCode.msg);
                    }

                    @Override
                    public void onCanceled(Message message) {

                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }
                });
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }
        });
    }

    //发送消息事件
    public static class SumEvent {
        /**
         * num carries the content id picked in a "法律" row; name, flag and pos travel along, but
         * the handler reads only num.
         */
        private String num;
        private String name;
        private String flag;

        private int pos;

        public SumEvent(String name, String num, String flag, int pos) {
            this.name = name;
            this.num = num;
            this.flag = flag;
            this.pos = pos;
        }
    }

    /**
     * Turns a tapped sub-item id into an answer row through getThree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SumEvent(SumEvent event) {

        getThree(event.num);

    }

    /**
     * Fetches the content for an item id and appends it as a plain left-side row whose style holds
     * the content id, so a later tap on its tv_content hands that id to getlaw. A null parse adds
     * nothing, but the list is still reloaded and scrolled.
     */
    private void getThree(String sum) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", sum);

        OkgoUtils.get(HttpCST.CONSULT, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MoreBeanDetail bean = GsonUtil.gsonIntance().gsonToBean(response, MoreBeanDetail.class);
                if (bean != null) {
                    ziXunBean = new ZiXunBean("", "", "", bean.data.content.content, "0", "", "", "", "",bean.data.content.id, getData(new Date().getTime()));
                    ziXunDao.addUser(ziXunBean);
                }
                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);


            }

            @Override
            public void onTransformError(ToastBean bean) {

                toast(bean.result_info);
            }
        });
    }

    /**
     * Handles three results: 10086 from the gallery, 10087 from the camera and CODE_RESULT_FILE
     * from the file selector. A null intent, as from a cancelled picker, matches no branch. Each
     * branch shows the upload dialog, moves a Chinese-named file to a numeric name and starts the
     * upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10086 && intent != null) {
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);

            String img_path;
            // Paths starting with content are resolved to a filesystem path first, because the
            // rename and the upload both work on File paths.
            if (selectList.get(0).getPath().startsWith("content")) {
                img_path = ToolsUtils.getRealPathFromUri(MoreActivity.this, Uri.parse(selectList.get(0).getPath()));
            } else {
                img_path = selectList.get(0).getPath();
            }

            String[] str = img_path.split("/");
            String imgName = str[str.length - 1];

            // 判断是否包含中文
            if (isChinese(img_path)) {
                // These two fields are what uploadImg reads to move the file back after the
                // upload.
                isChinese = true;
                wordPath = img_path;
                // The new name keeps the directory and the suffix from the last "." in the path
                // onward. For example, "/sdcard/DCIM/照片.jpg" at millis 1234 becomes
                // "/sdcard/DCIM/1234.jpg". uploadImg renames it back after a successful upload.
                changePath = img_path.substring(0, img_path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + img_path.substring(img_path.lastIndexOf("."));
                renameFile(img_path, changePath);
            } else {
                changePath = img_path;
            }
            // The upload uses the temporary name when one was made, so the server receives only
            // digits plus the suffix.
            File file = new File(changePath);
            uploadImg(file, changePath);

        } else if (requestCode == 10087 && intent != null) {
            // The camera result takes the same path as the gallery result above.
            loadingDialog.show();

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);

            String img_path;

            if (selectList.get(0).getPath().startsWith("content")) {
                img_path = ToolsUtils.getRealPathFromUri(MoreActivity.this, Uri.parse(selectList.get(0).getPath()));
            } else {
                img_path = selectList.get(0).getPath();
            }

            String[] str = img_path.split("/");
            String imgName = str[str.length - 1];

            // 判断是否包含中文
            if (isChinese(img_path)) {
                isChinese = true;
                wordPath = img_path;
                changePath = img_path.substring(0, img_path.lastIndexOf("/")) + "/" + System.currentTimeMillis() + img_path.substring(img_path.lastIndexOf("."));
                renameFile(img_path, changePath);
            } else {
                changePath = img_path;
            }
            File file = new File(changePath);
            uploadImg(file, changePath);
        } else if (requestCode == CODE_RESULT_FILE && intent != null) {
            ArrayList<String> fileUrls = intent.getStringArrayListExtra("file_path_list");
            loadingDialog.show();
            String location = fileUrls.get(0);
            String logging = location.replace("file://", "");
            Uri uri = Uri.parse(fileUrls.get(0));

            // 得到文件绝对路径
            String path = logging;
            // 得到文件名
            String[] every = path.split("/");
            // The suffix is everything after the last ".", e.g. "合同.docx" gives "docx"; with no
            // "." the index is -1 + 1 = 0 and the whole name becomes the suffix.
            String fileName = every[every.length - 1];
            // 得到文件后缀
            String fileFix = fileName.substring(Integer.parseInt(String.valueOf(fileName.lastIndexOf(".") + 1)));

            if (isChinese(logging)) {
                isChinese = true;
                wordPath = logging;
                // Same renaming rule as for images: directory, current millis, then the suffix
                // from the last "." of the path. getFile restores the name afterwards.
                changePath = logging.substring(0, logging.lastIndexOf("/")) + "/" + System.currentTimeMillis() + logging.substring(logging.lastIndexOf("."));
                renameFile(logging, changePath);
            } else {
                changePath = logging;
            }
            getFile(uri, changePath, fileName, fileFix);
        }
    }

    /**
     * Uploads a picked file, stores a right-side file row with the server URL, display name and
     * suffix, then sends it to the agent as a Rong FileMessage and logs the media URL once the IM
     * send succeeds.
     */
    private void getFile(Uri uri, String img_path, String fileName, String fileFix) {
        HttpParams params = new HttpParams();
        params.put("file", new File(img_path));
        OkgoUtils.postUpload(HttpCST.BASEURLUPLOADPUB, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loadingDialog.dismiss();
                UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(response, UserInfoBean.class);
                // The rename back runs before FileMessage.obtain, so the Uri, which names the
                // original path, points at an existing file again when the message is built.
                if (isChinese) {
                    if (!TextUtils.isEmpty(changePath) && !TextUtils.isEmpty(wordPath)) {
                        renameFile(changePath, wordPath);
                    }
                }
                // fileFix goes into style, which the adapter uses to pick the file icon and to
                // choose between image preview and download.
                ziXunBean = new ZiXunBean("", "", "RC:FileMsg", "", "1", "", bean.url, fileName, "",fileFix, getData(new Date().getTime()));
                ziXunDao.addUser(ziXunBean);
                mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                FileMessage fileMessage = FileMessage.obtain(MoreActivity.this, uri);
                final Message message = Message.obtain(targetId, conversationType, fileMessage);
                IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        //消息开始发送时被调用，参数 message 为当前正在发送的消息实体
                    }

                    @Override
                    public void onSuccess(Message message) {
                        //发送成功的回调，参数 message 为更新后的消息实体
                        FileMessage fileMessage = (FileMessage) message.getContent();
                        getRecord(MyPreferenceManager.getString("nick", ""), fileMessage.getMediaUrl().toString(), getData(new Date().getTime()));
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.e("", errorCode.msg);
                    }

                    @Override
                    public void onCanceled(Message message) {

                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }
                });
            }

            @Override
            public void onTransformError(ToastBean bean) {
                loadingDialog.dismiss();
                toast(bean.result_info);
            }
        });
    }


    //1、判断字符是否为中文
    public boolean isChinese(char c) {
        // Only the basic CJK Unified Ideographs block, U+4E00 to U+9FA5, counts; full-width
        // punctuation and characters from the extension blocks do not.
        if (c >= 0x4E00 && c <= 0x9FA5) {
            return true;
        }
        return false;
    }

    //2、判断字符串中是否含有中文
    private boolean isChinese(String str) {
        // Null counts as having no Chinese, and the scan stops at the first ideograph found.
        if (str == null) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (isChinese(c)) {
                return true;// 有一个中文字符就返回
            }
        }
        return false;
    }

    //3、命名修改
    public static boolean renameFile(String path, String newPath) {
        // Returns false without touching the disk for an empty path or target, or when the target
        // already exists; otherwise it returns File.renameTo's result, which reports failure as
        // false rather than throwing.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (TextUtils.isEmpty(newPath)) {
            return false;
        }
        File file = new File(path);
        File newFile = new File(newPath);
        //因为要移动到同一层目录下，所以可以判断目标文件
        if (newFile.exists()) {
            return false;
        }
        return file.renameTo(newFile);
    }

    /**
     * Receives Rong IM messages for the whole lifetime of the activity. Only messages whose sender
     * is the current agent (targetId) are handled: text, voice, image, file and info-notification
     * kinds are each stored as a left-side row with the agent's avatar and the message's sent
     * time, then logged under the agent's name. Any other kind is ignored.
     */
    private RongIMClient.OnReceiveMessageWrapperListener messageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int i, boolean b, boolean b1) {
            if (targetId.equals(message.getSenderUserId())) {
                if (message.getObjectName().equals("RC:TxtMsg")) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    String text = textMessage.getContent();
                    ziXunBean = new ZiXunBean("", touxiang, "RC:TxtMsg", text, "0", "", "", "", "","", getData(message.getSentTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    getRecord(nick, text, getData(message.getSentTime()));
                } else if (message.getObjectName().equals("RC:HQVCMsg")) {
                    // The voice media URL goes into the file/voice URL slot and the duration into
                    // durtime, which the adapter's playback timer multiplies by 1000 as seconds.
                    HQVoiceMessage msg = (HQVoiceMessage) message.getContent();
                    String imgUrl = msg.getMediaUrl().toString();
                    int duration = msg.getDuration();
                    ziXunBean = new ZiXunBean("", touxiang, "RC:HQVCMsg", "", "0", "", imgUrl, "", duration+"","", getData(message.getSentTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    getRecord(nick, imgUrl, getData(message.getSentTime()));
                } else if (message.getObjectName().equals("RC:ImgMsg")) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    String imgUrl = imageMessage.getMediaUrl().toString();
                    ziXunBean = new ZiXunBean("", touxiang, "RC:ImgMsg", "", "0", imgUrl, "", "", "","", getData(message.getSentTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    getRecord(nick, imgUrl, getData(message.getSentTime()));
                } else if (message.getObjectName().equals("RC:FileMsg")) {
                    FileMessage imageMessage = (FileMessage) message.getContent();
                    String imgUrl = imageMessage.getMediaUrl().toString();
                    String fileName = imageMessage.getName();
                    ziXunBean = new ZiXunBean("", touxiang, "RC:FileMsg", "", "0", "", imgUrl, fileName, "","", getData(message.getSentTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    getRecord(nick, imgUrl, getData(message.getSentTime()));
                }else if (message.getObjectName().equals("RC:InfoNtf")) {
                    // A notification keeps the content's toString() as its text and starts a
                    // countdown of 600 on countDownView; when it finishes, countDownFinished ends
                    // the session through getTuiChu.
                    String msg = message.getContent().toString();
                    ziXunBean = new ZiXunBean("", touxiang, "RC:InfoNtf", msg, "0", "", "", "", "","", getData(message.getSentTime()));
                    ziXunDao.addUser(ziXunBean);
                    mAdapter.setNewData(ziXunDao.queryAll(pageSum));
                    listView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    getRecord(nick, msg, getData(message.getSentTime()));
                    countDownView.setCountdownTime(600);
                    countDownView.startCountDown();
                }
            }
            return false;
        }
    };

    /**
     * Undoes onCreate's registrations: EventBus, so no events reach a destroyed activity, and the
     * IM listener, so incoming messages stop writing through its DAO; both players are stopped so
     * audio does not outlive the screen.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RongIMClient.getInstance().removeOnReceiveMessageListener(messageWrapperListener);
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        if (voicePlayerLeft != null) {
            voicePlayerLeft.stop();
        }
    }

    private void Look(String path) {
        File apkFile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(apkFile).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, "com.obsano.fayuntong.fileprovider", apkFile);
            intent.setDataAndType(apkUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), mimeType);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "不支持的文档格式", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds one chat row per ZiXunBean. username picks the layout: "常见问题" shows the category list,
     * "法律" a sub-item list with a re-query button, anything else a message bubble chosen by
     * objectname, while me chooses the side. Taps in nested lists go back to the activity as
     * EventBus events; image, file and voice taps are handled here.
     */
    public class ZiXunNewAdapter extends BaseQuickAdapter<ZiXunBean, BaseViewHolder> {

        public ZiXunNewAdapter(Context context, List<ZiXunBean> data) {
            super(R.layout.activity_zixun_item, data);
        }

        /**
         * Shared buffer for the "常见问题" row names, cleared on each bind; the click listener reads
         * this field, so it sees the names of the most recently bound "常见问题" row.
         */
        List<String> listData = new ArrayList<>();

        /**
         * Shared by every row: while one voice clip plays, taps on any voice row are ignored until
         * that clip's timer finishes.
         */
        private boolean flags = true;

        @Override
        protected void convert(BaseViewHolder helper, ZiXunBean item) {

            // Registers tv_content for the activity's item-child listener, which passes the row's
            // style to getlaw.
            helper.addOnClickListener(R.id.tv_content);

            LinearLayout ll_changyong = helper.getView(R.id.ll_changyong);
            LinearLayout ll_falv = helper.getView(R.id.ll_falv);
            LinearLayout ll_content = helper.getView(R.id.ll_content);
            RelativeLayout rl_other = helper.getView(R.id.rl_other);
            RelativeLayout rl_mine = helper.getView(R.id.rl_mine);

            LinearLayout ll_wenzi = helper.getView(R.id.ll_wenzi);
            LinearLayout ll_other_yuyin = helper.getView(R.id.ll_other_yuyin);
            LinearLayout ll_yuyin = helper.getView(R.id.ll_yuyin);
            TextView tv_other_text = helper.getView(R.id.tv_other_text);
            ImageView rc_voice = helper.getView(R.id.rc_voice);
            CustomRoundImageView img01 = helper.getView(R.id.img01);
            CustomRoundImageView img = helper.getView(R.id.img);
            ImageView rc_voice_send = helper.getView(R.id.rc_voice_send);
            TextView tv_other_content = helper.getView(R.id.tv_other_content);
            TextView tv_mine_content = helper.getView(R.id.tv_mine_content);

            TextView tv_huan = helper.getView(R.id.tv_huan);
            TextView tv_fa = helper.getView(R.id.tv_fa);
            TextView tv_content = helper.getView(R.id.tv_content);

            CustomRoundImageView cri_other = helper.getView(R.id.cri_other);
            LinearLayout ll_other_file = helper.getView(R.id.ll_other_file);

            LinearLayout ll_mine_text = helper.getView(R.id.ll_mine_text);
            CustomRoundImageView crv_mine = helper.getView(R.id.crv_mine);
            LinearLayout ll_mine_file = helper.getView(R.id.ll_mine_file);

            TextView tv_mine_yuyin = helper.getView(R.id.tv_mine_yuyin);
            TextView tv_other_yuyin = helper.getView(R.id.tv_other_yuyin);

            ImageView img_other_style = helper.getView(R.id.img_other_style);
            ImageView img_mine_style = helper.getView(R.id.img_mine_style);

            TextView tv_other_name = helper.getView(R.id.tv_other_name);
            TextView tv_mine_name = helper.getView(R.id.tv_mine_name);
            // me "0" is the other side (bot or agent); any other value is the user's side.
            if (item.getMe().equals("0")) {
                rl_other.setVisibility(View.VISIBLE);
                rl_mine.setVisibility(View.GONE);
            } else {
                rl_other.setVisibility(View.GONE);
                rl_mine.setVisibility(View.VISIBLE);

            }
            if (item.getUsername().equals("常见问题")) {
                ll_changyong.setVisibility(View.VISIBLE);
                ll_falv.setVisibility(View.GONE);
                ll_content.setVisibility(View.GONE);
                RecyclerView listview = helper.getView(R.id.ry_good_list);
                listview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // StringTokenizer splits on "," and skips empty pieces, so "A,,B" gives two names.
                StringTokenizer stringTokenizer = new StringTokenizer(item.getTextname(), ",");

                listData.clear();
                while (stringTokenizer.hasMoreTokens()) {
                    listData.add(stringTokenizer.nextToken());
                }
                ZiXunServiceAdapter mAdapter = new ZiXunServiceAdapter(listData);
                mAdapter.openLoadAnimation();
                listview.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Posts the tapped name with flag "0", so event() appends a new
                        // sub-category row rather than rewriting this one.
                        EventBus.getDefault().post(new MessageEvent(listData.get(position), "0", helper.getAdapterPosition()));

                    }
                });
            } else if (item.getUsername().equals("法律")) {
                ll_changyong.setVisibility(View.GONE);
                ll_falv.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                RecyclerView ry_list_style = helper.getView(R.id.ry_list_style);
                ry_list_style.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                tv_fa.setText(item.getObjectname());
                // With "@@@@" as the delimiter StringTokenizer splits on each single "@" and drops
                // empty pieces, so "T1@@@@T2" gives T1 and T2; titles and ids come back as two
                // lists matched by index.
                StringTokenizer first01 = new StringTokenizer(item.getTextname(), "@@@@");
                List<String> falvData = new ArrayList<>();
                while (first01.hasMoreTokens()) {
                    falvData.add(first01.nextToken());
                }

                StringTokenizer first02 = new StringTokenizer(item.getDurtime(), "@@@@");
                List<String> falvDatas = new ArrayList<>();
                while (first02.hasMoreTokens()) {
                    falvDatas.add(first02.nextToken());
                }

                FaLvServiceAdapter mAdapter = new FaLvServiceAdapter(falvData);
                mAdapter.openLoadAnimation();
                ry_list_style.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Sends the id at the same index as the tapped title; getThree then
                        // fetches its content.
                        EventBus.getDefault().post(new SumEvent(item.getObjectname(), falvDatas.get(position), "0", helper.getAdapterPosition()));

                    }
                });
                tv_huan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "法律" rows hold the response classname in style: "FY:PbIMsg" re-runs the
                        // keyword search on objectname, any other value posts MessageEvent with
                        // flag "1" so getErJi re-queries by category name; both paths rewrite this
                        // row in place.
                        if(item.getStyle().equals("FY:PbIMsg")){
                            getErJiContent_text(item.getObjectname(),helper.getAdapterPosition());
                        }else{
                            EventBus.getDefault().post(new MessageEvent(item.getObjectname(), "1", helper.getAdapterPosition()));
                        }

                    }
                });
            } else {
                // An empty objectname marks a plain text row, such as bot answers and the user's
                // keyword text: only the text bubbles are shown, with image and file views hidden.
                if (item.getObjectname().equals("")) {
                    ll_changyong.setVisibility(View.GONE);
                    ll_falv.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    ll_wenzi.setVisibility(View.GONE);
                    cri_other.setVisibility(View.GONE);
                    ll_other_file.setVisibility(View.GONE);

                    ll_mine_text.setVisibility(View.VISIBLE);
                    crv_mine.setVisibility(View.GONE);
                    ll_mine_file.setVisibility(View.GONE);
                } else {
                    // IM rows start with the image and file views visible and each known kind
                    // below narrows that down; a kind none of the branches names keeps this
                    // default.
                    ll_changyong.setVisibility(View.GONE);
                    ll_falv.setVisibility(View.GONE);
                    ll_content.setVisibility(View.GONE);
                    cri_other.setVisibility(View.VISIBLE);
                    ll_other_file.setVisibility(View.VISIBLE);

                    crv_mine.setVisibility(View.VISIBLE);
                    ll_mine_file.setVisibility(View.VISIBLE);

                    // Text and voice share the bubble containers and differ only in whether the
                    // text views or the voice views are shown.
                    if (item.getObjectname().equals("RC:TxtMsg")) {
                        ll_wenzi.setVisibility(View.VISIBLE);
                        ll_mine_text.setVisibility(View.VISIBLE);

                        ll_other_yuyin.setVisibility(View.GONE);
                        ll_yuyin.setVisibility(View.GONE);
                        tv_other_text.setVisibility(View.VISIBLE);
                        tv_mine_content.setVisibility(View.VISIBLE);

                        cri_other.setVisibility(View.GONE);
                        ll_other_file.setVisibility(View.GONE);

                        crv_mine.setVisibility(View.GONE);
                        ll_mine_file.setVisibility(View.GONE);

                    } else if (item.getObjectname().equals("RC:HQVCMsg")) {
                        ll_wenzi.setVisibility(View.VISIBLE);
                        ll_mine_text.setVisibility(View.VISIBLE);

                        ll_other_yuyin.setVisibility(View.VISIBLE);
                        ll_yuyin.setVisibility(View.VISIBLE);
                        tv_other_text.setVisibility(View.GONE);
                        tv_mine_content.setVisibility(View.GONE);

                        cri_other.setVisibility(View.GONE);
                        ll_other_file.setVisibility(View.GONE);

                        crv_mine.setVisibility(View.GONE);
                        ll_mine_file.setVisibility(View.GONE);

                    } else if (item.getObjectname().equals("RC:ImgMsg")) {
                        ll_wenzi.setVisibility(View.GONE);
                        ll_mine_text.setVisibility(View.GONE);

                        ll_other_yuyin.setVisibility(View.GONE);
                        ll_yuyin.setVisibility(View.GONE);
                        tv_other_text.setVisibility(View.GONE);
                        tv_mine_content.setVisibility(View.GONE);

                        cri_other.setVisibility(View.VISIBLE);
                        ll_other_file.setVisibility(View.GONE);

                        crv_mine.setVisibility(View.VISIBLE);
                        ll_mine_file.setVisibility(View.GONE);

                    } else if (item.getObjectname().equals("RC:FileMsg")) {
                        ll_wenzi.setVisibility(View.GONE);
                        ll_mine_text.setVisibility(View.GONE);

                        ll_other_yuyin.setVisibility(View.GONE);
                        ll_yuyin.setVisibility(View.GONE);
                        tv_other_text.setVisibility(View.GONE);
                        tv_mine_content.setVisibility(View.GONE);

                        cri_other.setVisibility(View.GONE);
                        ll_other_file.setVisibility(View.VISIBLE);

                        crv_mine.setVisibility(View.GONE);
                        ll_mine_file.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The robot avatar is loaded on each bind, from machine once getTouXiang has filled
            // it, otherwise from the bundled image.
            if (TextUtils.isEmpty(machine)) {
                img.setImageResource(R.mipmap.img_fa);
            } else {
                ImageLoaderHelper.getInstance().loadjiqi(mContext, machine, (ImageView) helper.getView(R.id.img));
            }

            ImageLoaderHelper.getInstance().load(mContext, MyPreferenceManager.getString("avatar", ""), (ImageView) helper.getView(R.id.img01));

            if (item.getUsername().equals("111")) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
            }
            tv_other_content.setText(item.getTextname());
            tv_other_text.setText(item.getTextname());
            tv_mine_content.setText(item.getTextname());


            // Icon chosen by the suffix held in style, the same value the file taps below test;
            // e.g. "xlsx" falls through to the generic icon.
            if (item.getStyle().equals("jpg") || item.getStyle().equals("png")) {
                img_other_style.setImageResource(R.drawable.rc_file_icon_picture);
                img_mine_style.setImageResource(R.drawable.rc_file_icon_picture);
            } else if (item.getStyle().equals("doc") || item.getStyle().equals("docx")) {
                img_other_style.setImageResource(R.drawable.rc_file_icon_word);
                img_mine_style.setImageResource(R.drawable.rc_file_icon_word);
            } else if (item.getStyle().equals("mp4") || item.getStyle().equals("mp3")) {
                img_other_style.setImageResource(R.drawable.rc_file_icon_audio);
                img_mine_style.setImageResource(R.drawable.rc_file_icon_audio);
            } else if (item.getStyle().equals("txt")) {
                img_other_style.setImageResource(R.drawable.rc_file_icon_file);
                img_mine_style.setImageResource(R.drawable.rc_file_icon_file);
            } else {
                img_other_style.setImageResource(R.drawable.rc_file_icon_else);
                img_mine_style.setImageResource(R.drawable.rc_file_icon_else);
            }

            tv_mine_name.setText(item.getFileName());
            tv_other_name.setText(item.getFileName());

            // For rows with an image URL, both image bubbles are resized to the picture's
            // intrinsic proportions through getImageParams once Glide has it; the loadV2 calls
            // below put the picture into those same views.
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                Glide.with(MoreActivity.this).load(item.getImgUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int height = resource.getIntrinsicHeight();
                        int width = resource.getIntrinsicWidth();
                        helper.getView(R.id.crv_mine).setLayoutParams(getImageParams(helper.getView(R.id.crv_mine).getLayoutParams(), width, height));
                        helper.getView(R.id.cri_other).setLayoutParams(getImageParams(helper.getView(R.id.cri_other).getLayoutParams(), width, height));
                    }
                });
            }

            ImageLoaderHelper.getInstance().loadV2(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.cri_other));

            ImageLoaderHelper.getInstance().loadV2(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.crv_mine));

            ImageLoaderHelper.getInstance().load(mContext, item.getTouxiang(), (ImageView) helper.getView(R.id.crv_img));

            // Both image bubbles open the previewer on the row's image URL, while the file bubbles
            // below use the file URL.
            cri_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cc.shinichi.library.ImagePreview
                            .getInstance()
                            .setContext(MoreActivity.this)
                            .setIndex(0)
                            .setImage(item.getImgUrl())
                            .start();

                }
            });

            // crv_mine 点击放大
            crv_mine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cc.shinichi.library.ImagePreview
                            .getInstance()
                            .setContext(MoreActivity.this)
                            .setIndex(0)
                            .setImage(item.getImgUrl())
                            .start();

                }
            });

            //文件点击事件
            ll_mine_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // jpg and png files open in the image previewer from their file URL; other
                    // suffixes go through toOpen, which downloads them if needed and opens them.
                    if (item.getStyle().equals("jpg") || item.getStyle().equals("png")) {
                        cc.shinichi.library.ImagePreview
                                .getInstance()
                                .setContext(MoreActivity.this)
                                .setIndex(0)
                                .setImage(item.getFileUrl())
                                .start();
                    } else {
                        toOpen(item.getFileUrl());
                    }
                }
            });
            ll_other_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getStyle().equals("jpg") || item.getStyle().equals("png")) {
                        cc.shinichi.library.ImagePreview
                                .getInstance()
                                .setContext(MoreActivity.this)
                                .setIndex(0)
                                .setImage(item.getFileUrl())
                                .start();
                    } else {
                        toOpen(item.getFileUrl());
                    }
                }
            });

            // Left-side voice: stops the right-side player, starts rc_voice's animation and
            // streams the row's file URL through voicePlayerLeft.
            ll_other_yuyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flags is cleared before playing and set again only by the timer, so further
                    // taps during playback do nothing.
                    if (flags) {
                        flags = false;
                        animationDrawableLeft = (AnimationDrawable) rc_voice.getBackground();
                        rc_voice_send.setImageResource(R.drawable.rc_voice_send_play3);
                        if (voicePlayer != null) {
                            voicePlayer.stop();
                        }
                        if (animationDrawableLeft != null) {
                            animationDrawableLeft.start();
                        }
                        voicePlayerLeft.playUrl(item.getFileUrl());
                        voicePlayerLeft.play();
                        // The timer lasts the stored duration, e.g. durtime "12" gives 12000 ms
                        // with a tick every 1000 ms; a non-numeric durtime throws
                        // NumberFormatException here. Its finish resets the animation to frame 0
                        // and re-enables voice taps; it does not stop the player.
                        new CountDownTimer(Integer.parseInt(item.getDurtime()) * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                animationDrawableLeft.stop();
                                animationDrawableLeft.selectDrawable(0);
                                flags = true;
                            }
                        }.start();
                    }
                }
            });

            ll_yuyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flags) {
                        flags = false;
                        // Stops the left-side player first so the two sides never play at the same
                        // time.
                        if (voicePlayerLeft != null) {
                            voicePlayerLeft.stop();
                        }
                        animationDrawable = (AnimationDrawable) rc_voice_send.getBackground();
                        if (animationDrawable != null) {
                            animationDrawable.start();
                        }
                        voicePlayer.playUrl(item.getFileUrl());
                        voicePlayer.play();
                        new CountDownTimer(Integer.parseInt(item.getDurtime()) * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                            @Override
                            public void onFinish() {
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                                flags = true;
                            }
                        }.start();
                    }
                }
            });
        }

        public void toOpen(String url) {
            // A relative file URL (a file the user sent) is appended to HttpCST.IMG for the
            // download, a full one (an agent's file) is fetched as given. The URL is used as given
            // for the local path under Downloads.
            downloadVideo(url.startsWith("http") ? url : HttpCST.IMG + url, url);

        }

        /**
         * Opens a file from the public Downloads folder, downloading it first if needed. name is
         * the relative URL and doubles as the path under Downloads, e.g. "files/a.pdf" is looked
         * for as Downloads/files/a.pdf; a match is opened at once, otherwise DownloadManager saves
         * it there and Look runs after it succeeds. name must contain a "/", since the folder is
         * cut at the last one.
         */
        private void downloadVideo(String videoPath, String name) {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Names whose canonical path would leave the Downloads folder, such as ones with "../"
            // segments, stop here before anything is listed or downloaded.
            if (!isInsideDir(downloadDir, new File(downloadDir, name))) {
                return;
            }
            //获取文件名
            String[] arrayOfString2 = name.split("/");
            // localName is the part after the last "/", folderName everything before it, e.g.
            // "files/a.pdf" gives "a.pdf" and "files".
            String localName =  arrayOfString2[arrayOfString2.length - 1];

            int last = name.lastIndexOf("/");
            String folderName = name.substring(0, last);

            String paths = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + folderName;
            File filePath = new File(paths);
            // listFiles returns null when the folder does not exist yet, which just means nothing
            // is cached and the download goes ahead.
            File[] files = filePath.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    files[i].getName();
                    if (localName .equals( files[i].getName())) {
                        Look(paths + "/" + localName);
                        return;
                    }
                }
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoPath));

            request.setTitle(name);
            request.setDescription("Downloading");
            // Saving under the same relative name is what lets the cache check above find the file
            // the next time.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);

            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            long id = downloadManager.enqueue(request);
            // Look gets the same path the request saves to, so a finished download opens the fresh
            // file.
            whenDownloaded(downloadManager, id, () -> Look(paths + "/" + localName));
        }

        /**
         * Runs open once the queued download has succeeded; a failed one opens nothing.
         */
        private void whenDownloaded(DownloadManager downloadManager, long id, Runnable open) {
            DownloadWait.whenDownloaded(downloadManager, id, open, null);
        }

        /**
         * Compares canonical paths, so ".." and symbolic links are resolved before the test, and
         * an IOException counts as outside. The separator suffix makes the base itself and
         * siblings such as Download2 fail, e.g. Download/a/b.pdf passes and Download/../b.pdf does
         * not.
         */
        private boolean isInsideDir(File base, File target) {
            try {
                String basePath = base.getCanonicalPath();
                String targetPath = target.getCanonicalPath();
                return targetPath.startsWith(basePath + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Fits the image into a square of the seal_main_title_popup_width dimension while keeping
         * its proportions, with integer division: for a 300 px size, 800x400 becomes 300x150 and
         * 400x800 becomes 150x300. A zero width or height leaves the params unchanged.
         */
        protected ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, int width, int height) {
            if (width != 0 && height != 0) {
                int mImageSize = MoreActivity.this.getResources().getDimensionPixelSize(R.dimen.seal_main_title_popup_width);
                if (width > height) {
                    params.width = mImageSize;
                    params.height = mImageSize * height / width;
                } else {
                    params.width = mImageSize * width / height;
                    params.height = mImageSize;
                }
            }
            return params;
        }
    }



    //返回时忽略activity销毁事件，直接返回home界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default finish never runs, and the activity
        // stays alive behind the home screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /*******************************跳转系统桌面*********************************/
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Carries a category name (num), flag "0" to append or "1" to rewrite, and the adapter
     * position of the row that asked; handled by event().
     */
    public static class MessageEvent {
        private String num;
        private String flag;

        private int pos;

        public MessageEvent(String num, String flag, int pos) {
            this.num = num;
            this.flag = flag;
            this.pos = pos;
        }
    }


    /**
     * Voice recording result: name is stored as the voice URL and pos as its duration by the
     * YuyinEvent handler.
     */
    public static class YuyinEvent {
        private String name;


        private int pos;

        public YuyinEvent(String name, int pos) {
            this.name = name;
            this.pos = pos;
        }
    }
    //语音输入
    private boolean mIsVoiceInputMode;   // Input or voice mode.
    private float mLastTouchY;   // Last move Y coordinate when audio button touched.
    private boolean mUpDirection;    // Is move upward?
    private ConversationIdentifier mConversationIdentifier;
    /**
     * Hold-to-talk handling for press_to_speech_btn; every path returns true, so the button keeps
     * the whole gesture.
     */
    private View.OnTouchListener mOnVoiceBtnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // 70 dp in pixels, e.g. 210 px at density 3: how far the finger must slide up from the
            // press point to switch to cancel.
            float upDistance = 70 * view.getContext().getResources().getDisplayMetrics().density;

            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

            // Without the record-audio permission a press only requests it (request code 100) and
            // consumes the touch, so nothing is recorded on that press.
            if (!PermissionCheckUtil.checkPermissions(view.getContext(), permissions) && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions(MoreActivity.this, permissions, 100);

                return true;
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioPlayManager.getInstance().stopPlay();
                }

                // If the hardware is held by another Rong operation, the press is rejected with a
                // toast and recording never starts.
                if (RongOperationPermissionUtils.isOnRequestHardwareResource()) {
                    Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.rc_voip_occupying), Toast.LENGTH_SHORT).show();
                    return true;
                }

                // Recording is tied to mConversationIdentifier, which getRenGong sets when an
                // agent is assigned.
                AudioRecordNewManager.getInstance().startRecord(view.getRootView(), mConversationIdentifier);

                // The press position is the reference for both the cancel and the undo tests
                // below.
                mLastTouchY = motionEvent.getY();
                mUpDirection = false;
                ((TextView) view).setText(R.string.rc_voice_release_to_send);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // Worked case at density 2 (140 px) from a press at y 800: moving to 650 is 150 px
                // up and switches to cancel; moving back to 700 gives 700 - 800 = -100, above
                // -140, so recording continues. mUpDirection makes each switch fire only once per
                // crossing.
                if (mLastTouchY - motionEvent.getY() > upDistance && !mUpDirection) { // To upward, cancel audio sending.
                    AudioRecordNewManager.getInstance().willCancelRecord();
                    mUpDirection = true;
                    ((TextView) view).setText(R.string.rc_voice_press_to_input);
                } else if (motionEvent.getY() - mLastTouchY > -upDistance && mUpDirection) { // Undo.
                    AudioRecordNewManager.getInstance().continueRecord();
                    mUpDirection = false;
                    ((TextView) view).setText(R.string.rc_voice_release_to_send);
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release and system cancel both end the recording through stopRecord, whichever
                // mode the last slide left it in.
                AudioRecordNewManager.getInstance().stopRecord();
                ((TextView) view).setText(R.string.rc_voice_press_to_input);
            }
            return true;
        }
    };


    Timer timer = new Timer();
    private volatile boolean isStop = false;

}
