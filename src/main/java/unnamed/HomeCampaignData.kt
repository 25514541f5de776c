/*
 * Serializable home campaign payload pairing banner entries with tag entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HomeCampaignData(
    val bannerList: List<CampaignBannerData>,
    val tagList: List<CampaignTagData>,
)
