/*
 * Entry point that the fragment component implements, so that VoiceRoomMemberManagerDialog can
 * have its fields injected through injectVoiceRoomMemberManagerDialog once the component is cast
 * to this type.
 */
package com.pk.feature.voice_room.ui.member_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomMemberManagerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomMemberManagerDialog_GeneratedInjector {
  void injectVoiceRoomMemberManagerDialog(VoiceRoomMemberManagerDialog voiceRoomMemberManagerDialog);
}
