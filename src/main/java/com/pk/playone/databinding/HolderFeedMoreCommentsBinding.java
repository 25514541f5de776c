/*
 * Binds a LinearLayoutCompat row with one dash View and a TextView, checking both ids in order and
 * throwing with the first missing id's resource name. inflate builds a detached tree from
 * holder_feed_more_comments and passes it through the same check.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Differs from HolderFeedDetailsMoreCommentsBinding by having a single dash and a
 * LinearLayoutCompat root, so the two bindings do not accept each other's layouts.
 */
public final class HolderFeedMoreCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final View dash;

  @NonNull
  public final TextView moreReplyButton;

  private HolderFeedMoreCommentsBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull View dash,
      @NonNull TextView moreReplyButton) {
    this.rootLayout = rootLayout;
    this.dash = dash;
    this.moreReplyButton = moreReplyButton;
  }

  @NonNull
  public final LinearLayoutCompat getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HolderFeedMoreCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.holder_feed_more_comments, null, false));
  }

  @NonNull
  public static HolderFeedMoreCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dash;
      // Accepted as any View type, so only its absence can fail this step.
      View dash = ViewBindings.findChildViewById(rootView, R.id.dash);
      if (dash == null) {
        break missingId;
      }

      id = R.id.moreReplyButton;
      TextView moreReplyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.moreReplyButton);
      if (moreReplyButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails with ClassCastException only
      // after both children pass.
      return new HolderFeedMoreCommentsBinding((LinearLayoutCompat) rootView, dash, moreReplyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
