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

import s9.a_2;
import s9.b_2;

/**
 * Holds the views of the skill apply avatar step; several title and example containers are checked
 * but not stored.
 */
public final class FragmentSkillApplyStepAvatarBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView editAvatar;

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

  /**
   * exampleContainer1, exampleContainer2 and the three title layouts must exist in the layout even
   * though no field exposes them.
   */
  @NonNull
  public static FragmentSkillApplyStepAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.ViewIds.avatar;
      SimpleDraweeView avatar = b_2.a(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.editAvatar;
      TextView editAvatar = b_2.a(id, rootView);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.exampleContainer1;
      LinearLayout exampleContainer1 = b_2.a(id, rootView);
      if (exampleContainer1 == null) {
        break missingId;
      }

      id = R.ViewIds.exampleContainer2;
      LinearLayout exampleContainer2 = b_2.a(id, rootView);
      if (exampleContainer2 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_avatar_title;
      LinearLayout layoutAvatarTitle = b_2.a(id, rootView);
      if (layoutAvatarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_nickname_title;
      LinearLayout layoutNicknameTitle = b_2.a(id, rootView);
      if (layoutNicknameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tips_title;
      LinearLayout layoutTipsTitle = b_2.a(id, rootView);
      if (layoutTipsTitle == null) {
        break missingId;
      }

      // The layout id is next while the field is nextButton.
      id = R.ViewIds.next;
      TextView nextButton = b_2.a(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.ViewIds.nickName;
      TextView nickName = b_2.a(id, rootView);
      if (nickName == null) {
        break missingId;
      }

      // Both nested bindings run their own lookups and may throw for views inside the included
      // layouts.
      id = R.ViewIds.progressView;
      View progressView = b_2.a(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.topNavBar;
      View topNavBar = b_2.a(id, rootView);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new FragmentSkillApplyStepAvatarBinding((RelativeLayout) rootView, avatar, editAvatar,
          nextButton, nickName, binding_progressView, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSkillApplyStepAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_skill_apply_step_avatar, null, false));
  }
}
