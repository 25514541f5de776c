package unnamed

/**
 * @param receiverId 礼物接受者id
 * @param giftImg 礼物图片
 * @param giftCount 礼物数量
 * @param tossOrigin 礼物投出的原点位置
 */
data class GiftTossAnimUiModel(
    val receiverId: String,
    val giftImg: String,
    val giftCount: Int,
    val tossOrigin: Position,
)
