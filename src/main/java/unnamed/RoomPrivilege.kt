package unnamed

/**
 * A member's privilege in a room, from lowest to highest.
 */
enum class RoomPrivilege {
    NORMAL,
    MANAGER,
    OWNER,
}
