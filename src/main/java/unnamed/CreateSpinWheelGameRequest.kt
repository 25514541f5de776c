/*
 * Serializable pair of a room id and a gift id, sent to create a spin wheel game.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpinWheelGameRequest(
    val roomId: String,
    val giftId: Long,
) {

    companion object Companion
}
