/*
 * Hilt entry point through which the fragment component supplies GreetingsSettingsFragment with
 * its injected dependencies.
 */
package com.pk.feature.my_profile.promote.greetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GreetingsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GreetingsSettingsFragment_GeneratedInjector {
  void injectGreetingsSettingsFragment(GreetingsSettingsFragment greetingsSettingsFragment);
}
