// Stand-in for Umeng share's image (a drawable resource of the app and the format it is compressed to when shared).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
