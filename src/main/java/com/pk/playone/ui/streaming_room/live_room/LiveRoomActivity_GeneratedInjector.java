/*
 * The Hilt entry point, installed in the activity component, whose one method injects a
 * LiveRoomActivity's members; the originating element ties it to that activity.
 */
package com.pk.playone.ui.streaming_room.live_room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveRoomActivity_GeneratedInjector {
  void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity);
}
