package unnamed

/** The kind that OnRoomModeClick belongs to. */
interface RoomAction
