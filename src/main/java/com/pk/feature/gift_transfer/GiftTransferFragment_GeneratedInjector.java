/*
 * Installed in Hilt's fragment component, this entry point's one method fills
 * GiftTransferFragment's injected members once the component is cast to it.
 */
package com.pk.feature.gift_transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftTransferFragment_GeneratedInjector {
  void injectGiftTransferFragment(GiftTransferFragment giftTransferFragment);
}
