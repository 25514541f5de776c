/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * ApplyPlayerFragment.
 */
package com.pk.feature.my_profile.apply_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplyPlayerFragment_GeneratedInjector {
  void injectApplyPlayerFragment(ApplyPlayerFragment applyPlayerFragment);
}
