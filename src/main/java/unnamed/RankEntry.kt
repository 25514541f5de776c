package unnamed

/**
 * One row of a leaderboard: its place, the user's avatar, id and nickname, and the score shown
 * at the row's end.
 */
data class RankEntry(
    val rank: Long,
    val avatar: String,
    val userId: String,
    val nickname: String,
    val score: String,
)
