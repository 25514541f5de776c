/*
 * Serves the DataRepository reads and writes for gifts and backpack items over two API services.
 * Each fetch unwraps the service reply with getOrNull, takes its data and maps the entries into
 * app types such as EventRecord and GiftOrder. When the reply or its data is missing, a fetch
 * returns null or an empty collection. Each send builds one request object from its arguments;
 * sendRecord and storeEntry drop the reply, while transferGift and sendEvent return it to the
 * caller.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.data.network.request.GiftTransferRequest
import com.pk.data.network.request.SendBagGiftRequest
import com.pk.data.network.request.SendGiftRequest
import com.pk.data.network.request.SendRoomGiftRequest as EventRequest
import com.pk.data.network.response.ChatGift as AccountData
import com.pk.data.network.response.base.ApiResponse as ApiResult
import unnamed.GiftApi as ApiService
import unnamed.VoiceRoomApi2 as ApiService3

class ApiRepository(
    private val apiService: ApiService,
    private val apiService3: ApiService3,
    private val preferences: SharedPreferences
) : DataRepository {
    // 获取账户数据
    override suspend fun fetchAccount(id: String): AccountData? {
        // Null when either the reply or its data is absent; the data is returned as is, with no
        // mapping.
        return apiService.fetchConsumedGift(id).getOrNull()?.data
    }

    // 获取header头
    override suspend fun fetchHeaders(): Map<String, String> {
        val response = apiService.fetchCrownedUser().getOrNull()
        // A missing reply or missing data yields an empty map rather than null.
        val entries = response?.data ?: return emptyMap()
        // Pairs with a null key or value are dropped, and toMap keeps the last value for a
        // repeated key, so ("a","1"), (null,"2"), ("a","3") becomes {a=3}.
        return entries.mapNotNull { (key, value) ->
            if (key == null || value == null) {
                null
            } else {
                key to value
            }
        }.toMap()
    }

    // 获取账户信息
    override suspend fun fetchGiftTable(): SettingsData? {
        return apiService.preloadGifts().getOrNull()?.data
    }

    // 获取礼物列表
    override suspend fun fetchCategories(): Map<CategoryType, List<EventRecord>> {
        // Without data the map is empty. With data, all eight categories are keys, a null list
        // becomes an empty one, and entries whose toEventRecord gives null are left out. Callers
        // can thus tell a failed load (no keys) from an empty category (a key with an empty list).
        val r = apiService.fetchGiftList().getOrNull()?.data ?: return emptyMap()
        return mapOf(
            CategoryType.Hot to (r.hotGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Level to (r.levelGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Random to (r.randomGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Noble to (r.nobleGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Cabin to (r.cabinGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Bag to (r.bagGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Toss to (r.tossGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
            CategoryType.Crowned to (r.crownedGifts?.mapNotNull { it.toEventRecord() } ?: emptyList()),
        )
    }

    // 获取包裹礼物列表（参数为 1）
    override suspend fun fetchItems(): List<GiftOrder> {
        // Differs from fetchAllItems only in passing 1 instead of null; entries whose toGiftOrder
        // gives null are skipped.
        val response = apiService.fetchBackpackItems(1).getOrNull()
        val entries = response?.data ?: return emptyList()
        return entries.mapNotNull { it.toGiftOrder() }
    }

    /** Hands [count] of the bag item [backpackItemId] to [toUserId]; the reply's code tells the outcome. */
    suspend fun transferGift(backpackItemId: Int, toUserId: String, count: Int) =
        apiService.transferBackpackGift(GiftTransferRequest(backpackItemId, toUserId, count))

    // 获取包裹礼物列表（参数为 null）
    override suspend fun fetchAllItems(): List<GiftOrder> {
        // Same path as fetchItems but with a null argument, so an absent reply or absent data also
        // gives an empty list.
        val response = apiService.fetchBackpackItems(null).getOrNull()
        val entries = response?.data ?: return emptyList()
        return entries.mapNotNull { it.toGiftOrder() }
    }

    // 获取设置
    override suspend fun fetchRemovedGiftTable(): SettingsData? {
        return apiService.unsetGift().getOrNull()?.data
    }

    // 发送包裹礼物
    override suspend fun sendRecord(roomId: String, objectId: String, giftCount: Int, userIds: List<String>, liveId: String) {
        // The request is built positionally: room, object (the gift), count, users, then liveId as
        // the broadcast content, so argument order must match its constructor.
        apiService.sendBackpackGift(SendBagGiftRequest(roomId, objectId, giftCount, userIds, liveId))
    }

    // 发送礼物
    override suspend fun storeEntry(sendToUserId: String, sendGiftId: Long, sendGiftQuantity: Int, broadcastGiftContent: String) {
        // Arguments go to SendGiftRequest positionally, and the reply is not returned to the
        // caller.
        apiService.consumeGift(SendGiftRequest(sendToUserId, sendGiftId, sendGiftQuantity, broadcastGiftContent))
    }

    // 发送事件
    override suspend fun sendEvent(gift: EventRecord, to: List<String>, count: Int, roomId: String, liveId: String): ApiResult {
        // liveId travels as the broadcast content, and the gift id is sent as text. The reply's
        // code tells the room's gift panel whether the server took the gift.
        return apiService3.submitGiftUsers(
            EventRequest(
                amount = count,
                giftId = "${gift.id}",
                roomId = roomId,
                broadcastGiftContent = liveId,
                userIds = to,
            )
        )
    }
}
