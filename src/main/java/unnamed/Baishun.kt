package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the serialized input. The Baishun vendor's launch config
 * (`BaishunData` in `BaishunSerializer`, a repeat of the plugin's serializer whose wire names it
 * takes).
 */
@Serializable
@SerialName("baishun")
data class Baishun(
    @SerialName("app_channel") val appChannel: String,
    @SerialName("app_id") val appId: Long,
    @SerialName("diamond_icon") val currencyIcon: String,
    @SerialName("game_mode") val gameMode: List<Int> = emptyList(),
    @SerialName("gsp") val gsp: Int,
    @SerialName("venue_level") val sceneMode: Int,
    @SerialName("code") val gameToken: String = "",
    @SerialName("game_id") val gameId: String,
    @SerialName("game_image") val gameImage: String,
    @SerialName("download_url") val url: String,
    @SerialName("safe_height") val viewSafeHeight: Int,
) : GameProviderConfig
