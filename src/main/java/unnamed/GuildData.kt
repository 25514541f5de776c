/*
 * Holds one guild's display, membership, applicant and chat details as an immutable value.
 */
package unnamed

data class GuildData(
    val id: String,
    val name: String,
    val type: String,
    val maxMemberSize: Int,
    val memberCount: Int,
    val guildIcon: String,
    val guildLevelIcon: String,
    val applyState: GuildApplyState,
    val president: GuildPresident,
    val chatGroup: ChatGroupInfo?,
) {
    /**
     * Returns a copy that differs only in its apply state.
     */
    fun withApplyState(state: GuildApplyState) = copy(applyState = state)
}
