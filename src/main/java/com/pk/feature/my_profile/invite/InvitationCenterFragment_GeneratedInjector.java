/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * InvitationCenterFragment.
 */
package com.pk.feature.my_profile.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitationCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitationCenterFragment_GeneratedInjector {
  void injectInvitationCenterFragment(InvitationCenterFragment invitationCenterFragment);
}
