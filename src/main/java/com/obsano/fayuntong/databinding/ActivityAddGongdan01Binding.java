/*
 * Binds the activity_add_gongdan01 layout: a RelativeLayout root holding a title bar, a button, an
 * edit field, two images, four LinearLayouts, a RecyclerView and nine TextViews. inflate creates
 * the tree and hands its root to bind, which resolves all nineteen views by id in a fixed order
 * and only then calls the private constructor. A caller therefore gets either a binding whose
 * every field is non-null or a NullPointerException naming the first absent view. The fields are
 * final, so a binding always points at the views of the tree it was built from.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

/**
 * A view binding for activity_add_gongdan01.xml.
 */
public final class ActivityAddGongdan01Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the RelativeLayout type
   * that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llQiye;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tv01;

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

  /**
   * Private so instances come only from bind, after each argument has been checked against null;
   * the parameter order follows the lookup order in bind.
   */
  private ActivityAddGongdan01Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull ImageView imgSearch, @NonNull ImageView iv,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llQiye, @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tv01, @NonNull TextView tvName, @NonNull TextView tvQianyue,
      @NonNull TextView tvQiye, @NonNull TextView tvStyle, @NonNull TextView tvTaocan,
      @NonNull TextView tvTel, @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.imgSearch = imgSearch;
    this.iv = iv;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llItem = llItem;
    this.llQiye = llQiye;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tv01 = tv01;
    this.tvName = tvName;
    this.tvQianyue = tvQianyue;
    this.tvQiye = tvQiye;
    this.tvStyle = tvStyle;
    this.tvTaocan = tvTaocan;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdan01Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdan01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the layout's root attributes produce
    // matching layout params and keeps the return value the layout root instead of parent;
    // attaching is done separately below, and if attachToParent is true with a null parent the
    // addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_gongdan01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdan01Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that on any break it holds exactly the id that came
    // back null: with btn_submit present but et_content missing, id equals R.id.et_content at the
    // break, that name goes into the message, and later ids are never tried.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_qiye;
      LinearLayout llQiye = (LinearLayout) rootView.findViewById(id);
      if (llQiye == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The found view is cast to the declared type, so a view with this id of another class makes
      // the cast throw ClassCastException instead of the missing-view error.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qianyue;
      TextView tvQianyue = (TextView) rootView.findViewById(id);
      if (tvQianyue == null) {
        break missingId;
      }

      id = R.id.tv_qiye;
      TextView tvQiye = (TextView) rootView.findViewById(id);
      if (tvQiye == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = (TextView) rootView.findViewById(id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityAddGongdan01Binding((RelativeLayout) rootView, btnSubmit, etContent,
          imgSearch, iv, llContent, llEmpty, llItem, llQiye, rvList, titleBar, tv01, tvName,
          tvQianyue, tvQiye, tvStyle, tvTaocan, tvTel, tvTime, tvYear);
    }
    // The error uses the resource name, in package:type/entry form, rather than the integer id, so
    // the message shows tv_year, for example, when that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
