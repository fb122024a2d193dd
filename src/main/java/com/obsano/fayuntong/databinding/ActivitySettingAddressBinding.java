/*
 * Binds the activity_setting_address layout, whose root is a LinearLayout, to five typed child
 * views. inflate builds the layout and passes the root to bind, which finds each id in order and
 * calls the private constructor only when all five exist. A missing view makes bind throw a
 * NullPointerException naming its id.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

public final class ActivitySettingAddressBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike a RelativeLayout root, so getRoot and the cast in bind
   * both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields assigned only by the private constructor, after bind has confirmed each
   * one is non-null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  private ActivitySettingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAddress,
      @NonNull LinearLayout llLocation, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.llLocation = llLocation;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the returned root is free-standing
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the add is done manually afterwards. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAddressBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this value identifies the missing
    // view.
    int id;
    // The labeled block lets any null lookup skip the return and reach the single throw after it.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when all
      // five children were found.
      return new ActivitySettingAddressBinding((LinearLayout) rootView, btnSubmit, etAddress,
          llLocation, titleBar, tvLocation);
    }
    // Example: if btn_submit and et_address resolve but ll_location does not, id remains
    // R.id.ll_location, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
