package unnamed

/**
 * What the room create screen is opened for: a new room, a new private room, or the settings of
 * the user's room (`RoomCreateMode` in the create screen's action handler, the same three cases).
 */
enum class NormalRoomType {
    NormalRoom,
    PrivateRoom,
    UpdateRoom,
}
