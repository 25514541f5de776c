package unnamed

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Builds [GuildInfoViewModel] for the guild named by the fragment's "guildId" argument (the
 * fragment's arguments arrive as the default-arguments extra).
 */
class GuildInfoViewModelFactory(
    private val repository: GuildRepository,
    private val errorReporter: ActionScope,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val guildId = extras[DEFAULT_ARGS_KEY]?.getString("guildId").orEmpty()
        return GuildInfoViewModel(guildId, repository, errorReporter) as T
    }
}
