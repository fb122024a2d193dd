/*
 * Holds typed references to the views of the fawu_gongdan layout so callers can reach them without
 * their own lookups. A caller gets an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up all 31 child views by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name. It builds the instance only when every lookup succeeds.
 * Every field is final and set once in the private constructor, so the references never change
 * after binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;

/**
 * getRoot is narrowed to RelativeLayout because bind casts the root it receives to that type
 * before constructing.
 */
public final class FawuGongdanBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view bind was called on, not a child
   * found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  /**
   * Held as a TextView because bind looks up ll_dingzhi with that type; here the ll prefix does
   * not mean a LinearLayout, unlike ll, ll01, llStyleAdd and llYincang.
   */
  @NonNull
  public final TextView llDingzhi;

  @NonNull
  public final TextView llLvshihan;

  @NonNull
  public final TextView llShenhe;

  @NonNull
  public final LinearLayout llStyleAdd;

  @NonNull
  public final TextView llSusong;

  @NonNull
  public final LinearLayout llYincang;

  @NonNull
  public final RecyclerView rvChuli;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ViewPager vpViewPage;

  /**
   * A LinearLayout in this layout, whereas vwAll, vwCancle, vwHave and vwSuccess are bound only as
   * plain View.
   */
  @NonNull
  public final LinearLayout vw;

  @NonNull
  public final View vwAll;

  @NonNull
  public final View vwCancle;

  @NonNull
  public final View vwHave;

  @NonNull
  public final View vwSuccess;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references and checks nothing itself.
   */
  private FawuGongdanBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAll,
      @NonNull EditText etContent, @NonNull ImageView imgDel, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivShaixuan,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull TextView llDingzhi, @NonNull TextView llLvshihan, @NonNull TextView llShenhe,
      @NonNull LinearLayout llStyleAdd, @NonNull TextView llSusong,
      @NonNull LinearLayout llYincang, @NonNull RecyclerView rvChuli, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvStyle, @NonNull TextView tvAll, @NonNull TextView tvCancle,
      @NonNull TextView tvHave, @NonNull TextView tvSet, @NonNull TextView tvSuccess,
      @NonNull TextView tvSure, @NonNull ViewPager vpViewPage, @NonNull LinearLayout vw,
      @NonNull View vwAll, @NonNull View vwCancle, @NonNull View vwHave, @NonNull View vwSuccess) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.etContent = etContent;
    this.imgDel = imgDel;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShaixuan = ivShaixuan;
    this.ll = ll;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llDingzhi = llDingzhi;
    this.llLvshihan = llLvshihan;
    this.llShenhe = llShenhe;
    this.llStyleAdd = llStyleAdd;
    this.llSusong = llSusong;
    this.llYincang = llYincang;
    this.rvChuli = rvChuli;
    this.rvOther = rvOther;
    this.rvStyle = rvStyle;
    this.tvAll = tvAll;
    this.tvCancle = tvCancle;
    this.tvHave = tvHave;
    this.tvSet = tvSet;
    this.tvSuccess = tvSuccess;
    this.tvSure = tvSure;
    this.vpViewPage = vpViewPage;
    this.vw = vw;
    this.vwAll = vwAll;
    this.vwCancle = vwCancle;
    this.vwHave = vwHave;
    this.vwSuccess = vwSuccess;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout; this is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached for the caller to place.
   */
  @NonNull
  public static FawuGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FawuGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the layout
    // attributes. attachToRoot stays false so that inflate returns the root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fawu_gongdan, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only one from inflate; the root must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FawuGongdanBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first view not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return inside it means all 31 views were found.
    missingId: {
      id = R.id.cv_all;
      CardView cvAll = rootView.findViewById(id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shaixuan;
      ImageView ivShaixuan = rootView.findViewById(id);
      if (ivShaixuan == null) {
        break missingId;
      }

      // findViewById searches the root and its whole subtree, so the first match in traversal
      // order is the one bound if an ID appears more than once.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = rootView.findViewById(id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      TextView llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_lvshihan;
      TextView llLvshihan = rootView.findViewById(id);
      if (llLvshihan == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      TextView llShenhe = rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_style_add;
      LinearLayout llStyleAdd = rootView.findViewById(id);
      if (llStyleAdd == null) {
        break missingId;
      }

      id = R.id.ll_susong;
      TextView llSusong = rootView.findViewById(id);
      if (llSusong == null) {
        break missingId;
      }

      id = R.id.ll_yincang;
      LinearLayout llYincang = rootView.findViewById(id);
      if (llYincang == null) {
        break missingId;
      }

      id = R.id.rv_chuli;
      RecyclerView rvChuli = rootView.findViewById(id);
      if (rvChuli == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      id = R.id.vw;
      LinearLayout vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      id = R.id.vw_all;
      View vwAll = rootView.findViewById(id);
      if (vwAll == null) {
        break missingId;
      }

      id = R.id.vw_cancle;
      View vwCancle = rootView.findViewById(id);
      if (vwCancle == null) {
        break missingId;
      }

      id = R.id.vw_have;
      View vwHave = rootView.findViewById(id);
      if (vwHave == null) {
        break missingId;
      }

      id = R.id.vw_success;
      View vwSuccess = rootView.findViewById(id);
      if (vwSuccess == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // swapping two of the same type, such as the four View arguments, would still compile but
      // bind the wrong views.
      return new FawuGongdanBinding((RelativeLayout) rootView, cvAll, etContent, imgDel, ivAdd,
          ivBack, ivSearch, ivShaixuan, ll, ll01, ll02, llDingzhi, llLvshihan, llShenhe,
          llStyleAdd, llSusong, llYincang, rvChuli, rvOther, rvStyle, tvAll, tvCancle, tvHave,
          tvSet, tvSuccess, tvSure, vpViewPage, vw, vwAll, vwCancle, vwHave, vwSuccess);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/cv_all for the
    // first check, so the message names the view. The local may reuse the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a caller catching that type also catches a
    // layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
