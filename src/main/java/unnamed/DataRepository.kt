package unnamed

import com.pk.data.network.response.ChatGift as AccountData

/**
 * The gift panel's repository: gift lists by category, the bag, the preload and removed gift
 * tables and the sends. [ApiRepository] answers it from the gift API.
 */
interface DataRepository {
    suspend fun fetchAccount(id: String): AccountData?

    suspend fun fetchHeaders(): Map<String, String>

    suspend fun fetchGiftTable(): SettingsData?

    suspend fun fetchCategories(): Map<CategoryType, List<EventRecord>>

    suspend fun fetchItems(): List<GiftOrder>

    suspend fun fetchAllItems(): List<GiftOrder>

    suspend fun fetchRemovedGiftTable(): SettingsData?

    suspend fun sendRecord(roomId: String, objectId: String, giftCount: Int, userIds: List<String>, liveId: String)

    suspend fun storeEntry(sendToUserId: String, sendGiftId: Long, sendGiftQuantity: Int, broadcastGiftContent: String)

    suspend fun sendEvent(gift: EventRecord, to: List<String>, count: Int, roomId: String, liveId: String): com.pk.data.network.response.base.ApiResponse
}
