package unnamed

/** A playback state that names the clip it concerns as the one playing (being prepared or playing). */
interface NamedRoomState : RoomStateKey {
    val url: String
}
