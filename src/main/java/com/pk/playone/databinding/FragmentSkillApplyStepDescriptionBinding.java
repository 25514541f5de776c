/*
 * Holds typed references to the views of the description step layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree and hands it to bind, which finds each
 * required child by id, wraps the two included sub-layouts in their own binding objects, and
 * passes the results to the private constructor. bind can also be called on a tree inflated
 * elsewhere. A missing child stops binding with an exception, and the constructor is private, so
 * an instance exists only when every checked view was found.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class generate from layout fragment_skill_apply_step_description
 */
public final class FragmentSkillApplyStepDescriptionBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot and getRootLayout both return this same object; the second
   * keeps its concrete type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  /**
   * Binding object for an included sub-layout rather than a plain view; the sub-layout's own views
   * are reached through it.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentSkillApplyStepDescriptionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView countText, @NonNull EditText editText,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull TextView submit,
      @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.countText = countText;
    this.editText = editText;
    this.progressView = progressView;
    this.submit = submit;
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
   * Inflate FragmentSkillApplyStepDescriptionBinding by layout view
   */
  @NonNull
  public static FragmentSkillApplyStepDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a container; layout_ attributes on the XML root are ignored because there is no parent
    // to build layout parameters from.
    View rootView = inflater.inflate(R.layout.fragment_skill_apply_step_description, null, false);
    return bind(rootView);
  }

  /**
   * Bind FragmentSkillApplyStepDescriptionBinding by root view
   */
  @NonNull
  public static FragmentSkillApplyStepDescriptionBinding bind(@NonNull View rootView) {
    // Each step assigns the id it is about to search for, so after a break this names the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and success returns from inside it.
    // Reaching the code after the block therefore means a view is missing. Lookups run in a fixed
    // order, so if both editText and submit are absent, the message names editText, the first
    // failure.
    missingId: {
      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // layout_intro is only checked for presence; it is not passed to the constructor and has no
      // field.
      id = R.id.layout_intro;
      LinearLayout layoutIntro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The include's root is found as a generic View and handed to that layout's own bind, which
      // resolves its inner views.
      ViewGeneralProgressBinding viewprogressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding viewtopNavBar = TopNavBarBinding.bind(topNavBar);

      // The cast assumes the tree's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentSkillApplyStepDescriptionBinding((ConstraintLayout) rootView, countText,
          editText, viewprogressView, submit, viewtopNavBar);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
