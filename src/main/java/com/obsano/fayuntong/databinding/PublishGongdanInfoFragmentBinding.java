/*
 * Holds typed references to the views of the publish_gongdan_info_fragment layout: a LinearLayout
 * root plus twenty-eight children, five containers and twenty-three TextViews, each in a public
 * final field. Control always ends in bind, either directly for a tree the caller already has or
 * through an inflate overload that builds the tree first. bind finds each child by id in a fixed
 * order and calls the private constructor only when all of them are present, so a built binding
 * never holds a null view. Otherwise it throws, naming the first id that was absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PublishGongdanInfoFragmentBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and handed out only by getRoot; bind casts the view it
   * receives to LinearLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child of rootView found by the id of the same snake_case name,
   * for example ll_qiye for llQiye; all are set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llQiye;

  @NonNull
  public final LinearLayout llYunying;

  @NonNull
  public final LinearLayout llZhutiQiye;

  @NonNull
  public final RelativeLayout rrZengsong;

  @NonNull
  public final RelativeLayout rrZhuti;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomNick;

  @NonNull
  public final TextView tvDaili;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianyue;

  @NonNull
  public final TextView tvQiye;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYunying;

  @NonNull
  public final TextView tvZhutiQianyue;

  @NonNull
  public final TextView tvZhutiQiye;

  @NonNull
  public final TextView tvZhutiStyle;

  @NonNull
  public final TextView tvZhutiTel;

  @NonNull
  public final TextView tvZsName;

  @NonNull
  public final TextView tvZsQianyue;

  @NonNull
  public final TextView tvZsStyle;

  @NonNull
  public final TextView tvZsTel;

  private PublishGongdanInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQiye, @NonNull LinearLayout llYunying,
      @NonNull LinearLayout llZhutiQiye, @NonNull RelativeLayout rrZengsong,
      @NonNull RelativeLayout rrZhuti, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tvCustom, @NonNull TextView tvCustomNick,
      @NonNull TextView tvDaili, @NonNull TextView tvName, @NonNull TextView tvQianyue,
      @NonNull TextView tvQiye, @NonNull TextView tvStyle, @NonNull TextView tvTaocan,
      @NonNull TextView tvTel, @NonNull TextView tvTime, @NonNull TextView tvYear,
      @NonNull TextView tvYunying, @NonNull TextView tvZhutiQianyue, @NonNull TextView tvZhutiQiye,
      @NonNull TextView tvZhutiStyle, @NonNull TextView tvZhutiTel, @NonNull TextView tvZsName,
      @NonNull TextView tvZsQianyue, @NonNull TextView tvZsStyle, @NonNull TextView tvZsTel) {
    this.rootView = rootView;
    this.llQiye = llQiye;
    this.llYunying = llYunying;
    this.llZhutiQiye = llZhutiQiye;
    this.rrZengsong = rrZengsong;
    this.rrZhuti = rrZhuti;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCustom = tvCustom;
    this.tvCustomNick = tvCustomNick;
    this.tvDaili = tvDaili;
    this.tvName = tvName;
    this.tvQianyue = tvQianyue;
    this.tvQiye = tvQiye;
    this.tvStyle = tvStyle;
    this.tvTaocan = tvTaocan;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
    this.tvYunying = tvYunying;
    this.tvZhutiQianyue = tvZhutiQianyue;
    this.tvZhutiQiye = tvZhutiQiye;
    this.tvZhutiStyle = tvZhutiStyle;
    this.tvZhutiTel = tvZhutiTel;
    this.tvZsName = tvZsName;
    this.tvZsQianyue = tvZsQianyue;
    this.tvZsStyle = tvZsStyle;
    this.tvZsTel = tvZsTel;
  }

  /**
   * Returns the same root object that was passed to bind, typed as LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root's own
   * layout size attributes are not turned into layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static PublishGongdanInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is used directly to add the new root.
   */
  @NonNull
  public static PublishGongdanInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout parameters
    // without adding it, so the explicit addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.publish_gongdan_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been placed in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, since findViewById checks the view itself and
   * then its descendants; the lookups run in field order, so for a tree lacking both tv03 and
   * tv_tel the exception names tv03.
   */
  @NonNull
  public static PublishGongdanInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // Leaving this labeled block by break skips the return and leaves id holding the last id
    // tried, which is the one that was not found.
    missingId: {
      id = R.id.ll_qiye;
      LinearLayout llQiye = rootView.findViewById(id);
      if (llQiye == null) {
        break missingId;
      }

      id = R.id.ll_yunying;
      LinearLayout llYunying = rootView.findViewById(id);
      if (llYunying == null) {
        break missingId;
      }

      id = R.id.ll_zhuti_qiye;
      LinearLayout llZhutiQiye = rootView.findViewById(id);
      if (llZhutiQiye == null) {
        break missingId;
      }

      id = R.id.rr_zengsong;
      RelativeLayout rrZengsong = rootView.findViewById(id);
      if (rrZengsong == null) {
        break missingId;
      }

      id = R.id.rr_zhuti;
      RelativeLayout rrZhuti = rootView.findViewById(id);
      if (rrZhuti == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_nick;
      TextView tvCustomNick = rootView.findViewById(id);
      if (tvCustomNick == null) {
        break missingId;
      }

      id = R.id.tv_daili;
      TextView tvDaili = rootView.findViewById(id);
      if (tvDaili == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qianyue;
      TextView tvQianyue = rootView.findViewById(id);
      if (tvQianyue == null) {
        break missingId;
      }

      id = R.id.tv_qiye;
      TextView tvQiye = rootView.findViewById(id);
      if (tvQiye == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = rootView.findViewById(id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yunying;
      TextView tvYunying = rootView.findViewById(id);
      if (tvYunying == null) {
        break missingId;
      }

      id = R.id.tv_zhuti_qianyue;
      TextView tvZhutiQianyue = rootView.findViewById(id);
      if (tvZhutiQianyue == null) {
        break missingId;
      }

      id = R.id.tv_zhuti_qiye;
      TextView tvZhutiQiye = rootView.findViewById(id);
      if (tvZhutiQiye == null) {
        break missingId;
      }

      id = R.id.tv_zhuti_style;
      TextView tvZhutiStyle = rootView.findViewById(id);
      if (tvZhutiStyle == null) {
        break missingId;
      }

      id = R.id.tv_zhuti_tel;
      TextView tvZhutiTel = rootView.findViewById(id);
      if (tvZhutiTel == null) {
        break missingId;
      }

      id = R.id.tv_zs_name;
      TextView tvZsName = rootView.findViewById(id);
      if (tvZsName == null) {
        break missingId;
      }

      id = R.id.tv_zs_qianyue;
      TextView tvZsQianyue = rootView.findViewById(id);
      if (tvZsQianyue == null) {
        break missingId;
      }

      id = R.id.tv_zs_style;
      TextView tvZsStyle = rootView.findViewById(id);
      if (tvZsStyle == null) {
        break missingId;
      }

      id = R.id.tv_zs_tel;
      TextView tvZsTel = rootView.findViewById(id);
      if (tvZsTel == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned a view.
      return new PublishGongdanInfoFragmentBinding((LinearLayout) rootView, llQiye, llYunying,
          llZhutiQiye, rrZengsong, rrZhuti, tv02, tv03, tv04, tvCustom, tvCustomNick, tvDaili,
          tvName, tvQianyue, tvQiye, tvStyle, tvTaocan, tvTel, tvTime, tvYear, tvYunying,
          tvZhutiQianyue, tvZhutiQiye, tvZhutiStyle, tvZhutiTel, tvZsName, tvZsQianyue, tvZsStyle,
          tvZsTel);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example one ending in id/tv_zs_tel, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of a mismatched layout see this NullPointerException instead of getting a binding
    // with a null field; the message is the fixed prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
