/*
 * Binds the activity_add_gongdan_dingzhi layout: a RelativeLayout root containing a CheckBox, five
 * EditTexts, an ImageView, a LinearLayout, a RecyclerView, a CommonTitleBar and three TextViews.
 * inflate creates the tree and defers to bind, which finds these thirteen views by id one after
 * another and builds the binding only if none is missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * A view binding for activity_add_gongdan_dingzhi.xml.
 */
public final class ActivityAddGongdanDingzhiBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; the other fields are public final, so
   * callers read views directly but cannot swap them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbJiaji;

  @NonNull
  public final EditText etGuanlian;

  @NonNull
  public final EditText etKehu;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etSuqiu;

  @NonNull
  public final EditText etXuqiu;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final LinearLayout llJiaji;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumXuqiu;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after each lookup returned a non-null view, which is what backs
   * the NonNull annotations on the fields.
   */
  private ActivityAddGongdanDingzhiBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbJiaji, @NonNull EditText etGuanlian, @NonNull EditText etKehu,
      @NonNull EditText etNick, @NonNull EditText etSuqiu, @NonNull EditText etXuqiu,
      @NonNull ImageView ivFujian, @NonNull LinearLayout llJiaji, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvNum, @NonNull TextView tvNumXuqiu,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbJiaji = cbJiaji;
    this.etGuanlian = etGuanlian;
    this.etKehu = etKehu;
    this.etNick = etNick;
    this.etSuqiu = etSuqiu;
    this.etXuqiu = etXuqiu;
    this.ivFujian = ivFujian;
    this.llJiaji = llJiaji;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvNumXuqiu = tvNumXuqiu;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdanDingzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdanDingzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; when
    // attachToParent is true the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_gongdan_dingzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdanDingzhiBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result control jumps past the return to the error code, with id still
    // holding that view's id; for example, if et_kehu is missing, id is R.id.et_kehu and the
    // remaining lookups from et_nick on are skipped.
    missingId: {
      id = R.id.cb_jiaji;
      CheckBox cbJiaji = (CheckBox) rootView.findViewById(id);
      if (cbJiaji == null) {
        break missingId;
      }

      id = R.id.et_guanlian;
      EditText etGuanlian = (EditText) rootView.findViewById(id);
      if (etGuanlian == null) {
        break missingId;
      }

      id = R.id.et_kehu;
      EditText etKehu = (EditText) rootView.findViewById(id);
      if (etKehu == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = (EditText) rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_suqiu;
      EditText etSuqiu = (EditText) rootView.findViewById(id);
      if (etSuqiu == null) {
        break missingId;
      }

      id = R.id.et_xuqiu;
      EditText etXuqiu = (EditText) rootView.findViewById(id);
      if (etXuqiu == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = (ImageView) rootView.findViewById(id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.ll_jiaji;
      LinearLayout llJiaji = (LinearLayout) rootView.findViewById(id);
      if (llJiaji == null) {
        break missingId;
      }

      // rv_list and title_bar are ids also used by other bindings, but findViewById searches only
      // rootView and its descendants, so the match comes from this tree alone.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_xuqiu;
      TextView tvNumXuqiu = (TextView) rootView.findViewById(id);
      if (tvNumXuqiu == null) {
        break missingId;
      }

      // The last lookup; once tv_sure is found, every required view exists.
      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityAddGongdanDingzhiBinding((RelativeLayout) rootView, cbJiaji, etGuanlian,
          etKehu, etNick, etSuqiu, etXuqiu, ivFujian, llJiaji, rvList, titleBar, tvNum, tvNumXuqiu,
          tvSure);
    }
    // The resource name, not the integer id, goes into the message, for example the name ending in
    // id/tv_sure when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
