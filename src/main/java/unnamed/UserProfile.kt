/*
 * A RoomIdentity that adds a user's id and nickname to the room id.
 */
package unnamed

data class UserProfile(
    override val roomId: String,
    val userId: String,
    val nickname: String
) : RoomIdentity
