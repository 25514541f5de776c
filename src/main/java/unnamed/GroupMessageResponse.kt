/*
 * Serializable group-message reply holding a status code, a message, an optional event and an
 * optional group id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupMessageResponse(
    val code: Int,
    val msg: String,
    val data: ChatGroupEvent?,
    val groupId: String?,
)
