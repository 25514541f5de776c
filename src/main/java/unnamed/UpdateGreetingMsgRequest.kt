package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized body for editing an existing greeting by its message id.
 */
@Serializable
data class UpdateGreetingMsgRequest(
    val messageId: Int,
    val content: String,
)
