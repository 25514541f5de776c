/*
 * Serializable description of one web game: id, name, image and vendor.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkWebGame(
    val gameId: String,
    val gameName: String,
    val gameImage: String,
    val gameVendor: String,
)
