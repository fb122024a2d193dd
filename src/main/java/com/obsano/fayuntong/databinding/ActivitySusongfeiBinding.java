/*
 * Holds typed references to the views of the activity_susongfei layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * sixteen child views by id and fails fast with a NullPointerException naming the first id it
 * cannot find; otherwise it passes them all to the private constructor. Every reference is a final
 * field assigned once, so a binding always reflects the one tree it was built from, and inflating
 * again yields a new tree and a new binding rather than refreshing this one.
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
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySusongfeiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose RelativeLayout return type lets callers
   * use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSheng;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llXingshi;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBaocuo;

  @NonNull
  public final TextView tvBaoquan;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShouli;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvZhixing;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checking and stores each reference as given.
   */
  private ActivitySusongfeiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView iv, @NonNull LinearLayout llMoney, @NonNull LinearLayout llSheng,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llXingshi,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvBaocuo, @NonNull TextView tvBaoquan,
      @NonNull TextView tvCopy, @NonNull TextView tvMoney, @NonNull TextView tvShare,
      @NonNull TextView tvShouli, @NonNull TextView tvStyle, @NonNull TextView tvSure,
      @NonNull TextView tvZhixing) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.iv = iv;
    this.llMoney = llMoney;
    this.llSheng = llSheng;
    this.llStyle = llStyle;
    this.llXingshi = llXingshi;
    this.titleBar = titleBar;
    this.tvBaocuo = tvBaocuo;
    this.tvBaoquan = tvBaoquan;
    this.tvCopy = tvCopy;
    this.tvMoney = tvMoney;
    this.tvShare = tvShare;
    this.tvShouli = tvShouli;
    this.tvStyle = tvStyle;
    this.tvSure = tvSure;
    this.tvZhixing = tvZhixing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySusongfeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySusongfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build matching LayoutParams for
    // root; attaching, when asked, is done separately by addView below. With attachToParent true
    // and parent null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_susongfei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySusongfeiBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up; after a break it still holds the id that failed,
    // which the code after the block turns into a readable resource name.
    int id;
    // Each lookup breaks out of this labelled block on null. The return inside it runs only when
    // all sixteen lookups succeed, so reaching the lines after the block means a view was missing.
    missingId: {
      id = R.id.et_money;
      // findViewById takes its type from the assignment, so a view of another class under this id
      // fails with ClassCastException here rather than at the null check.
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_sheng;
      LinearLayout llSheng = rootView.findViewById(id);
      if (llSheng == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_xingshi;
      LinearLayout llXingshi = rootView.findViewById(id);
      if (llXingshi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_baocuo;
      TextView tvBaocuo = rootView.findViewById(id);
      if (tvBaocuo == null) {
        break missingId;
      }

      id = R.id.tv_baoquan;
      TextView tvBaoquan = rootView.findViewById(id);
      if (tvBaoquan == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shouli;
      TextView tvShouli = rootView.findViewById(id);
      if (tvShouli == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_zhixing;
      TextView tvZhixing = rootView.findViewById(id);
      if (tvZhixing == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException even
      // after all lookups passed.
      return new ActivitySusongfeiBinding((RelativeLayout) rootView, etMoney, iv, llMoney, llSheng,
          llStyle, llXingshi, titleBar, tvBaocuo, tvBaoquan, tvCopy, tvMoney, tvShare, tvShouli,
          tvStyle, tvSure, tvZhixing);
    }
    // getResourceName gives the qualified name in the form package:id/entry, so a missing et_money
    // is reported with a name ending in id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
