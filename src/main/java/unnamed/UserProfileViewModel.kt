package unnamed

import androidx.lifecycle.ViewModel
import com.pk.ui.user_profile.UserProfileStrategy

class UserProfileViewModel(
    val strategy: UserProfileStrategy,
    val coroutineScope: UserRepository,
) : ViewModel() {

    /**
     * Starts with no profile and an empty medal list until the task loads data.
     */
    val mutableState = MutableStates.wrap(
        DecorationPreviewUserProfileUiState(
            profile = null,
            medals = EmptyGiftList,
        )
    )

    val state: StateFlow2<DecorationPreviewUserProfileUiState> = StateFlows.readOnly(mutableState)

    init {
        val viewModelScope = ScopeProvider.getViewModelCoroutineScope(this)
        val task = ViewModelTask(this, null, 25)
        // The load starts at construction in the view model scope, so it is cancelled with the
        // view model.
        CoroutineLauncher.launch(viewModelScope, CoroutineLauncher.defaultContext, task)
    }
}
