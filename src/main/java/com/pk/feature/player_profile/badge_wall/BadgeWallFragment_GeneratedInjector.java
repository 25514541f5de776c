/*
 * Lets the fragment component, which implements this interface, fill BadgeWallFragment's @Inject
 * members. Hilt's fragment base casts its component to this type and calls the method.
 */
package com.pk.feature.player_profile.badge_wall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgeWallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeWallFragment_GeneratedInjector {
  void injectBadgeWallFragment(BadgeWallFragment badgeWallFragment);
}
