/*
 * Collects values from one of two flows, and type decides which. With type 0, each value is an
 * auth state: signing in starts a socket session, and logging out disconnects it and clears the
 * session. With any other type, each value is a broadcast gift that is passed to the initializer's
 * flinger.
 */
package unnamed

import com.pk.model.AuthState
import com.pk.playone.initializer.MessageSocketInitializer

class AuthAndBroadcastCollector(
    val initializer: MessageSocketInitializer,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each emitted value is cast according to type, so a value of the wrong kind throws
        // ClassCastException.
        when (type) {
            0 -> {
                val authState = value as AuthState
                logger.info("handleAuthStateChange authState $authState")
                when (authState) {
                    is SignedInState -> {
                        val scope = initializer.processScope
                        // The launched job is stored on the initializer so that a later logged-out
                        // state can cancel it.
                        initializer.socketSession = launchScoped(
                            scope,
                            launchContext,
                            SocketInitCoroutine(initializer, null, 1)
                        )
                    }
                    is LoggedOutState -> {
                        initializer.messageSocketManager.disconnect()
                        initializer.socketSession?.cancel(null)
                        // The reference is cleared after cancel, so a repeated logout finds null
                        // and skips the cancel.
                        initializer.socketSession = null
                    }
                    else -> logger.info("state $authState not handled")
                }
            }
            else -> {
                val gift = value as BroadcastGift
                initializer.broadcastGiftFlinger.fling(gift)
            }
        }
    }
}
