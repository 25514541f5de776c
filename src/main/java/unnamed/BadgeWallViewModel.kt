package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A player's badge wall (no file in the tree; written from its fragment, `FragmentViewModelFactory`
 * case 2, the error handler `CoroutineErrorHandler2` case 4 and `LambdaInvoker` case 22): the
 * yearly summaries load at start; expanding a year's card loads that year's badges once. A failure
 * ends the loading and shows its message until the screen has shown it.
 */
internal class BadgeWallViewModel(
    private val playerUserId: String,
    private val actionScope: ActionScope,
    private val api: DecorationApi,
) : ViewModel() {

    val _uiState = MutableStateFlow(BadgeWallUiState(true, emptyList(), emptyMap(), null, null))
    val uiState = _uiState.asStateFlow()

    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        AppLogger.warn(exception)
        _uiState.update { it.copy(loading = false, errorMessage = actionScope.mapError(exception)) }
    }

    init {
        viewModelScope.launch(errorHandler) { loadSummaries() }
    }

    /** The start-up job: the player's yearly badge summaries. */
    private suspend fun loadSummaries() {
        val response = api.getMedalWall(playerUserId, 1, PAGE_SIZE)
        if (!response.isSuccess()) return refused(response.message)
        _uiState.update { it.copy(loading = false, badgeSummaryList = response.data) }
    }

    /** Opens a year's card (closing the one open), or closes it when it is the open one. */
    fun onBadgeSummaryCardExpandToggleClick(year: Int) {
        val expanded = if (_uiState.value.expandedCardYear == year) null else year
        _uiState.update { it.copy(expandedCardYear = expanded) }
        if (expanded == null || year in _uiState.value.badgeWallDataMap) return
        _uiState.update { it.copy(badgeWallDataMap = it.badgeWallDataMap + (year to BadgeWallCardMeta(true, emptyList()))) }
        viewModelScope.launch(errorHandler) {
            try {
                val response = api.getMedalList(playerUserId, year, 0, 1, PAGE_SIZE)
                if (!response.isSuccess()) {
                    _uiState.update { it.copy(badgeWallDataMap = it.badgeWallDataMap - year) }
                    return@launch refused(response.message)
                }
                _uiState.update { it.copy(badgeWallDataMap = it.badgeWallDataMap + (year to BadgeWallCardMeta(false, response.data))) }
            } catch (e: Exception) {
                // The card loads again the next time it is opened.
                _uiState.update { it.copy(badgeWallDataMap = it.badgeWallDataMap - year) }
                throw e
            }
        }
    }

    private fun refused(message: String) {
        _uiState.update { it.copy(loading = false, errorMessage = message) }
    }

    fun onErrorMessageHandled() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
