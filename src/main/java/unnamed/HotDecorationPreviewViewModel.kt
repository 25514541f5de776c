package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.game.api.model.WebGameConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.LoadState2 as LoadState

/**
 * The game entry sheet's view model (binding 35; the name is the tree's): it loads the voice
 * room's mini games, and a tapped game's launch config, from [previewSource] (the
 * `GameConfigRepository` of the first form, which ComponentProvider passes as the chat
 * repository's TokenFetcher, holding MiniGameApi).
 */
class HotDecorationPreviewViewModel(
    val previewSource: TokenFetcher,
    val decoder: ActionScope
): ViewModel() {

    /**
     * Starts in Loading with an empty list until the launched work fills the state.
     */
    val mutableState = MutableStateFlow(
        GameEntryUiState(
            LoadState.Loading,
            emptyList(),
        )
    )
    val uiState = mutableState
    val state = mutableState.asStateFlow()

    /**
     * Events go through a channel so each one is consumed once by a collector.
     */
    val events = Channel<ServerResponseErrorAlt>()
    val eventFlow = events.receiveAsFlow()

    // Messenger2 case 4: a failure returns the load state to Idle, then posts the mapped message.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        mutableState.update { it.withLoadState(LoadState.Idle) }
        viewModelScope.launch { events.send(ServerResponseErrorAlt(decoder.mapError(throwable))) }
    }

    /** The launch configs of tapped games, each opened once by the sheet. */
    val configs = Channel<WebGameConfig>()
    val configFlow = configs.receiveAsFlow()

    init {
        viewModelScope.launch(errorHandler) { loadGames() }
    }

    /** Loads the tapped [game]'s launch config and hands it on; a vendor the app does not know opens nothing. */
    fun openGame(game: WebServiceGame) {
        viewModelScope.launch(errorHandler) { previewSource.fetchConfig(game)?.let { configs.send(it) } }
    }

    // MultiStepSuspendLambda case 13: the games and Idle are written together.
    private suspend fun loadGames() {
        val previews = previewSource.fetchPreviews()
        mutableState.update { GameEntryUiState(LoadState.Idle, previews) }
    }
}
