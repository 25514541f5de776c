/*
 * Picks a group socket event by variant, takes or builds its flow from the payload, wraps it with
 * eventName, and forwards every item with emitAll. Every branch casts the payload to
 * GroupMessageApi, so any other payload throws ClassCastException. dispatch suspends until the
 * forwarded flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards the socket event flow selected by [variant], narrowed by [eventName], into the collector.
 */
internal class SocketEventDispatcher(
    private val eventName: String,
    private val variant: Int,
) {
    suspend fun dispatch(collector: FlowCollector<Any?>, payload: Any?) {
        // Variants 0 to 6 pick fixed events; any other value, negatives included, falls to
        // on/envelope/create.
        when (variant) {
            0 -> {
                // on/message/update
                val api = payload as GroupMessageApi
                // Each branch pairs a route with its event type's serializer and a PropertyGetter
                // whose number differs per route.
                val flow = emitAsync(api, "on/message/update", MessageUpdateEvent.serializer(), PropertyGetter(22))
                // Wrapping runs inside out: DelayedEmitter with 6, then UiStateUpdater with 4,
                // then SuspendBlock2 with 11.
                collector.emitAll(SuspendBlock2(11, UiStateUpdater(DelayedEmitter(flow, 6), eventName, 4)))
            }
            1 -> {
                // on/group/delete
                val api = payload as GroupMessageApi
                val flow = emitAsync(api, "on/group/delete", GroupDeleteEvent.serializer(), PropertyGetter(20))
                collector.emitAll(RetryingCollector(flow, eventName, 0))
            }
            2 -> {
                // on/group/forbid
                val api = payload as GroupMessageApi
                val flow = emitAsync(api, "on/group/forbid", GroupForbidEvent.serializer(), PropertyGetter(18))
                // Same chain as variant 0 but with UiStateUpdater 0 and SuspendBlock2 9, then
                // passed through p0b.L.
                collector.emitAll(p0b.L(SuspendBlock2(9, UiStateUpdater(DelayedEmitter(flow, 6), eventName, 0))))
            }
            3 -> {
                // on/group/force_delete
                val api = payload as GroupMessageApi
                // Shares GroupDeleteEvent.serializer() with on/group/delete; only the route,
                // PropertyGetter number and RetryingCollector argument differ.
                val flow = emitAsync(api, "on/group/force_delete", GroupDeleteEvent.serializer(), PropertyGetter(15))
                collector.emitAll(RetryingCollector(flow, eventName, 1))
            }
            4 -> {
                // on/group/update
                val api = payload as GroupMessageApi
                val flow = emitAsync(api, "on/group/update", GroupUpdateEvent.serializer(), PropertyGetter(19))
                collector.emitAll(UiStateUpdater(DelayedEmitter(flow, 6), eventName, 1))
            }
            5 -> {
                // on/group/remove
                val api = payload as GroupMessageApi
                val flow = emitAsync(api, "on/group/remove", GroupRemoveEvent.serializer(), PropertyGetter(21))
                collector.emitAll(UiStateUpdater(DelayedEmitter(flow, 6), eventName, 2))
            }
            6 -> {
                // Flow already held by the API object
                val sharedFlow = (payload as GroupMessageApi).groupMessageHandler
                collector.emitAll(UiStateUpdater(DelayedEmitter(sharedFlow, 6), eventName, 3))
            }
            else -> {
                // on/envelope/create
                val api = payload as GroupMessageApi
                // Envelope events arrive inside EventWrapper, so this serializer nests
                // EnvelopeCreateEvent's.
                val flow = emitAsync(
                    api,
                    "on/envelope/create",
                    EventWrapper.serializer(EnvelopeCreateEvent.serializer()),
                    PropertyGetter(16),
                )
                collector.emitAll(SuspendBlock2(10, RetryingCollector(flow, eventName, 2)))
            }
        }
    }
}
