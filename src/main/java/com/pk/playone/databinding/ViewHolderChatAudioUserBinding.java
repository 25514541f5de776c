/*
 * Wraps view_holder_chat_audio_user, a LinearLayout row for a voice message with an avatar, a time
 * label and a ChatRoomVoicePlayerView. bind first turns the avatarContainer child into a nested
 * LayoutChatAvatarWithFrameBinding. It then casts the root and checks timeText and voiceView
 * before building the binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;
import com.pk.view.widget.ChatRoomVoicePlayerView;

public final class ViewHolderChatAudioUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the avatarContainer child, giving access to its parts instead of the bare
   * container view.
   */
  @NonNull
  public final LayoutChatAvatarWithFrameBinding avatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ChatRoomVoicePlayerView voiceView;

  private ViewHolderChatAudioUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatAvatarWithFrameBinding avatar, @NonNull TextView timeText,
      @NonNull ChatRoomVoicePlayerView voiceView) {
    this.rootView = rootView;
    this.avatar = avatar;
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
  public static ViewHolderChatAudioUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree because no parent is given.
    return bind(inflater.inflate(R.layout.view_holder_chat_audio_user, null, false));
  }

  @NonNull
  public static ViewHolderChatAudioUserBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; id then names it.
    int id;
    missingId: {
      // Unlike the later lookups, id is set only when this one fails; the break still sees
      // R.id.avatarContainer.
      View avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatarContainer);
      if (avatarContainer == null) {
        id = R.id.avatarContainer;
        break missingId;
      }
      // Runs before the root cast, so any exception from the avatar layout is raised before a
      // wrong root type would be.
      LayoutChatAvatarWithFrameBinding binding_avatar = LayoutChatAvatarWithFrameBinding.bind(avatarContainer);

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      // With the avatar present but voiceView missing, timeText passes, id becomes R.id.voiceView,
      // and the message names voiceView.
      id = R.id.voiceView;
      ChatRoomVoicePlayerView voiceView = (ChatRoomVoicePlayerView) ViewBindings.findChildViewById(rootView, R.id.voiceView);
      if (voiceView == null) {
        break missingId;
      }

      return new ViewHolderChatAudioUserBinding(root, binding_avatar, timeText,
          voiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
