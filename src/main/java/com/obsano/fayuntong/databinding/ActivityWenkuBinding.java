/*
 * Holds direct references to the views of the activity_wenku layout, whose root is a
 * RelativeLayout. Both inflate overloads build the hierarchy and hand its root to bind. bind looks
 * up all twenty-one child views by id and passes them to the private constructor. A binding is
 * constructed only after every lookup has succeeded, so no public field is ever null. The fields
 * are final, so they keep pointing at the same view instances for the life of the object.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obsano.fayuntong.util.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWenkuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field receives the view that bind found under the matching id. The constructor
   * takes all of them positionally, so a new field must be added to the signature, the assignments
   * and the lookup sequence in bind, in matching positions.
   */
  @NonNull
  public final LinearLayout cvAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivHangye;

  /**
   * The layout must declare CircleImageView for iv_head. findViewById's generic result is cast at
   * the assignment in bind, so a plain ImageView there fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llStyleAdd;

  @NonNull
  public final RelativeLayout rr;

  @NonNull
  public final RecyclerView rvHangye;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvShaixuan;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvStyleAll;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vw;

  private ActivityWenkuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cvAll,
      @NonNull EditText etContent, @NonNull ImageView imgSearch, @NonNull ImageView ivHangye,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivShaixuan, @NonNull ImageView ivStyle,
      @NonNull ImageView ivVip, @NonNull LinearLayout ll01, @NonNull LinearLayout llStyleAdd,
      @NonNull RelativeLayout rr, @NonNull RecyclerView rvHangye, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvShaixuan, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvStyleAll, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvSearch, @NonNull TextView tvSet, @NonNull TextView tvSure,
      @NonNull View vw) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.etContent = etContent;
    this.imgSearch = imgSearch;
    this.ivHangye = ivHangye;
    this.ivHead = ivHead;
    this.ivShaixuan = ivShaixuan;
    this.ivStyle = ivStyle;
    this.ivVip = ivVip;
    this.ll01 = ll01;
    this.llStyleAdd = llStyleAdd;
    this.rr = rr;
    this.rvHangye = rvHangye;
    this.rvList = rvList;
    this.rvShaixuan = rvShaixuan;
    this.rvStyle = rvStyle;
    this.rvStyleAll = rvStyleAll;
    this.srlLayout = srlLayout;
    this.tvSearch = tvSearch;
    this.tvSet = tvSet;
    this.tvSure = tvSure;
    this.vw = vw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static ActivityWenkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, since attachToRoot is passed as false. The
   * explicit addView attaches the view, so attachToParent true needs a non-null parent. The view
   * is added before bind runs, so a failed lookup still leaves it inside parent.
   */
  @NonNull
  public static ActivityWenkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wenku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and every listed id must exist in its subtree, which
   * findViewById searches including the root itself. Lookups run in a fixed order, so if both
   * et_content and tv_sure are absent, only et_content is reported.
   */
  @NonNull
  public static ActivityWenkuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup has broken out, with id still set to the failing constant.
    missingId: {
      id = R.id.cv_all;
      LinearLayout cvAll = rootView.findViewById(id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_hangye;
      ImageView ivHangye = rootView.findViewById(id);
      if (ivHangye == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_shaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_style_add;
      LinearLayout llStyleAdd = rootView.findViewById(id);
      if (llStyleAdd == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rv_hangye;
      RecyclerView rvHangye = rootView.findViewById(id);
      if (rvHangye == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_shaixuan;
      RecyclerView rvShaixuan = rootView.findViewById(id);
      if (rvShaixuan == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_style_all;
      RecyclerView rvStyleAll = rootView.findViewById(id);
      if (rvStyleAll == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root of another type that still has every id
      // therefore fails here with ClassCastException instead of the missing-view message.
      return new ActivityWenkuBinding((RelativeLayout) rootView, cvAll, etContent, imgSearch,
          ivHangye, ivHead, ivShaixuan, ivStyle, ivVip, ll01, llStyleAdd, rr, rvHangye, rvList,
          rvShaixuan, rvStyle, rvStyleAll, srlLayout, tvSearch, tvSet, tvSure, vw);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/cv_all, so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
