/*
 * Binds the activity_file_selector layout to sixteen required child views held in public final
 * fields, with a RelativeLayout root. inflate builds the tree, optionally adds it to a parent,
 * then hands it to bind. bind resolves every child by id in a fixed order and either returns a
 * complete binding or throws, naming the first absent id. The ordering, fields and failure
 * behaviour are the same whether the tree came from inflate or from an existing hierarchy passed
 * straight to bind.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with id btn_back_img must be a TextView or a subclass. The
   * generic findViewById result is cast on assignment, and a mismatched type throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnBackImg;

  /**
   * Typed as plain View, so a view of any class with id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llCunchu;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final LinearLayout llWenjian;

  @NonNull
  public final LinearLayout llXiangce;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every
   * parameter.
   */
  private ActivityFileSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBackImg, @NonNull View divider, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull LinearLayout layoutGuide,
      @NonNull ListView listview, @NonNull LinearLayout llCunchu,
      @NonNull LinearLayout llTypeSelect, @NonNull LinearLayout llWenjian,
      @NonNull LinearLayout llXiangce, @NonNull HorizontalScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackImg = btnBackImg;
    this.divider = divider;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.layoutGuide = layoutGuide;
    this.listview = listview;
    this.llCunchu = llCunchu;
    this.llTypeSelect = llTypeSelect;
    this.llWenjian = llWenjian;
    this.llXiangce = llXiangce;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching and adds the view by hand below, so bind always
    // receives the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it identifies exactly the view that was
    // not found. With sixteen lookups, a layout lacking only tv_title passes fifteen checks and
    // breaks at the last one with id equal to R.id.tv_title.
    missingId: {
      id = R.id.btn_back_img;
      TextView btnBackImg = rootView.findViewById(id);
      if (btnBackImg == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // in the layout.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img03;
      ImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_cunchu;
      LinearLayout llCunchu = rootView.findViewById(id);
      if (llCunchu == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = rootView.findViewById(id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.ll_wenjian;
      LinearLayout llWenjian = rootView.findViewById(id);
      if (llWenjian == null) {
        break missingId;
      }

      id = R.id.ll_xiangce;
      LinearLayout llXiangce = rootView.findViewById(id);
      if (llXiangce == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, such as the four LinearLayouts after listview or the three TextViews at the end, so
      // a swap would still compile but wire the wrong view to a field.
      return new ActivityFileSelectorBinding((RelativeLayout) rootView, btnBackImg, divider, img01,
          img02, img03, layoutGuide, listview, llCunchu, llTypeSelect, llWenjian, llXiangce,
          scrollView, toolbar, tvEmpty, tvRight, tvTitle);
    }
    // The resource name, rather than the bare integer id, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
