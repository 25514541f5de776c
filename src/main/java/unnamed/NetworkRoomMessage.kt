package unnamed

import kotlinx.serialization.Serializable

/**
 * A message of a recommended voice room; nothing reads its fields.
 */
@Serializable
class NetworkRoomMessage
