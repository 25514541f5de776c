/*
 * Hilt entry point that lets the fragment component inject the dependencies of
 * RegionSettingsDialog.
 */
package com.pk.feature.login.region_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionSettingsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSettingsDialog_GeneratedInjector {
  void injectRegionSettingsDialog(RegionSettingsDialog regionSettingsDialog);
}
