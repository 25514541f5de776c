package unnamed;

import android.app.Service;
import com.pk.feature.voice_room.service.VoiceRoomService;
import com.pk.feature.voice_room.service.VoiceRoomService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component Hilt's ServiceComponentManager builds for each Hilt service of the app:
 * it injects VoiceRoomService (the app's one Hilt service with an injector) from the app's
 * singletons.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, VoiceRoomService_GeneratedInjector {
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
