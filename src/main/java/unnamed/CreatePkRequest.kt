/*
 * Carries a room id as a serializable request body for CreatePk.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreatePkRequest(
    val roomId: String,
)
