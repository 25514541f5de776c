package unnamed

interface RecommendApi {
    /**
     * Returns FeedResponse directly, unlike the Result-wrapped calls below, so callers handle
     * failures differently per endpoint.
     */
    @HttpGet("/api/recommend/v2/newbee")
    suspend fun getNewbee(): FeedResponse<NewbeeRecommendation>

    @HttpGet("/api/recommend/v1/voice_room")
    suspend fun getVoiceRooms(): Result<ApiResponse<NetworkVoiceRoomRecommendationState>>

    /**
     * Takes only a page size with no page number, so it always requests one fixed slice.
     */
    @HttpGet("/api/recommend/v1/noble")
    suspend fun getNobles(
        @QueryParam("page_size") size: Int
    ): FeedResponse<RecommendedPlayer>

    @HttpGet("/api/recommend/v1/noble/detail")
    suspend fun getNobleDetail(
        @QueryParam("page") page: Int,
        @QueryParam("page_size") pageSize: Int
    ): FeedResponse<ExclusiveRecommendedPlayer>

    /**
     * The sex query value is passed through as gender; both hot and trial lists filter by it.
     */
    @HttpGet("/api/recommend/v1/hot")
    suspend fun getHotUsers(
        @QueryParam("page") page: Int,
        @QueryParam("page_size") pageSize: Int,
        @QueryParam("sex") gender: Int
    ): ApiResponse<NetworkRecommendData>

    /**
     * The trial path is versioned v1.1, while its neighbours are v1.
     */
    @HttpGet("/api/recommend/v1.1/trial")
    suspend fun getTrials(
        @QueryParam("page") page: Int,
        @QueryParam("page_size") pageSize: Int,
        @QueryParam("sex") gender: Int
    ): ApiResponse<NetworkSkilledUsersData>

    @HttpGet("/api/recommend/v1/game/tasks")
    suspend fun getGameTasks(
        @QueryParam("type") type: Int,
        @QueryParam("page") page: Int,
        @QueryParam("page_size") pageSize: Int
    ): Result<FeedResponse<NetworkRecommendGameTask>>

    /**
     * 获取游戏任务横幅
     */
    @HttpGet("/api/recommend/v1/game/tasks/banner")
    suspend fun getGameTaskBanner(): Result<FeedResponse<GameTaskBanner>>

    /**
     * 提交游戏任务操作
     */
    @HttpPost("/api/recommend/v1/game/tasks/action")
    suspend fun postGameTaskAction(
        @HttpBody request: GameTaskActionRequest
    ): Result<ApiResponse<NetworkRecommendGameTaskAction>>

    /**
     * The version string is sent as a query parameter alongside paging.
     */
    @HttpGet("/api/recommend/v1/companion")
    suspend fun getCompanions(
        @QueryParam("version") version: String,
        @QueryParam("page") page: Int,
        @QueryParam("page_size") pageSize: Int
    ): Result<ApiResponse<NetworkPagedMatchUser>>
}
