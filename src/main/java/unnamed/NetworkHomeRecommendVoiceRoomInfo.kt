/*
 * A kotlinx.serialization model of a recommended voice room. @SerialName maps JSON keys to other
 * property names, so "id" becomes roomId, "tag" becomes isHostTagEnabled and "bgm" becomes
 * voiceUrl.
 */
package unnamed

import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except roomMode is nullable. roomMode is decoded by VoiceRoomModeSerializer and has
 * no default, so it must be in the input.
 */
@Serializable
data class NetworkHomeRecommendVoiceRoomInfo(
    @SerialName("id")
    val roomId: String?,  // 房间ID
    @SerialName("owner")
    val owner: RoomOwner?,  // 房主
    @SerialName("seats")
    val seats: List<NetworkRoomSeat>?,  // 房间座位列表
    @SerialName("tag")
    val isHostTagEnabled: Boolean?,  // 防间标签
    @SerialName("title")
    val title: String?,  // 房间标题
    @SerialName("mode") @Serializable(with = VoiceRoomModeSerializer::class)
    val roomMode: VoiceRoomMode,  // 房间模式
    @SerialName("messages")
    val messages: List<NetworkRoomMessage>?,  // 房间消息
    @SerialName("bgm")
    val voiceUrl: String?, // 语音url
)
