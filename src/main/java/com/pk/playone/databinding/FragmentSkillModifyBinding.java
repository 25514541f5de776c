/*
 * Holds typed references to the views of the skill-editing screen layout, whose root is a
 * FrameLayout rather than the ConstraintLayout used by the step screens. inflate builds the tree
 * and calls bind, which searches 32 required children by id in a fixed order, wraps the progress
 * and top bar includes in their own binding classes, and gives 20 of the results plus the root to
 * the private constructor. The other 12 lookups only verify that a title or container exists. Any
 * absent child ends binding with a NullPointerException naming it, so every field of a constructed
 * instance is set.
 */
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
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.PlayerVoiceViewDark;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_modify
 */
public final class FragmentSkillModifyBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a View and by getRootLayout as a FrameLayout; casting
   * it to a ConstraintLayout like the step bindings would fail.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * The alert and section containers below are FrameLayouts, except priceContainer, which is a
   * LinearLayout; each cast in bind must match the layout's declared class.
   */
  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final TextView alertReason;

  @NonNull
  public final TextView editAction;

  /**
   * Both switches are android.widget.Switch; a layout element of another class under this id makes
   * the cast in bind throw ClassCastException.
   */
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

  /**
   * Binding for an included sub-layout; its inner views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final Switch publishSwitch;

  @NonNull
  public final SimpleDraweeView skillImage;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Project-specific player widget; the layout must use this class or a subclass under the voice
   * id.
   */
  @NonNull
  public final PlayerVoiceViewDark voice;

  @NonNull
  public final ImageView voiceArrow;

  @NonNull
  public final FrameLayout voiceContainer;

  /**
   * With 21 parameters and many repeated types (four arrow ImageViews, several FrameLayout
   * containers, many TextViews), a misordered argument compiles but silently assigns a field to
   * the wrong view, so the call in bind must follow this order exactly.
   */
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
    // Inflated without a parent and detached, so the caller must attach the root, and its XML
    // layout_ attributes are not applied here.
    View rootView = inflater.inflate(R.layout.fragment_skill_modify, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillModifyBinding by root view
   */
  @NonNull
  public static FragmentSkillModifyBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Every lookup breaks out on null and the block ends in a return, so execution reaches the
    // code after it only when some required view is missing. Checks run in a fixed order and stop
    // at the first failure.
    missingId: {
      id = R.id.alertContainer;
      FrameLayout alertContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alertReason;
      TextView alertReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertReason == null) {
        break missingId;
      }

      id = R.id.editAction;
      TextView editAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.freeTrialSwitch;
      Switch freeTrialSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = R.id.introArrow;
      ImageView introArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introArrow == null) {
        break missingId;
      }

      id = R.id.introContainer;
      FrameLayout introContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      // introTitle is verified only; it has no field and is not passed on.
      id = R.id.introTitle;
      TextView introTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.levelArrow;
      ImageView levelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelArrow == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      FrameLayout levelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // levelTitle, like the other title views, must exist for bind to succeed but is not exposed.
      id = R.id.levelTitle;
      TextView levelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.priceArrow;
      ImageView priceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceArrow == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // priceTitle is verified only.
      id = R.id.priceTitle;
      TextView priceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The include is found as a plain View and turned into a typed binding by that layout's own
      // bind.
      ViewGeneralProgressBinding viewprogressView = ViewGeneralProgressBinding.bind(progressView);

      // publishContainer and publishTitle are presence checks; only publishSwitch from this group
      // is kept.
      id = R.id.publishContainer;
      LinearLayout publishContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishContainer == null) {
        break missingId;
      }

      id = R.id.publishSwitch;
      Switch publishSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (publishSwitch == null) {
        break missingId;
      }

      id = R.id.publishTitle;
      TextView publishTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTitle == null) {
        break missingId;
      }

      id = R.id.skillImage;
      SimpleDraweeView skillImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      // skillInfoTitle, skillScreenshotContainer and skillScreenshotTitle are all required and
      // then dropped; skillImage is the only screenshot view kept.
      id = R.id.skillInfoTitle;
      TextView skillInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillInfoTitle == null) {
        break missingId;
      }

      id = R.id.skillScreenshotContainer;
      LinearLayout skillScreenshotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (skillScreenshotContainer == null) {
        break missingId;
      }

      id = R.id.skillScreenshotTitle;
      TextView skillScreenshotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillScreenshotTitle == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // Same pattern as the progress include: a generic View lookup, then the included layout's
      // own bind.
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      // trialContainer and trialTitle are verified only; the trial toggle itself is reached
      // through freeTrialSwitch.
      id = R.id.trialContainer;
      LinearLayout trialContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trialContainer == null) {
        break missingId;
      }

      id = R.id.trialTitle;
      TextView trialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trialTitle == null) {
        break missingId;
      }

      // userInfoTitle is verified only.
      id = R.id.userInfoTitle;
      TextView userInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.voice;
      PlayerVoiceViewDark voice = (PlayerVoiceViewDark) ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voiceArrow;
      ImageView voiceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceArrow == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      FrameLayout voiceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      // voiceTitle is the last required check; it is verified but not stored.
      id = R.id.voiceTitle;
      TextView voiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // Passes the 20 kept views in the constructor's parameter order. The root cast requires a
      // FrameLayout, so a layout root of another class fails here with ClassCastException.
      return new FragmentSkillModifyBinding((FrameLayout) rootView, alertContainer, alertReason,
          editAction, freeTrialSwitch, introArrow, introContainer, introText, levelArrow,
          levelContainer, levelText, priceArrow, priceContainer, priceText, viewprogressView,
          publishSwitch, skillImage, viewtopNavBar, voice, voiceArrow, voiceContainer);
    }
    // Turns the failed id into its resource name. For example, if both introTitle and voiceTitle
    // are missing, the message names introTitle, because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
