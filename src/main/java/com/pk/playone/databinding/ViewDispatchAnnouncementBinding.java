/*
 * Wraps the FrameLayout root of view_dispatch_announcement after bind confirms it contains a
 * TextView with id announce. Only the root is stored, so the text view is reached through getRoot.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;

public final class ViewDispatchAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDispatchAnnouncementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDispatchAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the frame comes back detached and must be attached by the
    // caller.
    return bind(inflater.inflate(R.layout.view_dispatch_announcement, null, false));
  }

  @NonNull
  public static ViewDispatchAnnouncementBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    // Only one child is required. If announce is missing, id already holds R.id.announce and the
    // exception names it.
    missingId: {
      id = R.id.announce;
      TextView announce = (TextView) ViewBindings.findChildViewById(rootView, R.id.announce);
      if (announce == null) {
        break missingId;
      }

      return new ViewDispatchAnnouncementBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
