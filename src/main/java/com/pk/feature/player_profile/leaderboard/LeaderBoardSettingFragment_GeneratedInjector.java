/*
 * Entry point in FragmentComponent for LeaderBoardSettingFragment. The component implements this
 * interface, so calling the method on the cast component fills the fragment's injected members.
 */
package com.pk.feature.player_profile.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderBoardSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderBoardSettingFragment_GeneratedInjector {
  void injectLeaderBoardSettingFragment(LeaderBoardSettingFragment leaderBoardSettingFragment);
}
