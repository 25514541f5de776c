/*
 * Binds a chat row for a sticker from another user: a LinearLayout root with an avatar section, a
 * Fresco sticker image and a time label. The avatar section is not exposed as a raw view. bind
 * finds its container and wraps it in a nested LayoutChatAvatarWithFrameBinding, so avatar widgets
 * are reached through avatarBinding. inflate creates a detached hierarchy and forwards it to bind,
 * which resolves every child once and fails on the first one that is absent.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_holder_chat_sticker_user.xml layout file.
 */
public final class ViewHolderChatStickerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; it was built over the avatarContainer view found in bind,
   * so its widgets live inside this binding's root.
   */
  @NonNull
  public final LayoutChatAvatarWithFrameBinding avatarBinding;

  @NonNull
  public final SimpleDraweeView stickerView;

  @NonNull
  public final TextView timeTextView;

  private ViewHolderChatStickerUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatAvatarWithFrameBinding avatarBinding,
      @NonNull SimpleDraweeView stickerView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarBinding = avatarBinding;
    this.stickerView = stickerView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatStickerUserBinding bind(@NonNull View inView) {
    // The avatar container is resolved first and handed to the nested binding's own bind, which
    // does its own lookups inside that container.
    View avatarContainerView = ViewBindings.findChildViewById(inView, R.id.avatarContainer);
    if (avatarContainerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.avatarContainer)));
    }
    LayoutChatAvatarWithFrameBinding avatarBinding = LayoutChatAvatarWithFrameBinding.bind(avatarContainerView);
    // The root cast comes after the avatar lookup and nested bind, so a missing avatarContainer is
    // reported before a wrong root type would be.
    LinearLayout rootView = (LinearLayout) inView;
    SimpleDraweeView stickerView = (SimpleDraweeView) ViewBindings.findChildViewById(inView, R.id.sticker);
    if (stickerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.sticker)));
    }
    // As with the sticker above, a null result stops bind with the missing id's resource name, so
    // no returned binding ever holds a null label.
    TextView timeTextView = (TextView) ViewBindings.findChildViewById(inView, R.id.timeText);
    if (timeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.timeText)));
    }
    return new ViewHolderChatStickerUserBinding(rootView, avatarBinding,
        stickerView, timeTextView
    );
  }

  @NonNull
  public static ViewHolderChatStickerUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the returned root into its
    // container.
    return bind(inflater.inflate(R.layout.view_holder_chat_sticker_user, null, false));
  }
}
