/*
 * Checks that an already inflated message user-info view holds eighteen required children, then
 * wraps it and exposes eleven of them as public fields, including admin, host and owner labels.
 * bind is the only entry point, since there is no inflate method. The root stays a plain View with
 * no cast, so any root type is accepted. Seven lookups, the six barriers and topUser, are only
 * checked and are not stored.
 */
package com.pk.playone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;

import com.pk.playone.R;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor; each refers to the view found in rootView, not
 * a copy.
 */
public final class LayoutMsgUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView adminLabel;

  /**
   * avatar and avatarFrame are typed ImageView here, so any ImageView subclass with these IDs
   * binds.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ComposeView badgesCompose;

  @NonNull
  public final ImageView guardianBadge;

  @NonNull
  public final TextView guardianName;

  @NonNull
  public final ImageView hostLabel;

  @NonNull
  public final Space nameAndGuardianSpace;

  @NonNull
  public final TextView nickname;

  /**
   * ownerLabel is an ImageView in this binding; a TextView with this ID would fail the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView ownerLabel;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  /**
   * The constructor is private, so every instance has passed all eighteen checks. Seven ImageView
   * parameters appear here, and the call in bind must keep their order because a swap would still
   * compile.
   */
  private LayoutMsgUserInfoBinding(@NonNull View rootView, @NonNull ImageView adminLabel,
      @NonNull ImageView avatar, @NonNull ImageView avatarFrame, @NonNull ComposeView badgesCompose,
      @NonNull ImageView guardianBadge, @NonNull TextView guardianName,
      @NonNull ImageView hostLabel, @NonNull Space nameAndGuardianSpace, @NonNull TextView nickname,
      @NonNull ImageView ownerLabel, @NonNull ShimmerTextView shimmerNickname) {
    this.rootView = rootView;
    this.adminLabel = adminLabel;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.badgesCompose = badgesCompose;
    this.guardianBadge = guardianBadge;
    this.guardianName = guardianName;
    this.hostLabel = hostLabel;
    this.nameAndGuardianSpace = nameAndGuardianSpace;
    this.nickname = nickname;
    this.ownerLabel = ownerLabel;
    this.shimmerNickname = shimmerNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order. For example, a layout missing both hostLabel and topUser fails
    // at hostLabel, because the break happens at the first null and later IDs are never tried.
    missingId: {
      id = R.id.adminLabel;
      ImageView adminLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminLabel == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // The four avatar-frame barriers must exist in the layout even though the binding keeps none
      // of them.
      id = R.id.avatarFrameBottomBarrier;
      Barrier avatarFrameBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameBottomBarrier == null) {
        break missingId;
      }

      id = R.id.avatarFrameEndBarrier;
      Barrier avatarFrameEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameEndBarrier == null) {
        break missingId;
      }

      id = R.id.avatarFrameStartBarrier;
      Barrier avatarFrameStartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameStartBarrier == null) {
        break missingId;
      }

      id = R.id.avatarFrameTopBarrier;
      Barrier avatarFrameTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameTopBarrier == null) {
        break missingId;
      }

      id = R.id.badgesCompose;
      ComposeView badgesCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (badgesCompose == null) {
        break missingId;
      }

      id = R.id.guardianBadge;
      ImageView guardianBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guardianBadge == null) {
        break missingId;
      }

      id = R.id.guardianName;
      TextView guardianName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guardianName == null) {
        break missingId;
      }

      id = R.id.hostLabel;
      ImageView hostLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }

      id = R.id.nameAndGuardianSpace;
      Space nameAndGuardianSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (nameAndGuardianSpace == null) {
        break missingId;
      }

      id = R.id.nickNameBarrier;
      Barrier nickNameBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (nickNameBarrier == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ownerLabel;
      ImageView ownerLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      // A view with this ID that is not a ShimmerTextView throws ClassCastException instead of the
      // missing-view exception.
      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = (ShimmerTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerNickname == null) {
        break missingId;
      }

      // topUser is required here but, unlike the other image children, it is not passed to the
      // constructor.
      id = R.id.topUser;
      ImageView topUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topUser == null) {
        break missingId;
      }

      id = R.id.topUserBarrier;
      Barrier topUserBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topUserBarrier == null) {
        break missingId;
      }

      // rootView goes in uncast, matching the View-typed field; the barriers and topUser are
      // dropped at this point.
      return new LayoutMsgUserInfoBinding(rootView, adminLabel, avatar, avatarFrame, badgesCompose,
          guardianBadge, guardianName, hostLabel, nameAndGuardianSpace, nickname, ownerLabel, shimmerNickname);
    }
    // id still holds the failed lookup's value because it is declared before the labeled block;
    // getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
