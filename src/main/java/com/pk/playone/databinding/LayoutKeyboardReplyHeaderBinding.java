/*
 * Binds a reply-header layout rooted in a LinearLayout and exposes its avatar, close button,
 * nickname, original-content text and photo. inflate creates the detached tree and hands it to
 * bind, which looks up the five children and only then builds the binding. Because the constructor
 * is private, every instance has all five fields non-null.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutKeyboardReplyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView originalContent;

  @NonNull
  public final SimpleDraweeView photo;

  /**
   * avatar and photo share a type, so swapping them in the call from bind would compile unnoticed.
   */
  private LayoutKeyboardReplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ImageView closeBtn, @NonNull TextView nickname,
      @NonNull TextView originalContent, @NonNull SimpleDraweeView photo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeBtn = closeBtn;
    this.nickname = nickname;
    this.originalContent = originalContent;
    this.photo = photo;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent and is not attached; callers add getRoot() to a container
    // themselves.
    return bind(inflater.inflate(R.layout.layout_keyboard_reply_header, null, false));
  }

  @NonNull
  public static LayoutKeyboardReplyHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // With five lookups, a layout that lacks only photo passes four checks and then breaks with id
    // set to R.id.photo.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.originalContent;
      TextView originalContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalContent == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast only after every child check, so a missing child is reported before a
      // wrong root type, which throws ClassCastException.
      return new LayoutKeyboardReplyHeaderBinding((LinearLayout) rootView, avatar, closeBtn,
          nickname, originalContent, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
