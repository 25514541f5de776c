/*
 * Enters a TRTC room and turns the outcome into success or an AuthException. It starts waiting for
 * an EnterRoomEvent, builds the room params from the config, and calls enterRoom2, which sets up
 * the cloud in a callback. The room counts as entered only if the event arrives within 5 seconds
 * with a non-negative code. On a failure it resets the session state, and it also exits the room
 * when the wait itself fails.
 */
package unnamed

import com.pk.data.network.response.RoomConfig
import com.tencent.trtc.TRTCCloud
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope

class RoomEnterer(private val client: RoomAccessor, private val config: RoomConfig) {
    suspend fun enter(scope: CoroutineScope) {
        val trtc = client.cloudManager
        // The wait starts UNDISPATCHED so it is already collecting eventChannel before enterRoom2
        // runs. Without this, an event sent before collection begins could be missed.
        val timeout = scope.async(start = CoroutineStart.UNDISPATCHED) {
            client.eventChannel.first { it is EnterRoomEvent } as EnterRoomEvent
        }
        // If no params can be built, requireNotNull throws before any room entry is tried.
        val trtcParams = requireNotNull(client.eventHandler.createTrtcParams(this@RoomEnterer.config))
        // The callback's receiver may be null, and setUpCloud runs only when it is not.
        this.client.cloudManager.enterRoom2(trtcParams, 3) { this?.let { setUpCloud(it) } }
        val result = runCatching {
            // runCatching catches the timeout after 5000 ms as well as any failure from the await,
            // so both take the error path below.
            withTimeout(5000L) { timeout.await() }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Stops the pending wait, resets the session and leaves the room before throwing with
            // code 0.
            timeout.cancel()
            this.client.resetSessionState()
            trtc.exitRoom()
            throw AuthException(error.localizedMessage ?: "enter room timeout", 0)
        }
        val code = result.getOrThrow().code
        AppLogger.info("OnEnterRoom $code")
        // A negative result code means failure. For example, code -1 throws an AuthException that
        // carries -1.
        if (code < 0) {
            this.client.resetSessionState()
            throw AuthException("enter room failed, code = $code", code.toInt())
        }
    }

    private fun setUpCloud(cloud: TRTCCloud) {
        // Turns on volume evaluation with an 800 ms interval, and routes the room's callbacks to
        // the client's stateHandler.
        cloud.enableAudioVolumeEvaluation(800)
        cloud.muteAllRemoteAudio(false)
        cloud.enableAudioEarMonitoring(false)
        cloud.setListener(client.stateHandler)
        TRTCCloud.setConsoleEnabled(false)
    }
}
