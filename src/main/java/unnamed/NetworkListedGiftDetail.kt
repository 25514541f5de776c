/*
 * Serializable gift group; every field, including the item list, is nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkListedGiftDetail(
    val id: Int?,
    val name: String?,
    val image: String?,
    val gifts: List<NetworkListedGiftItemDetail>?
)
