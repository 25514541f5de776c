package unnamed

/**
 * Pairs the current load state with the skill rows shown for it.
 */
data class SkillManagementUiState(
    val loadState: LoadState,
    val skillUiModels: List<SkillUiModel>
)
