/*
 * Shows two tabbed lists in a ViewPager, each a ShenchaListFragment, with types 1 and 2. When the
 * activity starts with a non-empty "instanceId" extra, it sends that id with message type 2 as a
 * JSON PUT to the readInstance endpoint. On each resume it reloads the user's VIP data into
 * ACache. It also turns a granted storage permission for request code 333 into a "downfiles"
 * broadcast.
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
import com.obsano.fayuntong.ai.fragment.ShenchaListFragment;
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

public class AiShenchaRecordActivity extends AppCompatActivity {

    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;

    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    /**
     * Empty by default; it is set from the "instanceId" extra, and only a non-empty value leads to
     * getMessage.
     */
    private String instanceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shencha_record);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(AiShenchaRecordActivity.this);
        statusBar.setColor(R.color.transparent);
        statusBar.setTextColor(false);
        instanceId = getIntent().getExtras().getString("instanceId");
        titlebar.setListener((v, action, extra) -> finish());
        if (!TextUtils.isEmpty(instanceId)) {
            getMessage();
        }
        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so ACache.userTypes and vipId are refreshed
        // whenever the user returns to this screen.
        getInviteInfo();
    }

    private void getInviteInfo() {
        HashMap<String, String> hashMapParams = new HashMap<>();
        OkgoUtils.get(HttpCST.userVip, hashMapParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                InviteCodeBean inviteCodeBean = GsonUtil.gsonIntance().gsonToBean(s, InviteCodeBean.class);
                // A response without vipUser leaves the cached values as they were.
                if (inviteCodeBean.vipUser != null) {

                    ACache.userTypes = inviteCodeBean.vipUser.userType;
                    ACache.vipId = inviteCodeBean.vipUser.vipId;
                }

            }

            @Override
            public void onTransformError(ToastBean msg) {
            }
        });

    }

    private void getMessage() {
        // Builds a body such as {"messageType":2,"instanceId":"…"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageType", 2);
            jsonObject.put("instanceId", instanceId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is sent as the raw request body with content type application/json; both
        // callbacks ignore the outcome.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        OkgoUtils.put(HttpCST.readInstance, requestBody, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean msg) {

            }

            @Override
            public void onTransformError(ToastBean msg) {

            }
        });
    }

    private void initAdapter() {
        List<String> titleList = new ArrayList<>();
        titleList.add("已审查");
        titleList.add("审查中");
        List<Fragment> fragmentlists = new ArrayList();
        // Tab i gets type i + 1, so "已审查" is type 1 and "审查中" is type 2; the length of the title
        // list sets the number of fragments.
        for (int i = 0; i < titleList.size(); i++) {
            ShenchaListFragment shenchaListFragment = new ShenchaListFragment();
            shenchaListFragment.setType(i + 1);

            fragmentlists.add(shenchaListFragment);
        }
        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created.
        mViewPager.setOffscreenPageLimit(1);
        NewsPageAdapter mPagerAdapter = new NewsPageAdapter(getSupportFragmentManager(), fragmentlists, titleList);
        mViewPager.setAdapter(mPagerAdapter);
        // Tab titles come from the adapter's titleList, in the same order as the fragments.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 333 only the storage write result (the popup's third) counts. A grant sends a
        // "downfiles" broadcast, and a denial does nothing.
        if (requestCode == 333) {
            // The length check stops a result with fewer than three entries, such as the empty
            // arrays of a cancelled request, from being indexed past its end.
            if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setAction("downfiles");
                AiShenchaRecordActivity.this.sendBroadcast(intent);
            }
        }
    }
}
