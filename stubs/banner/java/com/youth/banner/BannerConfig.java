// Stand-in for Banner 1.4 (com.youth.banner.BannerConfig): the style and indicator-gravity constants the app passes.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
