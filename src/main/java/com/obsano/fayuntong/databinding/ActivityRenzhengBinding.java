/*
 * Holds typed references to the views of the activity_renzheng layout. Either inflate overload
 * builds the layout from R.layout.activity_renzheng and passes its root to bind. bind then
 * resolves twenty-eight child views by ID, in the order the fields are declared, and stores them
 * with the root. bind can also be given a tree that was inflated elsewhere. Any missing ID aborts
 * construction with an exception, so each public field of a constructed binding refers to a real
 * view in that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

@SuppressWarnings("all")
public final class ActivityRenzhengBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. Because bind casts to RelativeLayout,
   * the layout's root element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTijiao;

  @NonNull
  public final EditText etInfoCard;

  @NonNull
  public final EditText etInfoName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQiye;

  @NonNull
  public final EditText etXinyong;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivZheng;

  @NonNull
  public final ImageView ivZhizhao;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGuimo;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the app's CommonTitleBar. The generic findViewById result is cast on assignment in
   * bind, so a title_bar view of any other class fails there with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvGuimo;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoGender;

  @NonNull
  public final TextView tvInfoLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * vwBusiness and vwInfo are kept as plain View, so any view class carrying those IDs satisfies
   * bind. Callers get only the View API for them unless they cast.
   */
  @NonNull
  public final View vwBusiness;

  @NonNull
  public final View vwInfo;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind one
   * for one, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityRenzhengBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTijiao,
      @NonNull EditText etInfoCard, @NonNull EditText etInfoName, @NonNull EditText etName,
      @NonNull EditText etQiye, @NonNull EditText etXinyong, @NonNull ImageView ivFan,
      @NonNull ImageView ivZheng, @NonNull ImageView ivZhizhao, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llGuimo, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoLocation,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llTime, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvBusiness, @NonNull TextView tvGuimo, @NonNull TextView tvHangye,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoGender, @NonNull TextView tvInfoLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull View vwBusiness,
      @NonNull View vwInfo) {
    this.rootView = rootView;
    this.btnTijiao = btnTijiao;
    this.etInfoCard = etInfoCard;
    this.etInfoName = etInfoName;
    this.etName = etName;
    this.etQiye = etQiye;
    this.etXinyong = etXinyong;
    this.ivFan = ivFan;
    this.ivZheng = ivZheng;
    this.ivZhizhao = ivZhizhao;
    this.llBusiness = llBusiness;
    this.llGender = llGender;
    this.llGuimo = llGuimo;
    this.llHangye = llHangye;
    this.llInfo = llInfo;
    this.llInfoLocation = llInfoLocation;
    this.llLocation = llLocation;
    this.llTime = llTime;
    this.titleBar = titleBar;
    this.tvBusiness = tvBusiness;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvInfo = tvInfo;
    this.tvInfoGender = tvInfoGender;
    this.tvInfoLocation = tvInfoLocation;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.vwBusiness = vwBusiness;
    this.vwInfo = vwInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere. The caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params
    // but does not insert it. The returned view is always the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_renzheng, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenzhengBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup. After a break it still holds the first ID that was not
    // found, and the error message is built from it.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below. Only a tree containing
    // all twenty-eight IDs reaches the return. For example, with ll_hangye missing, id equals
    // R.id.ll_hangye at the break, and the lookups from ll_info onward are skipped.
    missingId: {
      id = R.id.btn_tijiao;
      Button btnTijiao = rootView.findViewById(id);
      if (btnTijiao == null) {
        break missingId;
      }

      id = R.id.et_info_card;
      EditText etInfoCard = rootView.findViewById(id);
      if (etInfoCard == null) {
        break missingId;
      }

      id = R.id.et_info_name;
      EditText etInfoName = rootView.findViewById(id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_qiye;
      EditText etQiye = rootView.findViewById(id);
      if (etQiye == null) {
        break missingId;
      }

      id = R.id.et_xinyong;
      EditText etXinyong = rootView.findViewById(id);
      if (etXinyong == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      ImageView ivFan = rootView.findViewById(id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.iv_zheng;
      ImageView ivZheng = rootView.findViewById(id);
      if (ivZheng == null) {
        break missingId;
      }

      id = R.id.iv_zhizhao;
      ImageView ivZhizhao = rootView.findViewById(id);
      if (ivZhizhao == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_guimo;
      LinearLayout llGuimo = rootView.findViewById(id);
      if (llGuimo == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_location;
      LinearLayout llInfoLocation = rootView.findViewById(id);
      if (llInfoLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants. If the same ID appears more than
      // once in the tree, which match is returned depends on the view hierarchy's search order.
      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_guimo;
      TextView tvGuimo = rootView.findViewById(id);
      if (tvGuimo == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_gender;
      TextView tvInfoGender = rootView.findViewById(id);
      if (tvInfoGender == null) {
        break missingId;
      }

      id = R.id.tv_info_location;
      TextView tvInfoLocation = rootView.findViewById(id);
      if (tvInfoLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Looked up as plain View, so only the presence of vw_business is checked here, not its
      // class.
      id = R.id.vw_business;
      View vwBusiness = rootView.findViewById(id);
      if (vwBusiness == null) {
        break missingId;
      }

      id = R.id.vw_info;
      View vwInfo = rootView.findViewById(id);
      if (vwInfo == null) {
        break missingId;
      }

      // The cast applies to the view passed in. A root that is not a RelativeLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityRenzhengBinding((RelativeLayout) rootView, btnTijiao, etInfoCard,
          etInfoName, etName, etQiye, etXinyong, ivFan, ivZheng, ivZhizhao, llBusiness, llGender,
          llGuimo, llHangye, llInfo, llInfoLocation, llLocation, llTime, titleBar, tvBusiness,
          tvGuimo, tvHangye, tvInfo, tvInfoGender, tvInfoLocation, tvLocation, tvTime, vwBusiness,
          vwInfo);
    }
    // getResourceName gives the qualified package:id/entry form, so the exception names the
    // missing view, for example one ending in id/et_qiye, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
