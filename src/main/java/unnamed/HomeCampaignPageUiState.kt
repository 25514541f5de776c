/*
 * Immutable page state holding a loading flag plus banner and campaign lists.
 */
package unnamed

data class HomeCampaignPageUiState(
    val isLoading: Boolean,
    val topBannerList: List<Any?>,
    val campaignList: List<Any?>,
)
