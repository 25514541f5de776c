/*
 * Binds the player controller layout layout_video_preview_player_controller to its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks, in a
 * fixed order, that six children exist by id, then wraps the root. Only the root is kept, so
 * callers reach the children through getRoot or their own lookups.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.player.video.custom.CustomTimeBar;
import com.pk.playone.R;

public final class LayoutVideoPreviewPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private LayoutVideoPreviewPlayerControllerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPreviewPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the inflated root detached, so the caller must add
    // getRoot to a view group itself.
    return bind(inflater.inflate(R.layout.layout_video_preview_player_controller, null, false));
  }

  @NonNull
  public static LayoutVideoPreviewPlayerControllerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    // The order of checks decides which id is reported. If exo_position and mute are both absent,
    // the block stops at exo_position and mute is never looked up.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.exo_play_pause);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      CustomTimeBar exoProgress = (CustomTimeBar) ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageButton mute = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.mute);
      if (mute == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = (TextView) ViewBindings.findChildViewById(rootView, R.id.slash);
      if (slash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six children exist.
      return new LayoutVideoPreviewPlayerControllerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
