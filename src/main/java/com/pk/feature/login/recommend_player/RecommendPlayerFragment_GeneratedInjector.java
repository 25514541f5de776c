/*
 * Hilt entry point in the fragment component; casting the component here and calling its single
 * method fills RecommendPlayerFragment's injected members.
 */
package com.pk.feature.login.recommend_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendPlayerFragment_GeneratedInjector {
  void injectRecommendPlayerFragment(RecommendPlayerFragment recommendPlayerFragment);
}
