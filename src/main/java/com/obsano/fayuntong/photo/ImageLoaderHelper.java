/*
 * Loads images into ImageViews through Glide from one shared, lazily created instance. Each url
 * method rejects a null view, context or url, then builds RequestOptions and starts a request
 * bound to the context's lifecycle. Those options differ only in the error drawable and, for
 * loadV2 and loadMax, the fit transformation. In the url methods, exceptions thrown while starting
 * a request are printed and swallowed, so the view is left unchanged. The local Uri, File and
 * resource overloads show the loading drawable while the request runs and set no error drawable,
 * and loadClear cancels whatever request a view holds.
 */
package com.obsano.fayuntong.photo;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obsano.fayuntong.R;

import java.io.File;

public class ImageLoaderHelper {
    /**
     * Public and non-final, so reassigning one of these drawables changes every later request that
     * uses it; the loading image and the default error image are the same resource.
     */
    public static int IMG_LOADING = R.mipmap.touxiang; // 加载图
    public static int IMG_ERROR = R.mipmap.touxiang; // 错误图
    public static int IMG_ERROR_GROUP = R.mipmap.icon_logo; // 错误图
    public static int IMG_ERROR_JIQI = R.mipmap.img_fa; // 错误图
    public static int IMG_ERROR_ZIXUN = R.mipmap.img_fail; // 错误图
    /**
     * volatile makes a thread that skips the lock see a fully constructed instance rather than a
     * partly published one.
     */
    private volatile static ImageLoaderHelper instance; //声明成 volatile

    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first to enter creates the instance.
                if (instance == null)
                    instance = new ImageLoaderHelper();
            }
        }
        return instance;
    }

    /**
     * 自定义加载图加载失败图
     */
    public void load(Context context, String url, ImageView iv) {
        // Any null argument makes the call a no-op, leaving whatever the view already shows.
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            // RESOURCE caches only the decoded, cropped result on disk, so another request for the
            // same url and view size is served from disk, while a different size goes back to the
            // source.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(IMG_ERROR)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Glide.with throws when the context is an Activity that is already destroyed; the
            // catch turns that into a printed trace and no load.
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void loadZixun(Context context, String url, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(IMG_ERROR_ZIXUN)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void loadGroup(Context context, String url, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(IMG_ERROR_GROUP)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void loadjiqi(Context context, String url, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(IMG_ERROR_JIQI)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * An image of the AI screens; a failed load shows the failure image.
     */
    public void loadAI(Context context, String url, ImageView iv) {
        // Same options as loadZixun, built inline.
        if (iv == null || context == null || url == null)
            return;
        try {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().centerCrop().error(IMG_ERROR_ZIXUN).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 自定义加载图加载失败图
     */
    public void loadV2(Context context, String url, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            // Glide keeps only the last transformation, so fitCenter replaces centerCrop and the
            // whole image is scaled to fit inside the view.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .fitCenter()
                    .error(IMG_ERROR)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same scaling as loadV2, but a failed load falls back to IMG_ERROR_ZIXUN rather than
     * IMG_ERROR.
     */
    public void loadMax(Context context, String url, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (url == null)
            return;
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .fitCenter()
                    .error(IMG_ERROR_ZIXUN)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 加载本地图片
     */
    public void load(Context context, Uri uri, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        if (uri == null)
            return;
        // The placeholder is shown until the local image decodes; with no error drawable set, a
        // failed load keeps the placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(IMG_LOADING)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(iv);
    }


    /**
     * Callers must pass a non-null context and file, since only a null view is checked here.
     */
    public void load(Context context, File file, ImageView iv) {
        if (iv == null)
            return;
        RequestOptions options = new RequestOptions()
                .placeholder(IMG_LOADING)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(iv);
    }


    /**
     * 加载本地资源图片
     */
    public void load(Context context, Integer resId, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(IMG_LOADING)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // No transformation is set, so Glide picks one from the ImageView's scale type.
            Glide.with(context)
                    .load(resId)
                    .apply(options)
                    .into(iv);

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * 清除资源加载
     */
    public void loadClear(Context context, ImageView iv) {
        if (iv == null)
            return;
        if (context == null)
            return;
        // Cancels any request running for this view and releases its resource, so a recycled view
        // does not later receive an old image.
        Glide.with(context).clear(iv);
    }

    private int optionsInit(int loadingres) {
        if (loadingres == 0)
            return R.mipmap.ic_image_loading;
        else
            return 0;
    }
}
