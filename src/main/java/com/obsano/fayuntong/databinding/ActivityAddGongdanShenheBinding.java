/*
 * Binds the activity_add_gongdan_shenhe layout to twelve typed, non-null view fields. inflate
 * creates the view tree, optionally adds it to a parent, and delegates to bind. bind resolves
 * every required id under the root one after another and only then calls the private constructor.
 * When any id cannot be found, bind throws with that id's resource name, so a caller gets either a
 * fully populated binding or an exception.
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

public final class ActivityAddGongdanShenheBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, cast to RelativeLayout.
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
  public final ImageView ivFujian;

  @NonNull
  public final LinearLayout llJiaji;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGongdanNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after all twelve lookups; the fields are final, so the set of views
   * cannot change after construction.
   */
  private ActivityAddGongdanShenheBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbJiaji, @NonNull EditText etGuanlian, @NonNull EditText etKehu,
      @NonNull EditText etNick, @NonNull EditText etSuqiu, @NonNull ImageView ivFujian,
      @NonNull LinearLayout llJiaji, @NonNull RecyclerView rvList,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvGongdanNum, @NonNull TextView tvNum,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbJiaji = cbJiaji;
    this.etGuanlian = etGuanlian;
    this.etKehu = etKehu;
    this.etNick = etNick;
    this.etSuqiu = etSuqiu;
    this.ivFujian = ivFujian;
    this.llJiaji = llJiaji;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvGongdanNum = tvGongdanNum;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGongdanShenheBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGongdanShenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false to the inflater, so attaching is controlled only by the check below; the parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_gongdan_shenhe, parent, false);
    if (attachToParent) {
      // Must not run with a null parent: attachToParent true together with a null parent fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGongdanShenheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Locals declared inside this block go out of scope at the break, so code after the block can
    // use only id, which holds the last id tried.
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

      // Checked before et_nick, so a layout lacking both et_kehu and et_nick is reported as
      // missing et_kehu.
      id = R.id.et_kehu;
      EditText etKehu = rootView.findViewById(id);
      if (etKehu == null) {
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

      id = R.id.iv_fujian;
      ImageView ivFujian = rootView.findViewById(id);
      if (ivFujian == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Two parameters of the same class,
      // such as the four EditTexts, could be swapped without a compile error.
      return new ActivityAddGongdanShenheBinding((RelativeLayout) rootView, cbJiaji, etGuanlian,
          etKehu, etNick, etSuqiu, ivFujian, llJiaji, rvList, titleBar, tvGongdanNum, tvNum,
          tvSure);
    }
    // For a missing et_kehu this yields "com.obsano.fayuntong:id/et_kehu". An id with no resource
    // entry would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
