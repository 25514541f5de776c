/*
 * Lets the fragment component, which implements this interface, supply MilestoneFragment's @Inject
 * fields through a cast and a single method call.
 */
package com.pk.feature.player_profile.milestone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MilestoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MilestoneFragment_GeneratedInjector {
  void injectMilestoneFragment(MilestoneFragment milestoneFragment);
}
