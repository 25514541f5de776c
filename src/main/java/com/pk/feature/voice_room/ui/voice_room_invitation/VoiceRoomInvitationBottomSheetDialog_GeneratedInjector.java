/*
 * Lets the fragment component inject VoiceRoomInvitationBottomSheetDialog: the component
 * implements this interface, and injectVoiceRoomInvitationBottomSheetDialog fills the bottom
 * sheet's injected fields from FragmentComponent's bindings.
 */
package com.pk.feature.voice_room.ui.voice_room_invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomInvitationBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomInvitationBottomSheetDialog_GeneratedInjector {
  void injectVoiceRoomInvitationBottomSheetDialog(VoiceRoomInvitationBottomSheetDialog voiceRoomInvitationBottomSheetDialog);
}
