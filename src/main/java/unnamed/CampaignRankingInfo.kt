/*
 * Holds a campaign name with its untyped list of ranking entries.
 */
package unnamed

data class CampaignRankingInfo
    (
    val name: String,
    val rankings: List<Any?>
){}
