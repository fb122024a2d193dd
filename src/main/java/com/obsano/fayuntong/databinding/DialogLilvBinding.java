/*
 * Gives typed access to the dialog_lilv layout, a LinearLayout root with four required TextViews.
 * inflate creates the layout and passes its root to bind. bind looks up each child and builds the
 * binding, or throws naming the first one it could not find.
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

public final class DialogLilvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvYue;

  private DialogLilvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvNian, @NonNull TextView tvRi, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvNian = tvNian;
    this.tvRi = tvRi;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLilvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLilvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lilv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLilvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out to the throw below,
    // skipping the constructor, so a binding never holds a null field.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = rootView.findViewById(id);
      if (tvRi == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tv_ri and tv_yue reports only tv_ri.
      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      return new DialogLilvBinding((LinearLayout) rootView, tvCancle, tvNian, tvRi, tvYue);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message ends in
    // something like id/tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
