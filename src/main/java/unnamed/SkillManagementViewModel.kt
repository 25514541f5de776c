package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.model.SkillStatusData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A row of the skill management list: the header (with the add button) or one of the user's skills. */
sealed interface SkillRow

/** The list's header row; it comes first even when the user has no skill. */
object SkillSectionHeader : SkillRow {
    @JvmField
    val instance = SkillSectionHeader
}

/**
 * The skill management screen (SkillManagementFragment): the signed-in player's skills from
 * [repository] (GET /api/skill/v1/user_skill/me/list), read again on a pull to refresh and after
 * each saved change ([SkillRepository.events]).
 */
class SkillManagementViewModel(val repository: SkillRepository) : ViewModel() {
    val uiState = MutableStateFlow(SkillManagementUiState(LoadState2.Idle, emptyList()))
    val state: StateFlow<SkillManagementUiState> get() = uiState

    init {
        viewModelScope.launch { refreshSkillList(false) }
        viewModelScope.launch { repository.events.collect { refreshSkillList(true) } }
    }

    /** The pull to refresh. */
    fun refresh() {
        viewModelScope.launch { refreshSkillList(true) }
    }

    private suspend fun refreshSkillList(enabled: Boolean) {
        val state = uiState
        // A user-driven refresh shows Refreshing; a first load shows Loading and waits an initial
        // delay.
        val refreshed = if (enabled) LoadState2.Refreshing else LoadState2.Loading
        while (!state.compareAndSet(state.value, SkillManagementUiState(refreshed, state.value.items))) {
        }
        if (!enabled) {
            delay(INITIAL_DELAY_MS)
        }
        val items = buildList<Any> {
            // The header always comes first, even when loadSkills returns no skills.
            add(SkillSectionHeader.instance)
            @Suppress("UNCHECKED_CAST")
            val skills = repository.fetchSkillList() as Iterable<SkillStatusData>
            val list = ArrayList<SkillRow>(if (skills is Collection<*>) skills.size else 10)
            for (data in skills) {
                list.add(SkillItem(data))
            }
            addAll(list)
        }
        // Existing items stay visible while loading and are replaced only once the new list is built.
        while (!state.compareAndSet(state.value, SkillManagementUiState(LoadState2.Idle, items))) {
        }
    }

    companion object {
        /** `LoadingDelays.initial` (no file): a short wait before the first load, a guess. */
        const val INITIAL_DELAY_MS = 300L
    }
}
