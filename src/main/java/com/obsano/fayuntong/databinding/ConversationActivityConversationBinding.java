/*
 * Binds conversation_activity_conversation, a FrameLayout root that must hold a FrameLayout with
 * id rong_content: inflate builds the tree, bind finds that child and wraps both, and when it is
 * absent bind throws NullPointerException naming the id.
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

public final class ConversationActivityConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null in a built binding, because bind returns only after finding it.
   */
  @NonNull
  public final FrameLayout rongContent;

  private ConversationActivityConversationBinding(@NonNull FrameLayout rootView,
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
  public static ConversationActivityConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachToRoot false makes inflate return the
    // new root rather than parent.
    View root = inflater.inflate(R.layout.conversation_activity_conversation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityConversationBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id set.
    int id;
    missingId: {
      id = R.id.rong_content;
      FrameLayout rongContent = rootView.findViewById(id);
      if (rongContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ConversationActivityConversationBinding((FrameLayout) rootView, rongContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
