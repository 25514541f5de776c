/*
 * Lets the fragment component inject NobleSettingFragment. The component implements this
 * interface, and its method sets the fragment's @Inject members from the component's bindings.
 */
package com.pk.feature.player_profile.setting.noble_setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NobleSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NobleSettingFragment_GeneratedInjector {
  void injectNobleSettingFragment(NobleSettingFragment nobleSettingFragment);
}
