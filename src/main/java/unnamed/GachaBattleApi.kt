/*
 * Declares the Retrofit endpoints for voice-room gacha battles: reading the creation config,
 * creating a battle, reading your own battle, listing joinable battles and past records, and
 * joining or closing a battle. Every method is a suspend function returning a Result around a
 * response envelope, so callers unwrap success or failure as a value.
 */
package unnamed

import com.pk.data.network.request.CreateGachaBattleRequest
import com.pk.data.network.request.GachaBattleActionRequest
import com.pk.data.network.response.NetworkCloseGachaBattleResponse
import com.pk.data.network.response.NetworkCreateGachaBattleResponse
import com.pk.data.network.response.NetworkGachaBattleCreationConfigData
import com.pk.data.network.response.NetworkGachaBattleData
import com.pk.data.network.response.NetworkGachaBattleHistoryListItemData
import com.pk.data.network.response.NetworkGachaBattleResult
import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Creation goes out as PATCH, while join and close are POSTs that share GachaBattleActionRequest
 * as their body. The two paged lists send page and page_size as query parameters, for example
 * page=2&page_size=20. getMyBattle allows a null envelope inside a successful Result, so a success
 * can still carry no battle.
 */
internal interface GachaBattleApi {
    /** 获取配置 */
    @GET("/api/voice_room/v1/gacha_battle/create_config")
    suspend fun getCreateConfig(): Result<ApiDataResponse<NetworkGachaBattleCreationConfigData>>

    /** 创建扭蛋挑战 */
    @PATCH("/api/voice_room/v1/gacha_battle")
    suspend fun createBattle(
        @Body body: CreateGachaBattleRequest
    ): Result<ApiDataResponse<NetworkCreateGachaBattleResponse>>

    /** 获取我的扭蛋挑战 */
    @GET("/api/voice_room/v1/gacha_battle/mine")
    suspend fun getMyBattle(): Result<ApiDataResponse<NetworkGachaBattleData>?>

    /** 获取可加入的扭蛋挑战列表 */
    @GET("/api/voice_room/v1/gacha_battle/list")
    suspend fun getBattleList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ApiDataArrayResponse<NetworkGachaBattleData>>

    /** 获取扭蛋挑战历史记录 */
    @GET("/api/voice_room/v1/gacha_battle/history_record")
    suspend fun getHistoryRecords(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ApiDataArrayResponse<NetworkGachaBattleHistoryListItemData>>

    /** 加入扭蛋挑战 */
    @POST("/api/voice_room/v1/gacha_battle/join")
    suspend fun joinBattle(
        @Body request: GachaBattleActionRequest
    ): Result<ApiDataResponse<NetworkGachaBattleResult>>

    /** 中止扭蛋挑战对战 */
    @POST("/api/voice_room/v1/gacha_battle/close")
    suspend fun closeBattle(
        @Body request: GachaBattleActionRequest
    ): Result<ApiDataResponse<NetworkCloseGachaBattleResponse>>
}
