/*
 * Wraps view_holder_chat_audio_me, a LinearLayout row for a voice message with a send state icon,
 * a time label and a ChatRoomVoicePlayerView. bind casts the root, then checks sendState, timeText
 * and voiceView in that order. It builds the binding once all three are found.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;
import com.pk.view.widget.ChatRoomVoicePlayerView;

public final class ViewHolderChatAudioMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * sendState, timeText and voiceView each hold the child with the same id, found by bind.
   */
  @NonNull
  public final ImageView sendState;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ChatRoomVoicePlayerView voiceView;

  private ViewHolderChatAudioMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sendState, @NonNull TextView timeText,
      @NonNull ChatRoomVoicePlayerView voiceView) {
    this.rootView = rootView;
    this.sendState = sendState;
    this.timeText = timeText;
    this.voiceView = voiceView;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatAudioMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot to a container.
    return bind(inflater.inflate(R.layout.view_holder_chat_audio_me, null, false));
  }

  @NonNull
  public static ViewHolderChatAudioMeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child is looked up, even if children are missing.
      LinearLayout root = (LinearLayout) rootView;

      // If sendState exists but timeText does not, id is R.id.timeText at the break and the
      // message names timeText.
      id = R.id.sendState;
      ImageView sendState = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sendState);
      if (sendState == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voiceView;
      ChatRoomVoicePlayerView voiceView = (ChatRoomVoicePlayerView) ViewBindings.findChildViewById(rootView, R.id.voiceView);
      if (voiceView == null) {
        break missingId;
      }

      return new ViewHolderChatAudioMeBinding(root, sendState, timeText, voiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
