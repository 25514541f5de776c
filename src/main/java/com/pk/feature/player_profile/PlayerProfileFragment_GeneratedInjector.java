/*
 * Hilt entry point in the fragment component. The component implements this interface, so casting
 * it to this type lets PlayerProfileFragment receive its injected members.
 */
package com.pk.feature.player_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerProfileFragment_GeneratedInjector {
  void injectPlayerProfileFragment(PlayerProfileFragment playerProfileFragment);
}
