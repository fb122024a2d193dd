/*
 * Shows a legal-service dashboard filled from a statistics request, and routes three taps: dial a
 * stored phone number, open a group conversation, or open a work-order list. onResume reloads the
 * statistics whenever a non-empty "token" preference exists, and that load sets the phone field
 * that the dial tap later reads. The conversation path chains two requests: initData fetches group
 * rows and, for exactly one row, getGroup loads its members, fills the IM caches and the
 * ImagePreview singleton, then starts ConversationActivity. When the preference flags or the
 * work-order check deny access, showKaitong offers a bottom dialog whose button posts an inquiry
 * and, on success, shows a confirmation dialog.
 */
package com.obsano.fayuntong.NewActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.bean.BankBean;
import com.obsano.fayuntong.bean.GongStatusBean;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.gongdan.MineGongdanActivity;
import com.obsano.fayuntong.im.activity.ConversationActivity;
import com.obsano.fayuntong.main.MainActivityFaWu;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;

import io.rong.imkit.ImagePreview;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class FaWuNewActivity extends CCBaseActivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_zhuguan)
    TextView tv_zhuguan;
    @BindView(R.id.tv_goutong)
    TextView tv_goutong;
    @BindView(R.id.tv_cont)
    TextView tv_cont;
    @BindView(R.id.tv_tag01)
    TextView tv_tag01;
    @BindView(R.id.tv_tag02)
    TextView tv_tag02;
    @BindView(R.id.tv_tag03)
    TextView tv_tag03;
    @BindView(R.id.tv_tag04)
    TextView tv_tag04;
    @BindView(R.id.tv_num01)
    TextView tv_num01;
    @BindView(R.id.tv_num02)
    TextView tv_num02;
    @BindView(R.id.tv_num03)
    TextView tv_num03;
    @BindView(R.id.tv_num04)
    TextView tv_num04;
    @BindView(R.id.iv_zhuguan)
    ImageView iv_zhuguan;
    @BindView(R.id.iv_goutong)
    ImageView iv_goutong;
    @BindView(R.id.cv_img)
    CircleImageView cv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Phone number from the last successful statistics response. It stays null until getDate
     * succeeds, and while it is null or empty the dial tap shows a toast instead of dialing.
     */
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_fawu);
        ButterKnife.bind(this);
        // Every title bar action closes the screen, because the listener ignores its view, action
        // and extra arguments.
        titlebar.setListener((view, action, extra) -> finish());
    }

    /**
     * Requests statistics with no parameters and fills the dashboard views from the parsed
     * BankBean. It runs on each onResume while a token is stored, so the values refresh whenever
     * the user returns to this screen.
     */
    private void getDate() {
        HashMap<String, String> data = new HashMap<>();
        OkgoUtils.get(HttpCST.getProcessStatistics, data, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(json, BankBean.class);

                // When type is "0", fixed labels and bundled icons are shown and "-" takes the
                // place of the order count and the saved amount. Any other type uses the server's
                // values for labels, tags, rates and icons.
                if (bean.type.equals("0")) {
                    tv_zhuguan.setText("法务主管");
                    tv_goutong.setText("沟通法务");
                    tv_cont.setText(Html.fromHtml("已为您高效处理<font color='#2F62E7'>-份</font>工单，预估节省达<font color='#2F62E7'>-元</font>"));
                    iv_zhuguan.setImageResource(R.mipmap.icon_zhuguan);
                    iv_goutong.setImageResource(R.mipmap.icon_fawus);
                } else {
                    // Example: orderNum 12 and saveMoney 3000 render as "12份" and "3000元", each
                    // wrapped in the blue font tag that Html.fromHtml turns into colored spans.
                    String s = "已为您高效处理<font color='#2F62E7'>" + bean.orderNum + "份</font>工单，预估节省达<font color='#2F62E7'>" + bean.saveMoney + "元</font>";
                    tv_cont.setText(Html.fromHtml(s));
                    tv_zhuguan.setText(bean.legalManger);
                    tv_goutong.setText(bean.legalCommunication);
                    tv_tag01.setText(bean.tag1);
                    tv_tag02.setText(bean.tag2);
                    tv_tag03.setText(bean.legalTag1);
                    tv_tag04.setText(bean.legalTag2);
                    // Rates are shown as received with "%" appended and no scaling, so a favRate
                    // of 98 displays as "98%".
                    tv_num01.setText(bean.favRate + "%");
                    tv_num02.setText(bean.resRate + "%");
                    tv_num03.setText(bean.legalFavRate + "%");
                    tv_num04.setText(bean.legalResRate + "%");

                    // image2 feeds iv_zhuguan and image1 feeds iv_goutong, which is the reverse of
                    // their numeric order.
                    ImageLoaderHelper.getInstance().loadZixun(FaWuNewActivity.this, bean.image2, iv_zhuguan);
                    ImageLoaderHelper.getInstance().loadZixun(FaWuNewActivity.this, bean.image1, iv_goutong);


                }

                // The employee fields below apply for every type value. An empty or null image
                // falls back to a bundled avatar, and an empty name falls back to a fixed label.
                if (TextUtils.isEmpty(bean.imageEmployee)) {
                    cv_img.setImageResource(R.mipmap.fawu_01);
                } else {
                    ImageLoaderHelper.getInstance().loadZixun(FaWuNewActivity.this, bean.imageEmployee, cv_img);
                }

                if (TextUtils.isEmpty(bean.nameEmployee)) {
                    tv_name.setText("法务管家");
                } else {
                    tv_name.setText(bean.nameEmployee);
                }

                // The number is stored even when it is empty, so a later response without a phone
                // replaces the saved number, and the dial tap then shows a toast.
                phone = bean.phoneEmployee;


            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // With no stored token the request is skipped, and the dashboard keeps the texts and
        // images set in its layout.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))) {
            getDate();

        }
    }

    /**
     * One handler serves the three views whose listeners are attached in the binding class.
     */
    @OnClick({R.id.tv_fawu, R.id.tv_gongdan, R.id.iv_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tel:
                if (TextUtils.isEmpty(phone)) {
                    toast("暂无法务管家");
                } else {

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);

                }

                break;
            case R.id.tv_fawu:
                // The group chat opens when "qianyue" or "daili" equals "1" or when "name" equals
                // "3". Otherwise the sign-up dialog is shown.
                if (MyPreferenceManager.getString("qianyue", "").equals("1")
                        || MyPreferenceManager.getString("daili", "").equals("1")
                        || MyPreferenceManager.getString("name", "").equals("3")
                ) {
                    initData();
                } else {
                    showKaitong();
                }
                break;
            case R.id.tv_gongdan:
                getChuangjian();
                break;
        }

    }


    /**
     * Fetches the user's group chats. More than one row opens MainActivityFaWu. Exactly one row
     * refreshes that group's cached name and avatar and then opens it through getGroup. No rows
     * produces a centered toast. Request errors are ignored.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.GROUPCHATNEW, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String string) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(string, RowListBean.class);
                if (bean.rows != null && bean.rows.size() > 0) {
                    if (bean.rows.size() > 1) {

                        overlay(MainActivityFaWu.class);
                    } else {
                        // The cached group name uses remark when it is set and falls back to name
                        // when remark is empty.
                        if (TextUtils.isEmpty(bean.rows.get(0).remark)) {
                            Group group = new Group(bean.rows.get(0).imGroupId, bean.rows.get(0).name, Uri.parse(bean.rows.get(0).avatar));
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);

                        } else {
                            Group group = new Group(bean.rows.get(0).imGroupId, bean.rows.get(0).remark, Uri.parse(bean.rows.get(0).avatar));
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                        }

                        getGroup(bean.rows.get(0).imGroupId);

                    }
                } else {
                    ToolAlert.toastCenter(BaseApp.getContext(), "暂无群聊，请稍后再试");
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    /**
     * Loads the group's members, derives two flags, caches member profiles, stores the flags in
     * ImagePreview and opens the group conversation. The loading dialog shown here is hidden on
     * both success and error, and the conversation opens in either case. On error the four
     * ImagePreview values are set to empty strings, so values left by an earlier group are
     * replaced.
     */
    private void getGroup(String id) {
        showDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("imGroupId", id);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, data, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                AnJianBean bean = GsonUtil.gsonIntance().gsonToBean(json, AnJianBean.class);
                // omline becomes "1" when any member has one of the two fixed IM ids below, and
                // stays empty otherwise.
                String omline = "";
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).imUserId)) {
                        if (bean.groupChatMemberList.get(i).imUserId.equals("FYuser19088888888")
                                || bean.groupChatMemberList.get(i).imUserId.equals("FYuser19077777777")
                        ) {
                            omline = "1";

                            break;
                        }
                    }
                }
                // onexist becomes "1" when the stored "imId" matches a member. Members with empty
                // ids are skipped, so an empty stored imId never matches.
                String onexist = "";
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).imUserId)) {
                        if (bean.groupChatMemberList.get(i).imUserId.equals(MyPreferenceManager.getString("imId", ""))) {

                            onexist = "1";

                            break;
                        }
                    }
                }
                // Only members with a non-empty avatar are written to the IM user cache. Their
                // alias is set to null.
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).avatar)) {

                        UserInfo userInfo = new UserInfo(bean.groupChatMemberList.get(i).imUserId, bean.groupChatMemberList.get(i).name, Uri.parse(bean.groupChatMemberList.get(i).avatar));
                        userInfo.setAlias(null);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
                // These four values are set before startActivity, so they are already in place
                // when ConversationActivity opens.
                ImagePreview.getInstance().setContext(FaWuNewActivity.this).setOmline(omline);
                ImagePreview.getInstance().setContext(FaWuNewActivity.this).setTypeId(bean.typeId);
                ImagePreview.getInstance().setContext(FaWuNewActivity.this).setOnexist(onexist);
                ImagePreview.getInstance().setContext(FaWuNewActivity.this).setId(bean.id);

                Intent intent = new Intent(FaWuNewActivity.this, ConversationActivity.class);
                intent.putExtra("ConversationType", "group");
                intent.putExtra("targetId", id);
                intent.putExtra("disableSystemEmoji", false);
                startActivity(intent);
                hideDialog();

            }

            @Override
            public void onTransformError(ToastBean bean) {

                        // Empty strings replace the group-specific values so nothing carries over
                        // from a previous conversation.
                        ImagePreview.getInstance().setContext(FaWuNewActivity.this).setOmline("");
                        ImagePreview.getInstance().setContext(FaWuNewActivity.this).setTypeId("");
                        ImagePreview.getInstance().setContext(FaWuNewActivity.this).setOnexist("");
                        ImagePreview.getInstance().setContext(FaWuNewActivity.this).setId("");
                        Intent intent = new Intent(FaWuNewActivity.this, ConversationActivity.class);
                        intent.putExtra("ConversationType", "group");
                        intent.putExtra("targetId", id);
                        intent.putExtra("disableSystemEmoji", false);
                        startActivity(intent);
                        hideDialog();

            }
        });

    }

    /**
     * Asks whether work orders are available. A true data flag opens MineGongdanActivity with pos
     * 0 and empty "ids", and false opens the sign-up dialog. Request errors are ignored.
     */
    private void getChuangjian() {
        HashMap<String, String> data = new HashMap<>();
        OkgoUtils.get(HttpCST.ISWORKORDER, data, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String string) {
                GongStatusBean bean = GsonUtil.gsonIntance().gsonToBean(string, GongStatusBean.class);
                if (bean.data) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    bundle.putString("ids", "");
                    overlay(MineGongdanActivity.class, bundle);

                } else {
                    showKaitong();

                }


            }

            @Override
            public void onTransformError(ToastBean bean) {

            }
        });
    }

    /**
     * Bottom dialog that closes on an outside touch or the back key. Its tv_kaitong button closes
     * the dialog and sends the inquiry, and iv_del only closes it. Both show callbacks are empty.
     */
    private void showKaitong() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_join_kaitong)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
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
                        getZixun();

                    }
                }, R.id.tv_kaitong)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();

    }


    /**
     * Posts a JSON inquiry with an empty inquiryType and a fixed appointmentType. Success shows
     * the confirmation dialog, and failure shows the server's result_info as a toast.
     */
    private void getZixun() {
        Map<String, String> map = new HashMap<>();
        map.put("inquiryType", "");
        map.put("appointmentType", "法务部咨询");

        // Both map entries become JSON fields, for example
        // {"inquiryType":"","appointmentType":...}. Their order follows the HashMap, which does
        // not guarantee any order.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.post(HttpCST.customerInquiries, requestBody, new MyStringToastback() {

            @Override
            public void onTransformSuccess(ToastBean bean) {
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);

            }
        });
    }

    /**
     * Centered confirmation that an outside touch or the back key cannot dismiss. Only the iv_del
     * button closes it.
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
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();

    }

}
