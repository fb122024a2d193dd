/*
 * Gives typed access to the dialog_my_ziliao_sex_photo layout: a LinearLayout root and three
 * required TextViews. inflate creates the layout and calls bind. bind finds baomi, nan and nv in
 * that order and throws naming the first one absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class DialogMyZiliaoSexPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baomi;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView nan;

  @NonNull
  public final TextView nv;

  private DialogMyZiliaoSexPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView baomi,
      @NonNull LinearLayout linAll, @NonNull TextView nan, @NonNull TextView nv) {
    this.rootView = rootView;
    this.baomi = baomi;
    this.linAll = linAll;
    this.nan = nan;
    this.nv = nv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyZiliaoSexPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyZiliaoSexPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_my_ziliao_sex_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyZiliaoSexPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baomi;
      TextView baomi = rootView.findViewById(id);
      if (baomi == null) {
        break missingId;
      }

      // No lookup and no id change here because linAll is the root itself; a root of another type
      // throws ClassCastException at this cast before nan is checked.
      LinearLayout linAll = (LinearLayout) rootView;

      id = R.id.nan;
      TextView nan = rootView.findViewById(id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nv;
      TextView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      return new DialogMyZiliaoSexPhotoBinding((LinearLayout) rootView, baomi, linAll, nan, nv);
    }
    // Reached only when baomi, nan or nv is absent; id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
