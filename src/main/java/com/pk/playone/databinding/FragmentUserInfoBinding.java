/*
 * Turns the fragment_user_info layout into typed view references. inflate builds the layout with
 * no parent and hands its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the progress and top navigation bar views in their own nested bindings, and passes
 * everything to the private constructor. The first lookup that returns null stops binding with a
 * NullPointerException naming that id, so an instance exists only when every required view was
 * found. The fields are final and set once, so they keep pointing to the same views.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.ShimmerTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field below
 * holds a view that bind found non-null.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountSettingAction;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView avatarFrame;

  @NonNull
  public final ComposeView badgesCompose;

  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final TextView birthdaySettingAction;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView editAvatar;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final ImageView genderEditArrow;

  @NonNull
  public final TextView genderSettingAction;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout hobbyContainer;

  @NonNull
  public final TextView hobbySettingAction;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final LinearLayout introductionContainer;

  @NonNull
  public final TextView introductionSettingAction;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final LinearLayout nickNameContainer;

  @NonNull
  public final TextView nickNameSettingAction;

  /**
   * This is not a view but a nested binding, built in bind from the child whose id is
   * progressView; its inner views are reached through this object.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressBinding;

  @NonNull
  public final ShimmerTextView shimmerNickname;

  /**
   * This is a nested binding built from the child with id topNavBar; its binding class comes from
   * the com.pk.resource package rather than this one.
   */
  @NonNull
  public final TopNavBarBinding topNavBarBinding;

  @NonNull
  public final LinearLayout viewProfileContainer;

  /**
   * This is the same object getRoot returns; getRootLayout exposes it with its FrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootLayout;

  private FragmentUserInfoBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout accountContainer, @NonNull TextView accountSettingAction,
      @NonNull TextView accountText, @NonNull SimpleDraweeView avatar,
      @NonNull SimpleDraweeView avatarFrame, @NonNull ComposeView badgesCompose,
      @NonNull LinearLayout birthdayContainer, @NonNull TextView birthdaySettingAction,
      @NonNull TextView birthdayText, @NonNull TextView editAvatar,
      @NonNull LinearLayout genderContainer, @NonNull ImageView genderEditArrow,
      @NonNull TextView genderSettingAction, @NonNull TextView genderText,
      @NonNull LinearLayout hobbyContainer, @NonNull TextView hobbySettingAction,
      @NonNull TextView hobbyText, @NonNull LinearLayout introductionContainer,
      @NonNull TextView introductionSettingAction, @NonNull TextView introductionText,
      @NonNull LinearLayout levelContainer, @NonNull LinearLayout nickNameContainer,
      @NonNull TextView nickNameSettingAction, @NonNull ViewGeneralProgressBinding progressBinding,
      @NonNull ShimmerTextView shimmerNickname, @NonNull TopNavBarBinding topNavBarBinding,
      @NonNull LinearLayout viewProfileContainer) {
    this.rootLayout = rootLayout;
    this.accountContainer = accountContainer;
    this.accountSettingAction = accountSettingAction;
    this.accountText = accountText;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.badgesCompose = badgesCompose;
    this.birthdayContainer = birthdayContainer;
    this.birthdaySettingAction = birthdaySettingAction;
    this.birthdayText = birthdayText;
    this.editAvatar = editAvatar;
    this.genderContainer = genderContainer;
    this.genderEditArrow = genderEditArrow;
    this.genderSettingAction = genderSettingAction;
    this.genderText = genderText;
    this.hobbyContainer = hobbyContainer;
    this.hobbySettingAction = hobbySettingAction;
    this.hobbyText = hobbyText;
    this.introductionContainer = introductionContainer;
    this.introductionSettingAction = introductionSettingAction;
    this.introductionText = introductionText;
    this.levelContainer = levelContainer;
    this.nickNameContainer = nickNameContainer;
    this.nickNameSettingAction = nickNameSettingAction;
    this.progressBinding = progressBinding;
    this.shimmerNickname = shimmerNickname;
    this.topNavBarBinding = topNavBarBinding;
    this.viewProfileContainer = viewProfileContainer;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Required by ViewBinding; returns the same root reference that was bound, not a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, and layout parameters on the
    // layout's root element that need a parent are not applied. The caller must add getRoot() to a
    // container itself.
    View root = inflater.inflate(R.layout.fragment_user_info, null, false);
    // bind may throw, so inflate also fails with a NullPointerException when the inflated layout
    // lacks a required view.
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message uses.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return at its end is
    // the only way out on success. Lookups run in this order, so when several views are absent
    // only the first one is reported.
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountSettingAction;
      TextView accountSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingAction == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // accountTitle must exist, yet no field keeps it, so a layout without this view fails to
      // bind even though nothing here uses it. The same holds for the birthday, gender, hobby,
      // introduction, level and nickname title views below.
      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SimpleDraweeView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.badgesCompose;
      ComposeView badgesCompose = ViewBindings.findChildViewById(rootView, id);
      if (badgesCompose == null) {
        break missingId;
      }

      id = R.id.birthdayContainer;
      LinearLayout birthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthdaySettingAction;
      TextView birthdaySettingAction = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySettingAction == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthdayTitle;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.editAvatar;
      TextView editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.genderEditArrow;
      ImageView genderEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (genderEditArrow == null) {
        break missingId;
      }

      id = R.id.genderSettingAction;
      TextView genderSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (genderSettingAction == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.hobbyContainer;
      LinearLayout hobbyContainer = ViewBindings.findChildViewById(rootView, id);
      if (hobbyContainer == null) {
        break missingId;
      }

      id = R.id.hobbySettingAction;
      TextView hobbySettingAction = ViewBindings.findChildViewById(rootView, id);
      if (hobbySettingAction == null) {
        break missingId;
      }

      id = R.id.hobbyText;
      TextView hobbyText = ViewBindings.findChildViewById(rootView, id);
      if (hobbyText == null) {
        break missingId;
      }

      id = R.id.hobbyTitle;
      TextView hobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (hobbyTitle == null) {
        break missingId;
      }

      id = R.id.introductionContainer;
      LinearLayout introductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (introductionContainer == null) {
        break missingId;
      }

      id = R.id.introductionSettingAction;
      TextView introductionSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (introductionSettingAction == null) {
        break missingId;
      }

      id = R.id.introductionText;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.introductionTitle;
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.nickNameContainer;
      LinearLayout nickNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nickNameContainer == null) {
        break missingId;
      }

      id = R.id.nickNameSettingAction;
      TextView nickNameSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (nickNameSettingAction == null) {
        break missingId;
      }

      id = R.id.nickNameTitle;
      TextView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View because only its own binding class knows its inner views; it is
      // wrapped in ViewGeneralProgressBinding only after the null check passes.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding progressBinding = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.shimmerNickname;
      ShimmerTextView shimmerNickname = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNickname == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      id = R.id.viewProfileContainer;
      LinearLayout viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-id error.
      return new FragmentUserInfoBinding((FrameLayout) rootView, accountContainer,
          accountSettingAction, accountText, avatar, avatarFrame, badgesCompose, birthdayContainer,
          birthdaySettingAction, birthdayText, editAvatar, genderContainer, genderEditArrow,
          genderSettingAction, genderText, hobbyContainer, hobbySettingAction, hobbyText,
          introductionContainer, introductionSettingAction, introductionText, levelContainer,
          nickNameContainer, nickNameSettingAction, progressBinding, shimmerNickname,
          topNavBarBinding, viewProfileContainer);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break. For
    // example, if birthdayText was absent, id still holds R.id.birthdayText and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
