/*
 * Binds common_dialog_loading, a LinearLayout root with one required TextView: inflate builds the
 * tree, bind finds common_dialog_tv_information under the root and wraps both, and a missing id
 * ends in a NullPointerException naming it.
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

/**
 * 通用加载对话框
 */
public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 对话框文字信息
   */
  @NonNull
  public final TextView commonDialogTvInformation;

  private CommonDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogTvInformation) {
    this.rootView = rootView;
    this.commonDialogTvInformation = commonDialogTvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    // Attaching is done here by hand since the inflation above never attaches; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.common_dialog_tv_information;
      // findViewById matches rootView itself if it carries this id, as well as any descendant, and
      // returns null when none does.
      TextView commonDialogTvInformation = rootView.findViewById(id);
      if (commonDialogTvInformation == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommonDialogLoadingBinding((LinearLayout) rootView, commonDialogTvInformation);
    }
    // The full resource name makes the message say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
