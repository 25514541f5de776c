/*
 * Holds one competitor's avatar, nickname and result icon resource for display. Data-class
 * equality covers all three fields.
 */
package unnamed

data class GachaBattleCompetitorResult(
    val avatar: String,
    val nickname: String,
    val resultIconResId: Int
) {
    override fun toString(): String {
        return "GachaBattleCompetitorResultUiModel(avatar=$avatar, nickname=$nickname, resultIconResId=$resultIconResId)"
    }
}
