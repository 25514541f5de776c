/*
 * Checks that an already inflated message user-info view contains sixteen required children, then
 * wraps it and exposes ten of them as public fields. There is no inflate method, so bind is the
 * only entry point and the caller supplies the root. The root is kept as a plain View with no
 * cast, so any root type is accepted. The six Barrier children are only checked and are dropped
 * afterwards, so they never reach the fields.
 */
package com.pk.playone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private, so every field below has passed
 * a null check before it is set.
 */
public final class LayoutGroupMsgUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Fields are final and set once; each refers to the view found in rootView, not a copy.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ComposeView badgesCompose;

  @NonNull
  public final ImageView guardianBadge;

  @NonNull
  public final TextView guardianName;

  @NonNull
  public final Space nameAndGuardianSpace;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView ownerLabel;

  /**
   * nickname and shimmerNickname are separate required children and are exposed separately.
   */
  @NonNull
  public final ShimmerTextView shimmerNickname;

  @NonNull
  public final ImageView topUser;

  /**
   * Parameters follow the field order. Several of them share a type: avatar and avatarFrame, and
   * guardianName, nickname and ownerLabel. The call in bind must therefore keep this order by
   * hand, because a swap would still compile.
   */
  private LayoutGroupMsgUserInfoBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ComposeView badgesCompose,
      @NonNull ImageView guardianBadge, @NonNull TextView guardianName,
      @NonNull Space nameAndGuardianSpace, @NonNull TextView nickname, @NonNull TextView ownerLabel,
      @NonNull ShimmerTextView shimmerNickname, @NonNull ImageView topUser) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.badgesCompose = badgesCompose;
    this.guardianBadge = guardianBadge;
    this.guardianName = guardianName;
    this.nameAndGuardianSpace = nameAndGuardianSpace;
    this.nickname = nickname;
    this.ownerLabel = ownerLabel;
    this.shimmerNickname = shimmerNickname;
    this.topUser = topUser;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMsgUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Sixteen lookups run in this order. For example, if avatar exists but avatarFrame is missing,
    // id equals R.id.avatarFrame at the break and the exception names that resource.
    missingId: {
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

      // The four avatar-frame barriers are checked but not stored; removing one from the layout
      // still makes binding fail here.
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
      TextView ownerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      // A view with this ID that is not a ShimmerTextView throws ClassCastException rather than
      // the missing-view exception.
      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = (ShimmerTextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerNickname == null) {
        break missingId;
      }

      id = R.id.topUser;
      ImageView topUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topUser == null) {
        break missingId;
      }

      // This is the last check; topUserBarrier, like nickNameBarrier, is required even though it
      // is never passed on.
      id = R.id.topUserBarrier;
      Barrier topUserBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topUserBarrier == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed field.
      return new LayoutGroupMsgUserInfoBinding(rootView, avatar, avatarFrame, badgesCompose,
          guardianBadge, guardianName, nameAndGuardianSpace, nickname, ownerLabel, shimmerNickname,
          topUser);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
