/*
 * Binds a RelativeLayout-rooted layout with an avatar image, an edit-avatar text, a nickname text,
 * a next button, and nested progress and top navigation bar bindings. bind searches eleven ids in
 * a fixed order and stops at the first absent one, throwing with its resource name. Five of those
 * ids are container layouts that must exist but get no field. inflate feeds a detached tree to
 * bind, so callers attach getRoot() themselves.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSkillApplyStepAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Fresco drawee view, looked up under R.id.avatar.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView editAvatar;

  /**
   * Resolved from R.id.next; the field name and the id differ.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentSkillApplyStepAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView editAvatar, @NonNull TextView nextButton,
      @NonNull TextView nickName, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editAvatar = editAvatar;
    this.nextButton = nextButton;
    this.nickName = nickName;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillApplyStepAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, when avatar and editAvatar are found but exampleContainer1 is not, id is
    // R.id.exampleContainer1 at the break, the message carries that name, and nothing after it is
    // searched.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.editAvatar;
      TextView editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      // These five container lookups only decide whether the bind succeeds; a missing one fails it
      // exactly as a field-backed view would.
      id = R.id.exampleContainer1;
      LinearLayout exampleContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleContainer1 == null) {
        break missingId;
      }

      id = R.id.exampleContainer2;
      LinearLayout exampleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleContainer2 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_title;
      LinearLayout layoutAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarTitle == null) {
        break missingId;
      }

      id = R.id.layout_nickname_title;
      LinearLayout layoutNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNicknameTitle == null) {
        break missingId;
      }

      id = R.id.layout_tips_title;
      LinearLayout layoutTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipsTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs only once progressView is found; an exception from the nested bind propagates and no
      // binding is returned.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Here the root is cast only at the end, so a root that is not a RelativeLayout throws
      // ClassCastException after all eleven ids are found.
      return new FragmentSkillApplyStepAvatarBinding((RelativeLayout) rootView, avatar, editAvatar,
          nextButton, nickName, binding_progressView, binding_topNavBar);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSkillApplyStepAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_skill_apply_step_avatar, null, false));
  }
}
