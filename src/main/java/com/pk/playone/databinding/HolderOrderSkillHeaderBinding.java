/*
 * Binds the holder_order_skill_header layout, a ConstraintLayout with twenty-five required
 * children of mixed types: TextViews, ImageViews, Fresco SimpleDraweeViews, ComposeView hosts, a
 * ChipGroup, a nested ConstraintLayout, a FrameLayout, a Barrier and two widgets from
 * com.pk.view.widget. bind checks the children in a fixed order, alphabetical by id, and stops at
 * the first one missing. Twenty-three of them become public fields, and the root becomes the
 * remaining constructor argument. inflate produces a parentless tree and goes through the same
 * checks, so every instance holds non-null references to all the views it exposes.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;
import com.pk.playone.R;
import com.pk.view.widget.PlayerVoiceViewWhite;
import com.pk.view.widget.StarsView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderOrderSkillHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionFollow;

  /**
   * A ComposeView only hosts Compose content inside this View tree; the binding hands over the
   * host, and nothing here sets its content.
   */
  @NonNull
  public final ComposeView adBanner;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ConstraintLayout badgeHeader;

  @NonNull
  public final ComposeView badgesCompose;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final TextView fastReplyTag;

  @NonNull
  public final ChipGroup labelsGroup;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final ComposeView photos;

  @NonNull
  public final SimpleDraweeView playerAvatar;

  /**
   * This FrameLayout is looked up separately from playerAvatar and avatarFrame, so removing it
   * from the layout breaks bind even if both image views remain.
   */
  @NonNull
  public final FrameLayout playerAvatarContainer;

  @NonNull
  public final SimpleDraweeView playerBanner;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView reviewTextCount;

  @NonNull
  public final TextView skillDescription;

  @NonNull
  public final TextView skillLevelTag;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillUnitText;

  @NonNull
  public final StarsView stars;

  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final PlayerVoiceViewWhite voiceView;

  /**
   * Arguments are positional and many share a type: nine TextViews, three ImageViews, three
   * SimpleDraweeViews and three ComposeViews. Swapping two same-typed arguments in bind would
   * compile and silently attach a field to the wrong view.
   */
  private HolderOrderSkillHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionFollow, @NonNull ComposeView adBanner,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ConstraintLayout badgeHeader,
      @NonNull ComposeView badgesCompose, @NonNull ImageView diamond,
      @NonNull TextView fastReplyTag, @NonNull ChipGroup labelsGroup,
      @NonNull ImageView officialIcon, @NonNull TextView orderCount, @NonNull ComposeView photos,
      @NonNull SimpleDraweeView playerAvatar, @NonNull FrameLayout playerAvatarContainer,
      @NonNull SimpleDraweeView playerBanner, @NonNull TextView playerName,
      @NonNull TextView reviewTextCount, @NonNull TextView skillDescription,
      @NonNull TextView skillLevelTag, @NonNull TextView skillName,
      @NonNull TextView skillUnitText, @NonNull StarsView stars,
      @NonNull ImageView statusIndicator, @NonNull PlayerVoiceViewWhite voiceView) {
    this.rootView = rootView;
    this.actionFollow = actionFollow;
    this.adBanner = adBanner;
    this.avatarFrame = avatarFrame;
    this.badgeHeader = badgeHeader;
    this.badgesCompose = badgesCompose;
    this.diamond = diamond;
    this.fastReplyTag = fastReplyTag;
    this.labelsGroup = labelsGroup;
    this.officialIcon = officialIcon;
    this.orderCount = orderCount;
    this.photos = photos;
    this.playerAvatar = playerAvatar;
    this.playerAvatarContainer = playerAvatarContainer;
    this.playerBanner = playerBanner;
    this.playerName = playerName;
    this.reviewTextCount = reviewTextCount;
    this.skillDescription = skillDescription;
    this.skillLevelTag = skillLevelTag;
    this.skillName = skillName;
    this.skillUnitText = skillUnitText;
    this.stars = stars;
    this.statusIndicator = statusIndicator;
    this.voiceView = voiceView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can avoid a cast.
   */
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
  public static HolderOrderSkillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent after inflation, so the caller must attach getRoot() wherever it is
    // shown.
    return bind(inflater.inflate(R.layout.holder_order_skill_header, null, false));
  }

  @NonNull
  public static HolderOrderSkillHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Example: if both fastReplyTag and stars are missing, id is R.id.fastReplyTag at the break,
    // so only that name appears in the exception; once it is added back, the next run reports
    // stars.
    missingId: {
      id = R.id.actionFollow;
      // Each cast trusts the layout: if a child with this id is a different class, a
      // ClassCastException is thrown instead of the NullPointerException below.
      TextView actionFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionFollow == null) {
        break missingId;
      }

      id = R.id.adBanner;
      ComposeView adBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame =
          (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // badgeHeader is itself a ConstraintLayout nested inside the root; the lookup searches at
      // any depth, so it is found the same way as direct children.
      id = R.id.badgeHeader;
      ConstraintLayout badgeHeader =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeHeader == null) {
        break missingId;
      }

      id = R.id.badgesCompose;
      ComposeView badgesCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (badgesCompose == null) {
        break missingId;
      }

      id = R.id.diamond;
      ImageView diamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.fastReplyTag;
      TextView fastReplyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fastReplyTag == null) {
        break missingId;
      }

      id = R.id.labelsGroup;
      ChipGroup labelsGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (labelsGroup == null) {
        break missingId;
      }

      id = R.id.officialIcon;
      ImageView officialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (officialIcon == null) {
        break missingId;
      }

      id = R.id.orderCount;
      TextView orderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.photos;
      ComposeView photos = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      SimpleDraweeView playerAvatar =
          (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerAvatarContainer;
      FrameLayout playerAvatarContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatarContainer == null) {
        break missingId;
      }

      id = R.id.playerBanner;
      SimpleDraweeView playerBanner =
          (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (playerBanner == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.reviewTextCount;
      TextView reviewTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTextCount == null) {
        break missingId;
      }

      id = R.id.skillDescription;
      TextView skillDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillDescription == null) {
        break missingId;
      }

      id = R.id.skillLevelTag;
      TextView skillLevelTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillLevelTag == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillUnitText;
      TextView skillUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillUnitText == null) {
        break missingId;
      }

      id = R.id.stars;
      StarsView stars = (StarsView) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      ImageView statusIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      // userContainer has no field or constructor slot; its lookup only makes its absence fail the
      // bind.
      id = R.id.userContainer;
      ConstraintLayout userContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.voiceView;
      PlayerVoiceViewWhite voiceView =
          (PlayerVoiceViewWhite) ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // The Barrier, a ConstraintLayout helper, is likewise only required to exist: removing it
      // from the layout makes bind throw even though no field refers to it.
      id = R.id.voiceViewBarrier;
      Barrier voiceViewBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (voiceViewBarrier == null) {
        break missingId;
      }

      // rootView is cast only after all twenty-five children are found, so a root other than a
      // ConstraintLayout throws ClassCastException at this point.
      return new HolderOrderSkillHeaderBinding((ConstraintLayout) rootView, actionFollow, adBanner,
          avatarFrame, badgeHeader, badgesCompose, diamond, fastReplyTag, labelsGroup, officialIcon,
          orderCount, photos, playerAvatar, playerAvatarContainer, playerBanner, playerName,
          reviewTextCount, skillDescription, skillLevelTag, skillName, skillUnitText, stars,
          statusIndicator, voiceView);
    }
    // Any of the twenty-five breaks leads here; getResourceName turns id, the last lookup tried,
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
