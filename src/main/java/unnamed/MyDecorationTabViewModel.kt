/*
 * Keeps the user's decorations of one category in items, and the loading flag, category and
 * selection in uiState. load replaces any fetch still running, so only the newest category's list
 * lands. wear turns the apply result into a one-shot event and then reloads, so the in-use mark
 * follows the change.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.MyDecorationData
import com.pk.data.serialize.DecorationCategory
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The my-decoration tab's view model (no file held it; ComponentProvider case 199): the user's
 * decorations of the selected category (GET /api/decorate/v1/mine, first page of 20), and wearing
 * one through [DecorationRepository.applyDecoration] against the one in use, then the list again.
 */
internal class MyDecorationTabViewModel(
    val api: DecorationApi,
    val decorationRepository: DecorationRepository,
    private val authKeeper: AuthKeeper,
) : ViewModel() {

    /** The signed-in user, whose profile a previewed decoration is seen on. */
    val userId: String get() = authKeeper.loadAuthData()?.userId.orEmpty()

    val uiState = MutableStateFlow(MyDecorationTabUiState(loading = false, decorationCategory = DecorationCategory.AVATAR_FRAME, selectedMyDecorationInfo = null))

    val items = MutableStateFlow<List<MyDecorationData>>(emptyList())

    /**
     * An event emitted while the collector is busy waits in the single buffer slot; with no
     * collector at all it is lost.
     */
    val events = MutableSharedFlow<DecorationApplyEvent>(extraBufferCapacity = 1)

    private var loadJob: Job? = null

    init {
        load()
    }

    fun selectCategory(category: DecorationCategory) {
        // The selection belongs to the old category, so it is cleared; the category is set before
        // load, which reads it when the fetch runs.
        uiState.update { it.copy(decorationCategory = category, selectedMyDecorationInfo = null) }
        load()
    }

    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(loading = true) }
            try {
                // On failure items keeps the previous list.
                items.value = api.getMineDecorations(uiState.value.decorationCategory.type, 0, 20).data
            } catch (e: CancellationException) {
                // A cancelled load stops here without clearing loading; the load that replaced it
                // owns the flag.
                throw e
            } catch (e: Exception) {
                AppLogger.warn(e)
            }
            uiState.update { it.copy(loading = false) }
        }
    }

    fun wear(decoration: MyDecorationData) {
        viewModelScope.launch {
            // null when no listed decoration is in use.
            val current = items.value.firstOrNull { it.isInUse }?.getMeta()
            when (val result = decorationRepository.applyDecoration(decoration.getMeta(), current)) {
                is DecorationApplied -> events.emit(ShowDecorationApplied(result.meta))
                is DecorationFailure -> events.emit(ShowDecorationFailure(result.title, result.message))
                is DecorationNotice -> events.emit(ShowDecorationNotice(result.title, result.message))
                DecorationUnchanged -> Unit
            }
            // Runs after every result, DecorationUnchanged included.
            load()
        }
    }
}
