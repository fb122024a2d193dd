/*
 * Shows another chat user's profile, looked up by the id passed in the "target_id" intent extra.
 * onCreate binds the views, then getDate requests the profile from HttpCST.INFO. The success
 * callback fills the texts, decides which rows are visible, and keeps the avatar URL and phone
 * number in fields. The same callback pushes the name and avatar into RongUserInfoManager's cache.
 * onClick later uses those fields: tapping the head previews the avatar, and tapping the phone row
 * opens a confirm dialog before dialing.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.InfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class UserInfoDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_gangwei)
    TextView tv_gangwei;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.iv_head)
    CustomRoundImageView iv_head;
    @BindView(R.id.iv_style)
    ImageView iv_style;
    @BindView(R.id.vw01)
    View vw01;
    @BindView(R.id.ll_tel)
    LinearLayout ll_tel;
    @BindView(R.id.ll_nick)
    LinearLayout ll_nick;
    @BindView(R.id.ll_gangwei)
    LinearLayout ll_gangwei;


    /**
     * Read once in onCreate. It is sent as the imId query parameter, used as the id in the cached
     * UserInfo, and compared with the signed-in user's stored imId.
     */
    private String userId;
    /**
     * Absolute avatar URL; stays null until a response with a non-empty avatar arrives, so tapping
     * the head before then does nothing.
     */
    private String touxiang;
    /**
     * Phone number from the latest response, read by the confirm dialog when the user chooses to
     * dial.
     */
    private String telphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);
        titlebar.setListener((view, action, extra) -> finish());
        userId = getIntent().getStringExtra("target_id");
        // Runs after userId is set, since the request carries it.
        getDate();
    }

    private void getDate() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("imId", userId);
        OkgoUtils.get(HttpCST.INFO, hashMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                InfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, InfoBean.class);
                if (!TextUtils.isEmpty(bean.avatar)) {
                    // Relative paths get HttpCST.IMG prefixed, so an avatar of "u/1.png" becomes
                    // HttpCST.IMG + "u/1.png"; any value starting with "http" is used as given.
                    if (!bean.avatar.startsWith("http")) {
                        ImageLoaderHelper.getInstance().loadV2(UserInfoDetailActivity.this, HttpCST.IMG + bean.avatar, iv_head);
                        UserInfo userInfo = new UserInfo(userId, bean.nickName, Uri.parse(HttpCST.IMG + bean.avatar));
                        userInfo.setAlias(null);
                        // Refreshes the IM kit's cached name and avatar for this id, so they match
                        // what this screen loaded.
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        touxiang = HttpCST.IMG + bean.avatar;
                    } else {
                        ImageLoaderHelper.getInstance().loadV2(UserInfoDetailActivity.this, bean.avatar, iv_head);
                        UserInfo userInfo = new UserInfo(userId, bean.nickName, Uri.parse(bean.avatar));
                        userInfo.setAlias(null);
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        touxiang = bean.avatar;
                    }
                }
                tv_nickname.setText(bean.nickName);
                // userType "0" or "1" shows only the phone row; "2" adds the company row labelled
                // 企业名称. Any other non-empty value shows the company row labelled 所属公司 plus the
                // post row, and hides the phone row. An empty userType leaves the layout's default
                // visibility.
                if (!TextUtils.isEmpty(bean.userType)) {
                    if (bean.userType.equals("0") || bean.userType.equals("1")) {
                        ll_nick.setVisibility(View.GONE);
                        vw01.setVisibility(View.GONE);
                        ll_gangwei.setVisibility(View.GONE);
                        ll_tel.setVisibility(View.VISIBLE);
                    } else if (bean.userType.equals("2")) {
                        nick.setText("企业名称");
                        ll_nick.setVisibility(View.VISIBLE);
                        vw01.setVisibility(View.VISIBLE);
                        ll_gangwei.setVisibility(View.GONE);
                        ll_tel.setVisibility(View.VISIBLE);
                    } else {
                        nick.setText("所属公司");
                        ll_nick.setVisibility(View.VISIBLE);
                        vw01.setVisibility(View.VISIBLE);
                        ll_gangwei.setVisibility(View.VISIBLE);
                        ll_tel.setVisibility(View.GONE);
                    }
                }
                // These texts are set even when their rows are hidden.
                tv_nick.setText(bean.companyName);
                tv_gangwei.setText(bean.postName);
                tv_tel.setText(bean.phonenumber);
                telphone = bean.phonenumber;

                // "0" and "1" each pick a different icon; any other value, or an empty one, hides
                // the icon.
                if (!TextUtils.isEmpty(bean.sex)) {
                    if (bean.sex.equals("0")) {
                        iv_style.setImageResource(R.mipmap.info_boy);
                    } else if (bean.sex.equals("1")) {
                        iv_style.setImageResource(R.mipmap.info_gril);
                    } else {
                        iv_style.setVisibility(View.GONE);
                    }
                } else {
                    iv_style.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTransformError(ToastBean tostbean) {
                // A failed request only shows the message from the ToastBean; the views keep their
                // layout defaults.
                toast(tostbean.result_info);
            }
        });
    }


    /**
     * Both ids route here through the binding class's click listeners.
     */
    @OnClick({R.id.iv_head, R.id.ll_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                //点击图片
                if (!TextUtils.isEmpty(touxiang)) {
                    ImagePreview
                            .getInstance()
                            .setContext(this)
                            .setIndex(0)
                            .setImage(touxiang)
                            .start();
                }
                break;
            case R.id.ll_tel:
                //点击电话
                String id = MyPreferenceManager.getString("imId", "");
                if (!id.equals(userId)) {
                    showPopupspWindowss();
                }
                break;
        }
    }

    /**
     * Bottom dialog from pop_user that ignores outside touches and the back key, so it closes only
     * through tv_sure or tv_cancle.
     */
    private void showPopupspWindowss() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_user)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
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
                                 // Reads telphone at tap time, so it dials whatever number the
                                 // last response stored.
                                 toCallPhone(telphone);
                             }
                         }
                        , R.id.tv_sure)
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View v) {
                                 layer.dismiss();
                             }
                         }
                        , R.id.tv_cancle)
                .show();
    }

    /**
     * 打电话
     *
     * @param num 电话号码
     */
    private void toCallPhone(String num) {
        // A null or empty number does nothing, which covers a tap made before the profile has
        // loaded.
        if (!TextUtils.isEmpty(num)) {
            Uri mobile = Uri.parse("tel:" + num);
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, mobile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
