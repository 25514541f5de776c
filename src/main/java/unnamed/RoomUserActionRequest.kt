/*
 * Holds one user id as the payload of a request.
 */
package unnamed

@Serializable2
data class RoomUserActionRequest(
    val userId: String,
)
