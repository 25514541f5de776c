package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RoomStatePresenter(
    savedStateHandle: SavedStateHandle,
    repository: SkillRepository,
) : ViewModel() {
    /**
     * Null when no strategy was passed; the selection then starts as an empty set.
     */
    internal val strategy: SteamSkillStrategy? = savedStateHandle.get<SteamSkillStrategy>("steamSkillStrategy")

    internal val state =
        MutableStateFlow(
            SkillUiState(
                loadState = LoadState2.Idle,
                errorMessage = "",
                searchField = TextFieldState(),
                availableSkills = emptyList(),
                emptyList(),
                selectedIds =
                    when (strategy) {
                        is SteamSkillStrategy.Order -> {
                            strategy.defaultSkillIds
                        }
                        is SteamSkillStrategy.Listing -> {
                            strategy.selectedSkillIds
                        }
                        else -> {
                            emptySet()
                        }
                    },
            ),
        )
    val uiState: StateFlow<SkillUiState> = state.asStateFlow()

    init {
        // Skill loading starts as soon as the presenter is built; failures go to the error handler
        // instead of cancelling the scope.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> AppLogger.error(e) }) {
            loadSkills(this@RoomStatePresenter, repository)
        }
        // A second task runs on its own, independent of the skill load.
        viewModelScope.launch { watchSearchField() }
    }

    /**
     * A start-up job with no body in the tree: a cleared search field shows every game again (the
     * search itself leaves an empty query alone).
     */
    private suspend fun watchSearchField() {
        snapshotFlow { state.value.searchField.text.toString() }.collect { query ->
            if (query.isEmpty()) {
                while (!state.compareAndSet(state.value, state.value.copy(searchText = "", items = state.value.availableSkills))) {
                }
            }
        }
    }

    fun search() {
        val query: String = state.value.searchField.text.toString()
        // An empty query leaves the state untouched, so clearing the field never resets
        // searchText or items here.
        if (query.isNotEmpty()) {
            val list = ArrayList<SteamGame>()
            for (item in state.value.availableSkills) {
                // Matching ignores case and accepts a substring anywhere in the name, so
                // "ab" keeps "Grab" and "ABC".
                if (item.name.contains(query, true)) {
                    list.add(item)
                }
            }
            // Retry until the filtered state is applied atomically
            while (!state.compareAndSet(state.value, state.value.copy(searchText = query, items = list))) {
            }
        }
    }

    fun onGameClick(strategy: SteamSkillStrategy, game: SteamGame, onNext: (SteamGame) -> Unit) {
        // Under GameList a tap only hands the game to the exit callback. Selection changes
        // only under the other strategies.
        if (strategy == SteamSkillStrategy.GameList) {
            onNext.invoke(game)
        } else {
            val id = game.id
            val selected = state.value.selectedIds
            // a listing toggles the id; otherwise a non-empty selection is replaced by the id alone
            val updated = if (this.strategy is SteamSkillStrategy.Listing) {
                if (selected.contains(id)) selected - id else selected + id
            } else if (selected.isNotEmpty()) {
                // Tapping the only selected id keeps it selected, because {3} is replaced
                // by {3}. Tapping 5 while {3} is selected gives {5}.
                setOf(id)
            } else {
                selected + id
            }
            // The loop retries until no other write lands between reading the value and
            // swapping in the copy, so other fields written meanwhile are kept.
            while (!state.compareAndSet(state.value, state.value.copy(selectedIds = updated))) {
            }
        }
    }
}
