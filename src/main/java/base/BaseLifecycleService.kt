package base

import androidx.lifecycle.LifecycleService
import com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService
import com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService_GeneratedInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The lifecycle service base of the live room's service (in the form of
 * Hilt_VoiceRoomService): it builds the service component through Hilt's ServiceComponentManager
 * and injects the service's fields in onCreate, before the service starts.
 */
abstract class BaseLifecycleService : LifecycleService(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    private fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as LiveRoomForegroundService_GeneratedInjector)
            .injectLiveRoomForegroundService(this as LiveRoomForegroundService)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: synchronized(this) { componentManager ?: ServiceComponentManager(this).also { componentManager = it } })
            .generatedComponent()
}
