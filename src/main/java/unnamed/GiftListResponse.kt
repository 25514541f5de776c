/*
 * Serializable model of a gift list reply that maps each short JSON key to a list of gift
 * categories.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list is nullable, so callers must handle a null list. The level, random, noble, toss and
 * crowned lists share one category type, while bag and cabin share another.
 */
@Serializable
data class GiftListResponse(
    @SerialName("hot")
    val hotGifts: List<HotGiftCategory>?,
    @SerialName("bag")
    val bagGifts: List<BagGiftCategory>?,
    @SerialName("lvl")
    val levelGifts: List<LevelActiveGiftCategory>?,
    @SerialName("random")
    val randomGifts: List<LevelActiveGiftCategory>?,
    @SerialName("noble")
    val nobleGifts: List<LevelActiveGiftCategory>?,
    @SerialName("toss")
    val tossGifts: List<LevelActiveGiftCategory>?,
    @SerialName("crowned")
    val crownedGifts: List<LevelActiveGiftCategory>?,
    @SerialName("cabin")
    val cabinGifts: List<BagGiftCategory>?
)
