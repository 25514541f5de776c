/*
 * Wraps view_holder_action_chat_message_user, a ConstraintLayout for one chat message with an
 * action button. bind looks up five children in order: actionBtn, avatarContainer, contentText,
 * textContainer and timeText. The avatar container goes to LayoutChatAvatarWithFrameBinding.bind
 * to form a nested binding. textContainer must exist, but only the other four are exposed.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewHolderActionChatMessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBtn;

  /**
   * Nested binding built from the avatarContainer child rather than a plain view.
   */
  @NonNull
  public final LayoutChatAvatarWithFrameBinding avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  private ViewHolderActionChatMessageUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBtn, @NonNull LayoutChatAvatarWithFrameBinding avatar,
      @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.avatar = avatar;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderActionChatMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.view_holder_action_chat_message_user, null, false));
  }

  @NonNull
  public static ViewHolderActionChatMessageUserBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // Checks run top to bottom, so with actionBtn and timeText both absent, the exception names
      // actionBtn.
      id = R.id.actionBtn;
      TextView actionBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionBtn);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      View avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatarContainer);
      if (avatarContainer == null) {
        break missingId;
      }
      // The nested bind runs before contentText is checked, so any exception it throws surfaces
      // before later ids here are looked at.
      LayoutChatAvatarWithFrameBinding binding_avatar = LayoutChatAvatarWithFrameBinding.bind(avatarContainer);

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // children were found but before the rest are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentText);
      if (contentText == null) {
        break missingId;
      }

      // textContainer must be present for bind to succeed, though the binding does not keep it.
      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.textContainer);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      return new ViewHolderActionChatMessageUserBinding(root, actionBtn,
          binding_avatar, contentText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
