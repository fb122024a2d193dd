/*
 * Binds the activity_fawu_taocang layout to typed references for its eight required child views,
 * with a LinearLayout root. The two inflate methods build the view tree and pass it to bind. bind
 * finds each child by id and stores it, with the root, in final fields. Callers use getRoot as the
 * content view and the public fields to reach children without repeated lookups. Because the
 * fields are final, a binding keeps the same view references for its whole lifetime, and a missing
 * view makes bind throw rather than return a partial object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityFawuTaocangBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBiaozhun;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView tvBiaozhun;

  @NonNull
  public final TextView tvVip;

  private ActivityFawuTaocangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBiaozhun, @NonNull ImageView imgVip, @NonNull LinearLayout llBiaozhun,
      @NonNull LinearLayout llVip, @NonNull NestedScrollView nestScroll,
      @NonNull TextView tvBiaozhun, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBiaozhun = imgBiaozhun;
    this.imgVip = imgVip;
    this.llBiaozhun = llBiaozhun;
    this.llVip = llVip;
    this.nestScroll = nestScroll;
    this.tvBiaozhun = tvBiaozhun;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawuTaocangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout root's layout parameters
    // against; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawuTaocangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from the
    // parent while still returning the inflated root, which bind needs; attaching is done by hand
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fawu_taocang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawuTaocangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id holding that view's
    // id. For example, if img_back is found but img_biaozhun is not, id equals R.id.img_biaozhun
    // at the break, the exception names it, and the later six lookups never run.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_biaozhun;
      ImageView imgBiaozhun = rootView.findViewById(id);
      if (imgBiaozhun == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_biaozhun;
      LinearLayout llBiaozhun = rootView.findViewById(id);
      if (llBiaozhun == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.tv_biaozhun;
      TextView tvBiaozhun = rootView.findViewById(id);
      if (tvBiaozhun == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityFawuTaocangBinding((LinearLayout) rootView, imgBack, imgBiaozhun, imgVip,
          llBiaozhun, llVip, nestScroll, tvBiaozhun, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
