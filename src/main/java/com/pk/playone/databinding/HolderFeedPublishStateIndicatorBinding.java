/*
 * Binds a LinearLayout from holder_feed_publish_state_indicator that holds two ImageViews, a
 * TextView and a ProgressBar. bind checks the four ids in the order cancelBtn, feedState,
 * progressBar, retryBtn and throws a NullPointerException naming the first one missing. inflate
 * creates a detached tree and routes it through bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references; any publish state shown on screen is set by callers through these
 * fields.
 */
public final class HolderFeedPublishStateIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView feedState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryBtn;

  private HolderFeedPublishStateIndicatorBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView cancelBtn, @NonNull TextView feedState, @NonNull ProgressBar progressBar,
      @NonNull ImageView retryBtn) {
    this.rootLayout = rootLayout;
    this.cancelBtn = cancelBtn;
    this.feedState = feedState;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderFeedPublishStateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back unattached, with its XML layout
    // params unapplied until it is added to a parent.
    return bind(inflater.inflate(R.layout.holder_feed_publish_state_indicator, null, false));
  }

  @NonNull
  public static HolderFeedPublishStateIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Requires an ImageView; a view of another class with this id throws ClassCastException
      // rather than the missing-view error.
      ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.feedState;
      TextView feedState = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedState);
      if (feedState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast to ProgressBar, so a different progress widget class under this id would fail here.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      ImageView retryBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.retryBtn);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the LinearLayout cast of the root happens
      // after them.
      return new HolderFeedPublishStateIndicatorBinding((LinearLayout) rootView, cancelBtn,
          feedState, progressBar, retryBtn);
    }
    // With cancelBtn and retryBtn both absent, the message names cancelBtn, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
