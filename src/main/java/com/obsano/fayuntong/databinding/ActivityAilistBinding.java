/*
 * Holds typed references to the views of the activity_ailist layout so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and end in bind, and bind
 * can also take a view inflated elsewhere. bind looks up sixteen views by id in a fixed order and
 * builds an instance only when every one is found. The first missing id stops the lookups and is
 * reported in a NullPointerException, so every field of a built instance is non-null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAilistBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts
     * it to RelativeLayout, so the layout's outer element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cv;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final GifImageView gif01;

    @NonNull
    public final ImageView ivRengong;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final LinearLayout llYincang;

    @NonNull
    public final NestedScrollView nestScroll;

    /**
     * A LinearLayout looked up under the id root; it is separate from rootView, and getRoot does
     * not return it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView ryList;

    @NonNull
    public final RecyclerView ryStyle;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvYuyue;

    /**
     * Looked up without a cast, so the view under id vw may be of any View type.
     */
    @NonNull
    public final View vw;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private ActivityAilistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
            @NonNull EditText etContent, @NonNull GifImageView gif01, @NonNull ImageView ivRengong,
            @NonNull LinearLayout ll, @NonNull LinearLayout llSend, @NonNull LinearLayout llYincang,
            @NonNull NestedScrollView nestScroll, @NonNull LinearLayout root,
            @NonNull RecyclerView ryList, @NonNull RecyclerView ryStyle,
            @NonNull CommonTitleBar titleBar, @NonNull TextView tvNew, @NonNull TextView tvSend,
            @NonNull TextView tvYuyue, @NonNull View vw) {
        this.rootView = rootView;
        this.cv = cv;
        this.etContent = etContent;
        this.gif01 = gif01;
        this.ivRengong = ivRengong;
        this.ll = ll;
        this.llSend = llSend;
        this.llYincang = llYincang;
        this.nestScroll = nestScroll;
        this.root = root;
        this.ryList = ryList;
        this.ryStyle = ryStyle;
        this.titleBar = titleBar;
        this.tvNew = tvNew;
        this.tvSend = tvSend;
        this.tvYuyue = tvYuyue;
        this.vw = vw;
    }

    /**
     * Returns the same view that was passed to bind, not the inner LinearLayout held in the root
     * field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAilistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAilistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout's own root rather
        // than the parent; a given parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_ailist, parent, false);
        // Attaching by hand makes both paths return the same view; with attachToParent true,
        // parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere as well; findViewById searches rootView and its
     * descendants, and each cast throws ClassCastException if the view under that id has a
     * different type.
     */
    @NonNull
    public static ActivityAilistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips construction and leaves id holding the first
        // missing id; for example, if cv is found but et_content is not, id ends as
        // R.id.et_content and no later id is tried.
        missingId: {
            id = R.id.cv;
            CardView cv = (CardView) rootView.findViewById(id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = (EditText) rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.gif_01;
            GifImageView gif01 = (GifImageView) rootView.findViewById(id);
            if (gif01 == null) {
                break missingId;
            }

            id = R.id.iv_rengong;
            ImageView ivRengong = (ImageView) rootView.findViewById(id);
            if (ivRengong == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.ll_yincang;
            LinearLayout llYincang = (LinearLayout) rootView.findViewById(id);
            if (llYincang == null) {
                break missingId;
            }

            id = R.id.nest_scroll;
            NestedScrollView nestScroll = (NestedScrollView) rootView.findViewById(id);
            if (nestScroll == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = (LinearLayout) rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.ry_list;
            RecyclerView ryList = (RecyclerView) rootView.findViewById(id);
            if (ryList == null) {
                break missingId;
            }

            id = R.id.ry_style;
            RecyclerView ryStyle = (RecyclerView) rootView.findViewById(id);
            if (ryStyle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = (TextView) rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = (TextView) rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_yuyue;
            TextView tvYuyue = (TextView) rootView.findViewById(id);
            if (tvYuyue == null) {
                break missingId;
            }

            id = R.id.vw;
            View vw = rootView.findViewById(id);
            if (vw == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast needs rootView to be a
            // RelativeLayout.
            return new ActivityAilistBinding((RelativeLayout) rootView, cv, etContent, gif01,
                    ivRengong, ll, llSend, llYincang, nestScroll, root, ryList, ryStyle, titleBar,
                    tvNew, tvSend, tvYuyue, vw);
        }
        // Turns the numeric id into its full resource name, such as one ending in id/et_content,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
