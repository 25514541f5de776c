/*
 * Thin extensions on BaseSocketClient: emitAsync and request both return
 * SocketListenBlock.listen's shared flow for the event, and request also hands each decoded
 * message to onResponse.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.KSerializer

/**
 * The socket calls as the Kotlin clients write them, on BaseSocketClient's members.
 */
fun <T, R> BaseSocketClient.emitAsync(event: String, serializer: KSerializer<T>, mapper: (T) -> R?): SharedFlow<R> =
    SocketListenBlock.listen(event, this, serializer, null, mapper)

fun <T, R> BaseSocketClient.request(event: String, serializer: KSerializer<T>, mapper: (T) -> R?, onResponse: ((T) -> Unit)?): SharedFlow<R> =
    SocketListenBlock.listen(event, this, serializer, onResponse, mapper)

/**
 * An ack that is not a String fails this cast and throws.
 */
suspend fun BaseSocketClient.emitSuspend(event: String, data: String): String =
    emitWithAck(event, data) as String
