/*
 * Serializable noble summary whose icon and level fall back to defaults.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SimpleNobleData(
    val name: String,
    val icon: String = "",
    val nobleLevel: Int = 0,
)
