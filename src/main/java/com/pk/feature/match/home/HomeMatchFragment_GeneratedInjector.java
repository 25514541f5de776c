/*
 * Hilt entry point letting the fragment component inject the dependencies of HomeMatchFragment.
 */
package com.pk.feature.match.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeMatchFragment_GeneratedInjector {
  void injectHomeMatchFragment(HomeMatchFragment homeMatchFragment);
}
