/*
 * Hilt entry point for PrizeContentDialogFragment, installed in FragmentComponent. Hilt invokes
 * injectPrizeContentDialogFragment as the dialog fragment attaches, so its @Inject members are set
 * before onCreate.
 */
package com.pk.feature.gacha.content_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrizeContentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrizeContentDialogFragment_GeneratedInjector {
  void injectPrizeContentDialogFragment(PrizeContentDialogFragment prizeContentDialogFragment);
}
