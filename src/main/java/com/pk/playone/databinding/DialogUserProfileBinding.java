/*
 * Binds the views of the dialog_user_profile layout to typed fields so callers can reach each one
 * without their own lookups. inflate and inflateWithParent both create the view tree and hand it
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. bind resolves
 * every required child id in a fixed order, stops at the first one it cannot find and throws;
 * otherwise it passes the found views to the private constructor. The resulting object only holds
 * view references and does no work after construction.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.view.widget.GenderView;
import com.pk.view.widget.ShimmerTextView;

public final class DialogUserProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView accountAndFans;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ComposeView badgeWallInfo;

  @NonNull
  public final ComposeView badgesCompose;

  @NonNull
  public final ComposeView bgComposeView;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final GenderView gender;

  @NonNull
  public final SimpleDraweeView guardianAvatar;

  @NonNull
  public final ImageView guardianLevelFrame;

  @NonNull
  public final ComposeView guildLabel;

  @NonNull
  public final View interceptTouchMask;

  @NonNull
  public final ImageView kickOutBtn;

  /**
   * Holds a nested binding, not a bare view: bind finds the child with the loadingProgress id and
   * wraps it with ViewGeneralProgressBinding.bind, so the included layout's inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewGeneralProgressBinding loadingProgress;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final ComposeView photoCompose;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final TextView selfIntro;

  @NonNull
  public final TextView sendGiftBtn;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  /**
   * Private so instances come only from bind, which has checked every argument for null before any
   * field is assigned; that is what lets each field carry NonNull.
   */
  private DialogUserProfileBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView accountAndFans, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ComposeView badgeWallInfo,
      @NonNull ComposeView badgesCompose, @NonNull ComposeView bgComposeView,
      @NonNull LinearLayout btnRow, @NonNull TextView chatBtn, @NonNull TextView followBtn,
      @NonNull GenderView gender, @NonNull SimpleDraweeView guardianAvatar,
      @NonNull ImageView guardianLevelFrame, @NonNull ComposeView guildLabel,
      @NonNull View interceptTouchMask, @NonNull ImageView kickOutBtn,
      @NonNull ViewGeneralProgressBinding loadingProgress, @NonNull ImageView muteBtn,
      @NonNull ComposeView photoCompose, @NonNull ImageView reportBtn, @NonNull TextView selfIntro,
      @NonNull TextView sendGiftBtn, @NonNull View separator1, @NonNull View separator2,
      @NonNull ShimmerTextView shimmerNickname) {
    this.rootLayout = rootLayout;
    this.accountAndFans = accountAndFans;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.badgeWallInfo = badgeWallInfo;
    this.badgesCompose = badgesCompose;
    this.bgComposeView = bgComposeView;
    this.btnRow = btnRow;
    this.chatBtn = chatBtn;
    this.followBtn = followBtn;
    this.gender = gender;
    this.guardianAvatar = guardianAvatar;
    this.guardianLevelFrame = guardianLevelFrame;
    this.guildLabel = guildLabel;
    this.interceptTouchMask = interceptTouchMask;
    this.kickOutBtn = kickOutBtn;
    this.loadingProgress = loadingProgress;
    this.muteBtn = muteBtn;
    this.photoCompose = photoCompose;
    this.reportBtn = reportBtn;
    this.selfIntro = selfIntro;
    this.sendGiftBtn = sendGiftBtn;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.shimmerNickname = shimmerNickname;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast to
   * use its layout API.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can still get the inflated root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without attaching: a non-null parent with attachToRoot false lets the inflater build
   * layout params suited to that parent while the caller adds the view itself. With a null parent,
   * as inflate passes, layout params declared on the XML root are not applied.
   */
  @NonNull
  public static DialogUserProfileBinding inflateWithParent(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
      View view = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    return bind(view);
  }

  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View view) {
    // id is set before each lookup, so when a lookup returns null it still names the child that
    // was missing; the labelled block sends every failure to the single error path after it.
    int id;
    // Lookups run in declaration order and stop at the first miss: if both avatar and selfIntro
    // are absent, only avatar is reported, because the avatar check breaks out before selfIntro is
    // searched.
    missingId: {
      id = R.id.accountAndFans;
      final TextView accountAndFans = ViewBindings.findChildViewById(view, R.id.accountAndFans);
      if (accountAndFans == null) {
        break missingId;
      }
      id = R.id.avatar;
      final SimpleDraweeView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.avatarFrame;
      final SimpleDraweeView avatarFrame = ViewBindings.findChildViewById(view, R.id.avatarFrame);
      if (avatarFrame == null) {
        break missingId;
      }
      id = R.id.badgeWallInfo;
      final ComposeView badgeWallInfo = ViewBindings.findChildViewById(view, R.id.badgeWallInfo);
      if (badgeWallInfo == null) {
        break missingId;
      }
      id = R.id.badgesCompose;
      final ComposeView badgesCompose = ViewBindings.findChildViewById(view, R.id.badgesCompose);
      if (badgesCompose == null) {
        break missingId;
      }
      id = R.id.bgComposeView;
      final ComposeView bgComposeView = ViewBindings.findChildViewById(view, R.id.bgComposeView);
      if (bgComposeView == null) {
        break missingId;
      }
      id = R.id.btnRow;
      final LinearLayout btnRow = ViewBindings.findChildViewById(view, R.id.btnRow);
      if (btnRow == null) {
        break missingId;
      }
      id = R.id.chatBtn;
      final TextView chatBtn = ViewBindings.findChildViewById(view, R.id.chatBtn);
      if (chatBtn == null) {
        break missingId;
      }
      id = R.id.followBtn;
      final TextView followBtn = ViewBindings.findChildViewById(view, R.id.followBtn);
      if (followBtn == null) {
        break missingId;
      }
      id = R.id.gender;
      final GenderView gender = ViewBindings.findChildViewById(view, R.id.gender);
      if (gender == null) {
        break missingId;
      }
      id = R.id.guardianAvatar;
      final SimpleDraweeView guardianAvatar = ViewBindings.findChildViewById(view, R.id.guardianAvatar);
      if (guardianAvatar == null) {
        break missingId;
      }
      id = R.id.guardianLevelFrame;
      final ImageView guardianLevelFrame = ViewBindings.findChildViewById(view, R.id.guardianLevelFrame);
      if (guardianLevelFrame == null) {
        break missingId;
      }
      id = R.id.guildLabel;
      final ComposeView guildLabel = ViewBindings.findChildViewById(view, R.id.guildLabel);
      if (guildLabel == null) {
        break missingId;
      }
      id = R.id.interceptTouchMask;
      final View interceptTouchMask = ViewBindings.findChildViewById(view, R.id.interceptTouchMask);
      if (interceptTouchMask == null) {
        break missingId;
      }
      id = R.id.kickOutBtn;
      final ImageView kickOutBtn = ViewBindings.findChildViewById(view, R.id.kickOutBtn);
      if (kickOutBtn == null) {
        break missingId;
      }
      id = R.id.loadingProgress;
      final View loadingProgress = ViewBindings.findChildViewById(view, R.id.loadingProgress);
      if (loadingProgress == null) {
        break missingId;
      }
        // The included progress layout is found as a plain View and then wrapped in its own
        // binding; the wrap runs only after the null check, so the nested bind is never handed a
        // missing view.
        final ViewGeneralProgressBinding _loadingProgress = ViewGeneralProgressBinding.bind(loadingProgress);
      id = R.id.muteBtn;
      final ImageView muteBtn = ViewBindings.findChildViewById(view, R.id.muteBtn);
      if (muteBtn == null) {
        break missingId;
      }
      id = R.id.nameAgeContainer;
      final ConstraintLayout nameAgeContainer = ViewBindings.findChildViewById(view, R.id.nameAgeContainer);
      if (nameAgeContainer == null) {
        break missingId;
      }
      id = R.id.photoCompose;
      final ComposeView photoCompose = ViewBindings.findChildViewById(view, R.id.photoCompose);
      if (photoCompose == null) {
        break missingId;
      }
      id = R.id.reportBtn;
      final ImageView reportBtn = ViewBindings.findChildViewById(view, R.id.reportBtn);
      if (reportBtn == null) {
        break missingId;
      }
      id = R.id.selfIntro;
      final TextView selfIntro = ViewBindings.findChildViewById(view, R.id.selfIntro);
      if (selfIntro == null) {
        break missingId;
      }
      id = R.id.sendGiftBtn;
      final TextView sendGiftBtn = ViewBindings.findChildViewById(view, R.id.sendGiftBtn);
      if (sendGiftBtn == null) {
        break missingId;
      }
      id = R.id.separator1;
      final View separator1 = ViewBindings.findChildViewById(view, R.id.separator1);
      if (separator1 == null) {
        break missingId;
      }
      id = R.id.separator2;
      final View separator2 = ViewBindings.findChildViewById(view, R.id.separator2);
      if (separator2 == null) {
        break missingId;
      }
      id = R.id.shimmerNickname;
      final ShimmerTextView shimmerNickname = ViewBindings.findChildViewById(view, R.id.shimmerNickname);
      if (shimmerNickname == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast rather than searched for,
      // since it is the view passed in, not one of its children.
      return new DialogUserProfileBinding((ConstraintLayout) view, accountAndFans, avatar,
          avatarFrame, badgeWallInfo, badgesCompose, bgComposeView, btnRow, chatBtn, followBtn,
          gender, guardianAvatar, guardianLevelFrame, guildLabel, interceptTouchMask, kickOutBtn,
          _loadingProgress, muteBtn, photoCompose, reportBtn, selfIntro, sendGiftBtn, separator1,
          separator2, shimmerNickname);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // names the missing view; the exception replaces a binding whose NonNull field would otherwise
    // be null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; see inflateWithParent for what a null parent means for
    // layout params.
    return inflateWithParent(inflater, null);
  }
}
