package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.KSerializer
import io.socket.emitter.Emitter

/**
 * A socket event as a flow shared in the client's scope: each message's first argument is decoded
 * with the serializer, handed to onResponse (if any) and mapped by transform; a message that
 * decodes or maps to null is logged and dropped.
 */
object SocketListenBlock {
    @JvmStatic
    fun <T, R> listen(
        event: String,
        client: BaseSocketClient,
        serializer: KSerializer<T>,
        onResponse: ((T) -> Unit)?,
        transform: (T) -> R?,
    ): SharedFlow<R> = callbackFlow<R> {
        val listener = Emitter.Listener { args ->
            val message = args.firstOrNull()
            AppLogger.debug("$event : $message")
            try {
                val parsed = client.jsonProvider.get().decodeOrNull(serializer, message.toString(), null)
                    ?: error("parsed null from $event")
                onResponse?.invoke(parsed)
                val result = transform(parsed) ?: error("parsed null from $event")
                trySend(result)
            } catch (e: Exception) {
                AppLogger.error(e, "error parsing $event's response")
            }
        }
        client.socket.on(event, listener)
        awaitClose { client.socket.off(event, listener) }
    }.shareIn(client.scope, SharingStarted.Eagerly, 0)
}
