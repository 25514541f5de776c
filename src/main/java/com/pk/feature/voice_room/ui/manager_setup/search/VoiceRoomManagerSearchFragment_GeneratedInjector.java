/*
 * Lets the fragment component inject VoiceRoomManagerSearchFragment: OriginatingElement ties this
 * entry point to that fragment, and the component, which implements it, sets the fragment's
 * fields.
 */
package com.pk.feature.voice_room.ui.manager_setup.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomManagerSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceRoomManagerSearchFragment_GeneratedInjector {
  void injectVoiceRoomManagerSearchFragment(VoiceRoomManagerSearchFragment voiceRoomManagerSearchFragment);
}
