/*
 * Entry point the fragment component implements, through which SteamSkillFragment gets its @Inject
 * fields in a single call.
 */
package com.pk.feature.skill.steam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SteamSkillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SteamSkillFragment_GeneratedInjector {
  void injectSteamSkillFragment(SteamSkillFragment steamSkillFragment);
}
