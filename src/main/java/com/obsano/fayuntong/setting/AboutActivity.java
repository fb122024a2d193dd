/*
 * Shows a fixed about page: it inflates the layout, puts the title in the title bar and closes
 * itself when the title bar's back button is tapped.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.view.View;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * 关于我们: the page HomeFragment's items open.
 */
public class AboutActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("关于我们");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Taps on the right text (3) or right button (4) fall through and do nothing, so
                // only the left button finishes the screen.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }
}
