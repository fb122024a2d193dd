/*
 * Gives typed access to the fourteen views of the activity_wenshu_xieyi layout under its
 * LinearLayout root: five EditTexts, two MyEditText fields, a ScrollView, a CommonTitleBar and
 * five TextViews, among them tvStartTime and tvEndTime. Inflation and binding are split. inflate
 * only builds the tree and optionally attaches it, while bind does all lookups and checks before
 * the private constructor runs. A failed lookup ends in a NullPointerException naming the missing
 * id, so a layout edit that drops or renames any of these ids breaks every caller of bind.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.MyEditText;

public final class ActivityWenshuXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBiaoti;

  /**
   * etContent and etGongzheng are MyEditText; the cast in bind requires that class for et_content
   * and et_gongzheng.
   */
  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etGongzheng;

  @NonNull
  public final EditText etJia;

  @NonNull
  public final EditText etJiaCard;

  @NonNull
  public final EditText etYi;

  @NonNull
  public final EditText etYiCard;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGongzheng;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Fifteen positional parameters, most of them of the same few types; swapping two EditText or
   * TextView arguments would still compile, so the call in bind must keep this order.
   */
  private ActivityWenshuXieyiBinding(@NonNull LinearLayout rootView, @NonNull EditText etBiaoti,
      @NonNull MyEditText etContent, @NonNull MyEditText etGongzheng, @NonNull EditText etJia,
      @NonNull EditText etJiaCard, @NonNull EditText etYi, @NonNull EditText etYiCard,
      @NonNull ScrollView sv, @NonNull CommonTitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvEndTime, @NonNull TextView tvGongzheng, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBiaoti = etBiaoti;
    this.etContent = etContent;
    this.etGongzheng = etGongzheng;
    this.etJia = etJia;
    this.etJiaCard = etJiaCard;
    this.etYi = etYi;
    this.etYiCard = etYiCard;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvGongzheng = tvGongzheng;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenshuXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_wenshu_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenshuXieyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If et_jia_card is the first id not found, id holds R.id.et_jia_card on leaving, the four
    // views already found are discarded, and the nine later lookups are skipped.
    missingId: {
      id = R.id.et_biaoti;
      EditText etBiaoti = (EditText) rootView.findViewById(id);
      if (etBiaoti == null) {
        break missingId;
      }

      id = R.id.et_content;
      // A view with this id that is not a MyEditText throws ClassCastException here, before the
      // null check can report it.
      MyEditText etContent = (MyEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_gongzheng;
      MyEditText etGongzheng = (MyEditText) rootView.findViewById(id);
      if (etGongzheng == null) {
        break missingId;
      }

      id = R.id.et_jia;
      EditText etJia = (EditText) rootView.findViewById(id);
      if (etJia == null) {
        break missingId;
      }

      id = R.id.et_jia_card;
      EditText etJiaCard = (EditText) rootView.findViewById(id);
      if (etJiaCard == null) {
        break missingId;
      }

      id = R.id.et_yi;
      EditText etYi = (EditText) rootView.findViewById(id);
      if (etYi == null) {
        break missingId;
      }

      id = R.id.et_yi_card;
      EditText etYiCard = (EditText) rootView.findViewById(id);
      if (etYiCard == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gongzheng;
      TextView tvGongzheng = (TextView) rootView.findViewById(id);
      if (tvGongzheng == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's own type, and it runs after all
      // fourteen lookups.
      return new ActivityWenshuXieyiBinding((LinearLayout) rootView, etBiaoti, etContent,
          etGongzheng, etJia, etJiaCard, etYi, etYiCard, sv, titleBar, tvContent, tvEndTime,
          tvGongzheng, tvStartTime, tvSubmit);
    }
    // getResourceName needs the id to exist in rootView's resources; otherwise it throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
