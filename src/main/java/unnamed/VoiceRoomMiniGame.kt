package unnamed

/**
 * A mini game of the voice room list (MiniGameApi): the served web game entry, whose fullest form
 * is [NetworkWebServiceGame] (id, name, image, vendor).
 */
typealias VoiceRoomMiniGame = NetworkWebServiceGame
