/*
 * Loads the current user's chat gift as a suspend callback and keeps it only when it is available
 * and the blue diamond balance covers its price. When kept, it logs a show event. The result,
 * possibly null, is then written into the UI state.
 */
package unnamed

class ChatGiftLoader(val host: FeedRepository) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val userId = host.userId
        // If loading the balance fails, it falls back to 0.0, so only a gift priced at zero or
        // less would still be offered.
        val balance = runCatching { host.sessionHolder.loadAll().blueDiamondAmount }.getOrDefault(0.0)
        AppLogger.debug("balance ${balance}")
        // An empty user id returns before the UI state update, so any earlier chatGiftInfo stays
        // in place.
        if (userId.isEmpty()) return
        var chatGiftInfo: ProductInfo? = null
        val chatGift = (host.networkConfig as ApiRepository).loadChatGift(userId)
        chatGift?.let {
            AppLogger.debug("chatGift $it")
            // only offer the gift when it is available and the balance covers its price
            val chatGift = if (it.available && balance >= it.productInfo.price) it else null
            chatGift?.let { userChatGift ->
                chatGiftInfo = userChatGift.productInfo
            }
        }
        AppLogger.debug("chatGiftInfo $chatGiftInfo")
        chatGiftInfo?.let {
            Analytics.track("chat_gift_show", host.messageStore.source, "chat_gift_show")
        }
        host.uiState.update {
            host.uiState.value.copy(chatGiftInfo = chatGiftInfo)
        }
    }
}
