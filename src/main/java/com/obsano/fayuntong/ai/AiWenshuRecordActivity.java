/*
 * Shows the user's document generation records in four tabbed lists, one WenshuListFragment per
 * category type 1 to 4, opening on the tab given by the "pos" extra. When started with an
 * instanceId, it first reports that message as read to the server. On each resume it copies the
 * user's membership into the static ACache fields vipId and userTypes.
 */
package com.obsano.fayuntong.ai;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.ai.fragment.WenshuListFragment;
import com.obsano.fayuntong.bean.InviteCodeBean;
import com.obsano.fayuntong.mine.adapter.NewsPageAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AiWenshuRecordActivity extends AppCompatActivity {


    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    int selPosition = 0;
    private String instanceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shencha_record);
        ButterKnife.bind(this);

        StatusBar sBar = new StatusBar(this);
        sBar.setColor(R.color.transparent);
        sBar.setTextColor(false);

        titlebar.getCenterTextView().setText("文书生成记录");

        // Any title bar action, not only the back button, closes the screen.
        titlebar.setListener((v, action, extra) -> finish());

        // Callers that send no instanceId extra get null here, which skips the read report;
        // AiWenshuActivity sends only "pos".
        instanceId = getIntent().getExtras().getString("instanceId");
        if (!TextUtils.isEmpty(instanceId)){
            getMessage();
        }


        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getInviteInfo();
    }

    /**
     * Unlike AiWenshuActivity, the results go to the shared ACache statics, and a failed request
     * is ignored without a toast. A response without vipUser leaves the old values in place.
     */
    private void getInviteInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                InviteCodeBean bean = GsonUtil.gsonIntance().gsonToBean(result, InviteCodeBean.class);
                if (bean.vipUser != null) {
                    ACache.vipId = bean.vipUser.vipId;
                    ACache.userTypes = bean.vipUser.userType;
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
            }
        });
    }

    private void getMessage() {
        JSONObject params = new JSONObject();
        try {
            // Message type 3 and the instance id form the JSON body for the PUT. Both the success
            // and error replies are ignored, so nothing on screen depends on this call.
            params.put("messageType", 3);
            params.put("instanceId", instanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        OkgoUtils.put(HttpCST.readInstance, requestBody, new MyStringToastback() {
            @Override
            public void onTransformError(ToastBean bean) {

            }

            @Override
            public void onTransformSuccess(ToastBean bean) {

            }
        });
    }

    /**
     * The titles list drives both the fragment count and the tab labels, so adding a title adds a
     * tab.
     */
    private void initAdapter() {
        List<String> titles = new ArrayList<>();
        titles.add("合同");
        titles.add("诉讼");
        titles.add("公正");
        titles.add("其他");

        List<Fragment> fragments = new ArrayList<>();
        // Fragment type is the list index plus one, giving 1 to 4 in title order, the same
        // numbering AiWenshuActivity sends as processId.
        for (int i = 0; i < titles.size(); ++i) {
            WenshuListFragment fragment = new WenshuListFragment();
            fragment.setType(i + 1);
            fragments.add(fragment);
        }

        // A limit of 4 keeps every tab's fragment alive while switching, so the lists are not
        // rebuilt.
        mViewPager.setOffscreenPageLimit(titles.size());
        //创建适配器
        NewsPageAdapter pageAdapter = new NewsPageAdapter(getSupportFragmentManager(), fragments, titles);

        mViewPager.setAdapter(pageAdapter);
        //将Viewpager和Tablayout关联
        mTabLayout.setupWithViewPager(mViewPager);
        selPosition = getIntent().getIntExtra("pos", 0);
        // Out-of-range positions fall back to the first tab: pos 5 becomes 0, while pos 2 opens
        // the third tab.
        selPosition = selPosition >= titles.size() ? 0 : selPosition;
        // Passing false switches pages without the scroll animation.
        mViewPager.setCurrentItem(selPosition, false);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request 333's storage write entry (the popup's third) is granted, a "downfile"
        // broadcast is sent for any receiver registered for that action. Denial or a short result
        // array sends nothing.
        if (requestCode == 333) {
            if (grantResults.length > 2
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setAction("downfile");
                sendBroadcast(intent);
            }
        }
    }

}
