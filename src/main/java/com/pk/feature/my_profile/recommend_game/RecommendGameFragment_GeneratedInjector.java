/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * RecommendGameFragment.
 */
package com.pk.feature.my_profile.recommend_game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendGameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendGameFragment_GeneratedInjector {
  void injectRecommendGameFragment(RecommendGameFragment recommendGameFragment);
}
