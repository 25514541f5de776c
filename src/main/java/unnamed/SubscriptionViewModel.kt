/*
 * Exposes subscription UI state by combining a paged subscription list, cached in viewModelScope,
 * with a map of payment-type configs. It also offers a buffered event flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

class SubscriptionViewModel(
    valueProvider: ValueProvider,
    private val repository: SubscriptionRepository,
    actionScope: ActionScope,
) : ViewModel() {
    /**
     * Read through receiveAsFlow, so each event reaches only one collector.
     */
    private val _event = Channel<Any>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    private val _isLoading = MutableStateFlow(false)
    private val isLoading = _isLoading.asStateFlow()
    private val cache = mutableMapOf<String, PayTypeConfig>()
    private val paymentMethod = MutableStateFlow(emptyMap<String, PayTypeConfig>())

    /**
     * combine waits until both sources have emitted. paymentMethod emits its empty map at once, so
     * the first state arrives with the first paging data, and any later change in either flow
     * emits again.
     */
    val uiState = combine(
        Pager(
            config = repository.pagingConfig,
            pagingSourceFactory = SubscriptionPagingSourceFactory(repository, valueProvider.value, 3)
        ).flow.cachedIn(viewModelScope),
        paymentMethod,
        SubscriptionStateCombiner(3, 3, null)
    )

    private val effectHandler = CoroutineErrorHandler2(this, actionScope)

}
