/*
 * Uses the "location" extra as the title-bar heading and puts the "id" extra's text into tv_name
 * exactly as given, with no request. Title-bar action 2 closes the screen.
 */
package com.obsano.fayuntong.money;

import android.os.Bundle;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * 律师收费依据：extras "location" (the province, as the title) and "id" (its fee-standard document).
 */
public class LvShiActivity extends CCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txts);
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            // Other title-bar actions are ignored.
            if (2 == action) {
                finish();
            }
        });
        // A missing extra gives null text, which TextView shows as empty.
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("location"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("id"));
    }
}
