/*
 * Binds commom_dialog_base, a FrameLayout root holding a title, a content text, a container for
 * added content, two buttons and the strip between them. inflate turns the layout into views and
 * passes the root to bind, which fetches the six required children by id in a fixed order and
 * hands them to the private constructor only when all are present. The first id not found ends
 * bind with a NullPointerException naming it, so every public field of a built binding points into
 * the same live tree.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * 通用对话框先布局
 */
public final class CommomDialogBaseBinding implements ViewBinding {
  /**
   * Declared FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 对话框消极按钮
   */
  @NonNull
  public final Button dialogBtnNegative;

  /**
   * 对话框积极按钮
   */
  @NonNull
  public final Button dialogBtnPositive;

  /**
   * 对话框内容布局容器（自定义布局在此容器下被添加）
   */
  @NonNull
  public final RelativeLayout dialogContentContainer;

  /**
   * 对话框内容
   */
  @NonNull
  public final TextView dialogTvContent;

  /**
   * 对话框标题
   */
  @NonNull
  public final TextView dialogTvTitle;

  /**
   * 对话框 positive 按钮 和 negative 按钮的分割条
   */
  @NonNull
  public final View dialogVBtnSeparate;

  /**
   * Stores references only; bind has already checked each one.
   */
  private CommomDialogBaseBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogBtnNegative, @NonNull Button dialogBtnPositive,
      @NonNull RelativeLayout dialogContentContainer, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvTitle, @NonNull View dialogVBtnSeparate) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogVBtnSeparate = dialogVBtnSeparate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commom_dialog_base, parent, false);
    if (attachToParent) {
      // Attached by hand since the inflation above never attaches; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomDialogBaseBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    // If both buttons are found but dialog_content_container is not, the message names
    // dialog_content_container and the title and content texts are never looked up.
    missingId: {
      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = rootView.findViewById(id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      RelativeLayout dialogContentContainer = rootView.findViewById(id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = rootView.findViewById(id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_v_btn_separate;
      // Looked up as plain View, so any view class under this id passes.
      View dialogVBtnSeparate = rootView.findViewById(id);
      if (dialogVBtnSeparate == null) {
        break missingId;
      }

      return new CommomDialogBaseBinding((FrameLayout) rootView, dialogBtnNegative, dialogBtnPositive,
          dialogContentContainer, dialogTvContent, dialogTvTitle, dialogVBtnSeparate);
    }
    // getResourceName gives the full name in the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
