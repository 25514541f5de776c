/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * SystemSettingsFragment.
 */
package com.pk.feature.my_profile.system_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SystemSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SystemSettingsFragment_GeneratedInjector {
  void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment);
}
