/*
 * Shows the details of one IM group chat: it loads the group's name, type, phone, expiry, remark
 * and members from the server, fills the header views and a five-column member grid, and lets the
 * user switch do-not-disturb and pinning through the IM SDK. onCreate resolves the conversation
 * from the launching intent, builds the grid, then calls getDate, which fetches the detail,
 * rebuilds the member lists and refreshes the SDK's user and group caches. beanList holds every
 * member tile, zheList the folded subset and datas the members offered for removal, and the ll_zhe
 * click swaps between the folded and full grid. Screens started for a result trigger a fresh
 * getDate when they return data.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.im.adapter.GroupInfoAdapter;
import com.obsano.fayuntong.im.groupSave.GroupDao;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.StatusBar;

import io.rong.imkit.IMCenter;
import io.rong.imkit.ImagePreview;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Relies on CCBaseActivity for toast, overlay and isFastClick, which are called here without being
 * defined in this class.
 */
public class GroupInfoActivity extends CCBaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_zhe)
    TextView tv_zhe;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    /**
     * Group's IM target id from the "target_id" extra; sent to the server as imGroupId and used
     * for the SDK notification, pin and cache calls.
     */
    private String id;
    GroupInfoAdapter mAdapter;
    /**
     * Every member in server order, followed by the two sentinel tiles (avatar "1" and "2") when
     * the logged-in user is an admin of the group.
     */
    private List<AnJianBean.GroupChatMemberListDTO> beanList = new ArrayList<>();
    /**
     * Folded view of beanList shown while collapsed, always 15 tiles when filled by the fold
     * logic.
     */
    private List<AnJianBean.GroupChatMemberListDTO> zheList = new ArrayList<>();
    /**
     * Members whose isAdmin and userType are both "0"; this is the list handed to the removal
     * screen.
     */
    private List<AnJianBean.GroupChatMemberListDTO> datas = new ArrayList<>();
    /**
     * True while the grid shows the folded list (or no folding applies); the ll_zhe click flips it
     * and getDate resets it to true.
     */
    private boolean isZhe = true;
    @BindView(R.id.iv_zhe)
    ImageView iv_zhe;
    @BindView(R.id.ll_kehu)
    LinearLayout ll_kehu;
    @BindView(R.id.ll_jilu)
    LinearLayout ll_jilu;
    @BindView(R.id.ll_jubao)
    LinearLayout ll_jubao;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;
    @BindView(R.id.ll_zhe)
    LinearLayout ll_zhe;
    /**
     * Holds bean.id, the group record's server id, which is passed on to the add, remove, rename
     * and remark screens.
     */
    private String userID;
    private String nick;
    private String touxiang;
    private String typeId;
    /**
     * Request codes for startActivityForResult; onActivityResult does not check them, so both lead
     * to the same reload.
     */
    public static final int REMARK = 40001;
    public static final int NICKNAME = 50001;
    private String remark;
    /**
     * Expiry text from the server, or the current time formatted as yyyy-MM-dd HH:mm:ss when the
     * server sends none.
     */
    private String time;
    @BindView(R.id.imgs)
    ImageView imgs;
    /**
     * Set in getDate when the logged-in user's member entry has isAdmin "1"; it gates the add and
     * remove tiles, the imgs marker and the rename screen.
     */
    private boolean flag = false;
    private Group group;
    private GroupDao groupDao;

    @BindView(R.id.cb_zhiding)
    CheckBox cb_zhiding;
    @BindView(R.id.cb_darao)
    CheckBox cb_darao;
    private long lastime;
    private ConversationIdentifier conversationIdentifier;
    /**
     * While true, both checkbox listeners ignore changes, so a box can be set from a server status
     * without sending that status back.
     */
    private boolean applyingStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        // Read before the identifier is built because getDate and the checkbox listeners use this
        // plain id rather than the identifier.
        id = getIntent().getStringExtra("target_id");
        conversationIdentifier = initConversationIdentifier();
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });

        initAdapter();
        getDate();
        // Asks the SDK for the stored notification setting and mirrors it on cb_darao without
        // firing its listener; on error the box keeps its layout default.
        RongNotificationManager
                .getInstance()
                .getConversationNotificationStatus(conversationIdentifier, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                            setCheckedSilently(cb_darao, true);
                        } else {
                            setCheckedSilently(cb_darao, false);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }

                });
        // 判断当前会话是否为置顶
        ChannelClient.getInstance().getConversationTopStatus(conversationIdentifier.getTargetId(), conversationIdentifier.getType(), conversationIdentifier.getChannelId(), new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isTop) {
                setCheckedSilently(cb_zhiding, isTop);

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {

            }
        });

        // These listeners are attached after the status queries start. A query result that arrives
        // later sets the box with the listeners muted, so nothing is written back to the server.
        cb_darao.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made through setCheckedSilently stop here, so only taps by the user
                // reach the SDK.
                if (applyingStatus) {
                    return;
                }

                // Checked means do-not-disturb and unchecked means normal notification; on failure
                // the box is put back to its previous state silently, so the revert does not start
                // another request.
                if (isChecked) {
                    IMCenter.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, id, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            cb_darao.setChecked(true);

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            setCheckedSilently(cb_darao, false);
                        }
                    });

                } else {
                    IMCenter.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, id, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            cb_darao.setChecked(false);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            setCheckedSilently(cb_darao, true);
                        }
                    });

                }
            }
        });
        cb_zhiding.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same mute check as cb_darao, so a pin status applied from the query does not
                // call setConversationToTop.
                if (applyingStatus) {
                    return;
                }
                // Pins or unpins the group; if the SDK call fails, the box reverts to the state it
                // had before the tap without re-entering this listener.
                if (isChecked) {
                    IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, id, true, true, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            cb_zhiding.setChecked(aBoolean);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            setCheckedSilently(cb_zhiding, false);
                        }
                    });


                } else {
                    IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, id, false, true, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            cb_zhiding.setChecked(!aBoolean);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            setCheckedSilently(cb_zhiding, true);
                        }
                    });


                }
            }
        });

    }

    /**
     * Prefers a parcelled ConversationIdentifier extra; otherwise it builds one from the
     * "target_id" and "conversation_type" extras with an empty channel id, so a missing type extra
     * yields an identifier with a null type.
     */
    public ConversationIdentifier initConversationIdentifier() {
        Intent intent = getIntent();
        if (intent.hasExtra("conversation_identifier")) {
            ConversationIdentifier conversationIdentifier = intent.getParcelableExtra("conversation_identifier");
            if (conversationIdentifier != null) {
                return conversationIdentifier;
            }
        }
        String targetId = intent.getStringExtra("target_id");
        Conversation.ConversationType conversationType = (Conversation.ConversationType) intent.getSerializableExtra("conversation_type");
        return ConversationIdentifier.obtain(conversationType, targetId, "");
    }

    /**
     * Works because CheckBox.setChecked calls the change listener synchronously, so the flag is
     * still true when the listener checks it and is cleared right after.
     */
    private void setCheckedSilently(CheckBox box, boolean checked) {
        applyingStatus = true;
        box.setChecked(checked);
        applyingStatus = false;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Fetches the group detail and rebuilds all grid lists from it; called once from onCreate and
     * again after each returning child screen.
     */
    private void getDate() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("imGroupId", id);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Both lists are cleared first so a reload does not duplicate members; zheList is
                // only cleared further down when folding applies.
                beanList.clear();
                datas.clear();
                AnJianBean bean = GsonUtil.gsonIntance().gsonToBean(data, AnJianBean.class);

                tv_name.setText(bean.name);
                //typeId 0是法务部群聊、1其他、2售前群、3售后群
                if (TextUtils.isEmpty(bean.typeId)) {
                    tv_style.setText("其他");
                    ll_kehu.setVisibility(View.GONE);

                } else {
                    if (bean.typeId.equals("1")) {
                        tv_style.setText("其他");
                        ll_kehu.setVisibility(View.GONE);

                    } else if (bean.typeId.equals("0")) {
                        tv_style.setText("法务部");
                        ll_kehu.setVisibility(View.VISIBLE);


                    } else if (bean.typeId.equals("2")) {
                        tv_style.setText("售前群");
                        ll_kehu.setVisibility(View.VISIBLE);


                    } else if (bean.typeId.equals("3")) {
                        tv_style.setText("售后群");
                        ll_kehu.setVisibility(View.VISIBLE);


                    }
                }


                tv_tel.setText(bean.telephone);
                tv_time.setText(bean.expirationTime);
                tv_remark.setText(bean.remark);
                beanList.addAll(bean.groupChatMemberList);
                userID = bean.id;
                nick = bean.name;
                typeId = bean.typeId;
                remark = bean.remark;
                touxiang = bean.avatar;
                // Finds the logged-in user by comparing the stored "id" preference with each
                // member's userId; for an admin, the two sentinel tiles are appended after the
                // real members.
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (MyPreferenceManager.getString("id", "").equals(bean.groupChatMemberList.get(i).userId)) {
                        if (bean.groupChatMemberList.get(i).isAdmin.equals("1")) {
                            AnJianBean.GroupChatMemberListDTO dto = new AnJianBean.GroupChatMemberListDTO();
                            dto.setAvatar("1");
                            beanList.add(dto);
                            AnJianBean.GroupChatMemberListDTO dtos = new AnJianBean.GroupChatMemberListDTO();
                            dtos.setAvatar("2");
                            beanList.add(dtos);
                            imgs.setVisibility(View.VISIBLE);
                            flag = true;

                        } else {
                            imgs.setVisibility(View.GONE);
                            flag = false;

                        }

                    }
                }
                // Shows the full list first; the fold check below may replace it straight away
                // with the folded list.
                if (bean.groupChatMemberList.size() > 0) {
                    mAdapter.setNewData(beanList);
                }

                // For example, an admin with 20 members has 22 entries, so the fold shows members
                // 0–12 plus both sentinel tiles; a non-admin with 20 shows members 0–14. Either
                // way that is 15 tiles, three rows of the 5-column grid.
                if (beanList.size() > 15) {
                    zheList.clear();
                    ll_zhe.setVisibility(View.VISIBLE);
                    if (flag) {
                        for (int i = 0; i < 13; i++) {
                            zheList.add(beanList.get(i));
                        }
                        AnJianBean.GroupChatMemberListDTO dto = new AnJianBean.GroupChatMemberListDTO();
                        dto.setAvatar("1");
                        zheList.add(dto);
                        AnJianBean.GroupChatMemberListDTO dtos = new AnJianBean.GroupChatMemberListDTO();
                        dtos.setAvatar("2");
                        zheList.add(dtos);


                    } else {
                        for (int i = 0; i < 15; i++) {
                            zheList.add(beanList.get(i));
                        }
                    }

                    mAdapter.setNewData(zheList);

                } else {
                    ll_zhe.setVisibility(View.GONE);
                    mAdapter.setNewData(beanList);

                }
                // Pushes each member's name and avatar into the SDK user cache with no alias, so
                // chat screens show the server's names.
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    UserInfo userInfo = new UserInfo(bean.groupChatMemberList.get(i).imUserId, bean.groupChatMemberList.get(i).name, Uri.parse(bean.groupChatMemberList.get(i).avatar));
                    userInfo.setAlias(null);
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);


                }
                // Only plain members (not admins, userType "0") are collected for the removal
                // screen.
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (bean.groupChatMemberList.get(i).isAdmin.equals("0")) {
                        if (bean.groupChatMemberList.get(i).getUserType().equals("0")) {
                            datas.add(bean.groupChatMemberList.get(i));

                        }

                    }

                }
                // The fallback uses the device clock and default time zone at load time.
                if (TextUtils.isEmpty(bean.expirationTime)) {
                    long now = System.currentTimeMillis();//获取系统时间
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                    time = format.format(now);
                } else {
                    time = bean.expirationTime;
                }
                // The SDK group cache gets the remark as the display name when one exists,
                // otherwise the group name, plus the group avatar.
                if (TextUtils.isEmpty(bean.remark)) {
                    Group group = new Group(id, bean.name, Uri.parse(bean.avatar));

                    RongUserInfoManager.getInstance().refreshGroupInfoCache(group);

                } else {
                    Group group = new Group(id, bean.remark, Uri.parse(bean.avatar));

                    RongUserInfoManager.getInstance().refreshGroupInfoCache(group);


                }
                // Resets the fold control to its collapsed label and icon to match the list just
                // shown.
                tv_zhe.setText("查看更多群成员");
                iv_zhe.setImageResource(R.mipmap.bg_zhan_kai);
                isZhe = true;

            }

            @Override
            public void onTransformError(ToastBean data) {
                toast(data.result_info);
            }
        });
    }

    /**
     * Sets up an empty five-column grid; getDate fills it later through setNewData.
     */
    private void initAdapter() {
        mAdapter = new GroupInfoAdapter(new ArrayList<AnJianBean.GroupChatMemberListDTO>()); // 声明样式布局文件
        rvList.setLayoutManager(new GridLayoutManager(GroupInfoActivity.this, 5, GridLayoutManager.VERTICAL, false)); // 声明网格布局
        rvList.setAdapter(mAdapter); // 给rvList设置适配器
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored unless isFastClick() returns true; the tile's avatar value
                // picks the action: "1" opens the add screen, "2" the remove screen with datas,
                // anything else the member's profile.
                if (isFastClick()) {
                    AnJianBean.GroupChatMemberListDTO dto = (AnJianBean.GroupChatMemberListDTO) adapter.getData().get(position);
                    if (dto.getAvatar().equals("1")) {
                        Intent intent = new Intent(GroupInfoActivity.this, SelectActivity.class);
                        intent.putExtra("id", userID);
                        startActivityForResult(intent, NICKNAME);


                    } else if (dto.getAvatar().equals("2")) {
                        Intent intent = new Intent(GroupInfoActivity.this, SelectRemoveActivity.class);
                        intent.putExtra("list", (Serializable) datas);
                        intent.putExtra("id", userID);
                        startActivityForResult(intent, NICKNAME);


                    } else {
                        // For these two fixed IM ids the profile opens only when
                        // ImagePreview.getInstance().getOmline() returns a non-empty string; all
                        // other members open directly.
                        if (dto.imUserId.equals("FYuser19088888888") || dto.imUserId.equals("FYuser19077777777")) {
                            if (!TextUtils.isEmpty(ImagePreview.getInstance().getOmline())) {
                                Intent intent1 = new Intent(GroupInfoActivity.this, UserInfoDetailActivity.class);
                                intent1.putExtra("target_id", dto.imUserId);
                                startActivity(intent1);
                            }

                        } else {
                            Intent intent1 = new Intent(GroupInfoActivity.this, UserInfoDetailActivity.class);
                            intent1.putExtra("target_id", dto.imUserId);
                            startActivity(intent1);
                        }


                    }
                }
            }
        });
    }

    /**
     * Handles the header rows bound by ButterKnife; ll_remark is handled here even though no field
     * is bound to it.
     */
    @OnClick({R.id.ll_jilu, R.id.ll_zhe, R.id.ll_jubao, R.id.ll_nick, R.id.ll_remark})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_remark:
                Intent intent1 = new Intent(this, GroupSetRemarkActivity.class);
                // Sends the current remark and the group record id under the key "groupChatld" for
                // the remark screen.
                intent1.putExtra("remark", remark);
                intent1.putExtra("groupChatld", userID);
                startActivityForResult(intent1, REMARK);
                break;
            case R.id.ll_nick:
                // Only admins can open the rename screen; for others the tap does nothing.
                if (flag) {
                    Intent intent = new Intent(this, GroupSetNameActivity.class);
                    intent.putExtra("nick", nick);
                    intent.putExtra("touxiang", touxiang);
                    intent.putExtra("target_id", userID);
                    intent.putExtra("typeId", typeId);

                    startActivityForResult(intent, NICKNAME);
                }
                break;
            case R.id.ll_zhe:
                // Expanding copies all of beanList (with the admin tiles at its end); collapsing
                // rebuilds the same 15-tile list as getDate and needs at least 15 entries, which
                // holds because ll_zhe is only visible when beanList has more than 15.
                if (beanList.size() > 0) {
                    if (isZhe) {
                        zheList.clear();
                        zheList.addAll(beanList);
                        tv_zhe.setText("收起更多群成员");
                        iv_zhe.setImageResource(R.mipmap.bg_shou_qi);
                        isZhe = false;
                    } else {
                        zheList.clear();
                        if (flag) {
                            for (int i = 0; i < 13; i++) {
                                zheList.add(beanList.get(i));
                            }
                            AnJianBean.GroupChatMemberListDTO dto = new AnJianBean.GroupChatMemberListDTO();
                            dto.setAvatar("1");
                            zheList.add(dto);
                            AnJianBean.GroupChatMemberListDTO dtos = new AnJianBean.GroupChatMemberListDTO();
                            dtos.setAvatar("2");
                            zheList.add(dtos);


                        } else {
                            for (int i = 0; i < 15; i++) {
                                zheList.add(beanList.get(i));
                            }
                        }

                        tv_zhe.setText("查看更多群成员");


                        iv_zhe.setImageResource(R.mipmap.bg_zhan_kai);

                        isZhe = true;
                    }
                    // The adapter gets the same zheList object each time, after its contents have
                    // been replaced.
                    mAdapter.setNewData(zheList);


                }
                break;
            case R.id.ll_jubao:
                showPopupspWindow();
                break;
            // Opens the chat history screen with the group's IM id under "id".
            case R.id.ll_jilu:
                Bundle data = new Bundle();
                //聊天记录跳转
                data.putString("id", id);
                overlay(ChatRecordDetailActivity.class, data);
                break;
            default:
                break;

        }
    }

    /**
     * Shows a bottom dialog with three report options and a cancel option; each report option
     * closes the dialog and shows the same success toast. Tapping outside does not close it, but
     * the back key does.
     */
    private void showPopupspWindow() {


        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_tousu)

                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // The option views are looked up in onShowing, once the dialog's layout
                        // has been inflated.
                        TextView tv_ri = layer.getView(R.id.tv_ri);
                        TextView tv_yue = layer.getView(R.id.tv_yue);
                        TextView tv_nian = layer.getView(R.id.tv_nian);
                        TextView tv_cancle = layer.getView(R.id.tv_cancle);
                        tv_ri.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                toast("举报成功，已反馈给工作人员");

                            }
                        });

                        tv_yue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                toast("举报成功，已反馈给工作人员");

                            }
                        });
                        tv_nian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                                toast("举报成功，已反馈给工作人员");

                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();

                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {
                    }
                })
                .show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent triggers a full reload regardless of request or result code; a child
        // screen that finishes without setting data causes no reload.
        if (data != null) {


            getDate();
        }

    }


}
