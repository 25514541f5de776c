package unnamed

/** RoomScopedViewModel's screen state: its list, empty at first. */
data class GiftListState(val items: List<Any?>)
