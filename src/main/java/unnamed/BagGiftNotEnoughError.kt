package unnamed

/**
 * 赠付，背包里的礼物不够
 */
data class BagGiftNotEnoughError(val message: String) : GiftError
