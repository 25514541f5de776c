package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.playone.R.ViewIds;
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.PlayerVoiceViewDark;

import viewbinding.ChildViewFinder;
import viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_modify
 */
public final class FragmentSkillModifyBinding implements ViewBinding {
  /**
   * Unlike the apply-step bindings, this layout's root is a FrameLayout, which getRootLayout
   * returns.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final TextView alertReason;

  @NonNull
  public final TextView editAction;

  @NonNull
  public final Switch freeTrialSwitch;

  @NonNull
  public final ImageView introArrow;

  @NonNull
  public final FrameLayout introContainer;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ImageView levelArrow;

  @NonNull
  public final FrameLayout levelContainer;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView priceArrow;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final Switch publishSwitch;

  @NonNull
  public final SimpleDraweeView skillImage;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final PlayerVoiceViewDark voice;

  @NonNull
  public final ImageView voiceArrow;

  @NonNull
  public final FrameLayout voiceContainer;

  private FragmentSkillModifyBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout alertContainer, @NonNull TextView alertReason,
      @NonNull TextView editAction, @NonNull Switch freeTrialSwitch, @NonNull ImageView introArrow,
      @NonNull FrameLayout introContainer, @NonNull TextView introText,
      @NonNull ImageView levelArrow, @NonNull FrameLayout levelContainer,
      @NonNull TextView levelText, @NonNull ImageView priceArrow,
      @NonNull LinearLayout priceContainer, @NonNull TextView priceText,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull Switch publishSwitch,
      @NonNull SimpleDraweeView skillImage, @NonNull TopNavBarBinding topNavBar,
      @NonNull PlayerVoiceViewDark voice, @NonNull ImageView voiceArrow,
      @NonNull FrameLayout voiceContainer) {
    this.root = root;
    this.alertContainer = alertContainer;
    this.alertReason = alertReason;
    this.editAction = editAction;
    this.freeTrialSwitch = freeTrialSwitch;
    this.introArrow = introArrow;
    this.introContainer = introContainer;
    this.introText = introText;
    this.levelArrow = levelArrow;
    this.levelContainer = levelContainer;
    this.levelText = levelText;
    this.priceArrow = priceArrow;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.progressView = progressView;
    this.publishSwitch = publishSwitch;
    this.skillImage = skillImage;
    this.topNavBar = topNavBar;
    this.voice = voice;
    this.voiceArrow = voiceArrow;
    this.voiceContainer = voiceContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Retrieve FrameLayout
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return root;
  }

  /**
   * Inflate FragmentSkillModifyBinding by layout view
   */
  @NonNull
  public static FragmentSkillModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    View rootView = inflater.inflate(R.layout.fragment_skill_modify, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillModifyBinding by root view
   */
  @NonNull
  public static FragmentSkillModifyBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labeled block; the first null breaks out with id pointing at that
    // view, so later views are never checked and only one missing ID is reported per failure.
    missingId: {
      id = ViewIds.alertContainer;
      FrameLayout alertContainer = (FrameLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (alertContainer == null) {
        break missingId;
      }

      id = ViewIds.alertReason;
      TextView alertReason = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (alertReason == null) {
        break missingId;
      }

      id = ViewIds.editAction;
      TextView editAction = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (editAction == null) {
        break missingId;
      }

      id = ViewIds.freeTrialSwitch;
      Switch freeTrialSwitch = (Switch) ChildViewFinder.findChildViewById(id, rootView);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = ViewIds.introArrow;
      ImageView introArrow = (ImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (introArrow == null) {
        break missingId;
      }

      id = ViewIds.introContainer;
      FrameLayout introContainer = (FrameLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (introContainer == null) {
        break missingId;
      }

      id = ViewIds.introText;
      TextView introText = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (introText == null) {
        break missingId;
      }

      // The title views and the publish, trial and screenshot containers are required but not
      // stored, so deleting any of them from the layout makes bind throw even though no code reads
      // them through this class.
      id = ViewIds.introTitle;
      TextView introTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (introTitle == null) {
        break missingId;
      }

      id = ViewIds.levelArrow;
      ImageView levelArrow = (ImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (levelArrow == null) {
        break missingId;
      }

      id = ViewIds.levelContainer;
      FrameLayout levelContainer = (FrameLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (levelContainer == null) {
        break missingId;
      }

      id = ViewIds.levelText;
      TextView levelText = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (levelText == null) {
        break missingId;
      }

      id = ViewIds.levelTitle;
      TextView levelTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (levelTitle == null) {
        break missingId;
      }

      id = ViewIds.priceArrow;
      ImageView priceArrow = (ImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (priceArrow == null) {
        break missingId;
      }

      id = ViewIds.priceContainer;
      LinearLayout priceContainer = (LinearLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (priceContainer == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.priceTitle;
      TextView priceTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (priceTitle == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      View progressView = ChildViewFinder.findChildViewById(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      // The progress include is wrapped in its own binding, which checks the included children
      // too.
      ViewGeneralProgressBinding viewprogressView = ViewGeneralProgressBinding.bind(progressView);

      id = ViewIds.publishContainer;
      LinearLayout publishContainer = (LinearLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (publishContainer == null) {
        break missingId;
      }

      id = ViewIds.publishSwitch;
      Switch publishSwitch = (Switch) ChildViewFinder.findChildViewById(id, rootView);
      if (publishSwitch == null) {
        break missingId;
      }

      id = ViewIds.publishTitle;
      TextView publishTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (publishTitle == null) {
        break missingId;
      }

      id = ViewIds.skillImage;
      SimpleDraweeView skillImage = (SimpleDraweeView) ChildViewFinder.findChildViewById(id, rootView);
      if (skillImage == null) {
        break missingId;
      }

      id = ViewIds.skillInfoTitle;
      TextView skillInfoTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (skillInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.skillScreenshotContainer;
      LinearLayout skillScreenshotContainer = (LinearLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (skillScreenshotContainer == null) {
        break missingId;
      }

      id = ViewIds.skillScreenshotTitle;
      TextView skillScreenshotTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (skillScreenshotTitle == null) {
        break missingId;
      }

      id = ViewIds.topNavBar;
      View topNavBar = ChildViewFinder.findChildViewById(id, rootView);
      if (topNavBar == null) {
        break missingId;
      }
      // The nav bar include is bound through the shared resource module's binding class.
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      id = ViewIds.trialContainer;
      LinearLayout trialContainer = (LinearLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (trialContainer == null) {
        break missingId;
      }

      id = ViewIds.trialTitle;
      TextView trialTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (trialTitle == null) {
        break missingId;
      }

      id = ViewIds.userInfoTitle;
      TextView userInfoTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.voice;
      PlayerVoiceViewDark voice = (PlayerVoiceViewDark) ChildViewFinder.findChildViewById(id, rootView);
      if (voice == null) {
        break missingId;
      }

      id = ViewIds.voiceArrow;
      ImageView voiceArrow = (ImageView) ChildViewFinder.findChildViewById(id, rootView);
      if (voiceArrow == null) {
        break missingId;
      }

      id = ViewIds.voiceContainer;
      FrameLayout voiceContainer = (FrameLayout) ChildViewFinder.findChildViewById(id, rootView);
      if (voiceContainer == null) {
        break missingId;
      }

      id = ViewIds.voiceTitle;
      TextView voiceTitle = (TextView) ChildViewFinder.findChildViewById(id, rootView);
      if (voiceTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      // Arguments follow the constructor's parameter order, which must be kept in step with the
      // field list.
      return new FragmentSkillModifyBinding((FrameLayout) rootView, alertContainer, alertReason,
          editAction, freeTrialSwitch, introArrow, introContainer, introText, levelArrow,
          levelContainer, levelText, priceArrow, priceContainer, priceText, viewprogressView,
          publishSwitch, skillImage, viewtopNavBar, voice, voiceArrow, voiceContainer);
    }
    // Only reached by a break above, so id is the resource ID of the missing view and
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
