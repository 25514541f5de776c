package unnamed

import kotlinx.serialization.Serializable

/**
 * A mini game of the home list (MiniGameApi). No file reads a field of it.
 */
@Serializable
class HomeMiniGame
