/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * DiamondExchangeFragment.
 */
package com.pk.feature.my_profile.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiamondExchangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiamondExchangeFragment_GeneratedInjector {
  void injectDiamondExchangeFragment(DiamondExchangeFragment diamondExchangeFragment);
}
