/*
 * Binds a layout that consists of a single ImageView. bind throws NullPointerException for a null
 * view and casts any other view to ImageView. inflate creates the view detached, with no parent.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerVoiceWaveDarkBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private LayoutPlayerVoiceWaveDarkBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlayerVoiceWaveDarkBinding bind(@NonNull View view) {
    // An explicit run-time check is needed because the @NonNull annotation does not stop a null
    // from being passed.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPlayerVoiceWaveDarkBinding((ImageView) view);
  }

  @NonNull
  public static LayoutPlayerVoiceWaveDarkBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_player_voice_wave_dark, null, false);
    return bind(root);
  }
}
