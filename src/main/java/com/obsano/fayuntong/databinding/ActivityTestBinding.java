/*
 * Binds the activity_test layout, whose root is a RelativeLayout, exposing a CountDownView, three
 * Buttons and a TextView as final fields. inflate creates the tree and calls bind, which checks
 * the five ids in order and throws a NullPointerException naming the first missing one. When all
 * are found, the private constructor stores them.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.CountDownView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final Button mybuttonPause;

  @NonNull
  public final Button mybuttonStart;

  @NonNull
  public final Button mybuttonStop;

  @NonNull
  public final TextView mytextview;

  /**
   * Only bind calls this, and only after all five views were found.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownView countDownView, @NonNull Button mybuttonPause,
      @NonNull Button mybuttonStart, @NonNull Button mybuttonStop, @NonNull TextView mytextview) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.mybuttonPause = mybuttonPause;
    this.mybuttonStart = mybuttonStart;
    this.mybuttonStop = mybuttonStop;
    this.mytextview = mytextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attaching is controlled only by the addView call below; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Starts unassigned and is set before each findViewById, so the throw after the block always
    // reports the most recent, failed id.
    int id;
    missingId: {
      // countDownView is the first id checked, so its absence is reported even when the buttons
      // are also missing.
      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.mybutton_pause;
      Button mybuttonPause = rootView.findViewById(id);
      if (mybuttonPause == null) {
        break missingId;
      }

      id = R.id.mybutton_start;
      Button mybuttonStart = rootView.findViewById(id);
      if (mybuttonStart == null) {
        break missingId;
      }

      id = R.id.mybutton_stop;
      Button mybuttonStop = rootView.findViewById(id);
      if (mybuttonStop == null) {
        break missingId;
      }

      id = R.id.mytextview;
      TextView mytextview = rootView.findViewById(id);
      if (mytextview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new ActivityTestBinding((RelativeLayout) rootView, countDownView, mybuttonPause,
          mybuttonStart, mybuttonStop, mytextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller cannot hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
