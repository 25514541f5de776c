/*
 * A serializable wrapper for a RoomRankEvent whose namespace defaults to "voice".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StageChange(
    override val data: RoomRankEvent,
    override val namespace: String = "voice"
) : DataWrapper<RoomRankEvent> {
    companion object
}
