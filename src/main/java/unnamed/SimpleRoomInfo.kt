/*
 * Serializable room id and title. Both are required, since neither has a default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SimpleRoomInfo(val roomId: String, val title: String)
