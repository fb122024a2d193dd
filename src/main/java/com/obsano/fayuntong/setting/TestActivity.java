/*
 * Shows a layout holding a HorizontalScrollView between a left and a right arrow image, and
 * scrolls its content 300 pixels per tap in the arrow's direction.
 */
package com.obsano.fayuntong.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;

public class TestActivity extends CCBaseActivity {

    @BindView(R.id.img_left)
    ImageView img_left;

    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huadong);
        // Binding must follow setContentView, or the three @BindView lookups find nothing.
        ButterKnife.bind(this);

        // Positive dx scrolls the content toward its right end; smoothScrollBy animates the move
        // and stops at the end of the content.
        img_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int scrollX = horizontalScrollView.getChildAt(0).getWidth();
                horizontalScrollView.smoothScrollBy(300, 0);
            }
        });


        // Negative dx scrolls back toward the start. Tapping repeatedly at scroll position 0
        // leaves it at 0.
        img_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int scrollX = horizontalScrollView.getChildAt(0).getWidth();
                horizontalScrollView.smoothScrollBy(-300, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
