/*
 * Hilt entry point in the activity component: the activity's component extends it, and
 * injectVoiceRoomActivity fills the activity's injected fields.
 */
package com.pk.feature.voice_room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoiceRoomActivity_GeneratedInjector {
  void injectVoiceRoomActivity(VoiceRoomActivity mainActivity);
}
