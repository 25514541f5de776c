package unnamed

import com.pk.data.serialize.NetworkPkInvitationState
import com.pk.data.serialize.NetworkPkInvitationStateSerializer
import kotlinx.serialization.Serializable

/**
 * The PK game join invitation the room socket pushes (NetworkPkInvitationResponse on the wire).
 */
@Serializable
data class RoomLinkEvent(
    val id: Int?,
    @Serializable(with = NetworkPkInvitationStateSerializer::class) val state: NetworkPkInvitationState?,
)
