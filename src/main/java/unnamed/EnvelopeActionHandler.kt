/*
 * Bridges a three-argument function reference to one of fifteen bodies, chosen by kind (0 to 13,
 * any other value runs the last). Each body casts p1 to p3 and the bound receiver to the types it
 * needs, so a mismatch throws ClassCastException. Kind 0 opens a red envelope after guards, and
 * kind 1 launches a chat task. Kind 8 runs a database query and returns its result. The remaining
 * kinds forward an id, a flag and a text or count to the receiver's actions.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation

/**
 * The first six parameters go to FunctionReferenceAdapter in a different order than they are
 * declared. kind is kept only to select the body.
 */
class EnvelopeActionHandler(
    i: Int,
    value: Any?,
    isInt: Class<*>?, name: String,
    signature: String, int2: Int, val kind: Int
) : FunctionReferenceAdapter(i, int2, isInt, value, name, signature), ValueCallback3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val chatId = p1 as String
                val message = p2 as EnvelopeMessage
                val eventType = p3 as ChatEventType
                val viewModel = this.receiver as EnvelopeChatViewModel
                val envelopeId = message.envelopeId
                // A message without an envelope id is only logged, and nothing is sent.
                if (envelopeId == null) {
                    AppLogger.debug("the envelope id can not be null")
                    return Unit
                }
                val senderId = message.senderId
                val user = (viewModel.state.getValue() as ChatScreenState).currentUser
                // If there is no current user, the right side is null, so a message whose senderId
                // is also null is treated as self-sent and ignored.
                if (senderId == user?.id) {
                    AppLogger.debug("can not open the envelope the user sent himself")
                    return Unit
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Throttle: a click within 1000 ms of the last accepted one is dropped. For
                // example, with the last accepted click at 5000, a click at 5600 is ignored and a
                // click at 6000 passes. lastOpenTime is updated only for accepted clicks, so
                // dropped clicks do not extend the window.
                if (elapsedRealtime - viewModel.lastOpenTime < 1000) {
                    AppLogger.debug("ignore the open envelope click to avoid too many request error response")
                    return Unit
                }
                viewModel.lastOpenTime = elapsedRealtime
                // An envelope tied to a room raises a reminder event instead of opening. Its flag
                // is true only for the Official event type.
                if (message.roomInfo != null) {
                    viewModel.events.post(
                        ShowRedirectVoiceRoomReminder(
                            chatId,
                            envelopeId,
                            eventType == ChatEventType.Official
                        )
                    )
                } else {
                    viewModel.openEnvelope(
                        chatId,
                        envelopeId,
                        eventType
                    )
                }
                Unit
            }


            1 -> {
                val item = p1 as VoiceRoomItem
                val id = p2 as String
                val text = p3 as String
                val viewModel = this.receiver as DirectChatViewModel
                val LookupAction2 = ChatViewModelTask(viewModel, item, id, text, null, 13)
                // The task runs on the view model's I/O dispatcher. This call returns Unit without
                // waiting for it.
                CoroutineLauncher.launch(ViewModelCoroutineScopes.of(viewModel), viewModel.ioDispatcher, null, LookupAction2, 2)
                Unit
            }

            2 -> {
                val id = p1 as String
                val booleanValue = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.update(id, text, booleanValue)
                Unit
            }

            3 -> {
                val id = p1 as String
                val booleanValue2 = p2 as Boolean
                // toInt truncates a wider number, for example a Long, to an Int.
                val intValue = (p3 as Number).toInt()
                (this.receiver as ChatStateHolder3).actions.updateCount(id, intValue, booleanValue2)
                Unit
            }

            4 -> {
                val id = p1 as String
                val booleanValue3 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.updateChoice(id, text, booleanValue3)
                Unit
            }

            5 -> {
                val id = p1 as String
                val booleanValue4 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.update(id, text, booleanValue4)
                Unit
            }

            6 -> {
                val id = p1 as String
                val booleanValue5 = p2 as Boolean
                val intValue2 = (p3 as Number).toInt()
                (this.receiver as ChatStateHolder3).actions.updateCount(id, intValue2, booleanValue5)
                Unit
            }

            7 -> {
                val id = p1 as String
                val booleanValue6 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.updateChoice(id, text, booleanValue6)
                Unit
            }

            8 -> {
                val connection = p1 as DatabaseConnection?
                (p2 as Number).toInt()
                val continuation = p3 as Continuation<*>?
                val loader = this.receiver as ChatDataLoader
                // The loader's variant picks both the source type and the QueryBlock variant.
                // Unlike the other kinds, runQuery's result is returned directly instead of Unit.
                when (loader.variant) {
                    0 -> FlowUtils.runQuery(continuation, (loader.source as ChatLoaderA).database, true, false, QueryBlock(connection, 0))
                    else -> FlowUtils.runQuery(continuation, (loader.source as ChatLoaderB).database, true, false, QueryBlock(connection, 1))
                }
            }

            9 -> {
                val id = p1 as String
                val booleanValue7 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatDialogViewModel).actions.update(id, text, booleanValue7)
                Unit
            }

            10 -> {
                val id = p1 as String
                val booleanValue8 = p2 as Boolean
                val intValue3 = (p3 as Number).toInt()
                (this.receiver as ChatDialogViewModel).actions.updateCount(id, intValue3, booleanValue8)
                Unit
            }

            11 -> {
                val id = p1 as String
                val booleanValue9 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatDialogViewModel).actions.updateChoice(id, text, booleanValue9)
                Unit
            }

            12 -> {
                val id = p1 as String
                val booleanValue10 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.update(id, text, booleanValue10)
                Unit
            }

            13 -> {
                val id = p1 as String
                val booleanValue11 = p2 as Boolean
                val intValue4 = (p3 as Number).toInt()
                (this.receiver as ChatStateHolder3).actions.updateCount(id, intValue4, booleanValue11)
                Unit
            }

            else -> {
                // Every kind above 13 ends here.
                val id = p1 as String
                val booleanValue11 = p2 as Boolean
                val text = p3 as String
                (this.receiver as ChatStateHolder3).actions.updateChoice(id, text, booleanValue11)
                Unit
            }
        }
    }
}
