/*
 * Hilt entry point in the activity component; StreamerBaseActivity.inject casts the component to
 * it to inject StreamerActivity's fields.
 */
package com.pk.playone.ui.streamer_vtuber.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StreamerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StreamerActivity_GeneratedInjector {
  void injectStreamerActivity(StreamerActivity streamerActivity);
}
