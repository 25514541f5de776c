/*
 * Hilt entry point through which the fragment component supplies PowerfulExposureFragment with its
 * injected dependencies.
 */
package com.pk.feature.my_profile.promote.powerful_exposure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PowerfulExposureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PowerfulExposureFragment_GeneratedInjector {
  void injectPowerfulExposureFragment(PowerfulExposureFragment powerfulExposureFragment);
}
