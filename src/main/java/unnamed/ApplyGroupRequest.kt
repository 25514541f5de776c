/*
 * Serializable request payload holding a single group identifier string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ApplyGroupRequest(val groupId: String)
