/*
 * Entry point installed in FragmentComponent through which the component injects the fields of a
 * PkStartBottomSheetDialog passed to its one method.
 */
package com.pk.feature.voice_room.ui.pk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PkStartBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PkStartBottomSheetDialog_GeneratedInjector {
  void injectPkStartBottomSheetDialog(PkStartBottomSheetDialog pkStartBottomSheetDialog);
}
