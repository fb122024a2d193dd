/*
 * Gives typed access to the views of the activity_add_gongdan_lvshihan layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required id beneath
 * that root in a fixed order, then hands the eleven views plus the root to the private
 * constructor. A single absent id makes bind throw instead of returning, so every public field is
 * assigned once and is non-null for the life of the object. getRoot returns the same
 * RelativeLayout that bind received.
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

public final class ActivityAddGongdanLvshihanBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbJiaji;

  @NonNull
  public final EditText etGuanlian;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final ImageView ivWeituo;

  @NonNull
  public final LinearLayout llJiaji;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvWeituo;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGongdanNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have succeeded;
   * the constructor stores its arguments without checking them.
   */
  private ActivityAddGongdanLvshihanBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbJiaji, @NonNull EditText etGuanlian, @NonNull EditText etNick,
      @NonNull ImageView ivFujian, @NonNull ImageView ivWeituo, @NonNull LinearLayout llJiaji,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvWeituo,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvGongdanNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbJiaji = cbJiaji;
    this.etGuanlian = etGuanlian;
    this.etNick = etNick;
    this.ivFujian = ivFujian;
    this.ivWeituo = ivWeituo;
    this.llJiaji = llJiaji;
    this.rvList = rvList;
    this.rvWeituo = rvWeituo;
    this.titleBar = titleBar;
    this.tvGongdanNum = tvGongdanNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdanLvshihanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout parameters for the root and attaches it
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdanLvshihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Passing false stops
    // the inflater from attaching it, and the attach is done on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.activity_add_gongdan_lvshihan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdanLvshihanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups search rootView and its descendants in the order written here, and the first miss
    // jumps past the constructor call. Example: with et_nick and tv_sure both absent, the third
    // check breaks out, tv_sure is never searched for, and only et_nick is reported.
    missingId: {
      id = R.id.cb_jiaji;
      CheckBox cbJiaji = rootView.findViewById(id);
      if (cbJiaji == null) {
        break missingId;
      }

      id = R.id.et_guanlian;
      EditText etGuanlian = rootView.findViewById(id);
      if (etGuanlian == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = rootView.findViewById(id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.iv_weituo;
      ImageView ivWeituo = rootView.findViewById(id);
      if (ivWeituo == null) {
        break missingId;
      }

      id = R.id.ll_jiaji;
      LinearLayout llJiaji = rootView.findViewById(id);
      if (llJiaji == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_weituo;
      RecyclerView rvWeituo = rootView.findViewById(id);
      if (rvWeituo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gongdan_num;
      TextView tvGongdanNum = rootView.findViewById(id);
      if (tvGongdanNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityAddGongdanLvshihanBinding((RelativeLayout) rootView, cbJiaji, etGuanlian,
          etNick, ivFujian, ivWeituo, llJiaji, rvList, rvWeituo, titleBar, tvGongdanNum, tvSure);
    }
    // The name is the full form, for example "com.obsano.fayuntong:id/tv_sure", so the message
    // shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: no partly filled object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
