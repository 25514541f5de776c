package unnamed

import com.pk.model.BlockedCheck
import com.pk.playone.initializer.MessageSocketInitializer
import kotlinx.coroutines.flow.FlowCollector

// Collects the auth repository state into the initializer's collector.
internal suspend fun observeAuth(initializer: MessageSocketInitializer) {
    // Suspends for as long as the auth state keeps being collected.
    initializer.authStore.authState.collect(SocketStateCollector(initializer, 0))
}

// Starts the message socket and collects its event flow.
internal suspend fun startMessageSocket(initializer: MessageSocketInitializer) {
    // The socket is started before its event flow is collected.
    initializer.messageSocketManager.initMessageSocket(false)
    initializer.messageSocketManager.events.collect(SocketStateCollector(initializer, 1))
}

/**
 * The message socket's start-up collectors. Kind 0 takes each auth state: signed in, the socket
 * session starts (once); any other state ends it and closes the socket. Kind 1 takes each message
 * update of the session's socket (the chat rooms and the chat tab act on them).
 */
internal class SocketStateCollector(private val initializer: MessageSocketInitializer, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) return AppLogger.debug("message socket update: $value")
        val session = initializer.socketSession
        if ((value as BlockedCheck) is SignedInState) {
            if (session?.isActive != true) {
                initializer.socketSession = RetryUtils.launchScoped(initializer.processScope, RetryUtils.defaultContext) { startMessageSocket(initializer) }
            }
        } else if (session != null) {
            session.cancel()
            initializer.socketSession = null
            initializer.messageSocketManager.closeSocket()
        }
    }
}
