/*
 * Creates one service component lazily for each service instance and uses it to inject the
 * VoiceRoomService subclass. onCreate injects before LifecycleService's own onCreate, and the
 * injected flag stops a second inject call from injecting again.
 */
package com.pk.feature.voice_room.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for VoiceRoomService; it builds the service component and injects the service's
 * fields in onCreate, before the service starts.
 */
public abstract class Hilt_VoiceRoomService extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are set before LifecycleService
        // dispatches ON_CREATE.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VoiceRoomService_GeneratedInjector) generatedComponent()).injectVoiceRoomService((VoiceRoomService) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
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
