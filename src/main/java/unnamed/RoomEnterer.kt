package unnamed

import com.pk.data.network.response.RoomConfig
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class RoomEnterer(private val client: AudioSessionManager, private val config: RoomConfig) {
    suspend fun enter(scope: CoroutineScope2) {
        val trtc = client.trtcHolder
        // The waiting job starts before enterRoom2 so an early callback is not missed.
        val timeout = scope.launchCoroutine(block = ClientSuspendLambda(client, null, 0))
        val trtcParams = client.eventHandler.createParams(this@RoomEnterer.config)
        this.client.trtcHolder.enterRoom2(trtcParams, 3, ClientCallback(10, client))
        val result = runCatching {
            // Waits at most 5000 ms; a timeout or failure resets the session, exits the room and
            // throws AuthException.
            awaitWithTimeout(Decoder2.toDuration(5000L, TimeUnit2.MILLISECONDS), RefreshSuspendLambda2(timeout, null, 0))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            this.client.resetSessionState()
            trtc.exitRoom()
            throw AuthException(error.localizedMessage)
        }
        val code = result.getOrThrow().code
        AppLogger.info("OnEnterRoom $code")
        // A negative code means entry failed; the session is reset but exitRoom is not called
        // here.
        if (code < 0) {
            this.client.resetSessionState()
            throw AuthException("enter room failed, code = $code")
        }
    }
}
