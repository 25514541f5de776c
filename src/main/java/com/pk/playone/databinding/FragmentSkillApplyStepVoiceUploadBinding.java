/*
 * Holds typed references to the views of the voice-recording step layout. inflate builds the tree
 * and passes it to bind, which looks up nine required children by id in a fixed order, wraps the
 * progress and top bar includes in their own bindings, and passes six of the results plus the root
 * to the private constructor. Three text children are checked only for presence. A missing child
 * makes bind throw with that child's resource name, so no instance is created with an unset field.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.PlayerVoiceViewDark;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_apply_step_voice_upload
 */
public final class FragmentSkillApplyStepVoiceUploadBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as a View and getRootLayout as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ImageView recordVoice;

  @NonNull
  public final LinearLayout recordingContainer;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * A project-specific widget type; the layout must declare this class or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final PlayerVoiceViewDark voiceView;

  private FragmentSkillApplyStepVoiceUploadBinding(@NonNull ConstraintLayout root,
      @NonNull TextView next, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull ImageView recordVoice, @NonNull LinearLayout recordingContainer,
      @NonNull TopNavBarBinding topNavBar, @NonNull PlayerVoiceViewDark voiceView) {
    this.root = root;
    this.next = next;
    this.progressView = progressView;
    this.recordVoice = recordVoice;
    this.recordingContainer = recordingContainer;
    this.topNavBar = topNavBar;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Retrieve ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Inflate FragmentSkillApplyStepVoiceUploadBinding by layout view
   */
  @NonNull
  public static FragmentSkillApplyStepVoiceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and its XML layout_ attributes are
    // ignored until the caller attaches it elsewhere.
    View rootView = inflater.inflate(R.layout.fragment_skill_apply_step_voice_upload, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillApplyStepVoiceUploadBinding by root view
   */
  @NonNull
  public static FragmentSkillApplyStepVoiceUploadBinding bind(@NonNull View rootView) {
    // Updated before every search so that, after a break, it names the first missing view.
    int id;
    missingId: {
      // clickToRecord is a required view but is not stored; it only has to exist.
      id = R.id.clickToRecord;
      TextView clickToRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickToRecord == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Included sub-layout: found as a plain View and converted by its own bind into a typed
      // binding.
      ViewGeneralProgressBinding viewprogressView = ViewGeneralProgressBinding.bind(progressView);

      // recordExample and recordTip are presence checks only; removing either from the layout
      // makes bind throw even though neither is exposed.
      id = R.id.recordExample;
      TextView recordExample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordExample == null) {
        break missingId;
      }

      id = R.id.recordTip;
      TextView recordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.recordVoice;
      ImageView recordVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.recordingContainer;
      LinearLayout recordingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingContainer == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.voiceView;
      // Casting to the custom player widget throws ClassCastException, not the missing-view error,
      // if the layout holds a different view class under this id.
      PlayerVoiceViewDark voiceView = (PlayerVoiceViewDark) ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // next, recordVoice and recordingContainer all have different types, so a swapped argument
      // here fails to compile. The root cast requires a ConstraintLayout.
      return new FragmentSkillApplyStepVoiceUploadBinding((ConstraintLayout) rootView, next,
          viewprogressView, recordVoice, recordingContainer, viewtopNavBar, voiceView);
    }
    // Reached only via break; the id names the first view, in search order, that was not found.
    // For example, if both next and voiceView are absent, only next is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
