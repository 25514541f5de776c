package unnamed

class GameSessionStore(val classId: Int)
