package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RoomStatePresenter(
    savedStateHandle: ScopeContext,
    repository: SkillRepository,
) : ViewModel() {
    /**
     * Null when no strategy was passed; period then starts as an empty set.
     */
    private val strategy: SteamSkillStrategy? = savedStateHandle.get<SteamSkillStrategy>("steamSkillStrategy")

    private val state =
        MutableStateFlow(
            SkillUiState(
                loadState = LoadState.Idle,
                errorMessage = "",
                nicknameHolder = NicknameHolder(),
                availableSkills = emptyList(),
                emptyList(),
                period =
                    when (strategy) {
                        is SteamSkillStrategy.Order -> {
                            val order = strategy as SteamSkillStrategy.Order
                            order.defaultSkillIds
                        }
                        is SteamSkillStrategy.Listing -> {
                            val listing = strategy as SteamSkillStrategy.Listing
                            listing.selectedSkillIds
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
        CoroutineScopes.launch(
            viewModelScope,
            CoroutineErrorHandler5(this),
            block = SkillLoadCoroutine(this, repository, null),
        )
        // A second task runs on its own retry context, independent of the skill load.
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext, DeferredInitTask(this, null, 11))
    }
}
