/*
 * Serializable record that pairs a stage number with the host and roommate avatar URLs.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CabinProfile(
    val stage: Int,
    val hostAvatarUrl: String,
    val roommateAvatarUrl: String
)
