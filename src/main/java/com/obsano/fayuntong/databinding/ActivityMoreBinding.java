/*
 * Holds the activity_more layout's root and sixteen required children: fifteen LinearLayout rows
 * and one CommonTitleBar. inflate reads the layout and delegates to bind. bind searches for each
 * child by id in a fixed sequence and builds the holder only once all sixteen are found. The
 * fields are final and set only in the private constructor, so one instance always refers to a
 * single inflated tree. Inflating again yields a new, independent instance.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * This must be the layout root itself, because bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnli;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llFawu;

  @NonNull
  public final LinearLayout llFlzixun;

  @NonNull
  public final LinearLayout llJiangtang;

  @NonNull
  public final LinearLayout llJinpai;

  @NonNull
  public final LinearLayout llLsf;

  @NonNull
  public final LinearLayout llLvshi;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final LinearLayout llTaocan;

  @NonNull
  public final LinearLayout llWenku;

  @NonNull
  public final LinearLayout llWenshu;

  @NonNull
  public final LinearLayout llWyj;

  @NonNull
  public final LinearLayout llZixun;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnli,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llFawu,
      @NonNull LinearLayout llFlzixun, @NonNull LinearLayout llJiangtang,
      @NonNull LinearLayout llJinpai, @NonNull LinearLayout llLsf, @NonNull LinearLayout llLvshi,
      @NonNull LinearLayout llShenhe, @NonNull LinearLayout llSusong,
      @NonNull LinearLayout llTaocan, @NonNull LinearLayout llWenku,
      @NonNull LinearLayout llWenshu, @NonNull LinearLayout llWyj, @NonNull LinearLayout llZixun,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.llAnli = llAnli;
    this.llDingzhi = llDingzhi;
    this.llFawu = llFawu;
    this.llFlzixun = llFlzixun;
    this.llJiangtang = llJiangtang;
    this.llJinpai = llJinpai;
    this.llLsf = llLsf;
    this.llLvshi = llLvshi;
    this.llShenhe = llShenhe;
    this.llSusong = llSusong;
    this.llTaocan = llTaocan;
    this.llWenku = llWenku;
    this.llWenshu = llWenshu;
    this.llWyj = llWyj;
    this.llZixun = llZixun;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's layout params therefore come only
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root. Attaching
    // happens in the next step, which calls addView on parent and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before searching, so a break leaves id pointing at exactly the view
    // that failed, and any views already found are discarded. With sixteen lookups, if only
    // ll_zixun is absent, fifteen succeed and the exception names ll_zixun.
    missingId: {
      id = R.id.ll_anli;
      LinearLayout llAnli = rootView.findViewById(id);
      if (llAnli == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_fawu;
      LinearLayout llFawu = rootView.findViewById(id);
      if (llFawu == null) {
        break missingId;
      }

      id = R.id.ll_flzixun;
      LinearLayout llFlzixun = rootView.findViewById(id);
      if (llFlzixun == null) {
        break missingId;
      }

      id = R.id.ll_jiangtang;
      LinearLayout llJiangtang = rootView.findViewById(id);
      if (llJiangtang == null) {
        break missingId;
      }

      id = R.id.ll_jinpai;
      LinearLayout llJinpai = rootView.findViewById(id);
      if (llJinpai == null) {
        break missingId;
      }

      id = R.id.ll_lsf;
      LinearLayout llLsf = rootView.findViewById(id);
      if (llLsf == null) {
        break missingId;
      }

      id = R.id.ll_lvshi;
      LinearLayout llLvshi = rootView.findViewById(id);
      if (llLvshi == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      LinearLayout llShenhe = rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_susong;
      LinearLayout llSusong = rootView.findViewById(id);
      if (llSusong == null) {
        break missingId;
      }

      id = R.id.ll_taocan;
      LinearLayout llTaocan = rootView.findViewById(id);
      if (llTaocan == null) {
        break missingId;
      }

      id = R.id.ll_wenku;
      LinearLayout llWenku = rootView.findViewById(id);
      if (llWenku == null) {
        break missingId;
      }

      id = R.id.ll_wenshu;
      LinearLayout llWenshu = rootView.findViewById(id);
      if (llWenshu == null) {
        break missingId;
      }

      id = R.id.ll_wyj;
      LinearLayout llWyj = rootView.findViewById(id);
      if (llWyj == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = rootView.findViewById(id);
      if (llZixun == null) {
        break missingId;
      }

      // title_bar is checked last. A layout missing both a row and the title bar reports only the
      // row.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null views.
      return new ActivityMoreBinding((LinearLayout) rootView, llAnli, llDingzhi, llFawu, llFlzixun,
          llJiangtang, llJinpai, llLsf, llLvshi, llShenhe, llSusong, llTaocan, llWenku, llWenshu,
          llWyj, llZixun, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. That is
    // the only lookup this path needs before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
