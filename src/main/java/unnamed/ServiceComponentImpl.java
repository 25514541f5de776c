package unnamed;

import android.app.Service;
import com.pk.feature.voice_room.service.VoiceRoomService;
import com.pk.feature.voice_room.service.VoiceRoomService_GeneratedInjector;
import com.pk.playone.notification.service.FCMService;
import com.pk.playone.notification.service.FCMService_GeneratedInjector;
import com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService;
import com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService_GeneratedInjector;
import com.pk.playone.notification.service.GetuiIntentService;
import com.pk.playone.notification.service.GetuiIntentService_GeneratedInjector;
import domain.DomainProvider;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import socket.LiveSocketManager;

/**
 * The service component Hilt's ServiceComponentManager builds for each Hilt service of the app:
 * it injects VoiceRoomService, FCMService, LiveRoomForegroundService and GetuiIntentService (the app's Hilt
 * services with an injector) from the app's singletons.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, VoiceRoomService_GeneratedInjector, FCMService_GeneratedInjector, LiveRoomForegroundService_GeneratedInjector, GetuiIntentService_GeneratedInjector {
    public final AppComponent appComponent;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectVoiceRoomService(VoiceRoomService service) {
        service.voiceSession = (RoomAccessor) this.appComponent.mediaUploaderProvider.get();
        service.seatApi = (SeatApi) this.appComponent.orderIdSourceProvider.get();
        service.notificationHelper = this.appComponent.createNotificationManager();
        service.nfFactory = (NotificationDispatcher) this.appComponent.notificationFactoryProvider.get();
        service.authRepo = (AuthStateHolder) this.appComponent.authStateHolderProvider.get();
    }

    /** The dispatcher of case 33, the analytics tracker (binding 79) and the domain PushTopicInitializer gets. */
    @Override
    public void injectFCMService(FCMService service) {
        service.notificationDispatcher = (NotificationDispatcher) this.appComponent.notificationFactoryProvider.get();
        service.analyticsChannel = (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get();
        service.domainProvider = new DomainProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.appContextHolder));
    }

    /** The app-wide live socket the room's screen joined with, the process's scope (its exit outlives the service), the image fetcher (case 59) and the notifications. */
    @Override
    public void injectLiveRoomForegroundService(LiveRoomForegroundService service) {
        service.liveSocketManager = (LiveSocketManager) this.appComponent.liveSocketManagerProvider.get();
        service.processScope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
        service.imagePrefetch = (ImagePrefetcher) this.appComponent.notificationSetupServiceProvider.get();
        service.authRepository = (AuthStateHolder) this.appComponent.authStateHolderProvider.get();
        service.nfFactory = (NotificationDispatcher) this.appComponent.notificationFactoryProvider.get();
        service.notificationHelper = this.appComponent.createNotificationManager();
    }

    /** The push registration store FcmRegistrar reads (binding 66's preferences) and the dispatcher of case 33. */
    @Override
    public void injectGetuiIntentService(GetuiIntentService service) {
        service.pushRepo = new PushStore((ConfigPreferences) this.appComponent.bindingx0.get());
        service.notificationDispatcher = (NotificationDispatcher) this.appComponent.notificationFactoryProvider.get();
    }

    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(this.appComponent);
        }
    }
}
