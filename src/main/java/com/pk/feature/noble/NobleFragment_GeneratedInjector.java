/*
 * Hilt entry point letting the fragment component inject the dependencies of NobleFragment.
 */
package com.pk.feature.noble;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NobleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NobleFragment_GeneratedInjector {
  void injectNobleFragment(NobleFragment nobleFragment);
}
