package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun MessageSocketManager.awaitSocketReadyWithTimeout(): BaseSocketClient =
	withContext(Dispatchers.IO) {
		runCatching {
			// The whole wait, including polling, is capped at thirty seconds; on timeout the error
			// is logged and rethrown.
			withTimeout(30.toDuration(DurationUnit.SECONDS)) {
				if (isActive) {
					var client = readyProbe.awaitValue()
					while (!client.socket.state.isConnected) {
						pollDelay()
						if (!isActive) break
						client = readyProbe.awaitValue()
					}
				}
				fallbackProbe.awaitValue()
			}
		}.getOrElse {
			Logger.instance.logError(it, "awaitSocketReadyWithTimeout")
			// A closed socket is reported to callers as an authentication failure with code 4.
			if (it is SocketClosedException) {
				throw AuthException(it.message, 4)
			}
			throw it
		}
	}
