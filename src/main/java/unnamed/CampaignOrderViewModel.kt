package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.OrderData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The view model of ComponentProvider's binding 59, on the order source and the order cache (as
 * binding 57's calendar): the order centre's pages (a reading: the left-out screen gets the pages'
 * lists and their accept, reject, cancel and complete callbacks to the screen with no holder
 * named, and this is the binding built on what they need). [orders] are the signed-in user's
 * orders as a boss, [cases] the ones where they are the player; null until loaded. A change that
 * any screen makes through the order source (the order cache's events) loads both again.
 */
class CampaignOrderViewModel(
    val orderSync: OrderSync,
    val orderCache: OrderCache,
) : ViewModel() {
    private val orderList = MutableStateFlow<List<OrderData>?>(null)
    private val caseList = MutableStateFlow<List<OrderData>?>(null)
    val orders: StateFlow<List<OrderData>?> = orderList.asStateFlow()
    val cases: StateFlow<List<OrderData>?> = caseList.asStateFlow()

    /** The message of an action the server refused. */
    private val failures = Channel<String>(Channel.BUFFERED)
    val failureFlow = failures.receiveAsFlow()

    init {
        refresh()
        viewModelScope.launch { orderCache.stateFlow.collect { refresh() } }
    }

    /** Loads the first page of both lists (page size 20); a failed load keeps what was shown. */
    fun refresh() {
        viewModelScope.launch {
            runCatching { orderSync.fetchOrdersPage(1, PAGE_SIZE).orders }
                .onSuccess { orderList.value = it }.onFailure { AppLogger.error(it) }
            runCatching { orderSync.fetchOrders(1, PAGE_SIZE).orders }
                .onSuccess { caseList.value = it }.onFailure { AppLogger.error(it) }
        }
    }

    fun accept(order: OrderData) = act { orderSync.fetchOrderByCode(order.id) }

    fun reject(order: OrderData) = act { orderSync.fetchOrder(order.id) }

    fun cancel(order: OrderData) = act { orderSync.fetchOrderRemote(order.id) }

    fun complete(order: OrderData) = act { orderSync.fetchOrderByNumber(order.id) }

    /** Runs an order action; the order source caches the changed order and signals the change. */
    private fun act(action: suspend () -> Unit) {
        viewModelScope.launch {
            runCatching { action() }.onFailure {
                AppLogger.error(it)
                failures.send(it.message.orEmpty())
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
