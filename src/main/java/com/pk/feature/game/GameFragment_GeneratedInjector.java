/*
 * Fragment-component entry point whose single method fills GameFragment's injected members when
 * the component is cast to this interface.
 */
package com.pk.feature.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
