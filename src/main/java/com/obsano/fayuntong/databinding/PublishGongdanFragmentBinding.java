/*
 * Inflates or wraps one layout whose root is a LinearLayout and resolves 23 child views by id into
 * typed public final fields: a check box, eight text fields, four images, an inner linear layout,
 * four lists and five labels. Both inflate overloads create the root and hand it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only when every lookup
 * succeeded. Otherwise it throws a NullPointerException that names the first id it could not find.
 * The fields are set once in the constructor and never reassigned, so a binding never holds a
 * partial set of views.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PublishGongdanFragmentBinding implements ViewBinding {
  /**
   * Root of the hierarchy, readable only through getRoot; bind casts the supplied view to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind reaches the
   * constructor only after all 23 lookups returned a view.
   */
  @NonNull
  public final CheckBox cbJiaji;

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
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivFujian;

  @NonNull
  public final ImageView ivJiaji;

  @NonNull
  public final ImageView ivZhe;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RecyclerView rvFujian;

  @NonNull
  public final RecyclerView rvFujians;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvXuqiu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private, so bind is the only way to build an instance and its lookups are the only null checks
   * the fields get.
   */
  private PublishGongdanFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJiaji,
      @NonNull EditText etBeigao, @NonNull EditText etGuanlian, @NonNull EditText etKehu,
      @NonNull EditText etLiyou, @NonNull EditText etNick, @NonNull EditText etSuqiu,
      @NonNull EditText etXuqiu, @NonNull EditText etYuangao, @NonNull ImageView ivCancle,
      @NonNull ImageView ivFujian, @NonNull ImageView ivJiaji, @NonNull ImageView ivZhe,
      @NonNull LinearLayout llSure, @NonNull RecyclerView rvFujian, @NonNull RecyclerView rvFujians,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvXuqiu, @NonNull TextView tvNum,
      @NonNull TextView tvNum02, @NonNull TextView tvStatus, @NonNull TextView tvSure,
      @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.cbJiaji = cbJiaji;
    this.etBeigao = etBeigao;
    this.etGuanlian = etGuanlian;
    this.etKehu = etKehu;
    this.etLiyou = etLiyou;
    this.etNick = etNick;
    this.etSuqiu = etSuqiu;
    this.etXuqiu = etXuqiu;
    this.etYuangao = etYuangao;
    this.ivCancle = ivCancle;
    this.ivFujian = ivFujian;
    this.ivJiaji = ivJiaji;
    this.ivZhe = ivZhe;
    this.llSure = llSure;
    this.rvFujian = rvFujian;
    this.rvFujians = rvFujians;
    this.rvList = rvList;
    this.rvXuqiu = rvXuqiu;
    this.tvNum = tvNum;
    this.tvNum02 = tvNum02;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvZhe = tvZhe;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishGongdanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params, so the root's own layout_ attributes
    // from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishGongdanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root gets matching
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.publish_gongdan_fragment, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishGongdanFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Lookups stop at the first gap: if et_kehu and tv_zhe were both absent, three lookups
    // would succeed, the fourth would break, and the message would name et_kehu.
    missingId: {
      id = R.id.cb_jiaji;
      // findViewById searches rootView and its descendants; if the id belongs to a view that is
      // not a CheckBox, the cast throws ClassCastException instead of the missing-view error.
      CheckBox cbJiaji = (CheckBox) rootView.findViewById(id);
      if (cbJiaji == null) {
        break missingId;
      }

      id = R.id.et_beigao;
      EditText etBeigao = (EditText) rootView.findViewById(id);
      if (etBeigao == null) {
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

      id = R.id.et_liyou;
      EditText etLiyou = (EditText) rootView.findViewById(id);
      if (etLiyou == null) {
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

      id = R.id.et_yuangao;
      EditText etYuangao = (EditText) rootView.findViewById(id);
      if (etYuangao == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = (ImageView) rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView ivFujian = (ImageView) rootView.findViewById(id);
      if (ivFujian == null) {
        break missingId;
      }

      id = R.id.iv_jiaji;
      ImageView ivJiaji = (ImageView) rootView.findViewById(id);
      if (ivJiaji == null) {
        break missingId;
      }

      id = R.id.iv_zhe;
      ImageView ivZhe = (ImageView) rootView.findViewById(id);
      if (ivZhe == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = (LinearLayout) rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rv_fujian;
      RecyclerView rvFujian = (RecyclerView) rootView.findViewById(id);
      if (rvFujian == null) {
        break missingId;
      }

      id = R.id.rv_fujians;
      RecyclerView rvFujians = (RecyclerView) rootView.findViewById(id);
      if (rvFujians == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_xuqiu;
      RecyclerView rvXuqiu = (RecyclerView) rootView.findViewById(id);
      if (rvXuqiu == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num02;
      TextView tvNum02 = (TextView) rootView.findViewById(id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = (TextView) rootView.findViewById(id);
      if (tvZhe == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as its parameter list, so swapping two
      // views of the same type here would compile but bind the wrong widgets.
      return new PublishGongdanFragmentBinding((LinearLayout) rootView, cbJiaji, etBeigao,
          etGuanlian, etKehu, etLiyou, etNick, etSuqiu, etXuqiu, etYuangao, ivCancle, ivFujian,
          ivJiaji, ivZhe, llSure, rvFujian, rvFujians, rvList, rvXuqiu, tvNum, tvNum02, tvStatus,
          tvSure, tvZhe);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
