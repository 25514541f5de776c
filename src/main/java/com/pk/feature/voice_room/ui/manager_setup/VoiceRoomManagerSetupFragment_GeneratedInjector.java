/*
 * Hilt entry point for VoiceRoomManagerSetupFragment, installed in the fragment component; the
 * component implements this interface, so its single method fills that fragment's injected fields.
 */
package com.pk.feature.voice_room.ui.manager_setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomManagerSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomManagerSetupFragment_GeneratedInjector {
  void injectVoiceRoomManagerSetupFragment(VoiceRoomManagerSetupFragment voiceRoomManagerSetupFragment);
}
