/*
 * Binds an announcement banner with a FrameLayout root. bind demands a TextView with id announce
 * inside the root and throws with that id's resource name if it is missing. The resulting binding
 * holds just the root. inflate builds the layout unattached and routes it through bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding wrapper for the view_red_envelope_announcement.xml layout file.
 */
public final class ViewRedEnvelopeAnnouncementBinding implements ViewBinding {
  /**
   * The sole field, returned by getRoot as a View.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewRedEnvelopeAnnouncementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedEnvelopeAnnouncementBinding bind(@NonNull View inView) {
    // Resolved by id among the root's descendants; null means the layout does not declare
    // announce.
    TextView announceView = (TextView) ViewBindings.findChildViewById(inView, R.id.announce);
    if (announceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inView.getResources().getResourceName(R.id.announce)));
    }
    // The FrameLayout cast here throws ClassCastException for any other root type, and only after
    // the announce check passed.
    return new ViewRedEnvelopeAnnouncementBinding((FrameLayout) inView
    );
  }

  @NonNull
  public static ViewRedEnvelopeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.view_red_envelope_announcement, null, false));
  }
}
