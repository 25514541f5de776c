/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * OfficialAccountFragment.
 */
package com.pk.feature.my_profile.official_channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficialAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfficialAccountFragment_GeneratedInjector {
  void injectOfficialAccountFragment(OfficialAccountFragment officialAccountFragment);
}
