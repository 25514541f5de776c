/*
 * Extension functions on ChatViewModel2 that each raise isSendingAdmirationGift through
 * updateValues, make one repository, sender or network call, and then lower the flag again. The
 * status and summary variants also emit a navigation effect from the fetched OrderData, and they
 * emit it before the flag is lowered. The default variant reads the gift id from uiState instead
 * of taking a parameter, and clears that id when it is done.
 */
package unnamed

import com.pk.data.network.response.OrderData

/** 按 giftId 拉取订单，期间标记为发送中。 */
internal suspend fun ChatViewModel2.sendAdmirationGiftByCode(giftId: Long) {
    // The sending flag is raised before the fetch and reset afterwards, even if the fetch throws.
    updateValues { copy(isSendingAdmirationGift = true) }
    try {
        orderRepository.fetchOrderByCode(giftId)
    } finally {
        updateValues { copy(isSendingAdmirationGift = false) }
    }
}

/** 获取订单状态并发出 [ChatViewModel2.Effect.GoCaseDetail]。 */
internal suspend fun ChatViewModel2.sendAdmirationGiftWithStatus(giftId: Long) {
    updateValues { copy(isSendingAdmirationGift = true) }
    val result: OrderData = orderRepository.fetchStatus(giftId)
    // The effect is sent while isSendingAdmirationGift is still true, and the flag is only lowered
    // after emitSuspend returns.
    effectChannel.emitSuspend(ChatViewModel2.Effect.GoCaseDetail(result))
    updateValues { copy(isSendingAdmirationGift = false) }
}

/** 获取订单摘要并发出 [ChatViewModel2.Effect.GoOrderDetail]。 */
internal suspend fun ChatViewModel2.sendAdmirationGiftWithSummary(giftId: Long) {
    updateValues { copy(isSendingAdmirationGift = true) }
    val result: OrderData = orderRepository.fetchSummary(giftId)
    effectChannel.emitSuspend(ChatViewModel2.Effect.GoOrderDetail(result))
    updateValues { copy(isSendingAdmirationGift = false) }
}

/** 通过 messageSender 发送，期间标记为发送中。 */
internal suspend fun ChatViewModel2.sendAdmirationGiftByMessage(giftId: Long) {
    updateValues { copy(isSendingAdmirationGift = true) }
    messageSender.send(giftId)
    updateValues { copy(isSendingAdmirationGift = false) }
}

/** 默认模式：调用 sendGift API 并记录日志。 */
internal suspend fun ChatViewModel2.sendAdmirationGiftDefault() {
    updateValues { copy(isSendingAdmirationGift = true) }
    val giftId = uiState.value.admirationGiftId
    // Sends a count of 1 to a single recipient, userId; the id is passed as its string form.
    networkConfig.sendGift(num = 1, giftId = giftId.toString(), sendTos = listOf(userId))
    AppLogger.debug("send admiration gift success: giftId=$giftId")
    // The flag and the stored admirationGiftId are reset in one update, so the id is used up and a
    // later default send has to read a new value from uiState.
    updateValues { copy(isSendingAdmirationGift = false, admirationGiftId = null) }
}
