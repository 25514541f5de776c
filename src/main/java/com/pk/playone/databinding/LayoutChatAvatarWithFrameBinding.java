/*
 * Holds typed references to an avatar stacked with a frame image inside a FrameLayout root. bind
 * looks up both SimpleDraweeViews and throws, naming the first missing ID, if either is absent.
 * inflate builds the layout detached and passes it to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatAvatarWithFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  private LayoutChatAvatarWithFrameBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull SimpleDraweeView avatarFrame) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAvatarWithFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Only a cast of the root, placed between the two lookups. A non-FrameLayout root throws
      // ClassCastException before avatarFrame is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // contentLayout is the root itself, so getRoot returns the cast root view.
      return new LayoutChatAvatarWithFrameBinding(contentLayout, avatar, avatarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatAvatarWithFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is not added anywhere until the caller
    // does so.
    return bind(inflater.inflate(R.layout.layout_chat_avatar_with_frame, null, false));
  }
}
