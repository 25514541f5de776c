/*
 * Serializable setting that holds the GiftOrder for the bag gift.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ListingSetting(
    val bagGift: GiftOrder,
)
