/*
 * A serializable pair stating whether the group with groupId is forbidden.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ForbidData (

    val groupId: String,

    val isForbidden: Boolean
) {
    companion object
}
