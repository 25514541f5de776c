/*
 * Serializable value bundle of skill id, quantity, note, gender, level ids, price and a free-trial
 * flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DispatchOrderRequest(
    val skillId: Int,
    val quantity: Int,
    val note: String,
    val gender: Int,
    val levelIds: List<Int>,
    val price: Int,
    val isDispatchFreeTrial: Boolean,
)
