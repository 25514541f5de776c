package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * The Steam skill picker's state: the games loaded, the ones shown after a search, the search
 * field and the ids selected.
 */
data class SkillUiState(
    val loadState: LoadState2 = LoadState2.Idle,
    val errorMessage: String? = "",
    val searchField: TextFieldState = TextFieldState(),
    val availableSkills: List<SteamGame> = emptyList(),
    val items: List<SteamGame> = emptyList(),
    val selectedIds: Set<Int> = emptySet(),
    val searchText: String = "",
) {
    /** The loaded games whose ids are selected, in list order. */
    val selectedGames: List<SteamGame>
        get() = availableSkills.filter { it.id in selectedIds }
}
