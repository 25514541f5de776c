package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The decoration preview's profile (DecorationPreviewUserProfileDialog's view model, which calls it
 * UserProfileViewModelStub): the signed-in user, as the repository holds them (the preview shows
 * one's own profile). Its load task (`ViewModelTask` 25) has no file: written as [load].
 */
class UserProfileViewModel @AssistedInject constructor(
    @Assisted val strategy: UserProfileStrategy,
    val coroutineScope: UserRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(strategy: UserProfileStrategy): UserProfileViewModel
    }

    /**
     * Starts with no user and no cover photos until [load] reads the user.
     */
    val mutableState = MutableStateFlow(
        DecorationPreviewUserProfileUiState(
            user = null,
            coverPhotos = emptyList(),
        )
    )

    val state: StateFlow<DecorationPreviewUserProfileUiState> = mutableState.asStateFlow()

    init {
        // The load starts at construction in the view model scope, so it is cancelled with the
        // view model.
        viewModelScope.launch { load() }
    }

    /** The user (fetched first when none is held); a failure leaves the card without one. */
    private suspend fun load() {
        runCatching { coroutineScope.loadWithFallback() }
            .onSuccess { user -> mutableState.update { it.copy(user = user) } }
            .onFailure { AppLogger.error(it, "decoration preview: no user") }
    }
}

class UserProfileViewModelFactory(private val provider: ComponentProvider) : UserProfileViewModel.Factory {
    override fun create(strategy: UserProfileStrategy) =
        UserProfileViewModel(strategy, provider.component.userRepositoryProvider.get() as UserRepository)
}
