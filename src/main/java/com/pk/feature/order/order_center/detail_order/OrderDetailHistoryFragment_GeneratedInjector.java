/*
 * Hilt entry point through which the fragment component supplies OrderDetailHistoryFragment with
 * its injected dependencies.
 */
package com.pk.feature.order.order_center.detail_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailHistoryFragment_GeneratedInjector {
  void injectOrderDetailHistoryFragment(OrderDetailHistoryFragment orderDetailHistoryFragment);
}
