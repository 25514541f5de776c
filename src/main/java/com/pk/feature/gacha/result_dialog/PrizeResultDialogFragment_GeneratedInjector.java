/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * gives the call that fills PrizeResultDialogFragment's injected members.
 */
package com.pk.feature.gacha.result_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrizeResultDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrizeResultDialogFragment_GeneratedInjector {
  void injectPrizeResultDialogFragment(PrizeResultDialogFragment prizeResultDialogFragment);
}
