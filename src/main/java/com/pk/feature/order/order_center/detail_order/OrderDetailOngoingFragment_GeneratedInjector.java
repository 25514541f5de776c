/*
 * Hilt entry point through which the fragment component supplies OrderDetailOngoingFragment with
 * its injected dependencies.
 */
package com.pk.feature.order.order_center.detail_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailOngoingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailOngoingFragment_GeneratedInjector {
  void injectOrderDetailOngoingFragment(OrderDetailOngoingFragment orderDetailOngoingFragment);
}
