/*
 * Hilt entry point in the activity component; Hilt_PlayerCenterActivity.inject() casts its
 * generated component to it and calls injectPlayerCenterActivity once, when the context becomes
 * available.
 */
package com.pk.playone.ui.apply_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerCenterActivity_GeneratedInjector {
  void injectPlayerCenterActivity(PlayerCenterActivity playerCenterActivity);
}
