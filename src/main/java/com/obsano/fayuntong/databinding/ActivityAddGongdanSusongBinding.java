/*
 * Maps the activity_add_gongdan_susong layout onto twenty-six non-null view fields, including
 * three CheckBoxes, eight EditTexts and a RelativeLayout besides the root. inflate builds and
 * optionally attaches the tree. bind then performs one findViewById per field in a fixed sequence
 * and passes the results, with the root, to the private constructor. The first lookup that comes
 * back null stops binding with an exception naming that id, so a returned binding has every field
 * filled.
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

public final class ActivityAddGongdanSusongBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. rrGongdan is a separate field, located by its own id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbJiaji;

  @NonNull
  public final CheckBox cbNew;

  @NonNull
  public final CheckBox cbOld;

  @NonNull
  public final EditText etBeigao;

  @NonNull
  public final EditText etGuanlian;

  @NonNull
  public final EditText etKehu;

  @NonNull
  public final EditText etLiyou;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etSuqiu;

  @NonNull
  public final EditText etXuqiu;

  @NonNull
  public final EditText etYuangao;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final LinearLayout llGongdan;

  @NonNull
  public final LinearLayout llJiaji;

  /**
   * Unlike the root, this RelativeLayout is located by id, so the layout must contain a view with
   * id rr_gongdan of that class.
   */
  @NonNull
  public final RelativeLayout rrGongdan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGongdan;

  @NonNull
  public final TextView tvGongdanNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvNumBeigao;

  @NonNull
  public final TextView tvNumXuqiu;

  @NonNull
  public final TextView tvNumYuangao;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as plain View, so any view class carrying the id vw satisfies the lookup. The other
   * fields need the exact class or a subclass.
   */
  @NonNull
  public final View vw;

  /**
   * Takes twenty-six views plus the root, all required. Adding a view means adding a field, a
   * parameter, a lookup and a constructor argument together.
   */
  private ActivityAddGongdanSusongBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbJiaji, @NonNull CheckBox cbNew, @NonNull CheckBox cbOld,
      @NonNull EditText etBeigao, @NonNull EditText etGuanlian, @NonNull EditText etKehu,
      @NonNull EditText etLiyou, @NonNull EditText etNick, @NonNull EditText etSuqiu,
      @NonNull EditText etXuqiu, @NonNull EditText etYuangao, @NonNull ImageView ivFujian,
      @NonNull LinearLayout llGongdan, @NonNull LinearLayout llJiaji,
      @NonNull RelativeLayout rrGongdan, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvGongdan,
      @NonNull TextView tvGongdanNum, @NonNull TextView tvNum, @NonNull TextView tvNum02,
      @NonNull TextView tvNumBeigao, @NonNull TextView tvNumXuqiu, @NonNull TextView tvNumYuangao,
      @NonNull TextView tvSure, @NonNull View vw) {
    this.rootView = rootView;
    this.cbJiaji = cbJiaji;
    this.cbNew = cbNew;
    this.cbOld = cbOld;
    this.etBeigao = etBeigao;
    this.etGuanlian = etGuanlian;
    this.etKehu = etKehu;
    this.etLiyou = etLiyou;
    this.etNick = etNick;
    this.etSuqiu = etSuqiu;
    this.etXuqiu = etXuqiu;
    this.etYuangao = etYuangao;
    this.ivFujian = ivFujian;
    this.llGongdan = llGongdan;
    this.llJiaji = llJiaji;
    this.rrGongdan = rrGongdan;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvGongdan = tvGongdan;
    this.tvGongdanNum = tvGongdanNum;
    this.tvNum = tvNum;
    this.tvNum02 = tvNum02;
    this.tvNumBeigao = tvNumBeigao;
    this.tvNumXuqiu = tvNumXuqiu;
    this.tvNumYuangao = tvNumYuangao;
    this.tvSure = tvSure;
    this.vw = vw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdanSusongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdanSusongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the root here. Attaching is left to the explicit
    // addView below, so it happens exactly once.
    View root = inflater.inflate(R.layout.activity_add_gongdan_susong, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdanSusongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each typed assignment from findViewById includes a cast. A view with the right id but the
    // wrong class, such as a TextView with id cb_new, fails with ClassCastException at that line
    // and never reaches the missing-id message.
    missingId: {
      id = R.id.cb_jiaji;
      CheckBox cbJiaji = rootView.findViewById(id);
      if (cbJiaji == null) {
        break missingId;
      }

      id = R.id.cb_new;
      CheckBox cbNew = rootView.findViewById(id);
      if (cbNew == null) {
        break missingId;
      }

      // If a layout reuses an id, findViewById returns whichever match its search reaches first,
      // and only that one is bound.
      id = R.id.cb_old;
      CheckBox cbOld = rootView.findViewById(id);
      if (cbOld == null) {
        break missingId;
      }

      id = R.id.et_beigao;
      EditText etBeigao = rootView.findViewById(id);
      if (etBeigao == null) {
        break missingId;
      }

      id = R.id.et_guanlian;
      EditText etGuanlian = rootView.findViewById(id);
      if (etGuanlian == null) {
        break missingId;
      }

      id = R.id.et_kehu;
      EditText etKehu = rootView.findViewById(id);
      if (etKehu == null) {
        break missingId;
      }

      id = R.id.et_liyou;
      EditText etLiyou = rootView.findViewById(id);
      if (etLiyou == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_suqiu;
      EditText etSuqiu = rootView.findViewById(id);
      if (etSuqiu == null) {
        break missingId;
      }

      id = R.id.et_xuqiu;
      EditText etXuqiu = rootView.findViewById(id);
      if (etXuqiu == null) {
        break missingId;
      }

      id = R.id.et_yuangao;
      EditText etYuangao = rootView.findViewById(id);
      if (etYuangao == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = rootView.findViewById(id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.ll_gongdan;
      LinearLayout llGongdan = rootView.findViewById(id);
      if (llGongdan == null) {
        break missingId;
      }

      id = R.id.ll_jiaji;
      LinearLayout llJiaji = rootView.findViewById(id);
      if (llJiaji == null) {
        break missingId;
      }

      // Found only by id and class, so it may sit anywhere under the root, not just as a direct
      // child.
      id = R.id.rr_gongdan;
      RelativeLayout rrGongdan = rootView.findViewById(id);
      if (rrGongdan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gongdan;
      TextView tvGongdan = rootView.findViewById(id);
      if (tvGongdan == null) {
        break missingId;
      }

      id = R.id.tv_gongdan_num;
      TextView tvGongdanNum = rootView.findViewById(id);
      if (tvGongdanNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Checked after tv_num and before tv_num_beigao. If only tv_num02 and tv_sure were absent,
      // the message would name tv_num02.
      id = R.id.tv_num02;
      TextView tvNum02 = rootView.findViewById(id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_num_beigao;
      TextView tvNumBeigao = rootView.findViewById(id);
      if (tvNumBeigao == null) {
        break missingId;
      }

      id = R.id.tv_num_xuqiu;
      TextView tvNumXuqiu = rootView.findViewById(id);
      if (tvNumXuqiu == null) {
        break missingId;
      }

      id = R.id.tv_num_yuangao;
      TextView tvNumYuangao = rootView.findViewById(id);
      if (tvNumYuangao == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vw;
      // Accepts any view class; only a missing id makes this check break out.
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, since several parameters share a class and a swap
      // would still compile.
      return new ActivityAddGongdanSusongBinding((RelativeLayout) rootView, cbJiaji, cbNew, cbOld,
          etBeigao, etGuanlian, etKehu, etLiyou, etNick, etSuqiu, etXuqiu, etYuangao, ivFujian,
          llGongdan, llJiaji, rrGongdan, rvList, titleBar, tvGongdan, tvGongdanNum, tvNum, tvNum02,
          tvNumBeigao, tvNumXuqiu, tvNumYuangao, tvSure, vw);
    }
    // getResourceName gives the full name, for example "com.obsano.fayuntong:id/vw", which the
    // exception message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so no field can be observed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
