/*
 * Keeps the dispatch-order form in state and submits it: setters edit text, page, levels, count
 * and skill, then publish builds a request from current state and calls the API. Outcomes reach
 * the UI as one-shot events; after success or an API error, the order repository is marked
 * updated.
 */
package com.pk.playone.ui.quick_order.dispatch

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.data.network.response.LevelData
import com.pk.data.network.response.SimpleSkillData
import com.pk.playone.ui.quick_order.OrderRepository
import com.pk.base.BaseViewModel
import common.core.data.api.DispatchOrderApi
import common.core.data.error.network.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DispatchOrderViewModel(
    private val dispatchOrderApi: DispatchOrderApi,
    private val quickOrderRepo: OrderRepository
) : BaseViewModel<DispatchOrderState>(DispatchOrderState()) {

    /**
     * The extra slot lets the non-suspending tryEmit in publish succeed while a collector is busy.
     */
    private val eventChannel = MutableSharedFlow<DispatchEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<DispatchEvent> = eventChannel.asSharedFlow()

    fun setSearchText(text: String?) = updateState { copy(searchText = text ?: "") }

    fun setPage(page: Int) = updateState { copy(page = page) }

    fun setLevels(levels: List<LevelData>) = updateState { copy(levels = levels) }

    /**
     * Together with incrementCount, keeps count within 1..999.
     */
    fun decrementCount() = updateState {
        copy(count = (count - 1).coerceAtLeast(1))
    }

    fun incrementCount() = updateState {
        copy(count = (count + 1).coerceAtMost(999))
    }

    /**
     * A different skill clears chosen levels; reselecting the same skill keeps them.
     */
    fun selectSkill(skill: SimpleSkillData) = updateState {
        copy(
            levels = if (currentState().skill != skill) emptyList() else currentState().levels,
            skill = skill
        )
    }

    fun publish() {
        val skill = currentState().skill ?: run {
            eventChannel.tryEmit(DispatchEvent.NoSkillSelected)
            return
        }

        // With no levels chosen, all of the skill's levels are sent, or none.
        val levels = if (currentState().levels.isEmpty()) {
            skill.levels ?: emptyList()
        } else currentState().levels

        // Receives errors rethrown below, logging them and ending loading.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "error publish")
            updateState { copy(isLoading = false) }
        }


        viewModelScope.launch(exceptionHandler) {
            updateState { copy(isLoading = true) }
            // A null id throws outside runCatching, reaching the handler without an error event.
            val request = DispatchOrderRequest(
                requireNotNull(skill.id),
                currentState().count,
                currentState().searchText,
                currentState().page,
                levels.map { requireNotNull(it.id) }
            )
            val result = runCatching {
                dispatchOrderApi.dispatch(request).requireData()
                eventChannel.emit(DispatchEvent.Success)


            }

            // Non-API errors are rethrown, skipping markUpdated and leaving loading to the
            // handler.
            result.onFailure { error ->
                if (error is ApiException) {
                    eventChannel.emit(DispatchEvent.ApiError)
                    updateState { copy(isLoading = false) }
                } else {
                    eventChannel.emit(DispatchEvent.UnexpectedError)
                    throw error
                }
            }
            quickOrderRepo.markUpdated(true)
        }
    }

    companion object

}
