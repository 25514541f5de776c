/*
 * Room event carrying one user id; its toString prints the name BlockUser.
 */
package unnamed

data class BlockUser2(val userId: String) : RoomEvent {
    override fun toString(): String = "BlockUser(userId=$userId)"
}
