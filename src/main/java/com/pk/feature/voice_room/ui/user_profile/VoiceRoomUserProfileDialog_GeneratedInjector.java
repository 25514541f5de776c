/*
 * Hilt entry point for VoiceRoomUserProfileDialog: the fragment component implements this
 * interface, and its one method fills the dialog's injected fields.
 */
package com.pk.feature.voice_room.ui.user_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomUserProfileDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomUserProfileDialog_GeneratedInjector {
  void injectVoiceRoomUserProfileDialog(VoiceRoomUserProfileDialog voiceRoomUserProfileDialog);
}
