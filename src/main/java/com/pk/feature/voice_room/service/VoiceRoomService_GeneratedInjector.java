/*
 * Hilt entry point in the service component; Hilt_VoiceRoomService casts its generated component
 * to this type and calls injectVoiceRoomService once, in onCreate.
 */
package com.pk.feature.voice_room.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VoiceRoomService_GeneratedInjector {
  void injectVoiceRoomService(VoiceRoomService voiceRoomService);
}
