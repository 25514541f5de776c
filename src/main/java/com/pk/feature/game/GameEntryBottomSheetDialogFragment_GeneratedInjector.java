/*
 * Member-injection entry point for GameEntryBottomSheetDialogFragment, installed in Hilt's
 * fragment component, which implements it; holders of that component cast it here to inject the
 * sheet.
 */
package com.pk.feature.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameEntryBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameEntryBottomSheetDialogFragment_GeneratedInjector {
  void injectGameEntryBottomSheetDialogFragment(GameEntryBottomSheetDialogFragment gameEntryBottomSheetDialogFragment);
}
