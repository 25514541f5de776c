/*
 * Hilt entry point in the fragment component. The bottom sheet's component extends this interface,
 * so the fragment can cast its component to it and inject itself.
 */
package com.pk.feature.voice_room.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomChatEntryBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomChatEntryBottomSheetFragment_GeneratedInjector {
  /**
   * Fills the bottom sheet's injected fields.
   */
  void injectVoiceRoomChatEntryBottomSheetFragment(VoiceRoomChatEntryBottomSheetFragment voiceRoomChatEntryBottomSheetFragment);
}
