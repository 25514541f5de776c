/*
 * Wraps an inflated player-controller layout whose root must be a ConstraintLayout. inflate builds
 * the tree with no parent and passes it to bind, which checks that three ImageButton children
 * exist before wrapping the root. The buttons are discarded after the check, so the binding
 * exposes no child fields and holds only the root.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutFeedDetailPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFeedDetailPlayerControllerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDetailPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree detached and without parent layout
    // params; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.layout_feed_detail_player_controller, null, false));
  }

  @NonNull
  public static LayoutFeedDetailPlayerControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so its last assigned value can still be read after
    // a break.
    missingId: {
      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageButton expand = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageButton mute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutFeedDetailPlayerControllerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
