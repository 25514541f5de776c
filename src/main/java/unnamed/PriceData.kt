/*
 * Serializable price entry; requiredOrders defaults to null when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PriceData(
    val id: Int,
    val diamond: Int,
    val requiredOrders: Int? = null,
)
