/*
 * Serializable pair of a player id and an integer total donate amount.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DonateForGuardianRequest(
    val playerId: String,
    val totalDonateAmount: Int,
)
