/*
 * Serializable yearly badge summary with overall, gold, silver and bronze ranks; overallRank
 * defaults to RankValue.Unlisted when not supplied.
 */
package unnamed

@Serializable2
public data class NetworkBadgeSummaryData(
    val year: Int,
    val overallRankDescription: String,
    val overallRank: RankValue? = RankValue.Unlisted,
    val overallScore: Int,
    val goldRank: BadgeRank,
    val silverRank: BadgeRank,
    val bronzeRank: BadgeRank,
) {
    public companion object
}
