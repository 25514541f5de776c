/*
 * Suspends on the IO dispatcher until the active socket is connected and a message server is
 * present, and fails after 30 seconds.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun <S : BaseSocketClient> MessageSocketManager<S>.awaitSocketReadyWithTimeout(): S =
	withContext(Dispatchers.IO) {
		runCatching {
			withTimeout(30.toDuration(DurationUnit.SECONDS)) {
				if (isActive) {
					var client = activeSocket.filterNotNull().first()
					// Polls every 100 ms and reads the current socket again each time, so a
					// replaced client is the one checked.
					while (!client.state.value.isConnected) {
						delay(100)
						if (!isActive) break
						client = activeSocket.filterNotNull().first()
					}
				}
				messageSvr.filterNotNull().first()
			}
		}.getOrElse {
			AppLogger.error(it, "awaitSocketReadyWithTimeout")
			// A closed socket becomes AuthException with code 4; a timeout or any other failure is
			// rethrown unchanged.
			if (it is SocketClosedException) {
				throw AuthException(it.message ?: "", 4)
			}
			throw it
		}
	}
