/*
 * Binds the activity_txt_name layout, rooted in a RelativeLayout, to a CommonTitleBar and a
 * TextView. inflate builds the tree and passes it to bind, which looks up title_bar and then tv,
 * and throws a NullPointerException naming whichever is missing first.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityTxtNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind calls it only once both views are found.
   */
  private ActivityTxtNameBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; parent, if any, only supplies layout params. The addView
    // below does the attaching and throws when parent is null.
    View root = inflater.inflate(R.layout.activity_txt_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtNameBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a RelativeLayout.
      return new ActivityTxtNameBinding((RelativeLayout) rootView, titleBar, tv);
    }
    // If only tv is absent, id is R.id.tv here and the message ends in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
