/*
 * Loads the skill list for the presenter's strategy into its state, bracketing the work with
 * Loading and Idle load states. Listing, GameList and QuickOrder take the repository's sub-skills
 * as they are; Order flattens the player's own skills into SteamGame entries. Both lists in state,
 * availableSkills and items, get the same result. A null strategy leaves the lists alone but still
 * toggles the load state.
 */
package unnamed

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy

internal suspend fun loadSkills(viewModel: RoomStatePresenter, repository: SkillRepository) {
    val viewModel = viewModel
    val strategy = viewModel.strategy
    val state = viewModel.state
    // Each state update retries until its compare-and-set wins.
    while (!state.compareAndSet(
            state.value,
            state.value.copy(loadState = LoadState2.Loading)
        )
    ) {
    }
    when (strategy) {
        is SteamSkillStrategy.Listing, SteamSkillStrategy.GameList, SteamSkillStrategy.QuickOrder -> {
            val subSkills = repository.fetchSubSkills()
            while (!state.compareAndSet(
                    state.value,
                    state.value.copy(availableSkills = subSkills, items = subSkills)
                )
            ) {
            }
        }

        is SteamSkillStrategy.Order -> {
            // The player's skills' sub-skills are flattened into one list; a null subSkills list
            // adds nothing.
            val skills = repository.fetchUserSkills(strategy.playerId)
                .flatMap { it.skill.subSkills.orEmpty() }
                .map {
                    // A null skillId becomes id 0 and a missing app icon an empty URL.
                    SteamGame(
                        id = it.skillId ?: 0,
                        name = it.name,
                        iconUrl = it.appIcon.orEmpty()
                    )
                }
            while (!state.compareAndSet(
                    state.value,
                    state.value.copy(availableSkills = skills, items = skills)
                )
            ) {
            }
        }

        null -> {}
        else -> Unreachable.fail()
    }
    // Reached only if no fetch threw; otherwise loadState stays Loading.
    while (!state.compareAndSet(
            state.value,
            state.value.copy(loadState = LoadState2.Idle)
        )
    ) {
    }
}
