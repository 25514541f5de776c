/*
 * Wraps view_holder_action_chat_group_message, a FrameLayout holding a nested action chat message
 * layout. bind finds the child with id actionChatViewHolder and passes it to
 * ViewHolderActionChatMessageUserBinding.bind, so the inner binding's own checks run as part of
 * this one.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewHolderActionChatGroupMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inner binding rooted at the actionChatViewHolder child; its fields give access to the
   * message's action button, avatar and text views.
   */
  @NonNull
  public final ViewHolderActionChatMessageUserBinding actionChatMessage;

  private ViewHolderActionChatGroupMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewHolderActionChatMessageUserBinding actionChatMessage) {
    this.rootView = rootView;
    this.actionChatMessage = actionChatMessage;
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
  public static ViewHolderActionChatGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_holder_action_chat_group_message, null, false));
  }

  @NonNull
  public static ViewHolderActionChatGroupMessageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // Here id is assigned only on failure, which still sets it before the break.
      View actionChatMessage = ViewBindings.findChildViewById(rootView, R.id.actionChatViewHolder);
      if (actionChatMessage == null) {
        id = R.id.actionChatViewHolder;
        break missingId;
      }
      // A child missing inside the nested layout makes the inner bind throw, so that error names
      // the inner id, not actionChatViewHolder.
      ViewHolderActionChatMessageUserBinding binding_actionChatMessage = ViewHolderActionChatMessageUserBinding.bind(actionChatMessage);

      return new ViewHolderActionChatGroupMessageBinding((FrameLayout) rootView,
          binding_actionChatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
