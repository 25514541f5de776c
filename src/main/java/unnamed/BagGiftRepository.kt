/*
 * Wraps BagGiftApi calls for bag gifts: fetch calls map each response's data through
 * BagGiftMapper, while the report and refresh calls only pass requests through. A result that
 * getOrNull turns into null becomes an empty list for list fetches and null for the single-item
 * fetch.
 */
package unnamed

import com.pk.data.network.request.LikedFeedCommentRequest as GiftEventRequest
import com.pk.data.network.request.SendFeedCommentRequest
import com.pk.data.network.response.FeedCommentData as NetworkBagGift

/**
 * Repository for bag gift data
 */
class BagGiftRepository(private val service: BagGiftApi) {

    suspend fun fetchGiftList(
        giftType: String,
        betweenUserId: String? = null,
        roomId: String? = null,
        pageSize: Int? = null,
        pageIndex: Int? = 20,
        isHome: Boolean? = false
    ): List<NetworkBagGift>? {
        // isHome is sent as 1 only when it is true; false or null sends null.
        val response = service.getGiftList(
            giftType = giftType,
            betweenUserId = betweenUserId,
            roomId = roomId,
            pageSize = pageSize,
            pageIndex = pageIndex,
            isHome = 1.takeIf { isHome == true }
        ).getOrNull()
        // Falls back to an empty list, so despite the nullable return type this never yields null.
        return response?.data?.map { BagGiftMapper.toBagGift(it) } ?: emptyList()
    }

    suspend fun reportGiftEvent(giftKey: String, isReceipt: Boolean) {
        val request = GiftEventRequest(giftKey)
        // isReceipt selects the receipt endpoint; otherwise the general event endpoint gets the
        // same request.
        if (isReceipt) {
            service.reportGiftReceipt(request)
        } else {
            service.reportGiftEvent(request)
        }
    }

    suspend fun refreshGiftList(giftType: String) {
        service.refreshGiftList(giftType)
    }

    suspend fun fetchGiftListByKey(bizKey: String): List<NetworkBagGift>? {
        val response = service.getGiftListByKey(bizKey, null).getOrNull()
        return response?.data?.map { BagGiftMapper.toBagGift(it) } ?: emptyList()
    }

    suspend fun fetchGiftItem(
        giftType: String,
        betweenUserId: String,
        roomId: String,
        bizKey: String
    ): NetworkBagGift? {
        val list = service.getGiftItem(
            SendFeedCommentRequest(
                giftType,
                betweenUserId,
                roomId,
                bizKey
            )
        ).getOrNull()
        return list?.data?.let { BagGiftMapper.toBagGift(it) }
    }
}
