package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pk.data.network.response.RoomConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Starts and stops the voice room's foreground service, which reads the room from the voice
 * session. The service is named by class, as WebLauncher names its activity.
 */
class VoiceRoomServiceBinder @Inject constructor(@ApplicationContext val context: Context) {

    private fun serviceIntent() =
        Intent().setClassName(context, "com.pk.feature.voice_room.service.VoiceRoomService")

    fun start(config: RoomConfig) {
        AppLogger.debug("start voice room service ${config.roomId}")
        ContextCompat.startForegroundService(context, serviceIntent())
    }

    fun stop() {
        context.stopService(serviceIntent())
    }

    /** A room the session still holds gets its service back. */
    suspend fun restore(event: VoiceRoomRestoreEvent) {
        start(event.config)
    }
}
