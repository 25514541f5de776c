/*
 * Members-injection entry for GuardianBottomSheetDialogFragment, installed in the fragment
 * component. That component implements this interface, which lets the sheet's @Inject fields be
 * filled through one cast.
 */
package com.pk.feature.player_profile.guardian;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuardianBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuardianBottomSheetDialogFragment_GeneratedInjector {
  void injectGuardianBottomSheetDialogFragment(GuardianBottomSheetDialogFragment guardianBottomSheetDialogFragment);
}
