/*
 * Queues room animation events and feeds them, with a priority, into an EventQueue. Producers call
 * offerRoomAnimEvent, which never suspends. Three coroutines on the main dispatcher drain the
 * bounded channel and run dispatch on each item. dispatch swaps in a resolved resource url where
 * one exists and enqueues the result by priority. Basic events are also sent to a side channel
 * that drops its oldest entry when full.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UiEventDispatcher(
    dispatchers: AppCoroutineDispatchers,
    private val animsPool: AppDatabase
) : CoroutineScope {
    companion object {
        @JvmStatic
        fun priorityOf(item: AnimQueueItem): Int =
            when (item) {
                is EntryAnimData -> 3
                is GiftComboEvent, is GiftAnimEvent -> {
                    if ((item as GiftPlayable).isSelf == true) 2 else 1
                }

                else -> 0
            }
    }

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings; all work runs
     * on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatchers.main

    /**
     * Bounded to 128 items; offerRoomAnimEvent uses trySend, so a full buffer fails the send
     * instead of waiting.
     */
    private val roomAnimEvents = Channel<AnimQueueItem>(128)
    private val dispatchMutex = EventQueue()
    /**
     * Holds at most 128 items; when full, send drops the oldest instead of suspending, so dispatch
     * never waits on it.
     */
    private val sideEventChannel = Channel<AnimQueueItem>(128, BufferOverflow.DROP_OLDEST)

    init {
        // Three consumers drain the room animation channel, each under its own name.
        val consumers = (0 until 3).map {
            val channelNameTag = "chnl-$it"
            launchSafely {
                withContext(CoroutineName(channelNameTag)) {
                    for (event in roomAnimEvents) {
                        dispatch(event)
                    }
                }
            }
        }
        // joinAll returns once every consumer loop has ended.
        launch {
            consumers.joinAll()
        }
    }

    /**
     * Each event type is enqueued with its priority; the url falls back to the event's own when
     * resolveResource returns null.
     */
    suspend fun dispatch(event: AnimQueueItem) {
        AppLogger.debug("dispatch uiModel: $event")
        when (event) {
            is BasicAnimEvent -> {
                val updated = event.copy(url = animsPool.resolveResource(event) ?: event.url)
                dispatchMutex.enqueue(priorityOf(updated), updated)
                sideEventChannel.send(updated)
            }

            is GiftAnimEvent -> {
                val updated = event.copy(url = animsPool.resolveResource(event) ?: event.url)
                dispatchMutex.enqueue(priorityOf(updated), updated)
            }

            is GiftComboEvent -> {
                val updated = event.copy(url = animsPool.resolveResource(event) ?: event.url)
                dispatchMutex.enqueue(priorityOf(event), updated)
            }

            is EntryAnimData -> {
                // Entry events are enqueued unchanged at priority 3, with no resource lookup.
                dispatchMutex.enqueue(priorityOf(event), event)
            }

            is ResourceAnimEvent -> {
                val updated = event.copy(url = animsPool.resolveResource(event) ?: event.url)
                dispatchMutex.enqueue(priorityOf(event), updated)
            }

            else -> {
                // Any other AnimQueueItem type throws, and the exception propagates out of the
                // consuming loop that called dispatch.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Once 128 items are waiting, each new item is dropped and the drop is reported with the item
     * in the message.
     */
    fun offerRoomAnimEvent(item: AnimQueueItem) {
        if (roomAnimEvents.trySend(item).isFailure) {
            AppLogger.report(
                Throwable("roomAnimEventChannel is full, drop room anim $item")
            )
        }
    }

}
