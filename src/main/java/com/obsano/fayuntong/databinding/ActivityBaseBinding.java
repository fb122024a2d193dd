/*
 * Binds the two views of the activity_base layout, a ViewFlipper and a title bar, to typed fields
 * below a LinearLayout root. inflate passes the inflated root to bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.view.SealTitleBar;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewFlipper layoutContainer;

    /**
     * Typed as SealTitleBar, so the view under title_bar in this layout must be that class, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final SealTitleBar titleBar;

    private ActivityBaseBinding(@NonNull LinearLayout rootView,
            @NonNull ViewFlipper layoutContainer, @NonNull SealTitleBar titleBar) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout's root; attaching happens below only
        // when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out leaves id on the missing view, so if layout_container is absent, title_bar
        // is never looked up.
        missingId: {
            id = R.id.layout_container;
            ViewFlipper layoutContainer = (ViewFlipper) rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            SealTitleBar titleBar = (SealTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityBaseBinding((LinearLayout) rootView, layoutContainer, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
