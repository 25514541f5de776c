/*
 * Fragment-component entry point for SpinWheelGameFragment. The component implements this
 * interface, so one call on the cast component fills the fragment's @Inject fields.
 */
package com.pk.feature.spin_wheel.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpinWheelGameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpinWheelGameFragment_GeneratedInjector {
  void injectSpinWheelGameFragment(SpinWheelGameFragment spinWheelGameFragment);
}
