/*
 * Ties the activity_select_gongdan layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up nine child views by id in a fixed order and then
 * calls the private constructor. If any lookup fails, bind throws instead of returning, so a
 * caller never holds an instance with an empty field. getRoot returns the outermost
 * RelativeLayout.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivitySelectGongdanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout, so the
   * inflated root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind has checked each one for
   * null first, so callers can use these fields without null checks.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ListView rcList;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvZimu;

  /**
   * Private, so bind is the only path that creates an instance; that keeps the all-views-present
   * rule.
   */
  private ActivitySelectGongdanBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAdd, @NonNull ListView rcList,
      @NonNull RecyclerView rvStyle, @NonNull RecyclerView rvZimu) {
    this.rootView = rootView;
    this.cv = cv;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.rcList = rcList;
    this.rvStyle = rvStyle;
    this.rvZimu = rvZimu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGongdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the inflater read layout params from parent
    // while the attach is done by hand below. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_gongdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGongdanBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when the block is left early it still holds the id of
    // the first view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below,
    // so the error is handled in one place instead of nine.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_zimu;
      RecyclerView rvZimu = rootView.findViewById(id);
      if (rvZimu == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // every child was found.
      return new ActivitySelectGongdanBinding((RelativeLayout) rootView, cv, etContent, ivBack,
          ivDel, ivSearch, llAdd, rcList, rvStyle, rvZimu);
    }
    // Turns the numeric id into its resource name for the message. For example, if cv and
    // et_content are found but iv_back is not, id still holds R.id.iv_back and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
