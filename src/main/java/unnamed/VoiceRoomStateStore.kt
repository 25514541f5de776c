package unnamed

class VoiceRoomStateStore
