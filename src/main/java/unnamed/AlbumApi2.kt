/*
 * Declares the Retrofit service for album photos, with create, upload-URL, delete, list, info,
 * appeal and two PUT updates. Each suspend method maps to one HTTP endpoint under /api/album,
 * mixing v1 and v2 paths. Retrofit generates the implementation, so a caller suspends until the
 * response arrives. Request types are sent as JSON-style bodies, and results come back wrapped in
 * ApiResponse or ApiDataResponse. The batch delete uses the generic HTTP annotation because
 * Retrofit's DELETE annotation does not allow a request body.
 */
package unnamed

import com.pk.data.network.request.AppealAlbumItemRequest
import com.pk.data.network.request.ChangeAlbumItemOrderRequest
import com.pk.data.network.request.ChangeAlbumTitleRequest
import com.pk.data.network.request.CreateAlbumItemRequest
import com.pk.data.network.request.DeleteAlbumItemsRequest
import com.pk.data.network.response.NetworkAlbum
import com.pk.data.network.response.NetworkAlbumItem
import com.pk.data.network.response.UploadMeta
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Query parameters typed String? may be null, and Retrofit then omits them from the URL.
 */
interface AlbumApi2 {
    /**
     * 增加相册图片
     */
    @POST("/api/album/v2/photo/create")
    suspend fun createPhoto( @Body request: CreateAlbumItemRequest): ApiDataResponse<NetworkAlbumItem>

    /**
     * 获取上传图片的URL
     */
    @GET("/api/album/v2/photo/upload_url")
    suspend fun getUploadUrl(@Query("content_type") typeValue: Int): ApiDataResponse<UploadMeta>

    /**
     * 删除指定图片
     */
    @HTTP(path = "/api/album/v2/batch/photo", method = "DELETE", hasBody = true)
    suspend fun deleteBatchPhotos(@Body request: DeleteAlbumItemsRequest): ApiResponse

    /**
     * Shares the PUT path with addAlbumPhoto and differs only in sending a ChangeAlbumTitleRequest
     * body.
     */
    @PUT("/api/album/v2/photo")
    suspend fun addAlbumPhotoAlt(@Body request: ChangeAlbumTitleRequest): ApiResponse

    /**
     * 删除指定图片
     */
    @DELETE("/api/album/v1/photo")
    suspend fun deletePhoto(@Query("photo_id") photoId: String): ApiResponse

    /**
     * 获取相册列表
     * @param userId 查看下列参数对应userId的相册info
     */
    @GET("/api/album/v1/list")
    suspend fun getAlbumList( @Query("user_id") userId: String?): ApiDataResponse<List<NetworkAlbum>>

    /**
     * 查看相册item列表
     * @param userId 查看下列参数对应userId的相册info
     */
    @GET("/api/album/v2/photo/info")
    suspend fun getPhotoInfo( @Query("user_id") userId: String?,  @Query("album_level") albumLevelValue: Int): ApiDataResponse<List<NetworkAlbumItem>>

    /**
     * 申诉相册item
     */
    @POST("/api/album/v2/photo/appeal")
    suspend fun appealPhoto( @Body request: AppealAlbumItemRequest): ApiResponse

    /**
     * Same endpoint as addAlbumPhotoAlt, but the body here is a ChangeAlbumItemOrderRequest.
     */
    @PUT("/api/album/v2/photo")
    suspend fun addAlbumPhoto( @Body request: ChangeAlbumItemOrderRequest): ApiResponse
}
