/*
 * Members-injection method for SteamSkillBottomSheetFragment, installed in the fragment component.
 * The component implements it, and Hilt's base class casts to this type to inject the sheet.
 */
package com.pk.feature.skill.steam;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SteamSkillBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SteamSkillBottomSheetFragment_GeneratedInjector {
  void injectSteamSkillBottomSheetFragment(SteamSkillBottomSheetFragment steamSkillBottomSheetFragment);
}
