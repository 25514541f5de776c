/*
 * Hilt entry point through which the activity component injects the dependencies of
 * OrderCenterActivity.
 */
package com.pk.feature.order.order_center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderCenterActivity_GeneratedInjector {
  void injectOrderCenterActivity(OrderCenterActivity orderCenterActivity);
}
