/*
 * A single suspend lambda serves two steps of applying to a guild, and mode picks the step. The
 * two public constructors differ only in argument order, which decides the mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class UpdateApplyingGuildIdLambda private constructor(
    private val mode: Int,
    private val guildId: String,
    private val viewModel: GuildJoinViewModel
) : suspend (CoroutineScope2) -> Unit {

    // Applies to the guild, then refreshes the cached applying guild id
    constructor(viewModel: GuildJoinViewModel, guildId: String) : this(0, guildId, viewModel)

    // Only refreshes the cached applying guild id
    constructor(guildId: String, viewModel: GuildJoinViewModel) : this(1, guildId, viewModel)

    override suspend fun invoke(scope: CoroutineScope2) {
        when (mode) {
            0 -> {
                // Loading is set around the repository call. If fetchByName throws, the reset to
                // false, the event and the cache refresh are all skipped.
                viewModel.state.update { it.copy(loading = true) }
                viewModel.repository.fetchByName(guildId)
                viewModel.state.update { it.copy(loading = false) }
                viewModel.joinEvents.emitSuspend(GuildApplySent)
                // Mode 0 ends by launching a new mode-1 instance in the view model's scope. The
                // cache update therefore runs as its own coroutine after GuildApplySent has been
                // emitted.
                CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel), null,
                    null,
                    UpdateApplyingGuildIdLambda(guildId, viewModel), 3)
            }
            else -> {
                AppLogger.debug("updateApplyingGuildIdCache guildId: $guildId")
                viewModel.repository.applyingGuildCache.value = GuildApplyAction(guildId)
            }
        }
    }
}
