/*
 * Entry point installed in the fragment component; calling injectVoiceRoomTopicFragment on the
 * component injects the given VoiceRoomTopicFragment.
 */
package com.pk.feature.voice_room.ui.topic_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomTopicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomTopicFragment_GeneratedInjector {
  void injectVoiceRoomTopicFragment(VoiceRoomTopicFragment voiceRoomTopicFragment);
}
