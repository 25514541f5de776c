/*
 * Holds one voice room session's state in flows and moves it between a CDN route, where a pulled
 * stream plays, and an RTC route, where RoomEnterer enters the TRTC room. switchRoute and
 * exitRoomLocked hold sessionMutex while they enter or leave, and enterRoom stores the config that
 * ensureRtcRoute later reuses. The mic, role and remote-audio methods call the cloud or the player
 * by route and record the outcome in audioStateFlow. exitRoom tears down by route, and
 * resetSessionState returns every flow to its starting value.
 */
package unnamed

import android.content.Context
import com.pk.data.network.response.RoomConfig
import com.tencent.trtc.TRTCCloud
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RoomAccessor(
    val cloudManager: TRTCCloudManager,
    val context: Context,
    val dispatchers: AppCoroutineDispatchers,
    val socketClient: RoomSocketClient,
    val eventHandler: EventHandler,
    val playerHolder: PlayerHolder,
    val eventQueue: EventQueue,
    val viewStateStore: ViewStateStore
) {
    /**
     * Starts at InitialStatus. awaitReady suspends until it holds anything else, and
     * resetSessionState sets it back.
     */
    val micStatusFlow = MutableStateFlow<Any>(InitialStatus)
    val roomConfigFlow = MutableStateFlow<RoomConfig?>(null)
    val routeFlow = MutableStateFlow(RouteMode.CDN)
    /**
     * Serializes switchRoute and exitRoomLocked. exitRoom itself takes no lock.
     */
    val sessionMutex = Mutex()
    @JvmField
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * From the methods below, first marks the anchor role, second local audio publishing, and
     * third remote audio muted.
     */
    val audioStateFlow = MutableStateFlow(SeatChangeEvent(false, false, false))
    val stateHandler = RoomEventListener(this)

    /** The session's status as MainActivity reads it (VoiceStatePaused, VoiceStateInterrupted...). */
    val state: StateFlow<Any> get() = micStatusFlow

    /** Commands to the session, such as ResumeVoiceCommand. */
    val commands = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    suspend fun awaitReady() {
        // Returns at once if the status has already left InitialStatus, since the check is by
        // identity.
        micStatusFlow.first { it !== InitialStatus }
    }

    suspend fun runWithConfig(config: RoomConfig) {
        // coroutineScope makes this call wait for the children that enter starts, and it rethrows
        // their failure.
        coroutineScope { RoomEnterer(this@RoomAccessor, config).enter(this) }
    }

    suspend fun disableMic() {
        AppLogger.debug("disableMic")
        cloudManager.initCloud()
        cloudManager.getOrCreateCloud().stopLocalAudio()
        val current = audioStateFlow.value
        // Only publishing is cleared; the anchor flag stays.
        audioStateFlow.value = current.copy(second = false)
    }

    suspend fun enableMic() {
        val quality = roomConfigFlow.value?.voiceQuality
        AppLogger.debug("enableMic, quality = $quality")
        cloudManager.initCloud()
        val cloud = cloudManager.getOrCreateCloud()

        // Maps the configured voice quality to the TRTC audio quality level (defaults to 3)
        val localQuality = run {
            // A null quality, or an ordinal with no entry, gives -1 and then 3. A mapped 2 stays
            // 2, and any value other than 1 or 2 becomes 3.
            val mappedValue = quality?.let { VoiceQualityMappings.voiceQualityMap[it.ordinal] } ?: -1
            when (mappedValue) {
                1 -> 1
                2 -> 2
                else -> 3
            }
        }
        cloud.startLocalAudio(localQuality)
        val current = audioStateFlow.value
        // Starting the mic also sets the anchor flag.
        audioStateFlow.value = current.copy(first = true, second = true)
    }

    suspend fun switchRoute(config: RoomConfig, isCdn: Boolean) {
        sessionMutex.withLock {
            // The route is set before entering, so if enterRoom throws, routeFlow still names the
            // new route.
            routeFlow.value = if (isCdn) RouteMode.CDN else RouteMode.RTC
            withContext(dispatchers.io) { enterRoom(config, isCdn) }
        }
    }

    suspend fun exitRoomLocked() {
        sessionMutex.withLock {
            exitRoom()
        }
    }

    fun getRoomConfig(): RoomConfig? {
        return roomConfigFlow.value
    }

    suspend fun exitRoom() {
        val logger = AppLogger
        logger.info("trtc exitRoom, roomConfigFlow.value ${roomConfigFlow.value}")

        // The CDN route has no TRTC room to leave, so only the player and the socket are torn
        // down.
        if (routeFlow.value === RouteMode.CDN) {
            playerHolder.release()
            RoomSocketClient.onSocketDisconnect(socketClient)
            logger.info("reset session state")
            resetSessionState()
            return
        }

        // On the RTC route with no cloud, the wait for the exit callback is skipped.
        if (cloudManager.cloud == null) {
            RoomSocketClient.onSocketDisconnect(socketClient)
            logger.info("reset session state")
            resetSessionState()
            return
        }

        coroutineScope { awaitExitRoom(this) }

        logger.info("destroyTRTCCloud")
        val count = cloudManager.enterCount
        logger.info("destroyTRTCCloud roomCount: ${count.get()}")
        // The shared cloud instance is only destroyed when no room holds it anymore
        if (count.get() <= 0) {
            val cloud = cloudManager.cloud
            if (cloud != null) {
                cloud.setListener(null)
            }
            TRTCCloud.destroySharedInstance()
            cloudManager.cloud = null
        }

        // The count is zeroed even when it was positive and the cloud was kept.
        count.set(0)
        RoomSocketClient.onSocketDisconnect(socketClient)
        logger.info("reset session state")
        resetSessionState()
    }

    /**
     * Enters the room of [config] on the route [isCdn] names (the members of RoomEnterCoroutine's
     * enterRoom that this accessor holds): an invalid config fails with code 6; the room socket
     * starts, then the TRTC room is entered, or on the CDN route the stream plays.
     */
    private suspend fun enterRoom(config: RoomConfig, isCdn: Boolean) {
        AppLogger.info("enterRoom $config isCDNMode $isCdn")
        // An empty string field or an sdkAppId of 0 fails before any flow or socket is touched.
        if (config.roomId.isEmpty() || config.chatToken.isEmpty() || config.sdkSignature.isEmpty() ||
            config.ownerUserId.isEmpty() || config.sdkAppId == 0 || config.appId.isEmpty() || config.bizId.isEmpty()
        ) {
            throw AuthException("enter room failed, config invalid = $config", 6)
        }
        // Stored before the socket starts, so getRoomConfig and ensureRtcRoute can use it
        // afterwards.
        roomConfigFlow.value = config
        socketClient.initRoomSocket(config, false)
        if (!isCdn) {
            runWithConfig(config)
            return
        }
        var url = config.pullUrl
        // A url starting with "https" gets "http" in its place, because replaceFirst changes only
        // the first occurrence, which is the prefix.
        if (url.startsWith("https")) {
            url = url.replaceFirst("https", "http")
        }
        val player = playerHolder.player
        player?.setPlayoutVolume(100)
        val result = player?.startLivePlay(url)
        // A missing player (null result) or a nonzero code only logs a warning; entering still
        // counts as done.
        if (result == null || result != 0) {
            AppLogger.warn("play failed, resultCode $result")
        }
    }

    /** Leaves the TRTC room and waits up to five seconds for the exit callback. */
    private suspend fun awaitExitRoom(scope: CoroutineScope) {
        // UNDISPATCHED starts collecting before cloudManager.exitRoom runs, so an ExitRoomEvent
        // emitted during that call is not lost on a flow with no replay.
        val exited = scope.async(start = CoroutineStart.UNDISPATCHED) { eventChannel.first { it is ExitRoomEvent } }
        cloudManager.exitRoom()
        // On timeout the result is null and teardown goes on anyway.
        withTimeoutOrNull(5000L) { exited.await() }
        // Stops the waiting collector after a timeout so that the enclosing coroutineScope can
        // finish.
        exited.cancel()
    }

    suspend fun muteRemoteAudio() {
        AppLogger.debug("muteRemoteAudio")
        // The CDN route pauses the player's audio, and the RTC route mutes every remote stream.
        if (routeFlow.value === RouteMode.CDN) {
            playerHolder.player?.pauseAudio()
        } else {
            cloudManager.initCloud()
            cloudManager.getOrCreateCloud().muteAllRemoteAudio(true)
        }
        val current = audioStateFlow.value
        audioStateFlow.value = current.copy(third = true)
    }

    fun resetSessionState() {
        AppLogger.debug("resetSessionState")
        roomConfigFlow.value = null
        routeFlow.value = RouteMode.CDN
        // awaitReady will suspend again until the next session reports a status.
        micStatusFlow.value = InitialStatus
        viewStateStore.updateResult(SuccessEvent2)
        audioStateFlow.value = SeatChangeEvent(false, false, false)
    }

    suspend fun switchToAnchor() {
        AppLogger.debug("switchToAnchor")
        // Becoming anchor needs the RTC route, so a CDN session first switches over and re-enters
        // with the stored config.
        ensureRtcRoute()
        coroutineScope { SwitchRoleCoroutine(this, this@RoomAccessor, 0) }
        val current = audioStateFlow.value
        audioStateFlow.value = current.copy(first = true)
    }

    suspend fun switchToAudience() {
        // With no cloud this returns without changing audioStateFlow.
        if (cloudManager.cloud == null) {
            return
        }
        AppLogger.debug("switchToAudience")
        coroutineScope { SwitchRoleCoroutine(this, this@RoomAccessor, 1) }
        val current = audioStateFlow.value
        audioStateFlow.value = current.copy(first = false)
    }

    /**
     * The user's own seat changed (SeatApi.seatChanges, which the voice service hands on): on a
     * seat the user is switched to anchor and publishes unless the seat is muted or its mic
     * blocked; off any seat publishing stops and the user is audience again.
     */
    suspend fun applySeatOperation(seat: SeatInfo?) {
        AppLogger.debug("applySeatOperation $seat")
        if (seat is OccupiedSeat) {
            // switchToAnchor runs only when the user is not already anchor. seat.isAvailable then
            // decides whether the mic starts or stops.
            if (!audioStateFlow.value.first) switchToAnchor()
            if (seat.isAvailable) enableMic() else disableMic()
        } else if (audioStateFlow.value.first) {
            disableMic()
            switchToAudience()
        }
    }

    suspend fun ensureRtcRoute() {
        if (routeFlow.value === RouteMode.CDN) {
            routeFlow.value = RouteMode.RTC
            playerHolder.release()
            val config = getRoomConfig()
            // Throws IllegalStateException when no config is stored, for example after
            // resetSessionState. By then the route is already RTC and the player released.
            config?.let { runWithConfig(it) } ?: error("Required value was null.")
        }
    }

    suspend fun unmuteRemoteAudio() {
        AppLogger.debug("unmuteRemoteAudio")
        if (routeFlow.value === RouteMode.CDN) {
            // Mirrors muteRemoteAudio: the player resumes on CDN, and the remote streams are
            // unmuted on RTC.
            playerHolder.player?.resumeAudio()
        } else {
            cloudManager.initCloud()
            cloudManager.getOrCreateCloud().muteAllRemoteAudio(false)
        }
        val current = audioStateFlow.value
        audioStateFlow.value = current.copy(third = false)
    }
}
