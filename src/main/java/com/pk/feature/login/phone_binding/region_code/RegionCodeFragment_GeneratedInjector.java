/*
 * Fragment-component entry point whose single method fills RegionCodeFragment's injected members
 * once the component is cast to this interface.
 */
package com.pk.feature.login.phone_binding.region_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionCodeFragment_GeneratedInjector {
  void injectRegionCodeFragment(RegionCodeFragment regionCodeFragment);
}
