package unnamed

import kotlinx.serialization.Serializable

/**
 * Every category list is nullable, so responses missing a section still decode.
 */
@Serializable
data class GiftListResponse(
    val hotGifts: List<HotGiftCategory>?,
    val bagGifts: List<BagGiftCategory>?,
    val levelGifts: List<LevelActiveGiftCategory>?,
    val randomGifts: List<LevelActiveGiftCategory>?,
    val nobleGifts: List<LevelActiveGiftCategory>?,
    val tossGifts: List<LevelActiveGiftCategory>?,
    val crownedGifts: List<LevelActiveGiftCategory>?,
    val cabinGifts: List<BagGiftCategory>?
)
