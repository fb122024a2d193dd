/*
 * Shows the signed-in user's identity details: name, ID card number, address, gender, and the
 * front and back ID card images. onCreate binds the views and picks the screen title from the
 * "userTypeDescription" extra. onResume then requests the profile using the stored "id"
 * preference, and the success callback fills every view from the parsed UserInfoBean. A failed
 * request only shows the server's result_info as a toast and leaves the views as they were.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.text.TextUtils;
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

public class PersonActivity extends CCBaseActivity {
    

    
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_info_location)
    TextView tv_info_location;
    @BindView(R.id.tv_info_gender)
    TextView tv_info_gender;
    
    
    @BindView(R.id.iv_zheng)
    ImageView iv_zheng;

    @BindView(R.id.iv_fan)
    ImageView iv_fan;

    /**
     * Read from the launching intent. An empty or absent value selects the personal-info title;
     * any other text selects the gifted-natural-person title.
     */
    private String userTypeDescription = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        ButterKnife.bind(this);
        userTypeDescription = getIntent().getExtras().getString("userTypeDescription");
        if (TextUtils.isEmpty(userTypeDescription)) {
            titlebar.getCenterTextView().setText("个人信息");
        } else {
            titlebar.getCenterTextView().setText("赠送自然人信息");
        }

        // Only the left button is handled, and it closes the screen; other title-bar actions are
        // ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });
    }

    /**
     * Requesting here rather than in onCreate refreshes the fields each time the user returns to
     * this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //请求个人信息
        SearchData();
    }

    private void SearchData() {
        HashMap<String, String> param = new HashMap<>();
        // The user id comes from preferences; if none is stored, an empty id is sent.
        param.put("id", MyPreferenceManager.getString("id", ""));
        OkgoUtils.get(HttpCST.USERINFO, param, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                // A path not starting with "http" is treated as relative and prefixed with
                // HttpCST.IMG, while a full URL is loaded as it is. An empty path leaves the image
                // view untouched; the back image at the next check follows the same rule.
                if (!TextUtils.isEmpty(userInfoBean.userPerson.idCardFront)) {
                    if (!userInfoBean.userPerson.idCardFront.startsWith("http")) {
                        ImageLoaderHelper.getInstance().load(PersonActivity.this, HttpCST.IMG + userInfoBean.userPerson.idCardFront, iv_zheng);
                    } else {
                        ImageLoaderHelper.getInstance().load(PersonActivity.this,userInfoBean.userPerson.idCardFront, iv_zheng);
                    }
                }
                if (!TextUtils.isEmpty(userInfoBean.userPerson.idCardBack)) {
                    if (!userInfoBean.userPerson.idCardBack.startsWith("http")) {
                        ImageLoaderHelper.getInstance().load(PersonActivity.this,HttpCST.IMG+userInfoBean.userPerson.idCardBack, iv_fan);
                    } else {
                        ImageLoaderHelper.getInstance().load(PersonActivity.this,userInfoBean.userPerson.idCardBack, iv_fan);
                    }
                }
                // These are set without checks; TextView.setText(null) shows empty text, so
                // missing values appear blank.
                tv_name.setText(userInfoBean.userPerson.name);
                tv_card.setText(userInfoBean.userPerson.idCardNumber);
                tv_info_location.setText(userInfoBean.userPerson.address);

                // Gender code "0" shows male and "1" shows female. Any other value, or an empty
                // one, keeps whatever text the view already had.
                if (!TextUtils.isEmpty(userInfoBean.userPerson.gender)) {
                    if (userInfoBean.userPerson.gender.equals("0")) {
                        tv_info_gender.setText("男");
                    } else if (userInfoBean.userPerson.gender.equals("1")) {
                        tv_info_gender.setText("女");
                    }
                }

            }

            @Override
            public void onTransformError(ToastBean data) {

                toast(data.result_info);

            }
        });
    }
}
