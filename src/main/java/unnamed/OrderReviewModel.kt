package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.OrderData
import com.pk.feature.order.order_center.review.ReviewUiEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A review label and whether it is picked. */
data class LabelSelection(val label: LabelData, val selected: Boolean)

/**
 * Builds the initial review screen state from an order and its optional label list, and sends the
 * review (`FragmentViewModelFactory` case 16: the order, its labels, the order repository and the
 * error mapper).
 */
class OrderReviewModel(
    val order: OrderData,
    labels: List<LabelData>?,
    val listener: OrderSync,
    val dispatcher: ActionScope,
) : ViewModel() {
    // Each label is marked selected only if the order's existing review already lists it. A
    // missing review or label list means unselected. A null label list becomes an empty list, so
    // the UI state never holds null items.
    val reviewState = MutableStateFlow(
        ReviewUiState(
            order,
            labels.orEmpty().map { LabelSelection(it, order.reviewInfo?.labels?.contains(it) ?: false) },
            // A missing review or review text starts the editor with an empty string.
            TextFieldState(order.reviewInfo?.content ?: ""),
            false,
            0,
        )
    )
    val reviewStateFlow: StateFlow<ReviewUiState> = reviewState.asStateFlow()
    val uiState: StateFlow<ReviewUiState> get() = reviewStateFlow

    // Events from the channel are exposed through eventFlow. Only the read-only state flow is
    // meant for observers.
    private val eventChannel = Channel<ReviewUiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    fun uiEvent() = eventFlow

    // A failed review clears the loading flag and reports the mapped error.
    private val actions = CoroutineExceptionHandler { _, th ->
        AppLogger.error(th)
        reviewState.update { it.copy(loading = false) }
        eventChannel.trySend(ReviewUiEvent.ReviewFailed(dispatcher.mapError(th)))
    }

    fun onStarChange(rate: Int) {
        reviewState.update { it.copy(star = rate) }
    }

    fun onLabelClick(label: LabelSelection) {
        val stateFlow = reviewState
        @Suppress("UNCHECKED_CAST")
        val labels = stateFlow.value.labels as List<LabelSelection>
        val selectedLabels = labels.filter { it.selected }
        // Unselecting is always allowed, even when the three-label limit is reached.
        val isUnselect = label in selectedLabels
        // At most three labels can be selected at once
        if (selectedLabels.size != 3 || isUnselect) {
            val selected = !isUnselect
            val updated =
                labels.map { item ->
                    val labelData = item.label
                    // Matching is by label id, so a copy of the label with different fields still
                    // toggles the same entry.
                    if (labelData.id == label.label.id) {
                        LabelSelection(labelData, selected)
                    } else {
                        item
                    }
                }
            stateFlow.update { state ->
                state.copy(labels = updated)
            }
        }
    }

    /**
     * Sends the stars, the text and the picked labels' ids (no file holds this body: written from
     * the review call `OrderSync.submitOrder` and the screen's events).
     */
    fun submit() {
        val state = reviewState.value
        @Suppress("UNCHECKED_CAST")
        val labelIds = (state.labels as List<LabelSelection>).filter { it.selected }.map { it.label.id }
        reviewState.update { it.copy(loading = true) }
        viewModelScope.launch(actions) {
            listener.submitOrder(order.id, state.star, state.reviewState.text.toString(), labelIds)
            reviewState.update { it.copy(loading = false) }
            eventChannel.send(ReviewUiEvent.CommentSubmitEvent)
        }
    }
}
