/*
 * The first helper loads the repository's first result and copies it into the view model's state
 * flow as myGuild. The second logs and emits null to repository.scope.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun applyGuildIdCache(guildJoinViewModel: GuildJoinViewModel) {
    val myGuild: GuildData? = guildJoinViewModel.repository.fetchFirstResult()
    guildJoinViewModel.state.update {
        it.copy(
            myGuild = myGuild
        )
    }
}

internal suspend fun resetApplyingGuildIdCache(guildJoinViewModel: GuildJoinViewModel) {
    AppLogger.debug("reset applying guild id cache")
    guildJoinViewModel.repository.scope.emit(null)
}
