/*
 * Declares the Retrofit endpoints for gifts and the backpack: gift lists, preload and unset calls,
 * the crowned user, and consuming, sending and transferring gifts. All six GET methods wrap their
 * response type in Result. The three POST methods return the body type itself, so callers handle
 * the two kinds differently.
 */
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftApi {
    @GET("/api/gift/v3/list")
    suspend fun fetchGiftList(): Result<ApiResponse<GiftListResponse>>

    @GET("/api/backpack/v1/item")
    suspend fun fetchBackpackItems(@Query("is_tradable") isTradable: Int?): Result<FeedResponse<NetworkTradableBagGift>>

    @POST("/api/gift/v1/consume")
    suspend fun consumeGift(@Body request: SendGiftRequest): ApiResponse<WalletData>

    @POST("/api/backpack/v1/send_gift")
    suspend fun sendBackpackGift(@Body request: SendBagGiftRequest): ApiResult

    /** Hands a bag gift to another user (GiftTransferFragment; no file names the path: chosen beside send_gift). */
    @POST("/api/backpack/v1/transfer")
    suspend fun transferBackpackGift(@Body request: GiftTransferRequest): ApiResult

    @GET("/api/gift/v1/preload")
    suspend fun preloadGifts(): Result<ApiResponse<SettingsData>>

    /**
     * This uses the same path as consumeGift; only the HTTP method tells the two calls apart. A
     * null toUserId drops the query parameter.
     */
    @GET("/api/gift/v1/consume")
    suspend fun fetchConsumedGift(@Query("to_user_id") toUserId: String?): Result<ApiResponse<AccountData>>

    @GET("/api/gift/v1/crowned_user")
    suspend fun fetchCrownedUser(): Result<FeedResponse<RoomCommandEvent>>

    /**
     * This returns the same SettingsData payload type as preloadGifts.
     */
    @GET("/api/gift/v1/unset")
    suspend fun unsetGift(): Result<ApiResponse<SettingsData>>

}
