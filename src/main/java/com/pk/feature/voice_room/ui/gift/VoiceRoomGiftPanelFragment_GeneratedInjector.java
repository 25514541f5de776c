/*
 * Hilt entry point in the fragment component, through which the gift panel fragment's component
 * fills its injected fields.
 */
package com.pk.feature.voice_room.ui.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomGiftPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomGiftPanelFragment_GeneratedInjector {
  /**
   * Called with the fragment itself, once its component exists.
   */
  void injectVoiceRoomGiftPanelFragment(VoiceRoomGiftPanelFragment voiceRoomGiftPanelFragment);
}
