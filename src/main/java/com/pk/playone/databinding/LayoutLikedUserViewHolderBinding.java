/*
 * Binds a liked-user list item rooted in a ConstraintLayout and exposes a follow action, an
 * avatar, an avatar frame, an online indicator and two name texts. inflate produces the detached
 * tree, and bind checks six children before wrapping the root. getRootLayout and getRoot return
 * the same object, typed differently.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutLikedUserViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionFollow;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ImageView onlineIndicator;

  @NonNull
  public final TextView userAccountName;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after all six lookups succeed. userAccountName and userName are both
   * TextView, so their argument order must be kept by hand.
   */
  private LayoutLikedUserViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionFollow, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ImageView onlineIndicator,
      @NonNull TextView userAccountName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.actionFollow = actionFollow;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.onlineIndicator = onlineIndicator;
    this.userAccountName = userAccountName;
    this.userName = userName;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikedUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root carries no parent layout params until the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.layout_liked_user_view_holder, null, false));
  }

  @NonNull
  public static LayoutLikedUserViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionFollow;
      TextView actionFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionFollow == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // The root is cast midway through the checks. If actionFollow, avatar and avatarFrame exist
      // but the root is not a ConstraintLayout, ClassCastException is thrown here before
      // onlineIndicator, userAccountName or userName are checked. A missing earlier child still
      // yields the named NullPointerException first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // From here the root has already been cast, so only a missing child can stop binding.
      id = R.id.onlineIndicator;
      ImageView onlineIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.userAccountName;
      TextView userAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAccountName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Uses the cast local rather than casting rootView again.
      return new LayoutLikedUserViewHolderBinding(layout, actionFollow, avatar,
          avatarFrame, onlineIndicator, userAccountName, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
