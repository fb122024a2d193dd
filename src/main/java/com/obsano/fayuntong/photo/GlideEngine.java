/*
 * Loads pictures for the picker through Glide. Ordinary views get a plain load, folder covers and
 * grid cells get center-cropped loads, and the preview gets a bitmap load that reports its start,
 * failure and success to the picker's callback. One instance is created on first request and
 * handed out after that.
 */
package com.obsano.fayuntong.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loading, done by Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Set on the first createGlideEngine call and returned unchanged on later calls.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: the picture is shown in imageView; the long-picture view stays hidden.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-picture view may be null. When given, it is hidden so that only imageView shows
        // the picture, and imageView is made visible on every call.
        if (longImageView != null) {
            longImageView.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
        // asBitmap makes Glide deliver a Bitmap, so setResource can put it straight into the view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super call lets ImageViewTarget show the placeholder first, then the picker
                // is told that loading has begun.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load also hides the loading indicator, so it never stays on after an
                // error.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Success hides the indicator before the bitmap is set. setImageBitmap with null
                // empties the view.
                if (callback != null) {
                    callback.onHideLoading();
                }
                imageView.setImageBitmap(resource);
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers and grid cells load the same way. centerCrop fills the square cell and
        // trims the edges of pictures with another aspect ratio.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
