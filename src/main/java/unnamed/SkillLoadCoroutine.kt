package unnamed

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy

internal suspend fun loadSkills(viewModel: RoomStatePresenter, repository: SkillRepository) {
    val viewModel = viewModel
    val strategy = viewModel.strategy
    val state = viewModel.state
    // Each state update retries until its compare-and-set wins.
    while (!state.compareAndSet(
            state.value,
            SkillUiState.copy(state.value, LoadState2.Loading, null, null, null, null, 62)
        )
    ) {
    }
    when (strategy) {
        is SteamSkillStrategy.Listing, SteamSkillStrategy.GameList, SteamSkillStrategy.QuickOrder -> {
            val subSkills = repository.fetchSubSkills()
            while (!state.compareAndSet(
                    state.value,
                    SkillUiState.copy(state.value, null, null, subSkills, null, null, 55)
                )
            ) {
            }
        }

        is SteamSkillStrategy.Order -> {
            // Only selected skills contribute, and their sub-skills are flattened into one list; a
            // null subSkills list adds nothing.
            val skills = repository.fetchUserSkills(strategy.playerId)
                .filter { it.skill.selected == true }
                .flatMap { it.skill.subSkills.orEmpty() }
                .map {
                    SkillItem2(
                        id = it.skillId.toIdString(),
                        title = it.name,
                        iconPath = it.appIcon.orEmpty()
                    )
                }
            while (!state.compareAndSet(
                    state.value,
                    SkillUiState.copy(state.value, null, null, skills, null, null, 55)
                )
            ) {
            }
        }

        // A null strategy fetches nothing but still goes back to Idle below.
        null -> {}
        else -> Unreachable.fail()
    }
    // A throwing fetch skips this, leaving the state in Loading.
    while (!state.compareAndSet(
            state.value,
            SkillUiState.copy(state.value, LoadState2.Idle, null, null, null, null, 62)
        )
    ) {
    }
}
