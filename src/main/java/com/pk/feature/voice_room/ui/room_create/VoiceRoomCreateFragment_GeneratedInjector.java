/*
 * Fragment-component entry point for VoiceRoomCreateFragment: the component implements it, and
 * injectVoiceRoomCreateFragment fills the fragment's injected fields.
 */
package com.pk.feature.voice_room.ui.room_create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomCreateFragment_GeneratedInjector {
  void injectVoiceRoomCreateFragment(VoiceRoomCreateFragment voiceRoomCreateFragment);
}
