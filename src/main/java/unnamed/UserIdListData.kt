/*
 * Serializable wrapper that holds a list of user id strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserIdListData(
    val userIds: List<String>,
)
