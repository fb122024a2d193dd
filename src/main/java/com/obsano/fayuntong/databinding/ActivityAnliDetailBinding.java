/*
 * Gives typed, non-null access to the nine views of the activity_anli_detail layout. The inflate
 * overloads both inflate that layout and pass its root to bind, and bind may also be called
 * directly with a view inflated elsewhere. bind resolves ids in a fixed order, and the first one
 * that cannot be found aborts construction with a NullPointerException naming it, so a built
 * instance has every field set.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityAnliDetailBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShoucang;

    @NonNull
    public final LinearLayout llContent;

    /**
     * A RelativeLayout inside the layout, distinct from rootView even though both have the same
     * type.
     */
    @NonNull
    public final RelativeLayout rr;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Looked up under the id webView, the only camel-case id in this layout, so a rename in the
     * layout must be matched in the R.id reference in bind.
     */
    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, after checking each argument against null.
     */
    private ActivityAnliDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivShare, @NonNull ImageView ivShoucang,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rr, @NonNull TextView tvNum,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivShoucang = ivShoucang;
        this.llContent = llContent;
        this.rr = rr;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnliDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnliDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout root itself; the parent is
        // still used for its layout parameters.
        View root = inflater.inflate(R.layout.activity_anli_detail, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each cast assumes the view under that id has the declared type; a mismatch raises
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityAnliDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed check breaks here with id set to the failing lookup; for example, if
        // iv_back and iv_share exist but iv_shoucang does not, the error names iv_shoucang and
        // later ids are not checked.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_shoucang;
            ImageView ivShoucang = (ImageView) rootView.findViewById(id);
            if (ivShoucang == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rr;
            RelativeLayout rr = (RelativeLayout) rootView.findViewById(id);
            if (rr == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new ActivityAnliDetailBinding((RelativeLayout) rootView, ivBack, ivShare,
                    ivShoucang, llContent, rr, tvNum, tvTime, tvTitle, webView);
        }
        // getResourceName yields the full package:type/entry name for the stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
