package unnamed

import kotlinx.serialization.Serializable

/**
 * A seat of a recommended voice room; nothing reads its fields.
 */
@Serializable
class NetworkRoomSeat
