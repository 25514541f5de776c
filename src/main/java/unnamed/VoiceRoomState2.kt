package unnamed

class VoiceRoomState2
