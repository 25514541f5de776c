/*
 * Holds a typed reference to a PlayerControlView hosted in a ConstraintLayout root. bind requires
 * that single child and throws with its resource name when it is absent. inflate creates the
 * layout detached and binds it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFeedDetailControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView controlView;

  private LayoutFeedDetailControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView controlView) {
    this.rootView = rootView;
    this.controlView = controlView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers avoid a cast.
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
  public static LayoutFeedDetailControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlView;
      PlayerControlView controlView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new LayoutFeedDetailControlViewBinding((ConstraintLayout) rootView, controlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFeedDetailControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach the root before it
    // appears on screen.
    return bind(inflater.inflate(R.layout.layout_feed_detail_control_view, null, false));
  }
}
