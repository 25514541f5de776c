/*
 * A coroutine body that writes one key/value pair through the room socket client of the owner's
 * repository. It then emits the owner's current text message state through DelayedEmitter.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class StringPairSuspendLambda(
    val owner: ContentViewModel2,
    val key: String,
    val value: String,
    completion: Continuation2?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation2, Any?> {
    /**
     * Copies every captured field into a fresh instance bound to the given completion.
     */
    override fun create(ignored: Any?, completion: Continuation2): Continuation2 =
        StringPairSuspendLambda(owner, key, value, completion, kind)
    override fun invoke(scope: CoroutineScope2, completion: Continuation2): Any? =
        (create(scope, completion) as StringPairSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 calls updateRoomField; any other kind calls setRoomParam.
        when (kind) {
            0 -> owner.repository.roomSocketClient.updateRoomField(key, value)
            else -> owner.repository.roomSocketClient.setRoomParam(key, value)
        }
        DelayedEmitter.emit(owner.state.value.textMessageState)
        return Unit
    }
}
