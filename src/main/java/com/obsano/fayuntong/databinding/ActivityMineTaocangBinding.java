/*
 * Binds the activity_mine_taocang layout to typed fields for its image, VIP icon, nickname, title
 * bar and time views. The inflate methods build the view tree from the layout and pass its root to
 * bind. bind finds each of the six views by ID and hands them, with the root, to the private
 * constructor. The root must be a RelativeLayout, because bind casts it to one. Callers reach the
 * views through the public fields and reach the root through getRoot.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

public final class ActivityMineTaocangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView nick;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private ActivityMineTaocangBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvImg, @NonNull ImageView img, @NonNull ImageView ivVip,
      @NonNull TextView nick, @NonNull CommonTitleBar titleBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.img = img;
    this.ivVip = ivVip;
    this.nick = nick;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTaocangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is attached to nothing and the caller must add it to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTaocangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the layout's own root comes back rather than the parent.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_taocang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTaocangBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found. The return
    // inside the block is reached only when all six views exist.
    missingId: {
      id = R.id.cv_img;
      CircleImageView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityMineTaocangBinding((RelativeLayout) rootView, cvImg, img, ivVip, nick,
          titleBar, tvTime);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // com.obsano.fayuntong:id/tv_time when the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
