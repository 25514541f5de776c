package com.pk.feature.voice_room.service

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleService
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
import unnamed.AppDispatchers
import unnamed.AuthStateHolder
import unnamed.ConfigController
import unnamed.ConfigRepository
import unnamed.DepositRepository
import unnamed.GachaBattleController
import unnamed.Logger
import unnamed.NotificationHelper
import unnamed.NotificationProvider
import unnamed.RoomAccessor
import unnamed.SeatApi
import unnamed.VoiceRoomDetailInfo
import unnamed.VoiceRoomNotificationBuilder
import unnamed.VoiceRoomNotificationBuilder2
import unnamed.VoiceRoomNotificationBuilder2Factory
import unnamed.broadcastFlow
import unnamed.safeLaunch

@AndroidEntryPoint
class VoiceRoomService : LifecycleService(), ViewModelStoreOwner {

    private var store: ViewModelStore? = null

    @Inject
    lateinit var voiceSession: RoomAccessor

    @Inject
    lateinit var seatApi: SeatApi

    @Inject
    lateinit var configController: ConfigController

    @Inject
    lateinit var voiceRoomNotifier: VoiceRoomNotificationBuilder2

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var nfFactory: VoiceRoomNotificationBuilder2Factory

    @Inject
    lateinit var notificationProvider: NotificationProvider

    @Inject
    lateinit var authRepo: AuthStateHolder

    @Inject
    lateinit var gachaBattleRepo: GachaBattleController

    @Inject
    lateinit var configRepository: ConfigRepository

    private val jobs: DepositRepository = DepositRepository()
    private var roomCoverBitmap: Bitmap? = null

    /**
     * Failures are logged rather than rethrown, and the service stops whenever the loop ends,
     * normally or not.
     */
    suspend fun runSessionLoop() {
        runCatching {
            voiceSession.runWithConfig()
        }.exceptionOrNull()?.let { Logger.error(it) }
        stopSelf()
    }

    override val viewModelStore: ViewModelStore
        get() {
            // Created lazily and kept until cancelPendingTasks clears it, so repeated reads return
            // the same store.
            val current = store ?: ViewModelStore().also { store = it }
            return current
        }

    private var roomInfo: VoiceRoomDetailInfo? = null

    fun isOwnerRoom(): Boolean {
        // With no user, orEmpty() gives "" which is compared with the owner id; with no room info
        // the right side is null, so the result is false.
        return authRepo.currentAuthData()?.userId.orEmpty() == roomInfo?.owner?.userId
    }

    /**
     * Clears the ViewModels, then calls super.onDestroy(); it must run last in onDestroy and only
     * from there.
     */
    private fun cancelPendingTasks() {
        store?.clear()
        store = null
        super.onDestroy()
    }


    fun updateNotification() {
        // Without a room config there is nothing to show, so the notification is left as it was.
        val roomConfig = voiceSession.getRoomConfig() ?: return
        val seatState = voiceSession.micState.value
        notificationHelper.showVoiceRoomActionNotification(
            anchorName = roomInfo?.owner?.nickname, roomTitle = roomInfo?.title, roomId = roomConfig.roomId,
            roomCover = roomCoverBitmap,
            isOwnerMicOn = seatState.isOwnerMicOn,
            localUserMicOn = seatState.localUserMicOn,
            hasMicApplication = seatState.hasMicApplication
        )
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        Logger.debug("onTaskRemoved")

        // Ends the gacha battle when the app is swiped away from recents; the service itself keeps
        // running.
        lifecycleScope.launch(AppDispatchers.background) {
            gachaBattleRepo.endGachaBattle()
        }
    }

    override fun onDestroy() {
        Logger.debug("VoiceRoomService onDestroy")

        roomInfo = null

        jobs.clear()

        gachaBattleRepo.reset()

        // Recycle once only; recycling an already recycled bitmap is avoided by the isRecycled
        // check.
        if (roomCoverBitmap != null && !roomCoverBitmap!!.isRecycled) {
            roomCoverBitmap?.recycle()
        }
        roomCoverBitmap = null

        // Must stay last, since it invokes the superclass onDestroy.
        cancelPendingTasks()
    }

    override fun onStartCommand(
        intent: Intent?, flags: Int, startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        Logger.debug("VoiceRoomService onStartCommand")

        // No room config means no session to host, so the service is not restarted by the system.
        val roomConfig = voiceSession.getRoomConfig() ?: return START_NOT_STICKY
        Logger.info("VoiceRoomService roomConfig $roomConfig")
        val seatState = voiceSession.micState.value
        nfFactory.create(VoiceRoomNotificationBuilder::class.java).run {
            this.anchorName = roomInfo?.owner?.nickname
            this.roomTitle = roomInfo?.title
            Logger.debug(
                "showVoiceRoomActionNotification anchorName: %s, roomTitle: %s, roomCover: %s",
                this.anchorName,
                this.roomTitle,
                roomCoverBitmap
            )
            this.roomId = roomConfig.roomId
            this.roomCover = roomCoverBitmap
            this.isOwnerMicOn = seatState.isOwnerMicOn
            this.localUserMicOn = seatState.localUserMicOn
            this.hasMicApplication = seatState.hasMicApplication
            try {
                val notification = build()
                // Foreground service types exist from API 30; below that 0 is passed and no type
                // is declared.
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

        // Each start command registers these receivers and coroutines again; repeated starts add
        // duplicate collectors.
        broadcastFlow(IntentFilter("playone.voice.live.action_mic_on")).onEach {
            voiceSession.joinSharedSeat()
        }.catch { Logger.error(it) }.launchIn(lifecycleScope)

        broadcastFlow(IntentFilter("playone.voice.live.action_mic_off")).onEach {
            voiceSession.leaveSharedSeat()
        }.catch { Logger.error(it) }.launchIn(lifecycleScope)

        // Unlike the mic on/off flows these have no catch, so an error ends the flow inside
        // lifecycleScope.
        broadcastFlow(IntentFilter("playone.voice.live.action_mute")).onEach {
            voiceSession.muteAllTracks()
        }.launchIn(lifecycleScope)

        broadcastFlow(IntentFilter("playone.voice.live.action_unmute")).onEach {
            voiceSession.unmuteAllTracks()
        }.launchIn(lifecycleScope)

        // Removes the notification before stopping so it does not linger.
        broadcastFlow(IntentFilter("playone.voice.live.action_close")).onEach {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }.launchIn(lifecycleScope)

        // The session loop calls stopSelf when it ends, tying service life to the session.
        lifecycleScope.launch(AppDispatchers.background) {
            runSessionLoop()
        }

        lifecycleScope.launch(AppDispatchers.background) {
            voiceSession.micState.collect {
                updateNotification()
            }
        }

        lifecycleScope.launch(AppDispatchers.background) {
            voiceSession.roomClosed.collect {
                stopSelf()
            }
        }

        lifecycleScope.launch(AppDispatchers.background) {
            notificationProvider.roomCover().collect {
                roomCoverBitmap = it
                updateNotification()
            }
        }

        lifecycleScope.launch(AppDispatchers.background) {
            voiceRoomNotifier.events.collect {
                updateNotification()
            }
        }

        // The handler logs failures so they do not crash the service scope.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Logger.error(e) }) {
            gachaBattleRepo.onUploadMicStatus()
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Logger.error(e) }) {
            // isOwnerRoom() is read once here; roomInfo may not be loaded yet, in which case this
            // passes false.
            gachaBattleRepo.syncBattle(isOwnerRoom())
        }

        lifecycleScope.safeLaunch(AppDispatchers.background) {
            seatApi.seatChanges().collect {
                voiceSession.applySeatOperation(it)
            }
        }

        // Seat operations arrive from both the API and the gacha battle and go to the same
        // session.
        lifecycleScope.safeLaunch(AppDispatchers.background) {
            gachaBattleRepo.seatChanges.collect {
                voiceSession.applySeatOperation(it)
            }
        }

        lifecycleScope.safeLaunch(AppDispatchers.background) {
            configRepository.data().collect {
                configController.configure(it)
            }
        }

        // Kept in jobs so onDestroy can clear it explicitly along with the lifecycle scope.
        val roomInfoJob = voiceSession.roomStore.observeRoomInfo().onEach {
            roomInfo = it
            updateNotification()
        }.launchIn(lifecycleScope)
        jobs.add(roomInfoJob)

        return START_NOT_STICKY
    }

}
