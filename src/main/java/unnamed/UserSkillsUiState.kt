/*
 * Holds a user's skill cards and load state, plus the free-trial and isSelf flags.
 */
package unnamed

data class UserSkillsUiState(
    val loading: LoadState2,
    val skills: List<ItemSkillCard>,
    val useFreeTrial: Boolean,
    val isSelf: Boolean
)
