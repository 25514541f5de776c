/*
 * Drives a quick-order screen by keeping a list of order candidates in state, reloading it from
 * the repository, and letting the user bid on or cancel a dispatch order. Repository auto-refresh
 * signals either reload at once or only set needsRefresh. Socket bidder updates raise each Bidding
 * candidate's ongoingCandidates count, socket order changes set needsRefresh, and auth results are
 * copied into state. Bid and cancel failures become one-shot events on a shared flow, while any
 * other uncaught error is logged and clears both busy flags.
 */
package com.pk.playone.ui.quick_order

import androidx.lifecycle.viewModelScope
import unnamed.AppLogger
import com.pk.data.network.response.DispatchOrderData
import com.pk.playone.socket.MessageSocketManager
import com.pk.playone.ui.quick_order.model.OrderCandidate
import core.common.data.error.api.BidFailedException
import core.common.data.error.api.BidRejectedException
import core.common.data.error.api.CancelRejectedException
import core.common.data.repository.auth.AuthRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class QuickOrderViewModel(
    private val repository: OrderRepository,
    private val messageSocketManager: MessageSocketManager,
    private val authRepository: AuthRepository,
) : BaseViewModel<QuickOrderState>(QuickOrderState()) {

    private var refreshJob: Job? = null
    /**
     * With no collector an emitted event is dropped; with a slow collector one extra event is
     * buffered before emit suspends.
     */
    private val eventChannel = MutableSharedFlow<QuickOrderEvent>(extraBufferCapacity = 1)

    val events = eventChannel
        .asSharedFlow()

    private val exceptionHandler = ExceptionHandler(this)

    /**
     * Installed as the CoroutineExceptionHandler element of the launches that pass it, so an error
     * thrown there ends up in handleException instead of being rethrown.
     */
    private class ExceptionHandler constructor(
        private val model: QuickOrderViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "error $exception")
            // Clearing both flags here keeps a failed fetch, bid or cancel from leaving the screen
            // stuck in a refreshing or dispatching state.
            model.updateState {
                copy(isRefreshing = false, isDispatching = false)
            }
        }
    }

    init {
        // The onStart emission of true makes the collector call refresh() once at startup, before
        // the repository sends any signal.
        viewModelScope.launch(exceptionHandler) {
            repository
                .autoRefreshChanges()
                .onStart { emit(true) }
                .collect { autoRefresh ->
                    AppLogger.debug("receive change, autoRefresh=${autoRefresh}")
                    // A false signal only marks the list stale, leaving the reload to the screen.
                    when (autoRefresh) {
                        true -> refresh()
                        else -> {
                            updateState {
                                copy(needsRefresh = true)
                            }
                        }
                    }
                }
        }

        viewModelScope.launch(defaultContext) {
            messageSocketManager.bidderUpdates().collect {
                incrementOngoingCandidates()
            }
        }

        viewModelScope.launch(defaultContext) {
            collectAndReduce(messageSocketManager.orderChanges()) { state, _ ->
                state.copy(needsRefresh = true)
            }
        }

        viewModelScope.launch(defaultContext) {
            collectAndReduce(authRepository.authResult()) { state, result ->
                state.copy(authResult = result)
            }
        }
    }

    /**
     * Each bidder update adds one to every Bidding candidate, so a candidate at 2 becomes 3, and
     * other candidate kinds pass through unchanged.
     */
    private fun incrementOngoingCandidates() {
        AppLogger.info("incrementOngoingOrderCandidates")
        viewModelScope.launch(exceptionHandler) {
            updateState { state ->
                state.copy(
                    orders = state.orders.map { candidate ->
                        when (candidate) {
                            is OrderCandidate.Bidding -> candidate.copy(
                                ongoingCandidates = candidate.ongoingCandidates + 1
                            )
                            else -> candidate
                        }
                    }
                )
            }
        }
    }

    private fun updateOrderCandidates(orders: List<OrderCandidate>) {
        // Cancelling the previous ticker keeps at most one per-second loop running after repeated
        // refreshes.
        refreshJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
        // Each tick writes back the orders currently held in the state, so per-candidate changes
        // made in between, such as the ongoingCandidates increments, are kept.
        refreshJob = viewModelScope.launch(defaultContext) {
            // Re-publishes the current orders once per second until the next refresh replaces this job
            while (isActive) {
                delay(1000L)
                updateState {
                    copy(orders = this.orders)
                }
            }
        }
    }

    fun bidDispatchOrder(dispatchOrderData: DispatchOrderData) {
        viewModelScope.launch(exceptionHandler) {
            updateState { copy(isDispatching = true) }
            // A handled failure is turned into an event and does not reach exceptionHandler, so
            // isDispatching is still cleared on the line after the catch, just as on success.
            try {
                repository.bidDispatchOrder(dispatchOrderData.id)
            } catch (err: Throwable) {
                when (err) {
                    is BidRejectedException -> {
                        eventChannel.emit(QuickOrderEvent.BidRejected)
                    }
                    is BidFailedException -> {
                        eventChannel.emit(QuickOrderEvent.BidFailed)
                    }

                    else -> {
                        eventChannel.emit(QuickOrderEvent.DispatchError)
                    }
                }
            }
            updateState { copy(isDispatching = false) }
        }
    }

    fun cancelDispatch(cancelIndex: Int) {
        viewModelScope.launch(exceptionHandler) {
            AppLogger.debug("cancelDispatch cancelIndex $cancelIndex")
            updateState { copy(isDispatching = true) }
            // Only the first Bidding candidate can be cancelled; with none in the list, the busy
            // flag is cleared and the launch returns without calling the repository.
            val order = currentState
                .orders
                .mapNotNull { candidate ->
                    when (candidate) {
                        is OrderCandidate.Bidding -> candidate
                        else -> null
                    }
                }
                .firstOrNull() ?: run {
                    updateState { copy(isDispatching = false) }
                    return@launch
                }
            try {
                repository.cancelDispatch(order.dispatchOrder.id, cancelIndex)
            } catch (err: Throwable) {
                when (err) {
                    is CancelRejectedException -> {
                        // A cancel that the server refuses gets its own event, and every other
                        // error falls back to the generic DispatchError.
                        eventChannel.emit(QuickOrderEvent.CancelRejected)
                    }
                    else -> {
                        eventChannel.emit(QuickOrderEvent.DispatchError)
                    }
                }
            }
            updateState { copy(isDispatching = false) }
        }
    }

    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            updateState { copy(isRefreshing = true, needsRefresh = false) }
            // If fetchOrders throws, the rest is skipped and exceptionHandler clears isRefreshing,
            // so the old orders and the old ticker stay in place.
            val orders = repository.fetchOrders()
            // The new ticker starts before the fetched orders are written, and its first tick
            // comes a second later, by which time they are in state.
            updateOrderCandidates(orders)
            updateState { copy(isRefreshing = false, orders = orders) }
        }
    }

    fun refreshOrdersForMe() {
        viewModelScope.launch(exceptionHandler) {
            updateState { copy(isRefreshing = true, needsRefresh = false) }
            // Old Dispatched entries are removed first so repeated calls do not pile them up, for
            // example [A, D, B] becomes [A, B] and then [A, new, B].
            val updated = currentState
                .orders
                .toMutableList()
                .apply { removeAll { it is OrderCandidate.Dispatched } }
            val dispatchedOrder = repository.fetchDispatchedOrder()
            // The dispatched order goes in at index 1, just after the first candidate, or at the
            // start when no non-Dispatched candidates remain.
            updated.add(minOf(1, updated.size), dispatchedOrder)
            updateState { copy(isRefreshing = false, orders = updated) }
        }
    }

    companion object
}
