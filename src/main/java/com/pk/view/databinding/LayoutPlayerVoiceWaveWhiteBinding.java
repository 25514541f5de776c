/*
 * Binds an inflated voice-wave layout with a LinearLayout root, first checking that stateIcon and
 * waveIcon exist among its children. inflate builds the tree without a parent and hands it to
 * bind. bind either returns a binding that holds only the root or throws. The two icons are
 * checked but not kept as fields.
 */
package com.pk.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerVoiceWaveWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlayerVoiceWaveWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerVoiceWaveWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_player_voice_wave_white, null, false));
  }

  @NonNull
  public static LayoutPlayerVoiceWaveWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the first child not
    // found. For example, if stateIcon is present but waveIcon is not, the message names waveIcon.
    missingId: {
      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stateIcon);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.waveIcon;
      SimpleDraweeView waveIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.waveIcon);
      if (waveIcon == null) {
        break missingId;
      }

      return new LayoutPlayerVoiceWaveWhiteBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
