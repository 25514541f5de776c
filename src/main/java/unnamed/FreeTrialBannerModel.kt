/*
 * Banner model for free-trial data; every instance has the same fixed key.
 */
package unnamed

data class FreeTrialBannerModel(
    val freeTrialBannerData: FreeTrialBannerData,
) : BannerModel {
    override val key: String = "FreeTrialBannerModel"
}
