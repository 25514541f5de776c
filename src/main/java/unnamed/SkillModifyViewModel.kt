package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.SkillStatusResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.model.LevelData
import com.pk.model.SkillStatusData
import com.pk.model.SubSkillData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the skill modification tells its screen once: the change was saved, or failed. */
sealed interface SkillUpdateEvent {
    data object Updated : SkillUpdateEvent
    data class Failed(val message: String) : SkillUpdateEvent
}

/** The skill being edited ([skillStatusData]), as it was loaded ([originalSkill]), and its levels. */
data class SkillModifyUiState(
    val loading: Boolean,
    val skillStatusData: SkillStatusData,
    val originalSkill: SkillStatusData,
    val levels: List<LevelData>,
)

/**
 * The skill modification (SkillModifyFragment, ComponentProvider 270): the skill comes from the
 * fragment's arguments (`skillStatusData`), its levels from [repository]; [save] sends the edited
 * skill (PUT /api/skill/v1/user_skill/me) through the repository, whose event has the skill list
 * read again.
 */
class SkillModifyViewModel(savedStateHandle: SavedStateHandle, val repository: SkillRepository) : ViewModel() {
    private val skill: SkillStatusData = requireNotNull(savedStateHandle.get<SkillStatusData>("skillStatusData"))
    val state = MutableStateFlow(SkillModifyUiState(false, skill, skill, emptyList()))
    val uiState get() = state

    /** The description field, starting with the skill's. */
    val description = TextFieldState(skill.description)

    private val eventChannel = Channel<SkillUpdateEvent>(Channel.BUFFERED)
    val events: Flow<SkillUpdateEvent> = eventChannel.receiveAsFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        AppLogger.error(error, "skill modify error")
        state.update { it.copy(loading = false) }
        eventChannel.trySend(SkillUpdateEvent.Failed(error.message ?: error.toString()))
    }

    init {
        viewModelScope.launch(exceptionHandler) { loadSkillLevels() }
    }

    // Fetches the levels of the edited skill and stores them in both the edited and the original skill.
    private suspend fun loadSkillLevels() {
        val skillStatus = state.value.skillStatusData
        @Suppress("UNCHECKED_CAST")
        val levels = repository.fetchLevels(requireNotNull(skillStatus.skill.id)) as List<LevelData>
        state.update {
            // The fetched levels are written into both the edited copy and the original, so loading
            // itself leaves nothing unsaved while edits made meanwhile are kept.
            val skillData = it.skillStatusData.copy(skill = it.skillStatusData.skill.copy(levels = levels))
            val original = it.originalSkill.copy(skill = it.originalSkill.skill.copy(levels = levels))
            it.copy(skillStatusData = skillData, originalSkill = original, levels = levels)
        }
    }

    /** Opens (status 3, taking orders) or closes the skill. */
    fun setEnabled(enabled: Boolean) {
        state.update { it.copy(skillStatusData = it.skillStatusData.copy(status = if (enabled) 3 else 0)) }
    }

    /** `SkillModifyAction` 2: the free-trial flag flips. */
    fun toggleTrial() {
        state.update { it.copy(skillStatusData = it.skillStatusData.copy(trial = !it.skillStatusData.trial)) }
    }

    /**
     * The games picked in the Steam sheet's listing (`SkillModifyAction` 0/1) become the skill's
     * sub-skills; the sheet knows a game only by its skill id, which is also taken as its id.
     */
    fun onSubSkillSelect(games: List<SteamGame>) {
        val subSkills = games.map { SubSkillData(it.id, it.id, it.name, it.iconUrl, null, null) }
        state.update { it.copy(skillStatusData = it.skillStatusData.copy(skill = it.skillStatusData.skill.copy(subSkills = subSkills))) }
    }

    fun selectLevel(index: Int) {
        val level = state.value.levels.getOrNull(index) ?: return
        state.update { it.copy(skillStatusData = it.skillStatusData.copy(level = level)) }
    }

    /** Whether the edited skill (with the typed description) differs from the one loaded. */
    fun hasChanges(): Boolean =
        state.value.skillStatusData.copy(description = description.text.toString()) != state.value.originalSkill

    // Sends the edited skill and takes over the returned status.
    fun save() {
        viewModelScope.launch(exceptionHandler) {
            val skillStatus = state.value.skillStatusData.copy(description = description.text.toString())
            state.update { it.copy(loading = true) }
            @Suppress("UNCHECKED_CAST")
            val response = repository.saveSkill(skillStatus, null) as ApiDataResponse<SkillStatusResponse>
            val updated = skillStatus.copy(status = response.data.status)
            state.update {
                // Resetting originalSkill to the saved data marks the edit as clean.
                it.copy(loading = false, skillStatusData = updated, originalSkill = updated)
            }
            eventChannel.send(SkillUpdateEvent.Updated)
        }
    }
}
