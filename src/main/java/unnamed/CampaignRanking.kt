/*
 * Holds one user's ranking row: id, nickname, diamond count and the gap to the previous entry.
 */
package unnamed

data class CampaignRanking(val userId: String, val nickname: String, val diamond: Int, val diamondGapToPrevious: Int)
