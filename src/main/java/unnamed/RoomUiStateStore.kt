package unnamed

class RoomUiStateStore
