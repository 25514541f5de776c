/*
 * Binds an order progress layout on a FrameLayout: a ProgressBar plus four stages (start, in
 * progress, review, complete), each with an icon and a label. bind checks all nine children and
 * throws NullPointerException naming the first absent one. The binding keeps only the root, so
 * code that updates the stages finds them through getRoot. Removing or renaming any of those IDs
 * in the XML makes every bind of this layout throw.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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
    // Lookups run in alphabetical ID order, not stage order: orderProgress, then stateComplete and
    // stateCompleteText, and so on through to stateStartText. If both stateStart and stateReview
    // are missing, the message names stateReview, because it is checked first.
    missingId: {
      id = R.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(view, R.id.orderProgress);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.stateComplete;
      ImageView stateComplete = ViewBindings.findChildViewById(view, R.id.stateComplete);
      if (stateComplete == null) {
        break missingId;
      }

      id = R.id.stateCompleteText;
      TextView stateCompleteText = ViewBindings.findChildViewById(view, R.id.stateCompleteText);
      if (stateCompleteText == null) {
        break missingId;
      }

      id = R.id.stateInProgress;
      ImageView stateInProgress = ViewBindings.findChildViewById(view, R.id.stateInProgress);
      if (stateInProgress == null) {
        break missingId;
      }

      id = R.id.stateInProgressText;
      TextView stateInProgressText = ViewBindings.findChildViewById(view, R.id.stateInProgressText);
      if (stateInProgressText == null) {
        break missingId;
      }

      id = R.id.stateReview;
      ImageView stateReview = ViewBindings.findChildViewById(view, R.id.stateReview);
      if (stateReview == null) {
        break missingId;
      }

      id = R.id.stateReviewText;
      TextView stateReviewText = ViewBindings.findChildViewById(view, R.id.stateReviewText);
      if (stateReviewText == null) {
        break missingId;
      }

      id = R.id.stateStart;
      ImageView stateStart = ViewBindings.findChildViewById(view, R.id.stateStart);
      if (stateStart == null) {
        break missingId;
      }

      id = R.id.stateStartText;
      TextView stateStartText = ViewBindings.findChildViewById(view, R.id.stateStartText);
      if (stateStartText == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked and runs only after all nine lookups succeed.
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
