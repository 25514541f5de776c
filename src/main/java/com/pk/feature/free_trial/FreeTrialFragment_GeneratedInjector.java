/*
 * FragmentComponent entry point for FreeTrialFragment. Hilt calls injectFreeTrialFragment when the
 * fragment attaches, filling its injected members from that component.
 */
package com.pk.feature.free_trial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeTrialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeTrialFragment_GeneratedInjector {
  void injectFreeTrialFragment(FreeTrialFragment freeTrialFragment);
}
