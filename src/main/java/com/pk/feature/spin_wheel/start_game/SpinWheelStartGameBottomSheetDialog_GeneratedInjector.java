/*
 * Members-injection hook for SpinWheelStartGameBottomSheetDialog in the fragment component. The
 * component implements this interface, and a cast followed by the call injects the dialog's
 * @Inject members.
 */
package com.pk.feature.spin_wheel.start_game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpinWheelStartGameBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpinWheelStartGameBottomSheetDialog_GeneratedInjector {
  void injectSpinWheelStartGameBottomSheetDialog(SpinWheelStartGameBottomSheetDialog spinWheelStartGameBottomSheetDialog);
}
