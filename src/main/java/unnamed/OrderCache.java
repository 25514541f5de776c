package unnamed;

import com.pk.data.network.response.OrderData;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Caches orders by id and exposes an event channel as a read-only flow.
 */
public final class OrderCache {

    public final ConcurrentHashMap<Long, OrderData> orderCache;

    public final MutableSharedFlow events;

    public final SharedFlow stateFlow;

    public OrderCache() {
        // Capacity 1 with DROP_OLDEST means a new event replaces an unread one, so emitting never
        // suspends.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.events = eventChannel;
        this.stateFlow = FlowKt.asSharedFlow(eventChannel);
        this.orderCache = new ConcurrentHashMap<>();
    }

    public final void cacheOrder(OrderData orderData, boolean z) {
        orderData.getClass();
        StringBuilder message = new StringBuilder("orderData ");
        message.append(orderData);
        message.append(", requireExisting ");
        message.append(z);
        long j = orderData.getId();
        AppLogger.INSTANCE.debug(message.toString());
        // Both branches store the order, so it is cached whatever the flag.
        if (z && this.orderCache.containsKey(j)) {
            this.orderCache.put(j, orderData);
        } else {
            this.orderCache.put(j, orderData);
        }
    }
}
