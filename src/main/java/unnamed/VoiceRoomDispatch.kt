/*
 * Serializable wrapper around one voice room dispatch broadcast payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VoiceRoomDispatch(
    val data: VoiceRoomDispatchBroadcastData
) : CabinRebuildContract
