/*
 * Gives typed access to the views of the activity_wenshu_loading layout, a LinearLayout root whose
 * tree holds a GifImageView, a SeekBar with its RelativeLayout and TextView, a CommonTitleBar and
 * two more TextViews. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each view by id and calls the private constructor only once every lookup succeeds, so
 * no field is ever null.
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

public final class ActivityWenshuLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityWenshuLoadingBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gif01,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekLayout, @NonNull TextView seekText,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvBack, @NonNull TextView tvFinish) {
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
  public static ActivityWenshuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenshuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching is left
    // to addView below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wenshu_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenshuLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so a break keeps the failing id: with gif_01 and
    // seekBar found but seekLayout missing, id ends as R.id.seekLayout and the four later lookups
    // are skipped.
    missingId: {
      id = R.id.gif_01;
      // A view with this id but of another class fails the cast with ClassCastException instead of
      // reaching the null check.
      GifImageView gif01 = (GifImageView) rootView.findViewById(id);
      if (gif01 == null) {
        break missingId;
      }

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

      return new ActivityWenshuLoadingBinding((LinearLayout) rootView, gif01, seekBar, seekLayout,
          seekText, titleBar, tvBack, tvFinish);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
