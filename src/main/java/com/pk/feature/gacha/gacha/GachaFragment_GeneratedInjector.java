/*
 * FragmentComponent entry point for GachaFragment. injectGachaFragment runs at attach time and
 * sets the fragment's injected members.
 */
package com.pk.feature.gacha.gacha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GachaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GachaFragment_GeneratedInjector {
  void injectGachaFragment(GachaFragment gachaFragment);
}
