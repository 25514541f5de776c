package unnamed

import com.pk.data.network.socket.response.RoomOwnerState
import kotlinx.serialization.Serializable

/**
 * The room owner's state change the room socket pushes.
 */
@Serializable
data class OwnerStateChangeData(
    val state: RoomOwnerState,
)
