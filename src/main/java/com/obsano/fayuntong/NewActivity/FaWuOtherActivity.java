/*
 * Shows a legal-service dashboard and its two entry points. On each resume, if a token is stored,
 * it fetches processing statistics and fills three counters and three HTML-coloured summary texts.
 * The first button checks three stored preference values. If access is granted, it loads the group
 * list: several groups open MainActivityFaWu, while exactly one group is cached, its detail is
 * fetched, and a group ConversationActivity is opened. If access is refused, a bottom dialog
 * offers to post an inquiry, and a centered dialog confirms when that succeeds. The second button
 * opens MineGongdanActivity.
 */
package com.obsano.fayuntong.NewActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.bean.BankBean;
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
import com.obsano.fayuntong.titleBar.CommonTitleBar;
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

/***
 *
 * 法务工作台
 *
 * **/
public class FaWuOtherActivity extends CCBaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_kehu_num)
    TextView tv_kehu_num;
    @BindView(R.id.tv_gongdan_num)
    TextView tv_gongdan_num;
    @BindView(R.id.tv_group_num)
    TextView tv_group_num;
    @BindView(R.id.tv_cont)
    TextView tv_cont;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content02)
    TextView tv_content02;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_other);
        // Binding must come after setContentView, because the binding looks the views up under the
        // window's decor view.
        ButterKnife.bind(this);
        // Every title bar action closes the screen, whatever action code or extra it carries.
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });

    }
    //处理统计
    private void getDate() {
        // The statistics request sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.getProcessStatistics, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                BankBean bean = GsonUtil.gsonIntance().gsonToBean(json, BankBean.class);
                tv_kehu_num.setText(bean.customerNum);
                tv_gongdan_num.setText(bean.orderNum);

                tv_group_num.setText(bean.chatNum);

                // With orderNum 12 and saveMoney 300, the sentence reads "…12份…300元", and both
                // numbers are wrapped in blue #2F62E7 font tags.
                String content = "已为您高效处理<font color='#2F62E7'>"+bean.orderNum+"份</font>工单，预估节省达<font color='#2F62E7'>"+bean.saveMoney+"元</font>";

                // Html.fromHtml turns the font tags into coloured spans. Passing the raw string
                // would show the tags as literal text.
                tv_cont.setText(Html.fromHtml(content));

                // Same HTML pattern in orange #FD9056. Customer and order counts are embedded; for
                // example, customerNum 5 and orderNum 12 give "5位" and "12个".
                String jiagejingying = "您已为<font color='#FD9056'>"+bean.customerNum+"位</font>客户提供全方位的法律服务,并高效处理了累计<font color='#FD9056'>"+bean.orderNum+"个</font>工单。";

                tv_content.setText(Html.fromHtml(jiagejingying));

                // Four contract and document counts from the same response are inserted, each
                // wrapped in the orange font tag.
                String jingying = "在这些工单中,您专业审核了<font color='#FD9056'>"+bean.SHHT+"份</font>合同,确保了每一份文件的严谨性与合法性；同时,根据客户需求定制了<font color='#FD9056'>"+bean.DZHT+"份</font>合同,精准满足其个性化需求。此外,您还精心撰写了<font color='#FD9056'>"+bean.SSWS+"份</font>诉讼文书及<font color='#FD9056'>"+bean.LSH+"封</font>律师函,为客户的法律权益保驾护航。";

                tv_content02.setText(Html.fromHtml(jingying));

                // The savings sentence is still filled in above, but it is hidden when the stored
                // "name" value is "3".
                if (MyPreferenceManager.getString("name", "").equals("3")){
                    tv_cont.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTransformError(ToastBean json) {
                toast(json.result_info);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Statistics are requested only when a non-empty token is stored. Because this runs on
        // every resume, the numbers refresh whenever the user returns to this screen.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("token", ""))){
            getDate();
        }

    }

    @OnClick({R.id.tv_fawu, R.id.tv_gongdan})
    public void onClick(View view) {
        switch (view.getId()) {
            // Access is granted when "qianyue" is "1", "daili" is "1", or "name" is "3"; any one
            // of these is enough. Otherwise the inquiry dialog is shown instead of loading groups.
            case R.id.tv_fawu:  //法务
                //查询是否开通权限
                if (MyPreferenceManager.getString("qianyue","").equals("1") || MyPreferenceManager.getString("daili","").equals("1")  || MyPreferenceManager.getString("name","").equals("3")){
                    //查询是否开通专属群聊
                    initData();
                } else {
                    showKaitong();
                }
                break;
            case R.id.tv_gongdan:  //工单
                // The work-order screen receives position 0 and an empty "ids" string.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 0);
                bundle.putString("ids", "");
                overlay(MineGongdanActivity.class,bundle);
                break;
        }
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The group list is parsed into RowListBean, and only its rows decide what happens next.
        OkgoUtils.get(HttpCST.GROUPCHATNEW, params, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String json) {
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(json, RowListBean.class);
                // A null or empty row list shows a centered toast and opens nothing.
                if (null != bean.rows && bean.rows.size() > 0){

                    // With more than one group, no single group is chosen here; MainActivityFaWu
                    // is opened instead.
                    if (bean.rows.size() > 1){
                        overlay(MainActivityFaWu.class);
                    } else {
                        // The cached display name is the group's remark when that is non-empty,
                        // and its name otherwise. For example, remark "" and name "A" are cached
                        // as "A".
                        if (TextUtils.isEmpty(bean.rows.get(0).remark)){
                            Group group = new Group(bean.rows.get(0).imGroupId, bean.rows.get(0).name, Uri.parse(bean.rows.get(0).avatar));
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                        } else {
                            Group group = new Group(bean.rows.get(0).imGroupId, bean.rows.get(0).remark, Uri.parse(bean.rows.get(0).avatar));
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                        }
                        // The detail request runs only on the single-group path, keyed by that
                        // group's imGroupId.
                        getGroup(bean.rows.get(0).imGroupId);
                    }

                } else {
                    ToolAlert.toastCenter(BaseApp.getContext(), "暂无群聊，请稍后再试");
                }

            }

            // A failed group-list request shows the error message and opens nothing.
            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }

    private void getGroup(String groupId) {
        // The progress dialog opened here is hidden in both callbacks, after the conversation has
        // been started.
        showDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("imGroupId", groupId);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                AnJianBean bean = GsonUtil.gsonIntance().gsonToBean(json, AnJianBean.class);

                // omline becomes "1" as soon as any member's imUserId equals either of the two
                // fixed ids below; otherwise it stays "".
                String omline = "";
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).imUserId)){
                        if (bean.groupChatMemberList.get(i).imUserId.equals("FYuser19088888888") || bean.groupChatMemberList.get(i).imUserId.equals("FYuser19077777777")){
                            omline = "1";
                            break;
                        }
                    }
                }
                // onexist becomes "1" when the stored "imId" appears among the members. Members
                // with an empty imUserId are skipped, so an empty stored imId never matches.
                String onexist = "";
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).imUserId)){
                        if (bean.groupChatMemberList.get(i).imUserId.equals(MyPreferenceManager.getString("imId", ""))){
                            onexist = "1";
                            break;
                        }
                    }
                }
                // Only members with a non-empty avatar are written into the Rong user cache, with
                // the alias cleared; members without an avatar are not cached.
                for (int i = 0; i < bean.groupChatMemberList.size(); i++) {
                    if (!TextUtils.isEmpty(bean.groupChatMemberList.get(i).avatar)){
                        UserInfo userInfo = new UserInfo(bean.groupChatMemberList.get(i).imUserId, bean.groupChatMemberList.get(i).name, Uri.parse(bean.groupChatMemberList.get(i).avatar));
                        userInfo.setAlias(null);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
                // The four values are set on the ImagePreview singleton before startActivity, so
                // they are already in place when the conversation is launched.
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setOmline(omline);
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setTypeId(bean.typeId);
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setOnexist(onexist);
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setId(bean.id);

                // Both callbacks open the same group conversation, with type "group", the group id
                // as target, and system emoji enabled.
                Intent intent = new Intent(FaWuOtherActivity.this, ConversationActivity.class);
                intent.putExtra("ConversationType", "group");
                intent.putExtra("targetId", groupId);
                intent.putExtra("disableSystemEmoji", false);
                startActivity(intent);
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean json) {
                // On error the three flags and the id are reset to "", so nothing from an earlier
                // successful call stays.
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setOmline("");
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setTypeId("");
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setOnexist("");
                ImagePreview.getInstance().setContext(FaWuOtherActivity.this).setId("");

                Intent intent = new Intent(FaWuOtherActivity.this, ConversationActivity.class);
                intent.putExtra("ConversationType", "group");
                intent.putExtra("targetId", groupId);
                intent.putExtra("disableSystemEmoji", false);
                startActivity(intent);
                hideDialog();
            }
        });
    }

    private void showKaitong() {

        // The bottom sheet can be closed by tapping outside it or pressing back. tv_kaitong closes
        // it and posts the inquiry; iv_del only closes it.
        AnyLayer.dialog(FaWuOtherActivity.this)
                .contentView(R.layout.pop_join_kaitong)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    // The show listener has empty callbacks and adds no behaviour.
                    @Override
                    public void onShowing(Layer layer) { }

                    @Override
                    public void onShown(Layer layer) { }
                })
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View v) {
                                 layer.dismiss();
                                 getZixun();
                             }
                         }
                        , R.id.tv_kaitong)
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View v) {
                                 layer.dismiss();
                             }
                         }
                        , R.id.iv_del)
                .show();
    }
    //客户发起咨询
    private void getZixun() {
        // The request body is the JSON object {"inquiryType":"","appointmentType":"法务部咨询"}, sent
        // as application/json.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("inquiryType","");
        stringMap.put("appointmentType","法务部咨询");
        JSONObject jsonObject = new JSONObject(stringMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        OkgoUtils.post(HttpCST.customerInquiries, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean bean) {
                // The confirmation dialog appears only after the server reports success. A failure
                // shows only the returned message.
                showKaitongSuccess();
            }

            @Override
            public void onTransformError(ToastBean json) {
                toast(json.result_info);
            }
        });
    }

    private void showKaitongSuccess() {
        // The confirmation dialog ignores outside taps and the back key, so iv_del is the only way
        // to close it.
        AnyLayer.dialog(FaWuOtherActivity.this)
                .contentView(R.layout.pop_join_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) { }

                    @Override
                    public void onShown(Layer layer) { }
                })
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View v) {
                                 layer.dismiss();
                             }
                         }
                        , R.id.iv_del)
                .show();
    }
}
