/*
 * Shows a contact page: on creation it fetches a CallBean through OkgoUtils and fills five
 * TextViews, keeping the phone number and website link in fields. Four tappable rows go through
 * onClick, which dials the stored number, opens the stored link, fetches a second record and
 * passes its value as "url" to PublishWebViewActivity, or opens MineJiaMengActivity. The dial and
 * link actions read fields that only getDate's success callback writes, so they do nothing until
 * that request has succeeded.
 */
package com.obsano.fayuntong.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.CallBean;
import com.obsano.fayuntong.bean.UserInfoBean;
import com.obsano.fayuntong.mine.MineJiaMengActivity;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.webview.PublishWebViewActivity;

import java.util.HashMap;

public class SettingCallActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_net)
    TextView tv_net;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Both stay null until getDate's success callback runs; the empty checks in toCallPhone and
     * toOpen turn an early tap into a no-op.
     */
    private String  webSiteUrl;
    private String callPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; the title bar listener and getDate both write to or use those bound fields.
        setContentView(R.layout.activity_setting_call);
        ButterKnife.bind(this);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
              // Ignores action and extra, so any title bar click closes the page.
              finish();
            }
        });
        getDate();


    }
    /**
     * All four rows share this handler and are told apart by view id; ll_call and ll_net act on
     * values cached by getDate, while ll_about sends a fresh request on every tap.
     */
    @OnClick({R.id.ll_about,R.id.ll_call,R.id.ll_shangwu,R.id.ll_net})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_about:
                getAbout();
                break;
            case R.id.ll_call:
                toCallPhone(callPhone);
                break;
            case R.id.ll_net:
                toOpen(webSiteUrl);
                break;
            case R.id.ll_shangwu:
                overlay(MineJiaMengActivity.class);
                break;
        }
    }
    private void  toCallPhone(String phone){
        if(!TextUtils.isEmpty(phone)){
            // ACTION_DIAL opens the dialer with the number filled in and the user still places the
            // call; for callPhone "12345" the Uri is tel:12345.
            Uri mUri = Uri.parse("tel:" +phone);
            Intent mIntent = new Intent(Intent.ACTION_DIAL, mUri);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        }

    }
    public void toOpen(String url) {
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));//Url 就是你要打开的网址
            // ACTION_VIEW hands the Uri to whichever installed app handles its scheme.
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        }
    }
    private void getDate(){
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.aboutUs2, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // The parsed fields are shown as they arrive; tv_net displays webSite while a tap
                // on ll_net opens webSiteUrl, so the visible text and the opened address come from
                // separate fields.
                CallBean bean=  GsonUtil.gsonIntance().gsonToBean(data,CallBean.class);
                tv_name.setText(bean.company);
                tv_call.setText(bean.phone);
                tv_email.setText(bean.eMail);
                tv_net.setText(bean.webSite);
                tv_time.setText(bean.workTime);
                webSiteUrl=bean.webSiteUrl;
                // Cached from the same value shown in tv_call, so the dialled number matches the
                // displayed one.
                callPhone=bean.phone;

            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                // On failure neither cached field is written, so ll_call and ll_net keep doing
                // nothing.
                toast(toastBean.result_info);
            }
        });

    }

    /**
     * Nothing is cached: each tap on ll_about sends this request again and, on success, opens
     * another PublishWebViewActivity.
     */
    private void getAbout(){
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.ABOUTUS,map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                UserInfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(data, UserInfoBean.class);
                Bundle bundle=new Bundle();
                // The fetched value goes under the "url" key, alongside an empty "name".
                bundle.putString("url",infoBean.value);
                bundle.putString("name","");
                overlay(PublishWebViewActivity.class,bundle);

            }
            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }
}
