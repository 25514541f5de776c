/*
 * Hilt entry point for CabinFragment in FragmentComponent. injectCabinFragment runs at attach time
 * and sets the fragment's injected members from that component's bindings.
 */
package com.pk.feature.cabin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CabinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CabinFragment_GeneratedInjector {
  void injectCabinFragment(CabinFragment cabinFragment);
}
