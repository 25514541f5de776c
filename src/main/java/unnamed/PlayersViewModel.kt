package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import com.pk.data.network.response.SkilledUser as SkillUser

/** What the players list is fetched with: the skill category and the filter panel's choices. */
data class PlayersSelection(
    val skillId: Int,
    val genderFilter: Int = 0,
    val recommendIndex: Int = 0,
    val levelIndex: Int = 0,
    val enabled: Boolean = true,
)

/**
 * Players of one skill category, paged from the skill API with the filter selection. The screen
 * state (PlayersUiState: levels, recommended lists, trial choice) waits on NetworkUser.
 */
class PlayersViewModel(skillId: Int, private val skillApi: SkillApi) : ViewModel() {

    val selection = MutableStateFlow(PlayersSelection(skillId))

    /** Each new selection starts a new paging source. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val players: Flow<PagingData<SkillUser>> = selection.flatMapLatest { current ->
        Pager(PagingConfig(pageSize = 20)) { pagingSourceOf(current) }.flow
    }.cachedIn(viewModelScope)

    fun pagingSourceOf(current: PlayersSelection = selection.value) = FetchPlayersPagingSource(
        current.skillId, current.genderFilter, current.recommendIndex, current.levelIndex, skillApi,
    )

    fun onSkillSelected(skillId: Int) {
        selection.value = selection.value.copy(skillId = skillId)
    }

    fun onGenderFilterSelected(genderFilter: Int) {
        selection.value = selection.value.copy(genderFilter = genderFilter, enabled = false)
    }
}
