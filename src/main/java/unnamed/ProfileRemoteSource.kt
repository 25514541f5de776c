package unnamed

import com.pk.data.network.request.AnonymousSwitchRequest
import com.pk.data.network.request.ExchangeRequest
import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.request.WithdrawRequest
import com.pk.data.network.response.AnonymousSwitchResponse
import com.pk.data.network.response.CouponTarget
import com.pk.data.network.response.FreeTrialLimitData
import com.pk.data.network.response.NetworkAccountLimit
import com.pk.data.network.response.UploadMeta
import com.pk.data.network.response.WalletData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Retrofit service of the signed-in user's profile (AppComponent binding 73, built from the
 * main API Retrofit); UserLocalSource, UserProfileRepository and UserRepository read it.
 */
interface ProfileRemoteSource {
    @retrofit2.http.GET("/api/user/v1/me")
    suspend fun fetchProfile(): ApiDataResponse<NetworkUserMe>

    @POST("/api/user/v1/refresh")
    suspend fun refreshAll(): ApiResponse

    @GET("/api/user/v1/search")
    suspend fun queryFeed(@Query("name") name: String): Result<ApiDataArrayResponse<CouponTarget>>

    @GET("/api/user/v1/account_limit")
    suspend fun fetchAccountLimit(): Result<ApiDataResponse<NetworkAccountLimit?>>

    /**
     * The signed-in account's bindings (`NetworkAccountBinding`: the account with its password, the
     * e-mail, the phone, the providers), the account security screen's state. The path is this
     * build's choice: no file names it.
     */
    @GET("/api/user/v1/binding")
    suspend fun fetchBindings(): ApiDataArrayResponse<NetworkAccountBinding>

    /**
     * Deletes the signed-in account: the one caller, `UserRepository.prefetch`, is the account
     * deletion's call (AccountDeleteContinuation). The path is this build's choice.
     */
    @DELETE("/api/user/v1/me")
    suspend fun prefetchAll(): ApiResponse

    /**
     * Where the user's own images (avatars) are uploaded to; MediaUploader reads it. No file shows
     * the path: it follows the voice room's "/api/voice_room/v1/upload_url".
     */
    @GET("/api/user/v1/upload_url")
    suspend fun getUploadUrl(): ApiDataResponse<UploadMeta>

    /** Fields left null are not sent. */
    @FormUrlEncoded
    @PATCH("/api/user/v1/me")
    suspend fun updateProfile(
        @Field("nickname") nickname: String? = null,
        @Field("gender") gender: Int? = null,
        @Field("birthday") birthday: String? = null,
        @Field("avatar") avatar: String? = null,
        @Field("name") name: String? = null,
        @Field("signature") signature: String? = null,
        @Field("bio") bio: String? = null,
        @Field("voice") voice: String? = null,
        @Field("voice_len") voiceLen: Int? = null,
    ): ApiResponse

    @FormUrlEncoded
    @PATCH("/api/user/v1/online")
    suspend fun setStatus(@Field("online") status: Int): ApiResponse

    /**
     * The users the signed-in user blocked, a page at a time (from 1), those whose nickname or
     * account holds the keyword (all for ""); the block list's paths are this build's choice.
     */
    @GET("/api/user/v1/block/list")
    suspend fun getBlockedUsers(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataArrayResponse<CouponTarget>

    /** Blocks a user (the profile menu's Block; the path is this build's choice, beside the list's). */
    @POST("/api/user/v1/block")
    suspend fun blockUser(@Body request: com.pk.data.network.request.BlockRequest): ApiResponse

    @POST("/api/user/v1/unblock")
    suspend fun unblockUser(@Body request: UserIdRequest): ApiResponse

    /**
     * Whether the user stays anonymous on the leaderboards (the leaderboard setting). No file shows
     * the path: this build's choice.
     */
    @GET("/api/rank/v1/anonymous_switch")
    suspend fun getAnonymousSwitch(): ApiDataResponse<AnonymousSwitchResponse>

    @POST("/api/rank/v1/anonymous_switch")
    suspend fun setAnonymousSwitch(@retrofit2.http.Body request: AnonymousSwitchRequest): ApiResponse

    /** The signed-in user's wallet (SnapshotRepository.loadAll; the path is this build's choice). */
    @GET("/api/wallet/v1/me")
    suspend fun fetchAll(): ApiDataResponse<WalletData>

    /** Withdraws purple and gold diamonds (GameLobbyViewModel.withdraw; the path is this build's choice). */
    @POST("/api/wallet/v1/withdraw")
    suspend fun withdraw(@Body request: WithdrawRequest): ApiResponse

    /** The blue-diamond amounts the exchange offers (DiamondPurchaseViewModel; the path is this build's choice). */
    @GET("/api/wallet/v1/exchange/price")
    suspend fun fetchExchangePrices(): ApiDataArrayResponse<Long>

    /** Exchanges revenue of a type for blue diamonds (DiamondPurchaseViewModel.exchange; the path is this build's choice). */
    @POST("/api/wallet/v1/exchange")
    suspend fun exchange(@Body request: ExchangeRequest): ApiResponse

    /** The user's identity-verification result (a path this build chose; the wallet's withdraw check reads it). */
    @GET("/api/user/v1/auth_result")
    suspend fun fetchAuthResult(): ApiDataResponse<UserAuthResultData>

    /** ProfileLoader's item (no file names the path: this build's choice). */
    @GET("/api/user/v1/free_trial_item")
    suspend fun fetchItemData(): Result<ApiDataResponse<ItemModel3?>>

    /** ProfileLoader's free-trial flag, FreeTrialLimitData (the path is this build's choice). */
    @GET("/api/user/v1/free_trial_limit")
    suspend fun fetchFlagData(): Result<ApiDataResponse<FreeTrialLimitData?>>

    /** A player's guardian, null for none (GuardianRepository; the path is this build's choice). */
    @GET("/api/user/v1/guardian")
    suspend fun getGuardianLevelResult(@Query("user_id") userId: String): ApiDataResponse<com.pk.data.network.response.GuardianData?>

    /** Donates diamonds to become a player's guardian (GuardianRepository; the path is this build's choice). */
    @POST("/api/user/v1/guardian")
    suspend fun donateForGuardian(
        @Body request: com.pk.data.network.request.DonateForGuardianRequest,
    ): ApiDataResponse<com.pk.data.network.response.GuardianData>
}
