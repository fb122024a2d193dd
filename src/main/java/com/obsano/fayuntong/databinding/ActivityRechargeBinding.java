/*
 * Wraps the activity_recharge layout, exposing its text fields, amount input, images, title bar
 * and root container as typed final fields. Either inflate overload builds the hierarchy and
 * passes the root to bind, which resolves ten children by id in a fixed order, stops at the first
 * absent one and throws naming it. The root must be a LinearLayout, and it is exposed twice:
 * through getRoot and through llLayout.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundAngleImageView;

/**
 * View binding for the activity_recharge layout.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final EditText etTakeMoney;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final CustomRoundAngleImageView ivShili;

  @NonNull
  public final TextView kaihuren;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvKahao;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView yinhang;

  @NonNull
  public final TextView zhihang;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge,
      @NonNull EditText etTakeMoney, @NonNull ImageView img01,
      @NonNull CustomRoundAngleImageView ivShili, @NonNull TextView kaihuren,
      @NonNull LinearLayout llLayout, @NonNull CommonTitleBar titleBar, @NonNull TextView tvKahao,
      @NonNull TextView tvMoneyTitle, @NonNull TextView yinhang, @NonNull TextView zhihang) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etTakeMoney = etTakeMoney;
    this.img01 = img01;
    this.ivShili = ivShili;
    this.kaihuren = kaihuren;
    this.llLayout = llLayout;
    this.titleBar = titleBar;
    this.tvKahao = tvKahao;
    this.tvMoneyTitle = tvMoneyTitle;
    this.yinhang = yinhang;
    this.zhihang = zhihang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters; the optional addView
    // below is the single place the root is attached.
    View root = layoutInflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new binding object.
   *
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Success returns from inside this labeled block, so the statements after it run only after a
    // break, with id still holding the id of the lookup that failed. For example, if btn_recharge
    // and et_take_money exist but img_01 does not, the message names img_01 and the later views
    // are never searched.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = (TextView) rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_take_money;
      EditText etTakeMoney = (EditText) rootView.findViewById(id);
      if (etTakeMoney == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = (ImageView) rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.iv_shili;
      CustomRoundAngleImageView ivShili = (CustomRoundAngleImageView) rootView.findViewById(id);
      if (ivShili == null) {
        break missingId;
      }

      id = R.id.kaihuren;
      TextView kaihuren = (TextView) rootView.findViewById(id);
      if (kaihuren == null) {
        break missingId;
      }

      // The root view itself is the ll_layout view.
      LinearLayout llLayout = (LinearLayout) rootView;

      // Here id still holds the kaihuren id, because the llLayout cast above sets no id. A root
      // that is not a LinearLayout fails that cast with a ClassCastException rather than the
      // missing-view message.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kahao;
      TextView tvKahao = (TextView) rootView.findViewById(id);
      if (tvKahao == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.yinhang;
      TextView yinhang = (TextView) rootView.findViewById(id);
      if (yinhang == null) {
        break missingId;
      }

      id = R.id.zhihang;
      TextView zhihang = (TextView) rootView.findViewById(id);
      if (zhihang == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, btnRecharge, etTakeMoney, img01,
          ivShili, kaihuren, llLayout, titleBar, tvKahao, tvMoneyTitle, yinhang, zhihang);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
