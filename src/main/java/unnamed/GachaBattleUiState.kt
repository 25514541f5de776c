/*
 * Screen state with an instruction URL, all banners and the displayed banners.
 */
package unnamed

data class GachaBattleUiState(
    val gachaBattleInstructionUrl: String,
    val gachaBattleBanners: List<GachaBattleBanner>,
    val displayingBanners: List<GachaBattleBanner>
)
