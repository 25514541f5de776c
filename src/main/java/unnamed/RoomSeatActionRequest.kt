/*
 * Serializable payload with an optional seat position that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoomSeatActionRequest(val seatPosition: Int? = null)
