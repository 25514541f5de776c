/*
 * Generated entry point that FragmentComponent implements. Through it, the component's bindings
 * are written into PrivacySettingFragment's injected fields with one method call.
 */
package com.pk.feature.player_profile.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacySettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacySettingFragment_GeneratedInjector {
  void injectPrivacySettingFragment(PrivacySettingFragment privacySettingFragment);
}
