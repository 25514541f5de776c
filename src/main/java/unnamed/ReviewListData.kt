/*
 * Serializable review record with reviewer name and avatar, rating, comment text and time;
 * skillName may be absent and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
/**
 * Data class representing a review
 */
data class ReviewListData(
    val id: String,
    val nickName: String,
    val avatar: String,
    val rating: Float,
    val comment: String,
    val commentTime: String,
    val skillName: String? = null
)
