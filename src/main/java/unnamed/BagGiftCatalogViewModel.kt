package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * View model exposing bag gift catalog card state, one-shot action events and the catalog's pages
 * (binding 13; `BagGiftCatalogCardListFragment` asks for it).
 */
class BagGiftCatalogViewModel(val repository: ValueLoader, val source: ActionScope) : ViewModel() {
    val stateFlow = MutableStateFlow<BagGiftCatalogCardListUiState>(BagGiftCatalogCardListUiState(false, false, false))
    val sharedState = stateFlow.asStateFlow()
    val eventChannel = Channel<BagGiftCatalogEvent.Action>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    /**
     * The catalog pages are cached in the view model scope, so they stop with the view model.
     */
    val uiState = Pager(
            repository.config,
            null,
            { BagGiftCatalogPagingSource(repository) }
        ).flow.cachedIn(
        viewModelScope
    )

    init {
        // Started once at construction under the default retry policy.
        RetryUtils.launchScoped(
            viewModelScope, RetryUtils.defaultContext,
            { loadCatalogListed() }
        )
    }

    /**
     * Lists the user's cabinet on the shelf or takes it off (the screen's toggle).
     * The switch shows at once; the server's flag follows once it answers, and a failed switch
     * goes back to the server's flag.
     */
    fun onIsMyCatalogListedChanged(listed: Boolean) {
        stateFlow.update { BagGiftCatalogCardListUiState.copy(it, true, false, listed, 2) }
        viewModelScope.launch {
            val switched = try {
                repository.loadWithFlag(listed)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn(e)
                false
            }
            stateFlow.update {
                if (switched) BagGiftCatalogCardListUiState(false, listed, listed)
                else BagGiftCatalogCardListUiState(false, it.remoteIsMyCatalogListed, it.remoteIsMyCatalogListed)
            }
        }
    }

    // The start-up job: whether the user's cabinet is listed, as the server has it.
    private suspend fun loadCatalogListed() {
        stateFlow.update { BagGiftCatalogCardListUiState.copy(it, true, false, false, 6) }
        val listed = repository.loadValue()
        stateFlow.update { BagGiftCatalogCardListUiState(false, listed, listed) }
    }
}
