/*
 * Binds the activity_fawu_detail layout and exposes eight required child views as typed final
 * fields. These are a CustomRoundImageView, an ImageView, a LinearLayout, a RecyclerView, a
 * CommonTitleBar and three TextViews, all under a RelativeLayout root. inflate creates the view
 * tree and passes it to bind. bind resolves each id in field order and constructs the binding only
 * when none is missing.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obsano.fayuntong.util.CustomRoundImageView;

public final class ActivityFawuDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView civ;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has confirmed every view; the fields are therefore
   * never null.
   */
  private ActivityFawuDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView civ, @NonNull ImageView iv, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvList, @NonNull CommonTitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvDiqu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.iv = iv;
    this.ll = ll;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDiqu = tvDiqu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, while the parent still
    // supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fawu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawuDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is civ, iv, ll, rv_list, title_bar, tv_content, tv_diqu, tv_name. For
    // example, if title_bar is missing, id holds R.id.title_bar when the block exits, the three
    // text views are never looked up, and the exception names title_bar.
    missingId: {
      id = R.id.civ;
      CustomRoundImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = rootView.findViewById(id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ActivityFawuDetailBinding((RelativeLayout) rootView, civ, iv, ll, rvList, titleBar,
          tvContent, tvDiqu, tvName);
    }
    // Converts the recorded id into its full resource name so the thrown NullPointerException
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
