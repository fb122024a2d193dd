/*
 * Holds typed references to the publish_news_search_fragment layout: a LinearLayout root with an
 * EditText, two ImageViews, a TextView, a RecyclerView, a SmartRefreshLayout and a plain View.
 * Both inflate overloads create the tree and pass it to bind, which checks seven ids in field
 * order and constructs the binding only after each is found. Any absent id ends bind with a
 * NullPointerException that carries the resource name of the first one missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PublishNewsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven public fields are final and set only by the constructor that bind calls, so each
   * refers to the same view for the life of the binding.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vw;

  private PublishNewsSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgDel, @NonNull ImageView imgSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvSearch, @NonNull View vw) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDel = imgDel;
    this.imgSearch = imgSearch;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.tvSearch = tvSearch;
    this.vw = vw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishNewsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout size attributes are not applied as layout
    // parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNewsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it instead and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_news_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishNewsSearchFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.vw;
      View vw = rootView.findViewById(id);
      if (vw == null) {
        break missingId;
      }

      // All seven lookups returned views; the cast of rootView matches getRoot's LinearLayout
      // return type.
      return new PublishNewsSearchFragmentBinding((LinearLayout) rootView, etContent, imgDel,
          imgSearch, rvList, srlLayout, tvSearch, vw);
    }
    // id holds the failed lookup's id, so a tree that has et_content and img_del but no img_search
    // reports img_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
