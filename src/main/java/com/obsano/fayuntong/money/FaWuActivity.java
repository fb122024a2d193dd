/*
 * Shows a static screen with a title bar. Its back button closes the activity, and tapping ll_tel
 * opens the phone dialer with a fixed number filled in.
 */
package com.obsano.fayuntong.money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public class FaWuActivity extends CCBaseActivity {
    @BindView(R.id.title_bar)

    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fawu_taocangs);
        // Fills titleBar from the inflated layout. It must run after setContentView and before
        // titleBar is used on the next line.
        ButterKnife.bind(this);
        titleBar.setListener((v, action, extra) -> {
            // action 2: left title bar button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_tel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tel:
                // ACTION_DIAL only pre-fills the dialer and leaves placing the call to the user,
                // so the code needs no call permission.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(i);
                break;
        }
    }
}
