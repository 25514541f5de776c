/*
 * Fragment-component entry point for HobbyPickerFragment. Casting the component to this interface
 * and calling the method is how the fragment's @Inject members get their values.
 */
package com.pk.feature.player_profile.info.hobby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HobbyPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HobbyPickerFragment_GeneratedInjector {
  void injectHobbyPickerFragment(HobbyPickerFragment hobbyPickerFragment);
}
