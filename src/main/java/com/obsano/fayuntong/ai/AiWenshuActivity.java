/*
 * Presents four document categories and a link to past generation records, gating each entry on
 * the user's membership as fetched from the server. onResume refreshes vipId, userTypes and
 * vipType through a GET request. Every click handler reads those fields to choose between three
 * outcomes: opening the target screen, showing an upgrade dialog, or toasting a timeout when no
 * membership data has arrived yet. Category screens are opened for a result, and onActivityResult
 * closes this screen with RESULT_OK once the static ACache.shengcheng flag reads 1.
 */
package com.obsano.fayuntong.ai;

import android.content.Intent;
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
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.mine.InviteActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.setting.TaoCanActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;

import java.util.HashMap;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class AiWenshuActivity extends CCBaseActivity {

    /**
     * Membership fields are filled only by getInviteInfo. They stay null until the first
     * successful response that carries a vipUser, and every gate treats an empty vipId as a
     * network timeout.
     */
    private String vipId;
    private String userTypes;
    private String vipType;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wenshu);
        ButterKnife.bind(this);
        // Resets the shared flag, so only a 1 written after this screen opened lets
        // onActivityResult finish it.
        ACache.shengcheng = 0;
        // The left button closes the screen. The right text opens the records screen on its first
        // tab (pos 0), through the same membership gate the category buttons use.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                if (TextUtils.isEmpty(vipId)) {
                    toast("网络超时，请检查网络");
                } else {
                    // Access is allowed when vipId is "-1" or userTypes is "3", and this is
                    // checked before the vipId "1" test. So vipId "1" with userTypes "3" still
                    // passes, only vipId "1" with another user type reaches the dialog, and any
                    // other vipId, such as "2", passes too.
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("pos", 0);
                        overlay(AiWenshuRecordActivity.class, bundle1);
                    } else {

                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("pos", 0);
                            overlay(AiWenshuRecordActivity.class, bundle1);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from any other screen the gate uses freshly
        // fetched membership values rather than those read at creation.
        getInviteInfo();
    }

    private void getInviteInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // When the response has no vipUser, the previous values are kept, so a screen that
                // never received one keeps showing the timeout toast on each click.
                InviteCodeBean bean = GsonUtil.gsonIntance().gsonToBean(result, InviteCodeBean.class);
                if (bean.vipUser != null) {
                    vipId = bean.vipUser.vipId;
                    userTypes = bean.vipUser.userType;
                    vipType = bean.vipUser.vipType;
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                // A failure only shows the server's result_info and leaves the membership fields
                // as they were.
                toast(bean.result_info);
            }
        });
    }


    /**
     * Each button opens the document-type picker for one category: processId 1 is contract, 2
     * litigation, 3 notarization and 4 other, with the matching Chinese name passed as
     * processName. All four cases use the same gate as the title bar's right text.
     */
    @OnClick({R.id.iv01, R.id.iv02, R.id.iv03, R.id.iv04})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv01:
                if (TextUtils.isEmpty(vipId)) {
                    toast("网络超时，请检查网络");
                } else {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("processId", "1");
                        bundle.putString("processName", "合同分类");
                        // Opened for a result, so onActivityResult can close this screen when that
                        // flow reports back with the flag set.
                        overlayResult(WenshuStyleActivity.class, bundle);
                    } else {

                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("processId", "1");
                            bundle.putString("processName", "合同分类");
                            overlayResult(WenshuStyleActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.iv02:
                if (TextUtils.isEmpty(vipId)) {
                    toast("网络超时，请检查网络");
                } else {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("processId", "2");
                        bundle.putString("processName", "诉讼分类");
                        overlayResult(WenshuStyleActivity.class, bundle);
                    } else {

                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("processId", "2");
                            bundle.putString("processName", "诉讼分类");
                            overlayResult(WenshuStyleActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.iv03:
                if (TextUtils.isEmpty(vipId)) {
                    toast("网络超时，请检查网络");
                } else {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("processId", "3");
                        bundle.putString("processName", "公证分类");
                        overlayResult(WenshuStyleActivity.class, bundle);
                    } else {

                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("processId", "3");
                            bundle.putString("processName", "公证分类");
                            overlayResult(WenshuStyleActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.iv04:
                if (TextUtils.isEmpty(vipId)) {
                    toast("网络超时，请检查网络");
                } else {
                    if (vipId.equals("-1") || userTypes.equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("processId", "4");
                        bundle.putString("processName", "其他分类");
                        overlayResult(WenshuStyleActivity.class, bundle);
                    } else {

                        if (!TextUtils.isEmpty(vipId) && vipId.equals("1")) {
                            showDownLoadTishi();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("processId", "4");
                            bundle.putString("processName", "其他分类");
                            overlayResult(WenshuStyleActivity.class, bundle);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a non-SVIP notice in a centred dialog that closes on an outside touch or the back key.
     * iv_sure dismisses and opens InviteActivity, ll_quanyi dismisses and opens TaoCanActivity,
     * and iv_del only dismisses.
     */
    private void showDownLoadTishi() {

        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hetong_tishi)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // Filled in from onShowing, with Html.fromHtml turning the font tags into
                        // the blue spans for the two highlighted routes.
                        TextView tvTishi = layer.getView(R.id.tv_content);
                        tvTishi.setText(Html.fromHtml("您当前非SVIP会员，此功能不可用，您可<font color='#2F62E7'>邀请好友</font>或<font color='#2F62E7'>购买会员</font>使用功能。"));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        overlay(InviteActivity.class);
                    }
                }, R.id.iv_sure)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qianyi", "");
                        overlay(TaoCanActivity.class, bundle);
                    }
                }, R.id.ll_quanyi)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.iv_del)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code NICKNAME are handled. A null data intent or a flag other
        // than 1 leaves this screen open; otherwise an empty intent is returned with RESULT_OK.
        if (requestCode == NICKNAME) {
            if (null != data && ACache.shengcheng == 1) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
