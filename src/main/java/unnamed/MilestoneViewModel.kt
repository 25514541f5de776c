/*
 * Lists milestones page by page and lets the user claim one. For each new source, the paging
 * source factory picks a loader from the saved milestone owner, and the Pager caches the resulting
 * pages in viewModelScope. A claim sets isLoading and calls the repository. On success it also
 * invalidates the factory, so the Pager builds a fresh source. It then clears isLoading and sends
 * a single Event on uiEvent.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.pk.model.MilestoneOwner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows either another user's milestones or the signed-in user's own, depending on the saved
 * milestone owner; the user's fulfilled milestones can be claimed.
 */
class MilestoneViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameConfigRepository: GameConfigRepository,
    private val actionScope: ActionScope,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MilestoneUiState(isLoading = false))
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered, so send rarely suspends while no one collects; receiveAsFlow hands each event to
     * only one collector.
     */
    private val _uiEvent = Channel<Event>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Null when the key is absent, which lists the signed-in user's own milestones.
     */
    val milestoneOwner = savedStateHandle.get<MilestoneOwner>("milestoneOwner")

    /**
     * Runs for every new source, including after invalidate. An Other owner pages that user's
     * milestones; any other owner, null included, pages getRoomOperation.
     */
    private val sources = InvalidatingPagingSourceFactory {
        val owner = milestoneOwner
        if (owner is MilestoneOwner.Other) {
            val userId = owner.userId
            MilestonePagingSource { page -> gameConfigRepository.getUser(page, userId) }
        } else {
            MilestonePagingSource { page -> gameConfigRepository.getRoomOperation(page) }
        }
    }

    /**
     * The same PAGE_SIZE is used by MilestonePagingSource to detect the last page, so the two must
     * agree.
     */
    val milestones: Flow<PagingData<MilestoneModel>> =
        Pager(PagingConfig(pageSize = GameConfigRepository.PAGE_SIZE, enablePlaceholders = false), pagingSourceFactory = sources)
            .flow.cachedIn(viewModelScope)

    /**
     * Claims the milestone's decoration; on success the list is loaded again, so it shows as
     * claimed.
     */
    fun claimMilestoneDecoration(milestone: MilestoneModel) {
        // A second claim while one is running returns at once.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val event = try {
                if (gameConfigRepository.claim(milestone.id)) {
                    // The Pager then asks the factory for a new source; with a null refresh key it
                    // starts again from page 1.
                    sources.invalidate()
                    Event.ClaimMilestoneSuccess
                } else {
                    Event.ClaimMilestoneError(null)
                }
            } catch (e: Exception) {
                AppLogger.error(e)
                Event.ClaimMilestoneError(actionScope.mapError(e))
            }
            // isLoading is already false when the event is sent.
            _uiState.update { it.copy(isLoading = false) }
            _uiEvent.send(event)
        }
    }

    sealed interface Event {
        data class ClaimMilestoneError(val message: String?) : Event
        data object ClaimMilestoneSuccess : Event
    }
}

/** The milestone screen's state: a claim running. */
data class MilestoneUiState(val isLoading: Boolean)

/** Pages of milestones, from 1. */
class MilestonePagingSource(private val load: suspend (Int) -> List<MilestoneModel>) : PagingSource<Int, MilestoneModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MilestoneModel> = try {
        val page = params.key ?: 1
        val items = load(page)
        // prevKey is null on page 1, and nextKey is null once a page holds fewer than PAGE_SIZE
        // items. For example, a full page 3 gives keys 2 and 4, and a short page 3 gives 2 and
        // null.
        LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < GameConfigRepository.PAGE_SIZE) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * Returning null makes every reload after invalidation start from a null key, which load turns
     * into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MilestoneModel>): Int? = null
}
