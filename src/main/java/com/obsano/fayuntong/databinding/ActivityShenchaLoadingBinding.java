/*
 * Binds the activity_shencha_loading layout: a LinearLayout root with seven required views, among
 * them a GifImageView from the pl.droidsonroids.gif library, a SeekBar, a RelativeLayout and
 * several TextViews. inflate builds the tree and passes it to bind. bind resolves every id in
 * order before the private constructor stores them, so no field of an instance is null.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.titleBar.CommonTitleBar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityShenchaLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's gif_01 element must be a GifImageView or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final GifImageView gif01;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFinish;

  private ActivityShenchaLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gif01, @NonNull SeekBar seekBar, @NonNull RelativeLayout seekLayout,
      @NonNull TextView seekText, @NonNull CommonTitleBar titleBar, @NonNull TextView tvBack,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.gif01 = gif01;
    this.seekBar = seekBar;
    this.seekLayout = seekLayout;
    this.seekText = seekText;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenchaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenchaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView below rather than by the inflater, so bind receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_shencha_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenchaLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id in this order is the only one reported, even if later ones are absent
    // too.
    missingId: {
      id = R.id.gif_01;
      GifImageView gif01 = (GifImageView) rootView.findViewById(id);
      if (gif01 == null) {
        break missingId;
      }

      // The ids mix camelCase (seekBar, seekLayout) with underscores (seek_text). The R.id names
      // used here must match the layout exactly, or this class fails to compile.
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekLayout;
      RelativeLayout seekLayout = (RelativeLayout) rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.seek_text;
      TextView seekText = (TextView) rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws if rootView is not a
      // LinearLayout.
      return new ActivityShenchaLoadingBinding((LinearLayout) rootView, gif01, seekBar, seekLayout,
          seekText, titleBar, tvBack, tvFinish);
    }
    // id holds the failed lookup, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
