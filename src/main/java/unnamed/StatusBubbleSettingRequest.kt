package unnamed

/**
 * Request body for saving a status bubble setting in a room.
 */
@Serializable2
data class StatusBubbleSettingRequest(
  val content: String,
  val mode: Int,
  val roomId: String,
)
