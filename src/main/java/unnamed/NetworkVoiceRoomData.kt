package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a partial payload still decodes; callers must handle nulls.
 */
@Serializable
data class NetworkVoiceRoomData(
    val roomId : String?,           //房间号
    val memberCount : Int?,          //成员数量
    val seatCount : Int?,            //房间有多少个位置
    val ownerAvatar : String?,      //房主头像
    val ownerNickname : String?,    //房主昵称
    val roomName : String?,         //房间名
    val roomCover : String?,        //房间封面
    val roomTag : String?,          //房间标签
    @SerialName("hot_point") val hotPoint : Int?,             //房间热度
    val isRecommended : Boolean?,//是否推荐
    val members:List<NetworkVoiceRoomSpeakData?>?,
    val customBgUrl : String?,      //房间自定义背景图
    val isPrivateRoom : Boolean?,   //是否私密房间
    val nobleFrameUrl : String?,    //贵族框（vip快车框）
    val isNobleHotPointRecommend : Boolean?, //贵族热度置顶（vip快车道）,是否贵族热度置顶
)
