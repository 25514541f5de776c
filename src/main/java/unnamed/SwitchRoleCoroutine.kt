package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Switches the TRTC role of [owner] (anchor for case 0, audience otherwise) and waits up to
 * five seconds for the switch to be confirmed.
 */
suspend fun SwitchRoleCoroutine(
    scope: CoroutineScope,
    owner: RoomAccessor,
    caseIndex: Int,
): Any {
    // 20 is the TRTC anchor role, 21 the audience role
    val uiRole = if (caseIndex == 0) 20 else 21
    // Started before switchRole so a confirmation arriving immediately after the call is not
    // missed.
    val roleSwitched =
        scope.async(start = CoroutineStart.UNDISPATCHED) {
            owner.eventChannel.first { it === SwitchRoleEvent }
        }

    val cloud = owner.cloudManager.getOrCreateCloud()
    cloud.switchRole(uiRole)
    // Null after 5000 ms without confirmation, which becomes the error below; the async job is not
    // cancelled here.
    val result =
        withTimeoutOrNull(5000.milliseconds) {
            roleSwitched.await()
        }

    return result ?: error("switch role failed")
}
