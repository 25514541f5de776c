/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, one per path, each returning
 * the shared ApiDataResponse or ApiDataArrayResponse wrapper around a typed payload. Some
 * endpoints declare a kotlin.Result return type, so their callers unwrap a Result rather than the
 * bare wrapper. The interface holds no state, and calls need no set order.
 */
package unnamed

import com.pk.data.network.request.UpdatePushRequest
import com.pk.data.network.response.AdData
import com.pk.data.network.response.FirstChargePromoteData
import com.pk.data.network.response.HomeCampaignData
import com.pk.data.network.response.HotPlayerData
import com.pk.data.network.response.SimpleEnabledFlagData
import com.pk.data.network.response.NetworkCumulativeCampaign
import com.pk.data.network.response.SearchUserData
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.repository.announcement.AnnouncementData

interface ApiService {

    @retrofit2.http.GET("/api/system/v1/phone")
    suspend fun getPhone(): ApiDataResponse<List<NetworkPhoneRegionData>>

    /**
     * The query keys "page", "limit" and "param" are what the server sees, not the Kotlin
     * parameter names pageSize and keyword.
     */
    @retrofit2.http.GET("/api/home/v1/search")
    suspend fun search(
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("limit") pageSize: Int,
        @retrofit2.http.Query("param") keyword: String
    ): ApiDataResponse<SearchUserData>

    @retrofit2.http.GET("/api/home/v1/youtube")
    suspend fun getYoutube(): ApiDataArrayResponse<YouTubeListData>

    /**
     * Returns a Result rather than the bare wrapper, unlike the sibling getYoutube above it.
     */
    @retrofit2.http.GET("/api/home/v1/twitch")
    suspend fun getTwitch(): kotlin.Result<ApiDataArrayResponse<NetworkTwitchData>>

    /**
     * The static header sends a "DOMAIN" header with value "CONFIG" on this request only; no other
     * endpoint here sets it.
     */
    @retrofit2.http.GET("/api/system/v1/config")
    @retrofit2.http.Headers("DOMAIN:CONFIG")
    suspend fun getConfig(): ApiDataResponse<NetworkConfigData>

    @retrofit2.http.GET("/api/event/v1/first_recharge")
    suspend fun getFirstRecharge(): ApiDataResponse<FirstChargePromoteData>

    @retrofit2.http.GET("/api/home/v1/marquee")
    suspend fun getMarquee(): kotlin.Result<ApiDataArrayResponse<AnnouncementData>>

    /**
     * Retrofit leaves a null query value out, so passing amount = null sends the request with no
     * "amount" key at all.
     */
    @retrofit2.http.GET("/api/home/v1/info/skill_select/list")
    suspend fun getSkillSelectList(
        @retrofit2.http.Query("amount") amount: Int?
    ): ApiDataArrayResponse<NetworkHomeHotSkillData>

    @retrofit2.http.GET("/api/banner/v1/byTag")
    suspend fun getBannersByTag(
        @retrofit2.http.Query("tag") tagId: Int
    ): kotlin.Result<ApiDataResponse<HomeCampaignData>>

    @retrofit2.http.GET("/api/event/v1/first_recharge_bonus")
    suspend fun getFirstRechargeBonus(): kotlin.Result<ApiDataResponse<SimpleEnabledFlagData>>

    /**
     * Declares no return type, so the call completes with Unit and the response body is not read
     * into any type.
     */
    @retrofit2.http.POST("/api/notification/v1/channel/me")
    suspend fun updateNotificationChannel(
        @retrofit2.http.Body request: UpdatePushRequest
    )

    @retrofit2.http.GET("/api/home/v1/player_list/hot")
    suspend fun getHotPlayerList(): ApiDataArrayResponse<HotPlayerData>

    @retrofit2.http.GET("/api/banner/v2/progress")
    suspend fun getCumulativeCampaignProgress(): kotlin.Result<ApiDataArrayResponse<NetworkCumulativeCampaign>>

    @retrofit2.http.GET("/api/home/v1/voice_room")
    suspend fun getVoiceRoom(): kotlin.Result<ApiDataArrayResponse<NetworkHomeRecommendVoiceRoomInfo>>

    /**
     * The Int location becomes the "location" query value, so a location of 3 requests
     * "/api/banner/v1?location=3".
     */
    @retrofit2.http.GET("/api/banner/v1")
    suspend fun getBanners(
        @retrofit2.http.Query("location") adLocation: Int
    ): kotlin.Result<ApiDataArrayResponse<AdData>>
}
