/*
 * Bundles many unrelated one-argument callbacks into one class: kind picks a branch of invoke, and
 * first and second carry the values that branch captured, cast back to the types it expects. The
 * branches cover input session creation and teardown, popup positioning, frame-callback removal,
 * layout placement, completing a future from a coroutine outcome, login activity results,
 * file-change signals, touch dispatch, failing queued data updates, listener removal and
 * composition content setup. If kind and the captured types do not match, the first cast throws
 * ClassCastException. Any kind outside 0 to 16 falls to the z-index placement branch.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import android.os.Looper
import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import com.facebook.login.LoginFragment
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

// Single-argument callbacks; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : FunctionLambda(1), (Any?) -> Any? {

    /**
     * Most branches return Unit. Kind 0 returns a new InputSession, kind 2 returns an
     * EffectResult, and kind 9 returns either second or null.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as TaskScope
            InputSession(first as InputHost, ForwardingLambda(9, second as InputAdapter))
        }
        1 -> {
            val error = value as Throwable?
            val data = first as InputSession
            // Marks the session disposed, closes its connections and clears the list, all inside
            // one critical section on the session lock.
            synchronized(data.lock) {
                data.disposed = true
                val releasables = data.connections.content
                val size = data.connections.size
                var index = 0
                // Walks only the first size slots of the backing array. A reference whose holder
                // is gone, or a holder with no connection, is skipped.
                while (index < size) {
                    val reference = releasables[index] as ConnectionRef
                    val releasable = reference.get() as ConnectionHolder?
                    if (releasable != null) {
                        val connection = releasable.connection
                        if (connection != null) {
                            connection.closeConnection()
                            // Nulling the holder's connection after closing it means a later pass
                            // finds null and skips that holder.
                            releasable.connection = null
                        }
                    }
                    index++
                }
                data.connections.clear()
            }
            // The adapter state is reset only after the lock is released: its current value is set
            // to null and its owner is released.
            val state = (second as InputAdapter).state
            state.current.set(null)
            state.owner.release()
            Unit
        }
        2 -> {
            val layout = value as EffectScope
            val popup = first as PopupLayout
            // The provider is set before updatePosition so the recomputed position uses it.
            popup.setPositionProvider(second as PopupPositioner)
            popup.updatePosition()
            EffectResult(0)
        }
        3 -> {
            val error = value as Throwable?
            val choreographer = first as FrameDispatcher
            val callback = second as FrameCallbackEntry
            // Removes the entry under callbackLock. The throwable passed in is not used.
            synchronized(choreographer.callbackLock) { choreographer.callbacks.remove(callback) }
            Unit
        }
        4 -> {
            value as Throwable?
            (first as FrameClock).choreographer.removeFrameCallback(second as FrameCallbackEntry)
            Unit
        }
        5 -> {
            val result = value as Position
            (first as PositionSink).update(result.combine(second as Position))
            Unit
        }
        6 -> {
            value as Placer
            val selectable = first as PlacedItem
            // Places at offset 0,0 with the z-index read from the node's state at placement time.
            value.placeAt(selectable, 0, 0, (second as ZIndexNode).zIndexState.read())
            Unit
        }
        7 -> {
            value as Placer
            val selectable = first as PlacedItem
            // Same placement at 0,0 as kind 14, but it takes the layer block from a LayerNode.
            Placer.placeWithLayerDefault(value, selectable, 0, 0, (second as LayerNode).layerBlock, 4)
            Unit
        }
        8 -> {
            val error = value as Throwable?
            val job = first as FutureCompleter
            // There are three outcomes. A non-null error that is not a CancellationException fails
            // the future. A CancellationException cancels the delegate. A null error sets the
            // value from second's completedValue.
            if (error != null) {
                if (error !is CancellationException) {
                    job.setException(error)
                } else {
                    // The attempt flag is set even when no future exists. Tag, future and
                    // cancellationFuture are cleared only when cancel(true) on the delegate
                    // returns true.
                    job.attemptedSetting = true
                    val callback = job.future
                    if (callback != null) {
                        if (callback.delegate.cancel(true)) {
                            job.tag = null
                            job.future = null
                            job.cancellationFuture = null
                        }
                    }
                }
            } else {
                job.set((second as AsyncValue).completedValue())
            }
            Unit
        }
        // Returns second when the predicate accepts the candidate, otherwise null.
        9 -> if (((first as NodePredicate).invoke(value as NodeCandidate)) as Boolean) second as NodeTarget else null
        10 -> {
            val result = value as ActivityResult
            val resultCode = result.resultCode
            // Result code -1 forwards the result to the login client with the login request code.
            // Any other code finishes the host activity.
            if (resultCode == -1) {
                val fragment = first as LoginFragment
                fragment.loginClient.onActivityResult(RequestCodeOffset.Login.toRequestCode(), resultCode, result.data)
            } else {
                val activity = second as HostActivity
                activity.finish()
            }
            Unit
        }
        11 -> {
            // Only a name equal to the watched file's name sends a signal; other names are
            // ignored.
            if ((value as String) == (first as File).getName()) {
                val watcher = second as FileWatcher
                val sendResult = watcher.events.trySend(Unit)
                // Falls back to a blocking send when the event cannot be taken right away.
                if (sendResult is SendFailure) {
                    BlockingCalls.runBlocking(
                        EmptyCoroutineContext,
                        ChannelSendLambda(21, null, watcher, Unit))
                }
            }
            Unit
        }
        12 -> {
            val event = value as MotionEvent
            val ref = second as TouchInterceptor
            // On masked action 0, the callback's Boolean answer sets the box's dispatch mode. For
            // other actions the answer is ignored and the mode stays as it was.
            if (event.actionMasked == 0) {
                first as ValueBox
                first.current = if (ref.onTouchEvent.invoke(event) as Boolean) DispatchMode.Dispatching else DispatchMode.NotDispatching
            } else {
                ref.onTouchEvent.invoke(event)
            }
            Unit
        }
        13 -> {
            val error = value as Throwable?
            (first as CompletionHandler).invoke(error)
            val job = second as ValueBox
            val result = job.payload as MessageChannel
            result.close(error)
            // Fails every update still waiting in the channel.
            do {
                // The loop stops at the first tryReceive that yields no element.
                val continuation = SendResult.getOrNull(result.tryReceive())
                val handled = if (continuation != null) {
                    continuation as UpdateMessage
                    // A null error is replaced by a CancellationException, so every drained update
                    // still completes with a failure.
                    continuation.ack.makeCompleting(FailedOutcome(error
                        ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete"), false))
                    Unit
                } else {
                    null
                }
            } while (handled != null)
            Unit
        }
        14 -> {
            value as Placer
            val selectable = first as PlacedItem
            Placer.placeWithLayerDefault(value, selectable, 0, 0, (second as GraphicsNode).layerBlock, 4)
            Unit
        }
        15 -> {
            val cause = value as Throwable?
            val view = first as ListenerRegistry
            val callback = second as RegisteredListener
            // The cause is not used; the listener is removed whatever the outcome.
            view.listeners.remove(callback)
            Unit
        }
        16 -> {
            val event = value as ComposeOwner
            val fragment = second as ComposableLambda
            val bridge = first as CompositionWrapper
            // A disposed wrapper ignores the owner completely.
            if (!bridge.disposed) {
                val clientId = event.lifecycleOwner
                val view = event.view
                val lifecycle = clientId.lifecycle()
                // lastContent is stored before either path runs, so the content is kept even when
                // the observer is added later.
                bridge.lastContent = fragment
                val existingLifecycle = bridge.addedLifecycle
                if (existingLifecycle == null) {
                    // Off the view's handler thread, adding the observer is posted to that thread
                    // through RunnableLambda kind 9. On that thread, the lifecycle is recorded and
                    // observed at once.
                    if (Looper.myLooper() != view.handler.looper) {
                        view.post(RunnableLambda(9, bridge, lifecycle))
                    } else {
                        bridge.addedLifecycle = lifecycle
                        lifecycle.addObserver(bridge)
                    }
                } else {
                    // Once a lifecycle has been recorded, content is set only if the owner's
                    // lifecycle is at least CREATED. Otherwise this call changes only lastContent.
                    if (lifecycle.state.isAtLeast(LifecycleState.CREATED)) {
                        bridge.original.setContent(
                            composableLambdaInstance(-1723985096, true, CompositionContentLambda(
                                    bridge,
                                    event,
                                    fragment
                                )))
                    }
                }
            }
            Unit
        }
        else -> {
            (value as Placer).placeAt(first as PlacedItem, 0, 0, (second as ZIndexModifier).zIndex)
            Unit
        }
    }
}
