package unnamed

// --- GiftTossUiModel.kt ---

data class GiftTossUiModel(val receiverId: String, val giftCount: Int, val giftImg: String)
