/*
 * Starts a session in one of two ways. Mode 0 awaits scope events with a handler built from
 * session and enabled; any other mode calls startSession directly.
 */
package unnamed

class SessionStartCoroutine(
    val mode: Int,
    val scope: EventScope,
    val session: RequestSource,
    val enabled: Boolean
) {

    suspend fun invokeSuspend() {
        if (mode == 0) {
            val startHandler = IntCounter(session, enabled, 13)
            InputHandlers.awaitEvents(scope, SessionLambda(startHandler, SessionAction(session, 6), null))
        } else {
            session.startSession(scope, enabled)
        }
    }

}
