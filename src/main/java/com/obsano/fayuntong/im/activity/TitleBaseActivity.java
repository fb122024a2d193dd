package com.obsano.fayuntong.im.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.view.SealTitleBar;

/**
 * Base of the IM screens with a title bar: a screen's layout goes below the bar, into the
 * container of activity_base.
 */
public class TitleBaseActivity extends AppCompatActivity {
    private SealTitleBar titleBar;
    private ViewFlipper container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        container = findViewById(R.id.layout_container);
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    public void setContentView(int layoutResID) {
        container.addView(LayoutInflater.from(this).inflate(layoutResID, container, false));
    }

    public SealTitleBar getTitleBar() {
        return titleBar;
    }
}
