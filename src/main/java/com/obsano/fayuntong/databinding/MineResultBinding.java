/*
 * Wraps the mine_result layout and exposes a CommonTitleBar and three TextViews: tvName, tvName02
 * and tvTijiao. inflate builds the tree from the layout, attaches it only when asked, and then
 * calls bind. bind resolves the four children in declaration order and passes them to the private
 * constructor. A missing child ends binding with a NullPointerException that names that child's
 * id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class MineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Stores references only; it does no checks of its own and relies on bind having already
   * rejected nulls.
   */
  private MineResultBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvName02, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.mine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. For example, if title_bar and tv_name resolve but
    // tv_name02 does not, id holds the tv_name02 id when the break happens, and that is the name
    // reported.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name02;
      TextView tvName02 = (TextView) rootView.findViewById(id);
      if (tvName02 == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = (TextView) rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be the LinearLayout at the top of
      // mine_result.
      return new MineResultBinding((LinearLayout) rootView, titleBar, tvName, tvName02, tvTijiao);
    }
    // Reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
