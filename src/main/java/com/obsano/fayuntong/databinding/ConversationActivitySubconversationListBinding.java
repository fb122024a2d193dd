/*
 * Binds conversation_activity_subconversation_list, a FrameLayout root that must hold a
 * FrameLayout with id rong_content: inflate builds the tree and passes its root to bind, which
 * finds that child and wraps both, or throws NullPointerException naming the id when it is absent.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ConversationActivitySubconversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rongContent;

  private ConversationActivitySubconversationListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rongContent) {
    this.rootView = rootView;
    this.rongContent = rongContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container;
    // placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_activity_subconversation_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.rong_content;
      FrameLayout rongContent = rootView.findViewById(id);
      if (rongContent == null) {
        break missingId;
      }

      // Reached only when rong_content was found; the root cast throws ClassCastException for a
      // root that is not a FrameLayout.
      return new ConversationActivitySubconversationListBinding((FrameLayout) rootView,
          rongContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
