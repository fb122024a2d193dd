/*
 * Wraps the message_item_poke_message layout, whose root is itself a TextView; bind needs no ID
 * lookup and stores the same view as both root and itemTvPokeMessage.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

public final class MessageItemPokeMessageBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemTvPokeMessage;

    private MessageItemPokeMessageBinding(@NonNull TextView rootView,
        @NonNull TextView itemTvPokeMessage) {
      this.rootView = rootView;
      this.itemTvPokeMessage = itemTvPokeMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent only supplies LayoutParams; it must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.message_item_poke_message, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MessageItemPokeMessageBinding bind(@NonNull View rootView) {
      // Checked explicitly since casting null succeeds in Java and would otherwise produce a
      // binding holding null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root and this field are the same TextView; a root of any other class throws
      // ClassCastException here.
      TextView itemTvPokeMessage = (TextView) rootView;

      return new MessageItemPokeMessageBinding((TextView) rootView, itemTvPokeMessage);
    }
}
