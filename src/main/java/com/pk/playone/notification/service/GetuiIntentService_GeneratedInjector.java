/*
 * Hilt entry point in the service component; Hilt_GetuiIntentService casts its component to it and
 * calls injectGetuiIntentService once, from onCreate before super.onCreate.
 */
package com.pk.playone.notification.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetuiIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GetuiIntentService_GeneratedInjector {
  void injectGetuiIntentService(GetuiIntentService getuiIntentService);
}
