/*
 * Binds the review screen: a star rating view, a review text box with a count label, a
 * Compose-hosted label area inside a label container, a scroll view, a confirm button and a nested
 * top navigation bar binding. bind looks up each required id in order and jumps to one shared
 * throw at the first absent one, so an instance is created only after every lookup has succeeded.
 * contentLayout is the root itself, and some ids must be present even though no field keeps them.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.ReviewStarsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final LinearLayout labelContainer;

  /**
   * Found under R.id.labels; the field name differs from the id.
   */
  @NonNull
  public final ComposeView labelsView;

  @NonNull
  public final ReviewStarsView reviewStars;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding built by TopNavBarBinding.bind from the view with id topNavBar.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView countText, @NonNull EditText editReview,
      @NonNull LinearLayout labelContainer, @NonNull ComposeView labelsView,
      @NonNull ReviewStarsView reviewStars, @NonNull ScrollView scrollView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.editReview = editReview;
    this.labelContainer = labelContainer;
    this.labelsView = labelsView;
    this.reviewStars = reviewStars;
    this.scrollView = scrollView;
    this.topNavBar = topNavBar;
  }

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
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // With every view through editReview found but labelContainer absent, the break leaves id
    // equal to R.id.labelContainer, so that name appears in the message and later ids are not
    // searched.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view; the cast,
      // which runs after confirmButton is found, throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.editReview;
      EditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // labelTitle, and later serviceHint, must be present for the bind to pass, though no field
      // holds them.
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labels;
      ComposeView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // A missing progressView aborts the bind at this point, before reviewStars is searched.
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.reviewStars;
      ReviewStarsView reviewStars = ViewBindings.findChildViewById(rootView, id);
      if (reviewStars == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceHint;
      TextView serviceHint = ViewBindings.findChildViewById(rootView, id);
      if (serviceHint == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // Runs only once topNavBar is found; an exception from the nested bind leaves this method
      // without returning a FragmentReviewBinding.
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new FragmentReviewBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
          countText, editReview, labelContainer, labelsView, reviewStars, scrollView,
          binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches getRoot()
    // where it is needed.
    return bind(inflater.inflate(R.layout.fragment_review, null, false));
  }
}
