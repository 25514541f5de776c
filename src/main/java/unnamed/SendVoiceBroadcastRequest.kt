/*
 * Serializable request body carrying a list of integer ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendVoiceBroadcastRequest(
    val ids: List<Int>,
)
