package unnamed

/**
 * A mini game of the home list (MiniGameApi): the served web game entry, whose fullest form is
 * [NetworkWebServiceGame] (id, name, image, vendor), as for the voice room's list.
 */
typealias HomeMiniGame = NetworkWebServiceGame
