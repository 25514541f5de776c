/*
 * Installs NobleTrialInvitationFragment's members-injection method into FragmentComponent. The
 * component implements this interface, so casting the component and calling the method fills the
 * fragment's injected fields.
 */
package com.pk.feature.player_profile.setting.noble_trial_invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NobleTrialInvitationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NobleTrialInvitationFragment_GeneratedInjector {
  void injectNobleTrialInvitationFragment(NobleTrialInvitationFragment nobleTrialInvitationFragment);
}
