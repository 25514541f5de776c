/*
 * Member-injection entry point installed in the fragment component; casting that component here
 * and calling its one method fills GuardianSeatPurchaseBottomSheetDialogFragment's injected fields
 * from the component's bindings.
 */
package com.pk.feature.guardian_seat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuardianSeatPurchaseBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuardianSeatPurchaseBottomSheetDialogFragment_GeneratedInjector {
  void injectGuardianSeatPurchaseBottomSheetDialogFragment(GuardianSeatPurchaseBottomSheetDialogFragment guardianSeatPurchaseBottomSheetDialogFragment);
}
