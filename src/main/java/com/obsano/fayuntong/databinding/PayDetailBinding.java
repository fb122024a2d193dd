/*
 * Binds the pay_detail layout, rooted in a LinearLayout, to one ImageView, ivStatus, and five
 * TextViews: tvMoney, tvPayTime, tvStyle, tvTime and tvTitle. inflate produces the view tree and
 * calls bind, and bind is also usable directly on a view inflated elsewhere. bind resolves the six
 * children in a fixed order and only then builds the object through the private constructor. A
 * single missing child stops binding with an exception naming that child, so callers never see a
 * partly filled binding.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the six views and the root without further checks; bind has already rejected nulls.
   */
  private PayDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvPayTime, @NonNull TextView tvStyle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view equal to the layout root. Passing parent still
    // lets the inflater create layout params from it.
    View root = inflater.inflate(R.layout.pay_detail, parent, false);
    // parent.addView runs only here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor arguments. If tv_pay_time and tv_title were both
    // missing, the message would name tv_pay_time, because tv_title is searched last and is never
    // reached.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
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

      // The root must be a LinearLayout; the cast fails with ClassCastException otherwise.
      return new PayDetailBinding((LinearLayout) rootView, ivStatus, tvMoney, tvPayTime, tvStyle,
          tvTime, tvTitle);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
