/*
 * Hilt entry point for GiftPanelFragment in the fragment component; Hilt_GiftPanelFragment casts
 * its generated component to this interface inside inject().
 */
package com.pk.playone.dialog.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftPanelFragment_GeneratedInjector {
  void injectGiftPanelFragment(GiftPanelFragment giftPanelFragment);
}
