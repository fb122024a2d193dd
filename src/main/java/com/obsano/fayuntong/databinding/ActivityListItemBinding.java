/*
 * Binds the activity_list_item layout: a LinearLayout root containing a WebView, an ImageView, a
 * nested LinearLayout and an EncyclopediaAutoScrollView. inflate produces the tree and bind
 * collects the four children by id, throwing if any is absent. A returned binding therefore always
 * has all five references.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.EncyclopediaAutoScrollView;

public final class ActivityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityTxt;

  @NonNull
  public final ImageView img;

  /**
   * A second LinearLayout inside the root, distinct from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EncyclopediaAutoScrollView sv;

  private ActivityListItemBinding(@NonNull LinearLayout rootView, @NonNull WebView activityTxt,
      @NonNull ImageView img, @NonNull LinearLayout llContent,
      @NonNull EncyclopediaAutoScrollView sv) {
    this.rootView = rootView;
    this.activityTxt = activityTxt;
    this.img = img;
    this.llContent = llContent;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // activity_txt is bound as a WebView, so the view with that id must be a WebView or the
      // assignment throws ClassCastException.
      id = R.id.activity_txt;
      WebView activityTxt = rootView.findViewById(id);
      if (activityTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sv;
      EncyclopediaAutoScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. llContent being a LinearLayout
      // does not satisfy this, since rootView is what gets cast.
      return new ActivityListItemBinding((LinearLayout) rootView, activityTxt, img, llContent, sv);
    }
    // Reached only via break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
