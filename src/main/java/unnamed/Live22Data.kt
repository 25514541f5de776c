package unnamed

import kotlinx.serialization.Serializable

/**
 * The Live22 vendor's launch config, with the members and types `WebGameConfigMapper` reads
 * (it passes them on as the game's url, icon, height and id). Its wire form has no file: the names
 * here are this build's.
 */
@Serializable
class Live22Data(
    @JvmField val gameUrl: String,
    @JvmField val appId: String,
    @JvmField val language: Int,
    @JvmField val sessionId: String,
) : GameProviderConfig
