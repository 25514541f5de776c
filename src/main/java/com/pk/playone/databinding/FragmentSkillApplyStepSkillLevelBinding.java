/*
 * Holds typed references to the views of the skill-level step layout. inflate creates the tree and
 * passes it to bind, which checks every required child by id in a fixed order, builds the top
 * bar's nested binding, and hands the kept views to the private constructor. Several children are
 * checked for presence and then dropped, including the progress sub-layout, so this class exposes
 * four views plus the root while bind verifies eight children.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_apply_step_skill_level
 */
public final class FragmentSkillApplyStepSkillLevelBinding implements ViewBinding {
  /**
   * Same object is returned by getRoot and getRootLayout; the latter keeps the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final TextView selectedRank;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentSkillApplyStepSkillLevelBinding(@NonNull ConstraintLayout root,
      @NonNull TextView next, @NonNull RelativeLayout rankContainer,
      @NonNull TextView selectedRank, @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.next = next;
    this.rankContainer = rankContainer;
    this.selectedRank = selectedRank;
    this.topNavBar = topNavBar;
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
   * Inflate FragmentSkillApplyStepSkillLevelBinding by layout view
   */
  @NonNull
  public static FragmentSkillApplyStepSkillLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left detached; the caller must attach it, and root
    // layout_ attributes are not applied.
    View rootView = inflater.inflate(R.layout.fragment_skill_apply_step_skill_level, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillApplyStepSkillLevelBinding by root view
   */
  @NonNull
  public static FragmentSkillApplyStepSkillLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left by a break, it holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      // Presence check only: this view is required by bind but is neither stored nor passed on.
      id = R.id.layout_skill_verify_title;
      LinearLayout layoutSkillVerifyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillVerifyTitle == null) {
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
      // The progress sub-layout is bound but the result is discarded. The layout must still
      // contain it, yet unlike the other step bindings here, this class has no progressView field.
      ViewGeneralProgressBinding.bind(progressView);

      id = R.id.rankContainer;
      RelativeLayout rankContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      // rankTitle and selectRankArrow are required but not kept, so removing either from the
      // layout still makes bind throw even though no caller can reach them.
      id = R.id.rankTitle;
      TextView rankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.selectRankArrow;
      ImageView selectRankArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectRankArrow == null) {
        break missingId;
      }

      id = R.id.selectedRank;
      TextView selectedRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedRank == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      // The cast requires the layout root to be a ConstraintLayout. next and selectedRank are both
      // TextViews, so swapping them here would compile and silently mis-wire the fields.
      return new FragmentSkillApplyStepSkillLevelBinding((ConstraintLayout) rootView, next, rankContainer, selectedRank, viewtopNavBar);
    }
    // Reached only through a break. For example, if rankContainer and selectedRank are both
    // absent, the message names rankContainer, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
