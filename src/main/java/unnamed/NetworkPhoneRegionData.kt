/*
 * Serializable record holding a country string and a code string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPhoneRegionData(
    val country: String,
    val code: String,
)
