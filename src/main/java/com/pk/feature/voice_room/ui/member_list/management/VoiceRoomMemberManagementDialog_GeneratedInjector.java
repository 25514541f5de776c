/*
 * Fragment-component entry point for VoiceRoomMemberManagementDialog: with the component cast to
 * this interface, injectVoiceRoomMemberManagementDialog fills the dialog's injected members from
 * the bindings installed in FragmentComponent.
 */
package com.pk.feature.voice_room.ui.member_list.management;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomMemberManagementDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomMemberManagementDialog_GeneratedInjector {
  void injectVoiceRoomMemberManagementDialog(VoiceRoomMemberManagementDialog voiceRoomMemberManagementDialog);
}
