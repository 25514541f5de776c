package unnamed

/**
 * Sends the room entry request for a user.
 */
class RoomJoiner(
    val roomRepository: ApiService3,
    val userStore: UserRepository?,
) {
    /**
     * Sends the entry request for [userId] in [roomId].
     *
     * @param userId The user ID to join
     * @param roomId The room ID to join
     */
    suspend fun joinRoom(userId: String?, roomId: String?) {
        // Both IDs may be null and are logged and sent as they are.
        AppLog.logger.debug("userId: $userId, roomId: $roomId")
        val entryRequest = SettingRequest(
            userId = userId,
            roomId = roomId
        )
        // No checks are made here; a failure in enterRoom propagates to the caller.
        roomRepository.enterRoom(entryRequest)
    }
}
