/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * NotifSettingsFragment.
 */
package com.pk.feature.my_profile.notif_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotifSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotifSettingsFragment_GeneratedInjector {
  void injectNotifSettingsFragment(NotifSettingsFragment notifSettingsFragment);
}
