/*
 * Hilt entry point through which the fragment component injects the dependencies of
 * AllOrderFragment.
 */
package com.pk.feature.order.order_center.all_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllOrderFragment_GeneratedInjector {
  void injectAllOrderFragment(AllOrderFragment allOrderFragment);
}
