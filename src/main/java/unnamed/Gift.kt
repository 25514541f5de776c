package unnamed

import com.pk.model.AdData

/**
 * A purchasable gift as shown to the user, with its price, level limits, media links and an
 * optional banner.
 */
data class Gift(
    val giftId: Long, // Gift identifier
    val giftType: GiftType, // The gift type
    val giftName: String, // Gift name
    val giftPrice: Int, // Gift price
    val level: Int, // Gift level
    val description: String, // Gift description
    val exp: Int, // Gift experience
    val threshold: Int,
    val imageUrl: String, // Gift image
    val resourceFormat: ResourceFormat, // Resource type
    val animateUrl: String, // Animation url
    val number: Int,
    val locked: Boolean,
    val count: Int, // Gift count
    val nobleLevel: Int,
    val cabinLevel: Int,
    val banner: AdData?,
    val isBroadcastGift: Boolean,
    val crownedGiftInfo: CrownedGiftInfo?
)
