/*
 * Wraps the activity_edit_user_describe layout so callers get its seven required child views as
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves every id, stops at the first absent one, and only constructs
 * the binding when all seven exist. bind can also be called directly on a tree inflated elsewhere,
 * as long as it has the same ids and a ScrollView root.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.util.AsyncImageView;

public final class ActivityEditUserDescribeBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so a layout whose top element is another type fails
   * with ClassCastException before this field is set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etMore;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final AsyncImageView ivPhoto;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityEditUserDescribeBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDisplayName, @NonNull EditText etMore, @NonNull EditText etPhone,
      @NonNull FrameLayout flMore, @NonNull AsyncImageView ivPhoto, @NonNull TextView tvMoreNum,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etDisplayName = etDisplayName;
    this.etMore = etMore;
    this.etPhone = etPhone;
    this.flMore = flMore;
    this.ivPhoto = ivPhoto;
    this.tvMoreNum = tvMoreNum;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind expects. The parent still supplies layout params, and the root is added
    // afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls to the error path, with id
    // still holding the failed lookup. For example, if et_more is absent, id is R.id.et_more,
    // et_phone and the later ids are never looked up, and the exception names et_more.
    missingId: {
      id = R.id.et_display_name;
      EditText etDisplayName = rootView.findViewById(id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_more;
      EditText etMore = rootView.findViewById(id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AsyncImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityEditUserDescribeBinding((ScrollView) rootView, etDisplayName, etMore,
          etPhone, flMore, ivPhoto, tvMoreNum, tvRegion);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
