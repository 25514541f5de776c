/*
 * Hilt entry point installed in the service component: calling injectLiveRoomForegroundService
 * fills the given service's injected members from that component's bindings.
 */
package com.pk.playone.ui.streaming_room.live_room.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveRoomForegroundService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LiveRoomForegroundService_GeneratedInjector {
  void injectLiveRoomForegroundService(LiveRoomForegroundService liveRoomForegroundService);
}
