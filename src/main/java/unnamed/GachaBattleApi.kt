package unnamed

import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call wraps its outcome in Result, so transport errors arrive as a failed Result rather than
 * thrown.
 */
interface GachaBattleApi {
    /** 获取配置 */
    @GET("/api/voice_room/v1/gacha_battle/create_config")
    suspend fun getCreateConfig(): Result<ApiResult<GachaCreateConfig>>

    /** 创建扭蛋挑战 */
    @PATCH("/api/voice_room/v1/gacha_battle")
    suspend fun createBattle(
        @Body body: CreateGachaBattleRequest
    ): Result<ApiResult<GachaBattleResponse>>

    /** 获取我的扭蛋挑战 */
    @GET("/api/voice_room/v1/gacha_battle/mine")
    suspend fun getMyBattle(): Result<ApiResult<NetworkGachaBattleData>?>

    /** 获取可加入的扭蛋挑战列表 */
    @GET("/api/voice_room/v1/gacha_battle/list")
    suspend fun getBattleList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<FeedResponse<NetworkGachaBattleData>>

    /** 获取扭蛋挑战历史记录 */
    @GET("/api/voice_room/v1/gacha_battle/history_record")
    suspend fun getHistoryRecords(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<FeedResponse<GachaBattleHistoryItem>>

    /** 加入扭蛋挑战 */
    @POST("/api/voice_room/v1/gacha_battle/join")
    suspend fun joinBattle(
        @Body request: GachaBattleRequest
    ): Result<ApiResult<GachaBattleResult>>

    /** 中止扭蛋挑战对战 */
    @POST("/api/voice_room/v1/gacha_battle/close")
    suspend fun closeBattle(
        @Body request: GachaBattleRequest
    ): Result<ApiResult<GachaCloseResult>>
}
