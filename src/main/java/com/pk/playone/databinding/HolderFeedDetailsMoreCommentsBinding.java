/*
 * Binds a ConstraintLayout row made of two plain View dashes and a TextView. bind requires all
 * three ids and otherwise throws with the resource name of the first one missing. inflate builds a
 * detached tree from holder_feed_details_more_comments before binding it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderFeedDetailsMoreCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any widget class with this id passes; for the two dashes, only absence
   * can fail the lookup.
   */
  @NonNull
  public final View dashEnd;

  @NonNull
  public final View dashStart;

  @NonNull
  public final TextView moreReplyButton;

  private HolderFeedDetailsMoreCommentsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View dashEnd, @NonNull View dashStart, @NonNull TextView moreReplyButton) {
    this.rootLayout = rootLayout;
    this.dashEnd = dashEnd;
    this.dashStart = dashStart;
    this.moreReplyButton = moreReplyButton;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderFeedDetailsMoreCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout params from its XML are not applied until
    // it is attached.
    return bind(inflater.inflate(R.layout.holder_feed_details_more_comments, null, false));
  }

  @NonNull
  public static HolderFeedDetailsMoreCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before dashStart, so with both dashes missing the message names dashEnd.
      id = R.id.dashEnd;
      View dashEnd = ViewBindings.findChildViewById(rootView, R.id.dashEnd);
      if (dashEnd == null) {
        break missingId;
      }

      id = R.id.dashStart;
      View dashStart = ViewBindings.findChildViewById(rootView, R.id.dashStart);
      if (dashStart == null) {
        break missingId;
      }

      id = R.id.moreReplyButton;
      // The only child cast in this binding; a non-TextView here throws ClassCastException instead
      // of the missing-view error.
      TextView moreReplyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.moreReplyButton);
      if (moreReplyButton == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children were found.
      return new HolderFeedDetailsMoreCommentsBinding((ConstraintLayout) rootView, dashEnd,
          dashStart, moreReplyButton);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
