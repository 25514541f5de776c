package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse as ResponseBody
import com.pk.data.network.response.base.ApiDataResponse as ApiResult
import com.pk.data.network.response.base.ApiResponse as ErrorBody
import kotlinx.serialization.Serializable
import unnamed.BagGiftCatalogCardData as ItemRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bag gift catalog's service (the collection cabinet): whether the signed-in user's cabinet is
 * listed, listing it or taking it off, and the listed cabinets page by page. Made through `ResultCallAdapterFactory`
 * for the `Result` answer.
 */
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

/** The signed-in user's cabinet: [cabinet] is whether it is listed in the catalog. */
@Serializable
data class CollectionCabinetResponse(val cabinet: Boolean)

/** Lists the signed-in user's cabinet in the catalog ([cabinet] true) or takes it off. */
@Serializable
data class SwitchUserRequest(val cabinet: Boolean)
