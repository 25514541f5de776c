/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * BagGiftCatalogCardListFragment.
 */
package com.pk.feature.my_profile.bag_gift_catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BagGiftCatalogCardListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BagGiftCatalogCardListFragment_GeneratedInjector {
  void injectBagGiftCatalogCardListFragment(BagGiftCatalogCardListFragment bagGiftCatalogCardListFragment);
}
