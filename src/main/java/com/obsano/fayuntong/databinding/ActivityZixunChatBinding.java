/*
 * Gives typed access to the views of the activity_zixun_chat layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up seven required child views by id and
 * stores them in public final fields of a new instance. bind can also be called on its own for a
 * tree that already exists. Any tree lacking one of those ids makes bind throw a
 * NullPointerException naming the id it could not find.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class ActivityZixunChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * fields are final and are never reassigned.
   */
  private ActivityZixunChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull FragmentContainerView flFragment, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSend, @NonNull RecyclerView ryList, @NonNull TextView tv,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flFragment = flFragment;
    this.ll = ll;
    this.llSend = llSend;
    this.ryList = ryList;
    this.tv = tv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZixunChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZixunChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the inflater build the root's layout
    // params from the parent without adding it; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zixun_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZixunChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ry_list;
      RecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // a ClassCastException, and only after all seven lookups succeeded.
      return new ActivityZixunChatBinding((RelativeLayout) rootView, etContent, flFragment, ll,
          llSend, ryList, tv, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
