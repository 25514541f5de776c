/*
 * Hilt entry point letting the fragment component inject the dependencies of PromoteFragment.
 */
package com.pk.feature.my_profile.promote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoteFragment_GeneratedInjector {
  void injectPromoteFragment(PromoteFragment promoteFragment);
}
