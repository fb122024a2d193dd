/*
 * Holds typed references to the publish_xuqiu layout: a RelativeLayout root with two
 * LinearLayouts, a RecyclerView and three TextViews. Both inflate overloads build the tree and
 * pass it to bind, which finds ll_content, ll_fujian, ry_good_list, tv_name, tv_pos and tv_time in
 * that order. The private constructor runs only when all six were found, so no field of a returned
 * binding is null. A missing id instead ends bind with a NullPointerException naming it.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PublishXuqiuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFujian;

  @NonNull
  public final RecyclerView ryGoodList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after each argument has been checked against null; the argument order
   * matches the order of the lookups.
   */
  private PublishXuqiuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFujian, @NonNull RecyclerView ryGoodList, @NonNull TextView tvName,
      @NonNull TextView tvPos, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llFujian = llFujian;
    this.ryGoodList = ryGoodList;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishXuqiuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller then has to
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishXuqiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false and the addView below attaches
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_xuqiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishXuqiuBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fujian;
      LinearLayout llFujian = rootView.findViewById(id);
      if (llFujian == null) {
        break missingId;
      }

      id = R.id.ry_good_list;
      RecyclerView ryGoodList = rootView.findViewById(id);
      if (ryGoodList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new PublishXuqiuBinding((RelativeLayout) rootView, llContent, llFujian, ryGoodList,
          tvName, tvPos, tvTime);
    }
    // For a tree lacking only tv_pos, the five earlier lookups succeed and id ends as tv_pos,
    // whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
