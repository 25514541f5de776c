package unnamed

/**
 * Pairs the current load state with the rows shown for it: the section header, then a row per
 * skill (refreshSkillList builds them and reads them back as items).
 */
data class SkillManagementUiState(
    val loadState: LoadState2,
    val items: List<Any>
)
