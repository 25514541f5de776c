/*
 * Wraps a video-preview layout rooted in a ConstraintLayout and exposes its single Media3
 * PlayerControlView child. inflate builds the tree detached, and bind checks for the control view
 * before wrapping, so controlView is never null on a built binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutVideoPreviewControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView controlView;

  private LayoutVideoPreviewControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView controlView) {
    this.rootView = rootView;
    this.controlView = controlView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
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
  public static LayoutVideoPreviewControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.layout_video_preview_control_view, null, false));
  }

  @NonNull
  public static LayoutVideoPreviewControlViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.controlView;
      // A view with this ID of another type throws ClassCastException, not the missing-view
      // exception.
      PlayerControlView controlView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found.
      return new LayoutVideoPreviewControlViewBinding((ConstraintLayout) rootView, controlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
