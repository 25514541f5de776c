/*
 * Wraps view_holder_chat_color_message, a FrameLayout holding a nested chat message layout. bind
 * finds the chatMessageUserViewHolder child, binds it with ViewHolderChatMessageUserBinding.bind,
 * and pairs that result with the root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewHolderChatColorMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding produced by ViewHolderChatMessageUserBinding.bind for the chatMessageUserViewHolder
   * child.
   */
  @NonNull
  public final ViewHolderChatMessageUserBinding chatMessageUser;

  private ViewHolderChatColorMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewHolderChatMessageUserBinding chatMessageUser) {
    this.rootView = rootView;
    this.chatMessageUser = chatMessageUser;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatColorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the frame is returned detached.
    return bind(inflater.inflate(R.layout.view_holder_chat_color_message, null, false));
  }

  @NonNull
  public static ViewHolderChatColorMessageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // If the child is absent, id is set to R.id.chatMessageUserViewHolder before the break, and
      // the exception names it.
      View chatMessageUser = ViewBindings.findChildViewById(rootView, R.id.chatMessageUserViewHolder);
      if (chatMessageUser == null) {
        id = R.id.chatMessageUserViewHolder;
        break missingId;
      }
      ViewHolderChatMessageUserBinding binding_chatMessageUser = ViewHolderChatMessageUserBinding.bind(chatMessageUser);

      // The cast to FrameLayout happens after the nested bind, so a problem inside the child
      // layout surfaces first.
      return new ViewHolderChatColorMessageBinding((FrameLayout) rootView, binding_chatMessageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
