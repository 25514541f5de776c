/*
 * Runs a voice room as a foreground service. When started, it posts an action notification and
 * turns broadcast intents from that notification's buttons into mic and audio calls on the voice
 * session. It also collects room, wish, mic, owner, battle and cover flows to refresh the
 * notification or leave the room. The room detail and cover bitmap live in two fields that every
 * notification build reads, so a change to either shows on the next refresh. Leaving always ends
 * with stopSelf, and onDestroy then cancels the tracked detail job, releases the gacha battle repo
 * and recycles the cover.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.repository.auth.AuthRepository
import extensions.backgroundContext
import extensions.broadcastFlow
import extensions.launchCatching
import gacha.GachaBattleRepo
import i80.a_2
import image.ImagePrefetch
import javax.inject.Inject
import jobs.JobHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import notification.NotificationHelper
import notificationfactory.NotificationFactory
import room.RoomRepository
import user.UserRepository
import voice.VoiceSession
import voicenotification.VoiceLiveActionNotification
import wallet.WalletRepository

class VoiceRoomService : BaseVoiceRoomService() {

    /**
     * Set by the prefetch callback in the room-detail flow and read on each notification build;
     * onDestroy drops it here before recycling the bitmap.
     */
    private var cover: Bitmap? = null

    /**
     * Latest room detail, from the detail flow or a RetryWish.UpdateRoomInfo; until one arrives,
     * notifications carry a null title and anchor name.
     */
    private var roomInfo: VoiceRoomDetailInfo? = null

    /**
     * Holds only the room-detail collection job; every other collector lives in lifecycleScope
     * alone.
     */
    private val sessionJobs = JobHolder()

    private fun getRoomInfo():VoiceRoomDetailInfo? {
        return roomInfo
    }

    private fun setRoomInfo(roomDetailInfo: VoiceRoomDetailInfo?) {
        this.roomInfo = roomDetailInfo
    }

    /**
     * A failing voiceSession.leave is only logged, so stopSelf runs either way. The close action,
     * the four leaving room states and roomClosedEvents all end up here.
     */
    private suspend fun leaveRoom() {
        // Close Voice Room
        runCatching {
            voiceSession.leave()
        }.onFailure {
            a_2.a.f(it)
        }
        stopSelf()
    }

    private fun setCover(cover: Bitmap?) {
        this.cover = cover
    }

    private fun getCover(): Bitmap? {
        return cover
    }

    fun isOwner(): Boolean {
        return authRepo.authData()?.userId ?: "" == getRoomInfo()?.owner?.userId
    }

    override fun onDestroy() {
        a_2.a.b("VoiceRoomService onDestroy")
        // The reference is dropped first, and the cover bitmap is recycled only after the
        // collectors are cancelled, so no later notification uses it.
        val oldCover = getCover()
        setCover(null)
        setRoomInfo(null)
        // Cancelling the detail job stops that flow from calling setRoomInfo or showNotification
        // after the fields were cleared above.
        sessionJobs.cancelAll()
        gachaBattleRepo.release()
        super.onDestroy()
        oldCover?.let {
            if(!it.isRecycled) {
                it.recycle()
            }
        }
    }

    /**
     * Rebuilds the notification from the current fields and a fresh mic state; it does nothing
     * while the session has no room config.
     */
    private fun showNotification() {
        val roomConfig = voiceSession.roomConfig() ?: return
        notificationHelper.showVoiceRoomNotification(
            roomConfig.roomId,
            getCover(),
            getRoomInfo()?.owner?.nickname,
            getRoomInfo()?.title,
            voiceSession.micState()
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int):Int {
        super.onStartCommand(intent, flags, startId)
        a_2.a.b("VoiceRoomService onStartCommand")
        // Without a room config the service returns before going foreground, and START_NOT_STICKY
        // keeps the system from recreating it after a kill.
        val roomConfig = voiceSession.roomConfig() ?: return START_NOT_STICKY
        a_2.a.i("VoiceRoomService roomConfig $roomConfig")
        // Build Notification
        val micOn = voiceSession.micState()
        val voiceLiveActionNotification =
            nfFactory.create(VoiceLiveActionNotification::class.java).apply {
                anchorName = getRoomInfo()?.owner?.nickname
                roomTitle = getRoomInfo()?.title
                a_2.a.b("showVoiceRoomActionNotification anchorName: %s, roomTitle: %s, roomCover: %s", anchorName, roomTitle, getCover())
                roomId = roomConfig.roomId
                roomCover = getCover()
                micState = micOn
            }
        // From Android R the foreground start goes through startVoiceRoomForeground; older
        // versions call startForeground directly with a fixed notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startVoiceRoomForeground(
                this,
                voiceLiveActionNotification.build()
            )
        } else {
            startForeground(
                17000000,
                voiceLiveActionNotification.build()
            )
        }
        // Each notification button sends a broadcast with its own action string; broadcastFlow
        // emits once per received intent, and each emission maps to one voice session call.
        val filterMicOn = IntentFilter("playone.voice.live.action_mic_on")
        val flowMicOn = broadcastFlow(filterMicOn)
        // The catch below logs an error and ends this flow's collection, so later mic-on
        // broadcasts are no longer handled.
        flowMicOn.onEach {
            voiceSession.publishMic()
        }.catch {
            a_2.a.f(it)
        }.launchIn(lifecycleScope)
        val filterMicOff = IntentFilter("playone.voice.live.action_mic_off")
        val flowMicOff = broadcastFlow(filterMicOff)
        flowMicOff.onEach {
            voiceSession.unpublishMic()
        }.catch {
            a_2.a.f(it)
        }.launchIn(lifecycleScope)
        val filterMuteAudio = IntentFilter("playone.voice.live.action_mute")
        val flowMute = broadcastFlow(filterMuteAudio)
        flowMute.onEach {
            voiceSession.muteAudio()
        }.launchIn(lifecycleScope)
        val filterUnmuteAudio = IntentFilter("playone.voice.live.action_unmute")
        val flowUnmute = broadcastFlow(filterUnmuteAudio)
        flowUnmute.onEach {
            voiceSession.unmuteAudio()
        }.launchIn(lifecycleScope)
        val filterClose = IntentFilter("playone.voice.live.action_close")
        val flowClose = broadcastFlow(filterClose)
        flowClose.onEach {
            leaveRoom()
        }.launchIn(lifecycleScope)

        // Add Status Logics
        lifecycleScope.launch(backgroundContext()) {
            // Four states (MAINTENANCE, KICKED, BANNED_BY_PHONE, USING) call leaveRoom, which
            // stops the service; the other seven only repost the notification. For example, KICKED
            // ends in stopSelf, while IDLING just refreshes.
            voiceSession.roomState().collect {
                when (it) {
                    VoiceRoomState.PENDING_CASHOUT -> {
                        a_2.a.b("[Service] Pending Cashout")
                        showNotification()
                    }

                    VoiceRoomState.MAINTENANCE -> {
                        a_2.a.b("[Service] Maintenance")
                        leaveRoom()
                    }

                    VoiceRoomState.KICKED -> {
                        a_2.a.b("[Service] Kicked")
                        leaveRoom()
                    }

                    VoiceRoomState.BANNED_BY_PHONE -> {
                        a_2.a.b("[Service] Banned By Phone")
                        leaveRoom()
                    }

                    VoiceRoomState.IDLING -> {
                        a_2.a.b("[Service] Idling")
                        showNotification()
                    }

                    VoiceRoomState.WAITING_CASHOUT -> {
                        a_2.a.b("[Service] Waiting Cashout")
                        showNotification()
                    }

                    VoiceRoomState.HALF_WAIT -> {
                        a_2.a.b("[Service] Half Wait")
                        showNotification()
                    }

                    VoiceRoomState.STANDING_BY -> {
                        a_2.a.b("[Service] Standing By")
                        showNotification()
                    }

                    VoiceRoomState.LOOTING -> {
                        a_2.a.b("[Service] Looting")
                        showNotification()
                    }

                    VoiceRoomState.FREE_SWITCHING -> {
                        a_2.a.b("[Service] Free Switching")
                        showNotification()
                    }

                    VoiceRoomState.USING -> {
                        a_2.a.b("[Service] Using")
                        leaveRoom()
                    }
                }
            }
        }
        lifecycleScope.launch(backgroundContext()) {
            voiceSession.wishList.listenCurrentRetryWish().collect {
                when(it) {
                    is RetryWish.UpdateRoomInfo -> {
                        setRoomInfo(it.roomDetailInfo)
                        showNotification()
                    }

                    is RetryWish.UpdateMuteMicState -> {
                        // Only a mute update refreshes here; an unmute update is ignored by this
                        // branch.
                        if(it.isMute) {
                            showNotification()
                        }
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch(backgroundContext()) {
            voiceSession.micStateChanges().collect {
                showNotification()
            }
        }
        lifecycleScope.launch(backgroundContext()) {
            voiceSession.roomClosedEvents().collect {
                leaveRoom()
            }
        }
        lifecycleScope.launch(backgroundContext()) {
            voiceSession.ownerChanges().collect {
                // The notification is refreshed only when isOwner says the current user owns the
                // room.
                if (isOwner()) {
                    showNotification()
                }
            }
        }
        // This collector and the cover collector use a logging exception handler instead of
        // backgroundContext, so they run on lifecycleScope's own dispatcher.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> a_2.a.f(throwable) }) {
            gachaBattleRepo.battleUpdates().collect {
                showNotification()
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> a_2.a.f(throwable) }) {
            voiceSession.coverChanges().collect {
                showNotification()
            }
        }
        // The three refreshes run as separate coroutines through launchCatching, so onStartCommand
        // returns without waiting for them.
        launchCatching(lifecycleScope) {
            roomRepo.syncRoomState()
        }
        launchCatching(lifecycleScope) {
            userRepo.refreshProfile()
        }
        launchCatching(lifecycleScope) {
            walletRepo.refreshBalance()
        }

        // Update Voice Room Info Flow
        var flow = voiceSession.roomDetailInfo().onEach {
            // The prefetched cover is handed back through the callback
            imagePrefetch.prefetch(it.cover) { bitmap -> setCover(bitmap) }
            // If the prefetch callback has not run yet, the showNotification below still uses the
            // previous cover; a later refresh picks up the new bitmap.
            setRoomInfo(it)
            showNotification()
        }
        // The job is kept so that onDestroy can cancel this collection before the cover bitmap is
        // recycled.
        flow.launchIn(lifecycleScope).also {
            sessionJobs.add(it)
        }
        return START_NOT_STICKY
    }

    /**
     * Called when the task is removed. Because this callback cannot suspend, it repeats
     * leaveRoom's steps inside a lifecycleScope coroutine.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        a_2.a.b("onTaskRemoved")
        lifecycleScope.launch(backgroundContext()) {
            // Close Voice Room
            runCatching {
                voiceSession.leave()
            }.onFailure {
                a_2.a.f(it)
            }
            stopSelf()
        }
    }


    // Injection
    @Inject
    lateinit var voiceSession: VoiceSession

    /**
     * These lateinit fields must be set by injection before onStartCommand, onTaskRemoved or
     * onDestroy reads them; reading one earlier throws.
     */
    @Inject
    lateinit var roomRepo: RoomRepository
    @Inject
    lateinit var userRepo: UserRepository
    @Inject
    lateinit var voiceRoomController: VoiceRoomController
    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var nfFactory: NotificationFactory
    @Inject
    lateinit var imagePrefetch: ImagePrefetch
    @Inject
    lateinit var gachaBattleRepo: GachaBattleRepo
    @Inject
    lateinit var walletRepo: WalletRepository
    @Inject
    lateinit var authRepo: AuthRepository
}
