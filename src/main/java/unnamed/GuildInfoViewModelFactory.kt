package unnamed

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Builds [GuildInfoViewModel] for the guild named by the fragment's "guildId" argument (the
 * fragment's arguments arrive as the default-arguments extra), opening on the review tab as its
 * "navigateToReviewTab" argument says, for the signed-in user ([authKeeper]), with the user search
 * ([userRepository]) of the invitations.
 */
class GuildInfoViewModelFactory(
    private val repository: GuildRepository,
    private val errorReporter: ActionScope,
    private val authKeeper: AuthKeeper,
    private val userRepository: UserRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
        val guildId = args?.getString("guildId").orEmpty()
        val myUserId = authKeeper.loadAuthData()?.userId
        return GuildInfoViewModel(guildId, repository, errorReporter, myUserId, args?.getBoolean("navigateToReviewTab") ?: false, userRepository) as T
    }
}
