package unnamed

import kotlinx.serialization.Serializable

/**
 * The detail of one mini game (MiniGameApi). No file reads a field of it.
 */
@Serializable
class MiniGameDetail
