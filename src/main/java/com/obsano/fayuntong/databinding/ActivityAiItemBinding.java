/*
 * Binds the views of the AI chat item layout to typed fields so callers need no findViewById calls
 * of their own. Either inflate method builds the view tree and hands it to bind, which looks up
 * each of the nine child views by id. When every lookup succeeds, bind returns a binding holding
 * them all. Otherwise it throws, naming the first id it could not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndContent;

  @NonNull
  public final TextView tvMineContent;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityAiItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifLoad,
      @NonNull LinearLayout ll01, @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlOther,
      @NonNull TextView tvEnd, @NonNull TextView tvEndContent, @NonNull TextView tvMineContent,
      @NonNull TextView tvOtherContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gifLoad = gifLoad;
    this.ll01 = ll01;
    this.rlMine = rlMine;
    this.rlOther = rlOther;
    this.tvEnd = tvEnd;
    this.tvEndContent = tvEndContent;
    this.tvMineContent = tvMineContent;
    this.tvOtherContent = tvOtherContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent whose layout params it can apply to the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below; a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw that follows
    // it.
    missingId: {
      id = R.id.gif_load;
      GifImageView gifLoad = (GifImageView) rootView.findViewById(id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = (LinearLayout) rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = (RelativeLayout) rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = (RelativeLayout) rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      TextView tvEndContent = (TextView) rootView.findViewById(id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_content;
      TextView tvMineContent = (TextView) rootView.findViewById(id);
      if (tvMineContent == null) {
        break missingId;
      }

      id = R.id.tv_other_content;
      TextView tvOtherContent = (TextView) rootView.findViewById(id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root view is cast here, after all child lookups have succeeded; a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityAiItemBinding((LinearLayout) rootView, gifLoad, ll01, rlMine, rlOther,
          tvEnd, tvEndContent, tvMineContent, tvOtherContent, tvTime);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
