/*
 * Serializable gift entry in which every field is nullable, including whether the gift can be
 * transferred.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkTradableBagGift(
    val id: Int?,
    val image: String?,
    val name: String?,
    val count: Int?,
    val price: Int?,
    val isTransferable: Boolean?,
)
