/*
 * Hilt entry point installed in the service component, declaring the method through which that
 * component fills FCMService's injected fields.
 */
package com.pk.playone.notification.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FCMService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
