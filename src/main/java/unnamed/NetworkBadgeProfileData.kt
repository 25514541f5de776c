/*
 * A serializable badge profile in which overallRank defaults to RankInfo.Unlisted when absent, and
 * all three medal ranks are required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkBadgeProfileData(
    val overallRank: RankInfo? = RankInfo.Unlisted,
    val goldRank: NetworkBadgeRank,
    val silverRank: NetworkBadgeRank,
    val bronzeRank: NetworkBadgeRank,
) {
    companion object;
}
