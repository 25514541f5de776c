/*
 * Serializable record carrying one user id, stored under the key user_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PopularDayData(
    @SerialName("user_id") val userId: String,
)
