/*
 * Wraps the item_group_manager layout: a LinearLayout root with a CheckBox cb_select, a
 * LinearLayout ll_firstchar, a TextView tv_char and a UserInfoItemView uiv_member. inflate creates
 * the tree and delegates to bind. bind resolves the four children in that order and builds the
 * holder only when all are present.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.view.UserInfoItemView;

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Looked up by ID rather than taken from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llFirstchar;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final UserInfoItemView uivMember;

  private ItemGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llFirstchar, @NonNull TextView tvChar,
      @NonNull UserInfoItemView uivMember) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llFirstchar = llFirstchar;
    this.tvChar = tvChar;
    this.uivMember = uivMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cb_select, ll_firstchar, tv_char, uiv_member. A layout missing
      // both cb_select and tv_char reports only cb_select, so fixing one missing view can reveal
      // the next on the following run.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_firstchar;
      LinearLayout llFirstchar = rootView.findViewById(id);
      if (llFirstchar == null) {
        break missingId;
      }

      id = R.id.tv_char;
      TextView tvChar = rootView.findViewById(id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.uiv_member;
      UserInfoItemView uivMember = rootView.findViewById(id);
      if (uivMember == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException rather than the missing-view exception.
      return new ItemGroupManagerBinding((LinearLayout) rootView, cbSelect, llFirstchar, tvChar,
          uivMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
