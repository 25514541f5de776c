/*
 * Wraps OrderApi calls and copies each result into OrderCache. The list fetchers query the
 * companion or boss centre with type 2 or 1 and cache every order with flag true. The single-order
 * calls (reject, cancel, complete, accept, review) cache the returned order with flag false and
 * then signal store.events. getCalendar and getCaseList both read every type-2 companion-centre
 * page through cases, filter by status, and emit one Result per collection.
 */
package unnamed

import com.pk.data.network.request.OrderRequest as OrderIdRequest
import com.pk.data.network.request.ReviewOrderRequest as SubmitOrderRequest
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import unnamed.NetworkOrderList as OrderPage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderSync(
    private val api: OrderApi,
    private val store: OrderCache
) {
    /**
     * Every order is cached before the list is returned, so the cache holds them even if the
     * caller drops the result.
     */
    suspend fun fetchOrderList(page: Int, pageSize: Int): List<OrderData> {
        val response = api.companionCenter(
            type = 2,
            page = page,
            pageSize = pageSize
        )
        val orders = response.data.orders
        orders.forEach { order ->
            store.cacheOrder(order, true)
        }
        return orders
    }

    suspend fun fetchOrderPage(page: Int, pageSize: Int): List<OrderData> {
        val response = api.bossCenter(
            type = 2,
            page = page,
            pageSize = pageSize
        )
        val orders = response.data.orders
        orders.forEach { order ->
            store.cacheOrder(order, true)
        }
        return orders
    }

    /**
     * Uses type 1 and returns the whole page object instead of only its orders.
     */
    suspend fun fetchOrders(page: Int, pageSize: Int): OrderPage {
        val response = api.companionCenter(
            type = 1,
            page = page,
            pageSize = pageSize
        )
        response.data.orders.forEach { order ->
            store.cacheOrder(order, true)
        }
        return response.data
    }

    suspend fun fetchOrdersPage(page: Int, pageSize: Int): OrderPage {
        val response = api.bossCenter(
            type = 1,
            page = page,
            pageSize = pageSize
        )
        response.data.orders.forEach { order ->
            store.cacheOrder(order, true)
        }
        return response.data
    }

    /**
     * Sends a reject request for orderId and caches the reply's order. tryEmit does not suspend,
     * and its Boolean result is ignored.
     */
    suspend fun fetchOrder(orderId: Long): ApiResponse<OrderData> {
        val response = api.reject(OrderIdRequest(orderId))
        store.cacheOrder(response.data, false)
        store.events.tryEmit(Unit)
        return response
    }

    suspend fun fetchOrderRemote(orderId: Long): ApiResponse<OrderData> {
        val response = api.cancel(OrderIdRequest(orderId))
        store.cacheOrder(response.data, false)
        store.events.tryEmit(Unit)
        return response
    }

    suspend fun fetchOrderOrNull(orderCode: String): OrderData? {
        // runCatching turns any thrown failure into null, and nothing is cached.
        val response = runCatching { api.currentOrder(orderCode) }.getOrNull()
        return response?.data
    }

    suspend fun fetchOrderByNumber(orderNo: Long): ApiResponse<OrderData> {
        val response = api.complete(OrderIdRequest(orderNo))
        store.cacheOrder(response.data, false)
        store.events.tryEmit(Unit)
        return response
    }

    suspend fun fetchOrderByCode(orderCode: Long): ApiResponse<OrderData> {
        val response = api.accept(OrderIdRequest(orderCode))
        store.cacheOrder(response.data, false)
        store.events.tryEmit(Unit)
        return response
    }

    /**
     * Returns the untyped detail payload without caching it.
     */
    suspend fun fetchStatus(orderId: Long): Any? {
        return api.companionOrderDetails(orderId).data
    }

    suspend fun fetchSummary(orderId: Long): Any? {
        return api.bossOrderDetails(orderId).data
    }

    /**
     * The request takes its arguments by position, so their order must match the request's
     * constructor.
     */
    suspend fun submitOrder(
        productId: Long,
        quantity: Int,
        remark: String,
        labelIds: List<Int>
    ): ApiResponse<OrderData> {
        val request = SubmitOrderRequest(
            productId,
            quantity,
            remark,
            labelIds
        )
        val response = api.review(request)
        store.cacheOrder(response.data, false)
        store.events.tryEmit(Unit)
        return response
    }

    /**
     * The days (serve time) that have cases of the signed-in user (the companion centre) whose
     * status code is in [statusList], in order; one result for each collection.
     */
    fun getCalendar(statusList: List<Int>): Flow<Result<List<LocalDate>>> = flow {
        // Cases without a serveTime are skipped. Two cases on one day yield one date, and dates
        // are sorted ascending. A failure on any page is emitted as Result.failure.
        emit(runCatching { cases(statusList).mapNotNull { it.serveTime?.toLocalDate() }.distinct().sorted() })
    }

    /** The cases whose status code is in [statusList] served on [orderDate] ("MM-dd"); null: every day. */
    fun getCaseList(orderDate: String?, statusList: List<Int>): Flow<Result<List<OrderData>>> = flow {
        emit(runCatching {
            // The match is month and day only, so "03-07" matches that date in any year. A
            // non-null orderDate drops cases without a serveTime.
            cases(statusList).filter { orderDate == null || it.serveTime?.format(MONTH_DAY) == orderDate }
        })
    }

    /** Every page of the companion centre's cases (cached as they come), of the given statuses. */
    private suspend fun cases(statusList: List<Int>): List<OrderData> {
        val cases = mutableListOf<OrderData>()
        // Paging starts at 1 and stops at the first page shorter than 50. For example, 50, 50 and
        // 12 orders take three requests and give 112 orders. An exact multiple of 50 costs one
        // extra empty request.
        var page = 1
        do {
            val orders = fetchOrderList(page++, CASE_PAGE_SIZE)
            cases += orders
        } while (orders.size == CASE_PAGE_SIZE)
        // Status filtering happens only after every page is fetched and cached.
        return cases.filter { it.orderStatus.value in statusList }
    }

    private companion object {
        const val CASE_PAGE_SIZE = 50
        val MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
    }
}
