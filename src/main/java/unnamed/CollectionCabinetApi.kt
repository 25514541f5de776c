package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CollectionCabinetApi {
    /**
     * 获取用户柜橱
     */
    @GET("/api/collection_cabinet/v1/user")
    suspend fun getUserCabinet(): ApiResult<CollectionCabinetResponse>

    /**
     * 切换用户收藏柜
     */
    @POST("/api/collection_cabinet/v1/user/switch")
    suspend fun switchUser(@Body request: SwitchUserRequest): ErrorBody

    /**
     * 获取收藏柜物品列表
     */
    @GET("/api/collection_cabinet/v1/gift/list")
    suspend fun getGiftList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Result<ResponseBody<ItemRecord>>
}
