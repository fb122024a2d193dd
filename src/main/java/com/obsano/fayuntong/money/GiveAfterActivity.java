/*
 * Shows the details of a gift record fetched from the server. Once the layout is inflated and its
 * views are bound, each resume sends a GET to the gift endpoint with the stored "id" preference.
 * The reply is parsed into a UserInfoBean, which fills two ID-card images plus the name, card
 * number, address and contact text. The title bar listener only closes the screen, and request
 * failures appear as a toast carrying the callback's message.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyPreferenceManager;

import java.util.HashMap;

public class GiveAfterActivity extends CCBaseActivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;
    @BindView(R.id.iv_fan)
    ImageView iv_fan;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_info_location)
    TextView tv_info_location;
    @BindView(R.id.tv_info_tel)
    TextView tv_info_tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_detail);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; titlebar stays null until bind runs, so the listener set below depends on this
        // order.
        ButterKnife.bind(this);
        titlebar.setListener((v, direction, actionType) -> {
            // Only direction value 2 finishes the activity; every other direction or action type
            // is ignored.
            if (direction == 2) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the record each time the screen returns to
        // the foreground.
        SearchData();
    }

    private void SearchData() {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty string when no id has been stored, so the request is still sent.
        map.put("id", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.GIFT,
                map,
                new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String result) {
                        UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(result, UserInfoBean.class);
                        // Relative image paths are resolved against the image host
                        if (!bean.giftIdCardFront.startsWith("http")) {
                            ImageLoaderHelper.getInstance().loadV2(GiveAfterActivity.this, HttpCST.IMG + bean.giftIdCardFront, iv_zheng);
                        } else {
                            ImageLoaderHelper.getInstance().loadV2(GiveAfterActivity.this, bean.giftIdCardFront, iv_zheng);
                        }
                        // The back image follows the same rule: a path like "img/b.png" gets
                        // HttpCST.IMG prepended, while one already starting with "http" or "https"
                        // is loaded unchanged.
                        if (!bean.giftIdCardBack.startsWith("http")) {
                            ImageLoaderHelper.getInstance().loadV2(GiveAfterActivity.this, HttpCST.IMG + bean.giftIdCardBack, iv_fan);
                        } else {
                            ImageLoaderHelper.getInstance().loadV2(GiveAfterActivity.this, bean.giftIdCardBack, iv_fan);
                        }
                        tv_name.setText(bean.giftContactName);
                        tv_card.setText(bean.giftIdCardNumber);
                        tv_info_location.setText(bean.address);
                        tv_info_tel.setText(bean.giftContactInformation);
                    }

                    @Override
                    public void onTransformError(ToastBean toastBean) {
                        // Shows the error text carried by the ToastBean; the views keep whatever
                        // they showed before.
                        toast(toastBean.result_info);
                    }
                }
        );
    }


}
