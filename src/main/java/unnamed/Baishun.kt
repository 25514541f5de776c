package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the serialized input.
 */
@Serializable
data class Baishun(
    val appChannel: String,
    val appId: Long,
    val currencyIcon: String,
    val gameMode: List<Int> = emptyList(),
    val gsp: Int,
    val sceneMode: Int,
    val gameToken: String = "",
    val gameId: String,
    val gameImage: String,
    val url: String,
    val viewSafeHeight: Int,
) : GameConfig
