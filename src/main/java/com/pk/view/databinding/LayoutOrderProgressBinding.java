package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import s9.ChildViewFinder;
import s9.ViewBinding;

/**
 * Keeps only the root, though bind requires nine children to be present.
 */
public final class LayoutOrderProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private LayoutOrderProgressBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderProgressBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.ViewIds.orderProgress;
      ProgressBar orderProgress = ChildViewFinder.findChildViewById(R.ViewIds.orderProgress, view);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.ViewIds.stateComplete;
      ImageView stateComplete = ChildViewFinder.findChildViewById(R.ViewIds.stateComplete, view);
      if (stateComplete == null) {
        break missingId;
      }

      id = R.ViewIds.stateCompleteText;
      TextView stateCompleteText = ChildViewFinder.findChildViewById(R.ViewIds.stateCompleteText, view);
      if (stateCompleteText == null) {
        break missingId;
      }

      id = R.ViewIds.stateInProgress;
      ImageView stateInProgress = ChildViewFinder.findChildViewById(R.ViewIds.stateInProgress, view);
      if (stateInProgress == null) {
        break missingId;
      }

      id = R.ViewIds.stateInProgressText;
      TextView stateInProgressText = ChildViewFinder.findChildViewById(R.ViewIds.stateInProgressText, view);
      if (stateInProgressText == null) {
        break missingId;
      }

      id = R.ViewIds.stateReview;
      ImageView stateReview = ChildViewFinder.findChildViewById(R.ViewIds.stateReview, view);
      if (stateReview == null) {
        break missingId;
      }

      id = R.ViewIds.stateReviewText;
      TextView stateReviewText = ChildViewFinder.findChildViewById(R.ViewIds.stateReviewText, view);
      if (stateReviewText == null) {
        break missingId;
      }

      id = R.ViewIds.stateStart;
      ImageView stateStart = ChildViewFinder.findChildViewById(R.ViewIds.stateStart, view);
      if (stateStart == null) {
        break missingId;
      }

      id = R.ViewIds.stateStartText;
      TextView stateStartText = ChildViewFinder.findChildViewById(R.ViewIds.stateStartText, view);
      if (stateStartText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutOrderProgressBinding((FrameLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_order_progress, null, false);
    return bind(root);
  }
}
