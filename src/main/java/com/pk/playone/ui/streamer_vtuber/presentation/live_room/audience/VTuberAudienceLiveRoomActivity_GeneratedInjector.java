/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_VTuberAudienceLiveRoomActivity.inject casts its component to in order to fill the
 * activity's fields.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VTuberAudienceLiveRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VTuberAudienceLiveRoomActivity_GeneratedInjector {
  /**
   * Called at most once per activity instance, guarded by the base class's injected flag.
   */
  void injectVTuberAudienceLiveRoomActivity(VTuberAudienceLiveRoomActivity vTuberAudienceLiveRoomActivity);
}
