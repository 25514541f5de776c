package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 礼物墙礼物数据
 */
@Serializable
data class NetworkGiftWallItemData(
    /**
     * 礼物ID
     */
    val giftId: Long?,
    /**
     * 礼物图片地址
     */
    @SerialName("image_url") val imageUrl: String?,
    /**
     * 礼物名称
     */
    val giftName: String?,
    /**
     * 礼物类型
     */
    val giftType: NetworkGiftCategory?,
    /**
     * 礼物等级
     */
    val giftLevel: Int?,
    /**
     * 礼物数量
     */
    val giftCount: Int?,
    /**
     * 是否在背包
     */
    val isInBag: Boolean?,
    /**
     * 礼物价格
     */
    val price: Int?,
    /**
     * 是否可购买(商店)
     */
    val isAvailableInStore: Boolean?,
    /**
     * 是否已过期
     */
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_expired") val isExpired: Boolean?,
    /**
     * 礼物贵族等级
     */
    val giftNobleLevel: Int?,
    /**
     * 用户贵族等级
     */
    @SerialName("user_noble_level") val userNobleLevel: Int?,
    /**
     * 舱室等级
     */
    @SerialName("cabin_level") val cabinLevel: Int?,
    /**
     * 首个赠送用户
     */
    @SerialName("first_sender") val firstSender: UserInfo?,
    /**
     * 最多赠送用户
     */
    @SerialName("most_sender") val mostSender: UserInfo?,
    /**
     * 是否是广播礼物
     */
    val isBroadcastGift: Boolean?,
)
