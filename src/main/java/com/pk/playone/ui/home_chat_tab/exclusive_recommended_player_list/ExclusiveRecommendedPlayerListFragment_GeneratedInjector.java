/*
 * Hilt entry point in the fragment component; both onAttach overloads of
 * Hilt_ExclusiveRecommendedPlayerListFragment cast their component to it and call the inject
 * method, guarded by a flag so it runs once per fragment.
 */
package com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExclusiveRecommendedPlayerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExclusiveRecommendedPlayerListFragment_GeneratedInjector {
  void injectExclusiveRecommendedPlayerListFragment(ExclusiveRecommendedPlayerListFragment exclusiveRecommendedPlayerListFragment);
}
