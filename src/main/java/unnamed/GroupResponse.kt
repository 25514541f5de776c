/*
 * Serializable model holding a single group identifier string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupResponse(val groupId: String)
