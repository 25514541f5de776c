package unnamed

/**
 * Where a request-song screen was opened from: a voice room or a user profile, each naming its
 * room.
 */
interface RoomIdentity {
    val roomId: String
}
