/*
 * Hilt_VoiceUploadFragment.injectFragment casts its generated component to this interface and
 * calls the method once per instance, so VoiceUploadFragment's injected fields are set during
 * onAttach.
 */
package com.pk.feature.player_profile.info.voice_upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceUploadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoiceUploadFragment_GeneratedInjector {
  void injectVoiceUploadFragment(VoiceUploadFragment voiceUploadFragment);
}
