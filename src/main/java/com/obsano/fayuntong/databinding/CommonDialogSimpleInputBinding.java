/*
 * Binds common_dialog_simple_input, a LinearLayout root holding an input field and cancel and
 * confirm views. inflate builds the tree and passes its root to bind, which looks up the three
 * required children by id in order and builds the binding only when all exist. The first missing
 * id ends bind with a NullPointerException naming it, so each public field of a built binding is
 * non-null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CommonDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 对话框输入框
   */
  @NonNull
  public final EditText commonEtDialogInput;

  /**
   * 对话框取消 按钮
   */
  @NonNull
  public final TextView commonTvDialogCancel;

  /**
   * 对话框确认 按钮
   */
  @NonNull
  public final TextView commonTvDialogConfirm;

  private CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
    // parent must be non-null when attachToParent is true; the inflation above never attaches, so
    // this is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    // If the input is found but common_tv_dialog_cancel is not, the message names that cancel id
    // and the confirm view is never looked up.
    missingId: {
      id = R.id.common_et_dialog_input;
      EditText commonEtDialogInput = rootView.findViewById(id);
      if (commonEtDialogInput == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_cancel;
      TextView commonTvDialogCancel = rootView.findViewById(id);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = rootView.findViewById(id);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
