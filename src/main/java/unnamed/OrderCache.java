/*
 * Keeps fetched orders keyed by id, together with the filter state for the case list. The orders
 * sit in a `ConcurrentHashMap`, so several threads can read and write them. `events` is a one-slot
 * shared flow exposed read-only as `stateFlow`, and the getters hand out the filter flows as
 * read-only `StateFlow`s.
 */
package unnamed;

import com.pk.data.network.response.OrderData;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OrderCache {

    public final ConcurrentHashMap<Long, OrderData> orderCache;

    public final MutableSharedFlow events;

    public final SharedFlow stateFlow;

    /**
     * The order centre's case filter, which the case calendar follows: 0 shows the ongoing cases,
     * any other value the finished ones.
     */
    public final MutableStateFlow<Integer> filterStatusState = StateFlowKt.MutableStateFlow(0);

    /** The day the case list is filtered to; null shows every day. */
    public final MutableStateFlow<LocalDate> filterDateState = StateFlowKt.MutableStateFlow(null);

    public OrderCache() {
        // A replay of 1 lets a new subscriber see the latest event. With one extra buffer slot and
        // `DROP_OLDEST`, an emit never suspends: a new event pushes out the oldest unread one.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.events = eventChannel;
        this.stateFlow = FlowKt.asSharedFlow(eventChannel);
        this.orderCache = new ConcurrentHashMap<>();
    }

    /**
     * Returned as a `StateFlow` so callers can read and collect the filter but not set it.
     */
    public final StateFlow<Integer> getFilterStatusState() {
        return this.filterStatusState;
    }

    public final StateFlow<LocalDate> getFilterDateState() {
        return this.filterDateState;
    }

    /**
     * Logs the order and the flag, then stores the order under its id, replacing any earlier entry
     * with that id.
     */
    public final void cacheOrder(OrderData orderData, boolean z) {
        orderData.getClass();
        StringBuilder message = new StringBuilder("orderData ");
        message.append(orderData);
        message.append(", requireExisting ");
        message.append(z);
        long j = orderData.getId();
        AppLogger.INSTANCE.debug(message.toString());
        if (z && this.orderCache.containsKey(j)) {
            this.orderCache.put(j, orderData);
        } else {
            this.orderCache.put(j, orderData);
        }
    }
}
