/*
 * Wraps the pop_tu_code layout, exposing its EditText, ImageView and confirm TextView. inflate()
 * creates the tree and hands it to bind(), which resolves each child by ID and either returns a
 * filled binding or throws, naming the first absent view.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class PopTuCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInput;

  public final ImageView ivImg;

  public final TextView tvConfirm;

  private PopTuCodeBinding(LinearLayout rootView, EditText etInput, ImageView ivImg, TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopTuCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopTuCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tu_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID just searched, so a break leaves it pointing at the missing view.
   * Lookups run in the order et_input, iv_img, tv_confirm, and only the first gap is reported.
   */
  public static PopTuCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopTuCodeBinding((LinearLayout) rootView, etInput, ivImg, tvConfirm);
    }
    // Example: if et_input and iv_img exist but tv_confirm does not, id is R.id.tv_confirm and the
    // message ends with its full package:id/tv_confirm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
