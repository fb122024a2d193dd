// Stand-in for ExoPlayer UI (com.google.android.exoplayer2.ui.PlayerView): the video area in a layout; the app sets no player on it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
