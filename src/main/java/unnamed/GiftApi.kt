package unnamed

import com.pk.data.network.request.GiftTransferRequest
import com.pk.data.network.request.SendBagGiftRequest
import com.pk.data.network.request.SendGiftRequest
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.data.network.response.WalletData
import com.pk.data.network.response.base.ApiDataArrayResponse as FeedResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult
import com.pk.data.network.response.ChatGift as AccountData
import retrofit2.http.Body as l81
import retrofit2.http.GET as at5
import retrofit2.http.POST as g9b
import retrofit2.http.Query as cic

/**
 * Paths shared by a read and a write, like consume, differ only by annotation.
 */
interface GiftApi {
    @at5("/api/gift/v3/list")
    suspend fun fetchGiftList(): Result<ApiResponse<GiftListResponse>>

    @at5("/api/backpack/v1/item")
    suspend fun fetchBackpackItems(@cic("is_tradable") isTradable: Int?): Result<FeedResponse<NetworkTradableBagGift>>

    /**
     * Returns the response directly, so errors are not wrapped in Result.
     */
    @g9b("/api/gift/v1/consume")
    suspend fun consumeGift(@l81 request: SendGiftRequest): ApiResponse<WalletData>

    @g9b("/api/backpack/v1/send_gift")
    suspend fun sendBackpackGift(@l81 request: SendBagGiftRequest): ApiResult

    /** Hands a bag gift to another user (GiftTransferFragment; no file names the path: chosen beside send_gift). */
    @g9b("/api/backpack/v1/transfer")
    suspend fun transferBackpackGift(@l81 request: GiftTransferRequest): ApiResult

    @at5("/api/gift/v1/preload")
    suspend fun preloadGifts(): Result<ApiResponse<SettingsData>>

    /**
     * A null toUserId leaves the parameter value null.
     */
    @at5("/api/gift/v1/consume")
    suspend fun fetchConsumedGift(@cic("to_user_id") toUserId: String?): Result<ApiResponse<AccountData>>

    @at5("/api/gift/v1/crowned_user")
    suspend fun fetchCrownedUser(): Result<FeedResponse<RoomCommandEvent>>

    @at5("/api/gift/v1/unset")
    suspend fun unsetGift(): Result<ApiResponse<SettingsData>>

}
