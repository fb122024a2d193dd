/*
 * Wraps the activity_pingjia_detail layout in a typed object holding its root and fifteen child
 * views. The inflate overloads create the tree from that resource and pass the root to bind. bind
 * resolves each child by id and passes the results to the private constructor. bind can also wrap
 * a tree built elsewhere. Fields are final and non-null after construction. Any absent id stops
 * bind with an exception naming it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityPingjiaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvPingjia;

  /**
   * Private so that every instance goes through bind's null checks first.
   */
  private ActivityPingjiaDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull ImageView iv03,
      @NonNull ImageView iv04, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull LinearLayout ll03, @NonNull LinearLayout ll04, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tvPingjia) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvPingjia = tvPingjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingjiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingjiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. Attaching through the inflater would make inflate return
    // the parent, and bind needs the inflated root. When a parent is given it still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_pingjia_detail, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingjiaDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with iv and tv_pingjia both absent, the message names iv because it is checked
      // first.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_04;
      ImageView iv04 = rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_02;
      LinearLayout ll02 = rootView.findViewById(id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_03;
      LinearLayout ll03 = rootView.findViewById(id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll_04;
      LinearLayout ll04 = rootView.findViewById(id);
      if (ll04 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException on a different top view, even though
      // all fifteen children were found.
      return new ActivityPingjiaDetailBinding((RelativeLayout) rootView, iv, iv01, iv02, iv03, iv04,
          ll01, ll02, ll03, ll04, titleBar, tv01, tv02, tv03, tv04, tvPingjia);
    }
    // id still holds the failed lookup's resource id; getResourceName converts it to
    // package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
