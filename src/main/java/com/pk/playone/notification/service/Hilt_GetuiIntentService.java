package com.pk.playone.notification.service;

import com.igexin.sdk.GTIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for GetuiIntentService, as Hilt_VoiceRoomService is VoiceRoomService's: it builds the
 * service component and injects the service's fields in onCreate, before a client id or message
 * arrives.
 */
public abstract class Hilt_GetuiIntentService extends GTIntentService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GetuiIntentService_GeneratedInjector) generatedComponent()).injectGetuiIntentService((GetuiIntentService) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
