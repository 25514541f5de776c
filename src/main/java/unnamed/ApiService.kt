package unnamed

import com.pk.data.network.response.NetworkCumulativeCampaign

interface ApiService {

    /**
     * Each suspend call performs one HTTP request; the path is resolved against the Retrofit base
     * URL.
     */
    @retrofit2.http.GET("/api/system/v1/phone")
    suspend fun getPhone(): ApiResponse<List<NetworkPhoneRegionData>>

    @retrofit2.http.GET("/api/home/v1/search")
    suspend fun search(
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("limit") pageSize: Int,
        @retrofit2.http.Query("param") keyword: String
    ): ApiResponse<SearchResultData>

    @retrofit2.http.GET("/api/home/v1/youtube")
    suspend fun getYoutube(): FeedResponse<YouTubeListData>

    @retrofit2.http.GET("/api/home/v1/twitch")
    suspend fun getTwitch(): kotlin.Result<FeedResponse<NetworkTwitchData>>

    @retrofit2.http.GET("/api/system/v1/config")
    @retrofit2.http.Headers("DOMAIN:CONFIG")
    suspend fun getConfig(): ApiResponse<ConfigData>

    @retrofit2.http.GET("/api/event/v1/first_recharge")
    suspend fun getFirstRecharge(): ApiResponse<FirstChargePromoteData>

    @retrofit2.http.GET("/api/home/v1/marquee")
    suspend fun getMarquee(): kotlin.Result<FeedResponse<CabinRebuildContract>>

    @retrofit2.http.GET("/api/home/v1/info/skill_select/list")
    suspend fun getSkillSelectList(
        @retrofit2.http.Query("amount") amount: Int?
    ): FeedResponse<NetworkHomeHotSkillData>

    @retrofit2.http.GET("/api/banner/v1/byTag")
    suspend fun getBannersByTag(
        @retrofit2.http.Query("tag") tagId: Int
    ): kotlin.Result<ApiResponse<HomeCampaignData>>

    @retrofit2.http.GET("/api/event/v1/first_recharge_bonus")
    suspend fun getFirstRechargeBonus(): kotlin.Result<ApiResponse<SimpleEnabledFlagData>>

    @retrofit2.http.POST("/api/notification/v1/channel/me")
    suspend fun updateNotificationChannel(
        @unnamed.Body request: UpdatePushRequest
    )

    @retrofit2.http.GET("/api/home/v1/player_list/hot")
    suspend fun getHotPlayerList(): FeedResponse<HotPlayerData>

    @retrofit2.http.GET("/api/banner/v2/progress")
    suspend fun getCumulativeCampaignProgress(): kotlin.Result<FeedResponse<NetworkCumulativeCampaign>>

    @retrofit2.http.GET("/api/home/v1/voice_room")
    suspend fun getVoiceRoom(): kotlin.Result<FeedResponse<NetworkHomeRecommendVoiceRoomInfo>>

    @retrofit2.http.GET("/api/banner/v1")
    suspend fun getBanners(
        @retrofit2.http.Query("location") adLocation: Int
    ): kotlin.Result<FeedResponse<NetworkAdData>>
}
