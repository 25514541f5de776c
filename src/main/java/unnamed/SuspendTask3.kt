package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/**
 * RoomSocketClient's start task: connects each room socket that initRoomSocket publishes, so
 * messageSource() can hand it out once it is connected.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask3(owner: RoomSocketClient, completion: Continuation<*>?, caseIndex: Int): suspend CoroutineScope.() -> Unit = {
    owner.messageSvr.filterNotNull().collect { socket ->
        AppLogger.debug("RoomSocket connect")
        socket.socket.connect()
    }
}
