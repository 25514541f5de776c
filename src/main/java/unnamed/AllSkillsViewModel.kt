package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.model.SimpleSkillData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** One category of the all-skills screen: its name and its skills. */
data class SkillCategory(val id: Int, val name: String, val skills: List<SimpleSkillData>)

/**
 * What the all-skills screen shows: the skill categories and, in the apply flow, each skill's
 * review status by skill id (a skill with a status has been applied for).
 */
data class SkillCategoryData(
    val categories: List<SkillCategory> = emptyList(),
    val reviewStatus: Map<Int, Int> = emptyMap(),
)

/**
 * The all-skills screen (`FragmentViewModelFactory` case 0: the fragment's flag and the skill
 * source, read here as the skill API). [isApplyFlow] is the fragment's flag: from the skill
 * management screen's add button a tap applies for the skill, from the home screen it lists the
 * skill's players.
 */
class AllSkillsViewModel(isSelectable: Boolean?, private val skillApi: SkillApi) : ViewModel() {
    val isApplyFlow: Boolean = isSelectable == true

    private val mutableState = MutableStateFlow(SkillCategoryData())
    val state: StateFlow<SkillCategoryData> = mutableState.asStateFlow()

    private val clicks = Channel<SimpleSkillData>(Channel.BUFFERED)

    /** The skills tapped outside the apply flow, for the fragment's listener to open. */
    val skillClicks: Flow<SimpleSkillData> = clicks.receiveAsFlow()

    init {
        viewModelScope.launch { loadSkills() }
    }

    /**
     * A tap on a skill: from the home screen its players are listed. In the apply flow the tap
     * applies for the skill, a step no file shows (no screen takes it): it is only logged.
     */
    fun onSkillClick(skill: SimpleSkillData, reviewStatus: Int?) {
        if (isApplyFlow) {
            AppLogger.debug("apply for skill ${skill.id}, review status $reviewStatus")
        } else {
            clicks.trySend(skill)
        }
    }

    /**
     * A start-up job with no body in the tree: the categories (GET /api/skill/v1/list) and, in the
     * apply flow, the user's review statuses (a failed status call leaves them empty).
     */
    private suspend fun loadSkills() {
        val categories = runCatching { skillApi.getSkillList().data.categories }
            .onFailure { AppLogger.error(it) }
            .getOrDefault(emptyList())
            .map { category -> SkillCategory(category.id, category.name, category.skills.map { it.toSimpleSkillData() }) }
        val reviewStatus = if (isApplyFlow) {
            skillApi.getReviewStatus().getOrNull()?.data.orEmpty().associate { it.skillId to it.status }
        } else {
            emptyMap()
        }
        mutableState.value = SkillCategoryData(categories, reviewStatus)
    }
}
