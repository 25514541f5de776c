package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a payload missing any key still decodes.
 */
@Serializable
data class NetworkNobleLevel(
    val name: String?,
    val level: Int?,
    val monthlyChargedMoneyThreshold: Float?,
    val animateUrl: String?,
)
