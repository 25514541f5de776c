/*
 * Describes one voice room decoded from JSON by kotlinx.serialization, mapping snake_case keys
 * such as active_members or wall_paper onto Kotlin property names. Every property is nullable, so
 * an explicit JSON null leaves it null instead of failing.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The recommended, is_private and is_noble_hot_recommend flags are read through
 * NullableBooleanSerializer instead of the default Boolean serializer. member_preview may itself
 * be null and may also hold null entries.
 */
@Serializable
data class NetworkVoiceRoomData(
    @SerialName("id") val roomId : String?,           //房间号
    @SerialName("active_members") val memberCount : Int?,          //成员数量
    @SerialName("active_seats") val seatCount : Int?,            //房间有多少个位置
    @SerialName("avatar") val ownerAvatar : String?,      //房主头像
    @SerialName("nickname") val ownerNickname : String?,    //房主昵称
    @SerialName("title") val roomName : String?,         //房间名
    @SerialName("cover") val roomCover : String?,        //房间封面
    @SerialName("topic") val roomTag : String?,          //房间标签
    @SerialName("hot_point") val hotPoint : Int?,             //房间热度
    @SerialName("recommended") @Serializable(with = NullableBooleanSerializer::class) val isRecommended : Boolean?,//是否推荐
    @SerialName("member_preview") val members:List<NetworkVoiceRoomSpeakData?>?,
    @SerialName("wall_paper") val customBgUrl : String?,      //房间自定义背景图
    @SerialName("is_private") @Serializable(with = NullableBooleanSerializer::class) val isPrivateRoom : Boolean?,   //是否私密房间
    @SerialName("noble_frame") val nobleFrameUrl : String?,    //贵族框（vip快车框）
    @SerialName("is_noble_hot_recommend") @Serializable(with = NullableBooleanSerializer::class) val isNobleHotPointRecommend : Boolean?, //贵族热度置顶（vip快车道）,是否贵族热度置顶
)
