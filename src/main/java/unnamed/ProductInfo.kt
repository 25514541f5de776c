/*
 * Serializable product entry holding an id, an image URL and an integer price.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val id: Long,
    val imageUrl: String,
    val price: Int,
)
