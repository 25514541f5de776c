package unnamed

import kotlinx.serialization.Serializable

/**
 *  * 房间随机礼物消息
 *  */
@Serializable
public data class RoomMessageRandomGiftInfo public constructor(
    public val name: String,
    public val resourceFormat: ResourceFormat,
    val animateUrl: String,
    val count: Int = 1
)
