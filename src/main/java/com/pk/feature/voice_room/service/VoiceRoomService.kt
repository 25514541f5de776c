/*
 * Runs the voice room as a foreground service. Each start command builds a notification from the
 * room config, the audio state and the last room detail, and only the first start registers the
 * broadcast actions and flow collectors. Notification broadcasts turn the mic on or off, mute or
 * unmute remote audio, or close the service. Mic actions go through the session for the room owner
 * and through the seat API for anyone else. Room detail messages and audio state changes refresh
 * the notification, and a null room config or an exit event stops the service.
 */
package com.pk.feature.voice_room.service

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AppLogger as Logger
import unnamed.AuthStateHolder
import unnamed.ExitRoomEvent
import unnamed.NotificationHelper
import unnamed.RoomAccessor
import unnamed.SeatApi
import unnamed.VoiceRoomNotificationBuilder2
import unnamed.NotificationDispatcher as VoiceRoomNotificationBuilder2Factory
import unnamed.VoiceRoomSocketMessage
import unnamed.broadcastFlow
import com.pk.playone.R

@AndroidEntryPoint
class VoiceRoomService : Hilt_VoiceRoomService(), ViewModelStoreOwner {

    /**
     * Created on the first read of viewModelStore, then cleared and dropped in cancelPendingTasks.
     */
    private var store: ViewModelStore? = null

    @Inject
    lateinit var voiceSession: RoomAccessor

    @Inject
    lateinit var seatApi: SeatApi

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var nfFactory: VoiceRoomNotificationBuilder2Factory

    @Inject
    lateinit var authRepo: AuthStateHolder

    private val jobs = mutableListOf<Job>()
    /**
     * Guards the one-time registration in onStartCommand, because Android can deliver several
     * start commands to the same instance.
     */
    private var collectorsStarted = false
    /**
     * Passed into each notification and recycled in onDestroy unless it is already recycled.
     */
    private var roomCoverBitmap: Bitmap? = null

    /**
     * Suspends until the room config flow emits null, then stops the service. If the flow throws,
     * the error is logged and the service still stops.
     */
    suspend fun runSessionLoop() {
        runCatching {
            voiceSession.roomConfigFlow.first { it == null }
        }.exceptionOrNull()?.let { Logger.error(it) }
        stopSelf()
    }

    override val viewModelStore: ViewModelStore
        get() {
            return store ?: ViewModelStore().also { store = it }
        }

    private var roomInfo: VoiceRoomDetailInfo? = null

    /**
     * Compares the signed-in user id with the owner id, using an empty string when nobody is
     * signed in. Before any room detail arrives, the owner id is null, so this returns false and
     * mic actions take the seat API path.
     */
    fun isOwnerRoom(): Boolean {
        return authRepo.currentAuthData()?.userId.orEmpty() == roomInfo?.owner?.userId
    }

    /**
     * This is the final step of onDestroy and the only place that calls super.onDestroy, so it
     * must stay last there.
     */
    private fun cancelPendingTasks() {
        store?.clear()
        store = null
        super.onDestroy()
    }


    /**
     * Returns with no change when there is no room config. In the audio state triple, first is the
     * owner mic, second is the local user's mic, and third is a pending mic application.
     */
    fun updateNotification() {
        val roomConfig = voiceSession.getRoomConfig() ?: return
        val seatState = voiceSession.audioStateFlow.value
        notificationHelper.showVoiceRoomActionNotification(
            anchorName = roomInfo?.owner?.nickname, roomTitle = roomInfo?.title, roomId = roomConfig.roomId,
            roomCover = roomCoverBitmap,
            isOwnerMicOn = seatState.first,
            localUserMicOn = seatState.second,
            hasMicApplication = seatState.third
        )
    }

    /**
     * Only logs. Removing the task does not stop the service here.
     */
    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        Logger.debug("onTaskRemoved")

    }

    /**
     * Clears the room detail, the job list and the cover bitmap, then leaves the store and
     * super.onDestroy to cancelPendingTasks.
     */
    override fun onDestroy() {
        Logger.debug("VoiceRoomService onDestroy")

        roomInfo = null

        jobs.clear()

        if (roomCoverBitmap != null && !roomCoverBitmap!!.isRecycled) {
            roomCoverBitmap?.recycle()
        }
        roomCoverBitmap = null

        cancelPendingTasks()
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        Logger.debug("VoiceRoomService onStartCommand")

        // With no room config, the service returns without going foreground or registering
        // anything.
        val roomConfig = voiceSession.getRoomConfig() ?: return START_NOT_STICKY
        Logger.info("VoiceRoomService roomConfig $roomConfig")
        val seatState = voiceSession.audioStateFlow.value
        nfFactory.create(VoiceRoomNotificationBuilder2::class.java).run {
            // On the first start, roomInfo is still null, because only the detail collector
            // registered further down sets it. Title and subtitle therefore stay null until
            // updateNotification runs.
            this.subtitle = roomInfo?.owner?.nickname
            this.title = roomInfo?.title
            Logger.debug(
                "showVoiceRoomActionNotification anchorName: %s, roomTitle: %s, roomCover: %s",
                this.subtitle,
                this.title,
                roomCoverBitmap
            )
            this.roomId = roomConfig.roomId
            this.cover = roomCoverBitmap
            this.showMicControl = seatState.first
            this.micOn = seatState.second
            this.muted = seatState.third
            try {
                val notification = buildNotification()
                // Android 11 (API 30) and later get the microphone and media playback service
                // types; older versions pass 0.
                val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    0
                }
                ServiceCompat.startForeground(this@VoiceRoomService, 17000000, notification, serviceType)
            } catch (e: Exception) {
                Logger.error(e, "Error starting voice room foreground service")
            }
        }

        // These receivers and coroutines are registered once per service instance; later start
        // commands only refresh the notification.
        if (collectorsStarted) return START_NOT_STICKY
        collectorsStarted = true
        // Each broadcast flow is launched in lifecycleScope, so its collection ends when the
        // service's lifecycle is destroyed.
        broadcastFlow(IntentFilter("playone.voice.live.action_mic_on")).onEach {
            // ACTION_SPEAKER_ON.
            Logger.debug("ACTION_SPEAKER_ON, " + voiceSession)
            // Without RECORD_AUDIO, the mic state is left unchanged and a toast shows the mic
            // permission message.
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                // Owner rooms open the mic through the session; other rooms unmute this user's
                // seat, which the room then shows to every viewer.
                if (isOwnerRoom()) {
                    voiceSession.enableMic()
                } else {
                    seatApi.unmuteMyMic()
                }
            } else Toast.makeText(applicationContext, R.string.voice_room_mic_permission_required, Toast.LENGTH_SHORT).show()
        }.catch { Logger.error(it) }.launchIn(lifecycleScope)

        broadcastFlow(IntentFilter("playone.voice.live.action_mic_off")).onEach {
            // ACTION_SPEAKER_OFF. It mirrors mic on without a permission check, since closing the
            // mic needs no recording access.
            Logger.debug("ACTION_SPEAKER_OFF, " + voiceSession)
            if (isOwnerRoom())
                voiceSession.disableMic()
            else
                seatApi.muteMyMic()
        }.catch { Logger.error(it) }.launchIn(lifecycleScope)

        // Unlike the mic actions, the mute, unmute and close collectors have no catch step.
        broadcastFlow(IntentFilter("playone.voice.live.action_mute")).onEach {
            voiceSession.muteRemoteAudio()
        }.launchIn(lifecycleScope)

        broadcastFlow(IntentFilter("playone.voice.live.action_unmute")).onEach {
            voiceSession.unmuteRemoteAudio()
        }.launchIn(lifecycleScope)

        broadcastFlow(IntentFilter("playone.voice.live.action_close")).onEach {
            // Removes the notification before stopping, so the close action leaves no notification
            // behind.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }.launchIn(lifecycleScope)

        // Runs on IO and stops the service once the room config becomes null.
        lifecycleScope.launch(Dispatchers.IO) {
            runSessionLoop()
        }

        // Each audio state emission rebuilds the notification through updateNotification.
        lifecycleScope.launch(Dispatchers.IO) {
            voiceSession.audioStateFlow.collect {
                updateNotification()
            }
        }

        // The room's audio follows the user's seat: taking one makes the user an anchor, its mic
        // follows the seat's mute, leaving it stops publishing.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Logger.error(e) }) {
            // An error from the seat flow ends this collector and is logged by the handler.
            seatApi.seatChanges().collect {
                voiceSession.applySeatOperation(it)
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // Any ExitRoomEvent from the session's event channel stops the service.
            voiceSession.eventChannel.filterIsInstance<ExitRoomEvent>().collect {
                stopSelf()
            }
        }

        // Wrapping the source in flow delays the messageSource() call until collection starts.
        // Only room detail refreshes pass through, and each one stores the detail and refreshes
        // the notification.
        val roomInfoJob = flow { emitAll(voiceSession.socketClient.messageSource().roomMessages) }
            .filterIsInstance<VoiceRoomSocketMessage.RefreshVoiceRoomDetail>().map { it.detail }.onEach {
            roomInfo = it
            updateNotification()
        }.launchIn(lifecycleScope)
        // Only this job is tracked in jobs; the other coroutines are held by lifecycleScope alone.
        jobs.add(roomInfoJob)

        // START_NOT_STICKY tells the system not to restart the service after it is killed.
        return START_NOT_STICKY
    }

}
