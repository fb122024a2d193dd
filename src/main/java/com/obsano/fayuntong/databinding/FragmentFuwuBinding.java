/*
 * Binds the fragment_fuwu layout: a RelativeLayout root holding two TextViews, a LinearLayout and
 * a ViewPager. Both inflate overloads end in bind, which checks the four IDs in the order hetong,
 * ll01, shequ, vp_viewPage and throws at the first one it cannot find. For example, a layout
 * lacking both ll01 and shequ reports ll01.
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
import androidx.viewpager.widget.ViewPager;

import com.obsano.fayuntong.R;

public final class FragmentFuwuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hetong;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView shequ;

  @NonNull
  public final ViewPager vpViewPage;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentFuwuBinding(@NonNull RelativeLayout rootView, @NonNull TextView hetong,
      @NonNull LinearLayout ll01, @NonNull TextView shequ, @NonNull ViewPager vpViewPage) {
    this.rootView = rootView;
    this.hetong = hetong;
    this.ll01 = ll01;
    this.shequ = shequ;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through addView
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_fuwu, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuwuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hetong;
      TextView hetong = rootView.findViewById(id);
      if (hetong == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.shequ;
      TextView shequ = rootView.findViewById(id);
      if (shequ == null) {
        break missingId;
      }

      // Typed as the plain androidx ViewPager, while the fragment_hetong binding expects
      // CustomViewPager under the same vp_viewPage ID.
      id = R.id.vp_viewPage;
      ViewPager vpViewPage = rootView.findViewById(id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentFuwuBinding((RelativeLayout) rootView, hetong, ll01, shequ, vpViewPage);
    }
    // id still holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
