/*
 * Shows a screen with a title bar and one text view, and fills the text with content fetched from
 * the server. onCreate inflates the layout, binds the views and wires the title bar's close
 * action. Each onResume sends a GET request. Its callback parses the response into an AppBean and
 * shows its content, or shows the error info as a toast.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class SuSongDetailActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txts);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; titlebar is used right after this.
        ButterKnife.bind(this);
        titlebar.setListener((v, action, extra) -> {
            // Only listener action 2 closes the screen; every other action is ignored.
            if (2 == action) {
                finish();
            }
        });
        titlebar.getCenterTextView().setText("诉讼费用缴纳方法");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the text each time the screen comes back
        // to the foreground.
        getSuSong();
    }

    private void getSuSong() {
        // The map stays empty, so the request carries no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpCST.MONEYLAWSUIT, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                AppBean appBean = GsonUtil.gsonIntance().gsonToBean(bean, AppBean.class);
                // If parsing gives null, the text view keeps whatever it showed before.
                if (appBean != null) {
                    tv_name.setText(appBean.content);
                }
            }

            @Override
            public void onTransformError(ToastBean bean) {
                SuSongDetailActivity.this.toast(bean.result_info);
            }
        });
    }
}
