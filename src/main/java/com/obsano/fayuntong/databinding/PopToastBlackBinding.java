/*
 * Wraps the pop_toast_black layout. inflate() builds the view tree and bind() looks up its single
 * TextView, returning a holder whose root and tvNum stay fixed for its lifetime.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopToastBlackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind(), which has already checked that tvNum is
   * non-null.
   */
  private PopToastBlackBinding(LinearLayout rootView, TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopToastBlackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent can still supply layout params,
   * then adds the root itself; passing true with a null parent fails at addView.
   */
  public static PopToastBlackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_toast_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopToastBlackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new PopToastBlackBinding((LinearLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
