/*
 * Serializable request body holding a status bubble's content, mode and room id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StatusBubbleSettingRequest(
  val content: String,
  val mode: Int,
  val roomId: String,
)
