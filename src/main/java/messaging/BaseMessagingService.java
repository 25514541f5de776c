/*
 * Injects FCMService's fields before the messaging service starts. The service component is built
 * lazily, once, under a lock, and is then reused. onCreate runs the injection before the
 * superclass's onCreate. A flag keeps later inject calls from injecting again.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pk.playone.notification.service.FCMService;
import com.pk.playone.notification.service.FCMService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for FCMService, as Hilt_VoiceRoomService is VoiceRoomService's: it builds the service
 * component and injects the service's fields in onCreate, before a token or message arrives.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second call returns at once even if it comes from within the
     * injection.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes first so injected fields are ready before anything that super.onCreate
        // starts.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the concrete class to be FCMService; any other subclass fails here
            // with ClassCastException.
            this.injected = true;
            ((FCMService_GeneratedInjector) generatedComponent()).injectFCMService((FCMService) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from both creating one.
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
