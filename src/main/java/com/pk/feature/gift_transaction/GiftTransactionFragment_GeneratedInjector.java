/*
 * Hilt entry point in the fragment component; the component implements this interface, and its one
 * method injects GiftTransactionFragment's members from that component's bindings.
 */
package com.pk.feature.gift_transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftTransactionFragment_GeneratedInjector {
  void injectGiftTransactionFragment(GiftTransactionFragment giftTransactionFragment);
}
