/*
 * Serializable record of a decoration's name, duration in hours, count and image string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DecorationInfo(
    val name: String,
    val durationHours: Int,
    val count: Int,
    val img: String,
)
