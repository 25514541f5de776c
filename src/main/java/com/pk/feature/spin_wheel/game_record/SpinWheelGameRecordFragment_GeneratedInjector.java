/*
 * Installed in FragmentComponent, which implements it. The method writes the component's bindings
 * into SpinWheelGameRecordFragment's injected fields after a cast to this type.
 */
package com.pk.feature.spin_wheel.game_record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpinWheelGameRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpinWheelGameRecordFragment_GeneratedInjector {
  void injectSpinWheelGameRecordFragment(SpinWheelGameRecordFragment spinWheelGameRecordFragment);
}
