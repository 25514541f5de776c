/*
 * A PopupTask carrying a list of CumulativeCampaign values, compared by value.
 */
package unnamed

import com.pk.playone.ui.main.cumulative_campaign.CumulativeCampaign

data class CumulativeCampaignTask(val campaigns: List<CumulativeCampaign>) : PopupTask
