/*
 * UI action that carries a campaign URL string.
 */
package unnamed

data class GoCampaign(val campaignUrl: String) : UiAction
