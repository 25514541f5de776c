/*
 * Decoded noble level record; every field may be null, and two fields read snake_case JSON keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNobleLevel(
    val name: String?,
    val level: Int?,
    @SerialName("exp_threshold") val monthlyChargedMoneyThreshold: Float?,
    @SerialName("animate_url") val animateUrl: String?,
)
