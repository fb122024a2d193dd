/*
 * Loads one item from SUCCESSCASEDETAIL using the "id" extra and shows its title, creation time,
 * read count and HTML body. The left title-bar button closes the screen. The views are filled only
 * when the response parses to a non-null bean. On an error the server's message is toasted and the
 * views stay as laid out.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AppBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import java.util.HashMap;

/**
 * 法友资讯详情：extras "id" and "type" ("1" case, "2" news). Shows the title, time, read count and
 * the HTML content.
 */
public class FaYouDetailActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun_detail);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        HashMap<String, String> map = new HashMap<>();
        // A missing "id" extra puts a null value into the query map.
        map.put("id", getIntent().getStringExtra("id"));
        OkgoUtils.get(HttpCST.SUCCESSCASEDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                AppBean bean = GsonUtil.gsonIntance().gsonToBean(json, AppBean.class);
                // The body is rendered as HTML with a null base URL, so relative links and images
                // in it have no page address to resolve against.
                if (bean != null) {
                    ((TextView) findViewById(R.id.tv_title)).setText(bean.title);
                    ((TextView) findViewById(R.id.tv_time)).setText(bean.createTime);
                    ((TextView) findViewById(R.id.tv_num)).setText(bean.readCount);
                    ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                toast(bean.result_info);
            }
        });
    }
}
