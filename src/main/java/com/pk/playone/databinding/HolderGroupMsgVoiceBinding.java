/*
 * Holds the views of a voice-message row. inflate builds the layout and hands it to bind, which
 * finds each required child by id and then either builds the binding or throws. The root must be a
 * ConstraintLayout. The timestamp, container, counter and state icon are final fields, set once by
 * the private constructor. getRoot and getRootLayout return the same view.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.view.widget.DigitalTimeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderGroupMsgVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final DigitalTimeView voiceCounter;

  @NonNull
  public final ImageView voiceStateIcon;

  private HolderGroupMsgVoiceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView timestamp, @NonNull LinearLayout voiceContainer,
      @NonNull DigitalTimeView voiceCounter, @NonNull ImageView voiceStateIcon) {
    this.rootLayout = rootLayout;
    this.timestamp = timestamp;
    this.voiceContainer = voiceContainer;
    this.voiceCounter = voiceCounter;
    this.voiceStateIcon = voiceStateIcon;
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
  public static HolderGroupMsgVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached and with no
    // LayoutParams built from its root's XML, so the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.holder_group_msg_voice, null, false));
  }

  @NonNull
  public static HolderGroupMsgVoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The search stops at the first missing view. For example, if voiceCounter and wave are both
    // absent, id still holds voiceCounter when the break happens, so the error names voiceCounter.
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      LinearLayout voiceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.voiceCounter;
      DigitalTimeView voiceCounter = (DigitalTimeView) ViewBindings.findChildViewById(rootView, id);
      if (voiceCounter == null) {
        break missingId;
      }

      id = R.id.voiceStateIcon;
      ImageView voiceStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceStateIcon == null) {
        break missingId;
      }

      // The layout must also contain wave, or bind throws here.
      id = R.id.wave;
      ImageView wave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // If the root is any type other than ConstraintLayout, this cast fails with
      // ClassCastException instead of the missing-view error.
      return new HolderGroupMsgVoiceBinding((ConstraintLayout) rootView, timestamp, voiceContainer,
          voiceCounter, voiceStateIcon);
    }
    // This line runs only after a break. It turns the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
