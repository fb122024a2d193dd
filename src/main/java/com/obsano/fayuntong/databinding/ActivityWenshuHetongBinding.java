/*
 * Holds the twenty-six child views of the activity_wenshu_hetong layout, rooted in a LinearLayout,
 * as final fields. The two inflate methods build the hierarchy and delegate to bind. bind walks
 * the ids in a fixed sequence and stops at the first one it cannot find, reporting its resource
 * name in a NullPointerException. Otherwise it passes every view, in that same sequence, to the
 * private constructor. Because construction happens only after all lookups pass, no field of a
 * returned binding is null.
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

public final class ActivityWenshuHetongBinding implements ViewBinding {
  /**
   * getRoot returns this object, which is the same view that was passed to bind and cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etContent, etGongzheng and etHezuo are MyEditText, while the other editable fields are plain
   * EditText; each type must match the class declared for that id in the layout.
   */
  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etGongzheng;

  @NonNull
  public final MyEditText etHezuo;

  @NonNull
  public final EditText etJia;

  @NonNull
  public final EditText etJiaCard;

  @NonNull
  public final EditText etYi;

  @NonNull
  public final EditText etYiCard;

  @NonNull
  public final LinearLayout llJia;

  @NonNull
  public final LinearLayout llJiafang;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final LinearLayout llYiShenfen;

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
  public final TextView tvHezuo;

  /**
   * tvJiaName and tvJiaNames are separate ids that differ only by a trailing s, as are tvYiName
   * and tvYiNames. Each has its own lookup in bind, so renaming one must not touch the other.
   */
  @NonNull
  public final TextView tvJiaName;

  @NonNull
  public final TextView tvJiaNames;

  @NonNull
  public final TextView tvJiaSelect;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYiName;

  @NonNull
  public final TextView tvYiNames;

  @NonNull
  public final TextView tvYiSelect;

  /**
   * All twenty-seven parameters are positional and thirteen are TextViews, so the compiler cannot
   * catch a reordering between this signature and the call in bind.
   */
  private ActivityWenshuHetongBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etContent, @NonNull MyEditText etGongzheng, @NonNull MyEditText etHezuo,
      @NonNull EditText etJia, @NonNull EditText etJiaCard, @NonNull EditText etYi,
      @NonNull EditText etYiCard, @NonNull LinearLayout llJia, @NonNull LinearLayout llJiafang,
      @NonNull LinearLayout llYi, @NonNull LinearLayout llYiShenfen, @NonNull ScrollView sv,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvGongzheng, @NonNull TextView tvHezuo, @NonNull TextView tvJiaName,
      @NonNull TextView tvJiaNames, @NonNull TextView tvJiaSelect, @NonNull TextView tvStartTime,
      @NonNull TextView tvStyle, @NonNull TextView tvSubmit, @NonNull TextView tvYiName,
      @NonNull TextView tvYiNames, @NonNull TextView tvYiSelect) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etGongzheng = etGongzheng;
    this.etHezuo = etHezuo;
    this.etJia = etJia;
    this.etJiaCard = etJiaCard;
    this.etYi = etYi;
    this.etYiCard = etYiCard;
    this.llJia = llJia;
    this.llJiafang = llJiafang;
    this.llYi = llYi;
    this.llYiShenfen = llYiShenfen;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvGongzheng = tvGongzheng;
    this.tvHezuo = tvHezuo;
    this.tvJiaName = tvJiaName;
    this.tvJiaNames = tvJiaNames;
    this.tvJiaSelect = tvJiaSelect;
    this.tvStartTime = tvStartTime;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
    this.tvYiName = tvYiName;
    this.tvYiNames = tvYiNames;
    this.tvYiSelect = tvYiSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenshuHetongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container from which to create layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuHetongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without adding it. When attachToParent is true the view is added before bind, so a bind
    // failure still leaves it inside parent.
    View root = inflater.inflate(R.layout.activity_wenshu_hetong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so whichever check breaks out leaves id naming exactly
   * that view. In the current order, a layout lacking both ll_jia and tv_yi_select reports ll_jia.
   */
  @NonNull
  public static ActivityWenshuHetongBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The success path returns inside this block, so the statements after it run only when some
    // lookup has broken out.
    missingId: {
      id = R.id.et_content;
      MyEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_gongzheng;
      MyEditText etGongzheng = rootView.findViewById(id);
      if (etGongzheng == null) {
        break missingId;
      }

      id = R.id.et_hezuo;
      MyEditText etHezuo = rootView.findViewById(id);
      if (etHezuo == null) {
        break missingId;
      }

      id = R.id.et_jia;
      EditText etJia = rootView.findViewById(id);
      if (etJia == null) {
        break missingId;
      }

      id = R.id.et_jia_card;
      EditText etJiaCard = rootView.findViewById(id);
      if (etJiaCard == null) {
        break missingId;
      }

      id = R.id.et_yi;
      EditText etYi = rootView.findViewById(id);
      if (etYi == null) {
        break missingId;
      }

      id = R.id.et_yi_card;
      EditText etYiCard = rootView.findViewById(id);
      if (etYiCard == null) {
        break missingId;
      }

      id = R.id.ll_jia;
      LinearLayout llJia = rootView.findViewById(id);
      if (llJia == null) {
        break missingId;
      }

      id = R.id.ll_jiafang;
      LinearLayout llJiafang = rootView.findViewById(id);
      if (llJiafang == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = rootView.findViewById(id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.ll_yi_shenfen;
      LinearLayout llYiShenfen = rootView.findViewById(id);
      if (llYiShenfen == null) {
        break missingId;
      }

      // R.id.sv and R.id.title_bar are also looked up by the gongzheng binding, but findViewById
      // searches only this rootView's subtree, so views in other hierarchies are never returned.
      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gongzheng;
      TextView tvGongzheng = rootView.findViewById(id);
      if (tvGongzheng == null) {
        break missingId;
      }

      id = R.id.tv_hezuo;
      TextView tvHezuo = rootView.findViewById(id);
      if (tvHezuo == null) {
        break missingId;
      }

      id = R.id.tv_jia_name;
      TextView tvJiaName = rootView.findViewById(id);
      if (tvJiaName == null) {
        break missingId;
      }

      id = R.id.tv_jia_names;
      TextView tvJiaNames = rootView.findViewById(id);
      if (tvJiaNames == null) {
        break missingId;
      }

      id = R.id.tv_jia_select;
      TextView tvJiaSelect = rootView.findViewById(id);
      if (tvJiaSelect == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yi_name;
      TextView tvYiName = rootView.findViewById(id);
      if (tvYiName == null) {
        break missingId;
      }

      id = R.id.tv_yi_names;
      TextView tvYiNames = rootView.findViewById(id);
      if (tvYiNames == null) {
        break missingId;
      }

      id = R.id.tv_yi_select;
      TextView tvYiSelect = rootView.findViewById(id);
      if (tvYiSelect == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup succeeds, so a layout with all
      // ids but a different root type throws ClassCastException here instead.
      return new ActivityWenshuHetongBinding((LinearLayout) rootView, etContent, etGongzheng,
          etHezuo, etJia, etJiaCard, etYi, etYiCard, llJia, llJiafang, llYi, llYiShenfen, sv,
          titleBar, tvContent, tvEndTime, tvGongzheng, tvHezuo, tvJiaName, tvJiaNames, tvJiaSelect,
          tvStartTime, tvStyle, tvSubmit, tvYiName, tvYiNames, tvYiSelect);
    }
    // If only tv_yi_select is absent, id still holds that constant when the loop of checks breaks
    // out, and the message ends in id/tv_yi_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
