package unnamed

import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query

interface AlbumApi2 {
    /**
     * 增加相册图片
     */
    @g9b("/api/album/v2/photo/create")
    suspend fun createPhoto( @Body request: CreatePhotoRequest): ApiResponse<AlbumPhoto>

    /**
     * 获取上传图片的URL
     */
    @GET("/api/album/v2/photo/upload_url")
    suspend fun getUploadUrl(@Query("content_type") typeValue: Int): ApiResponse<UploadUrlInfo>

    /**
     * 删除指定图片
     */
    @HTTP(path = "/api/album/v2/batch/photo", method = "DELETE", hasBody = true)
    suspend fun deleteBatchPhotos(@Body request: DeleteAlbumItemsRequest): ApiResult

    /**
     * Shares its path and annotation with addAlbumPhoto but sends a different request body.
     */
    @h9b("/api/album/v2/photo")
    suspend fun addAlbumPhotoAlt(@Body request: ChangeAlbumTitleRequest): ApiResult

    /**
     * 删除指定图片
     */
    @kb3("/api/album/v1/photo")
    suspend fun deletePhoto(@Query("photo_id") photoId: String): ApiResult

    /**
     * 获取相册列表
     * @param userId 查看下列参数对应userId的相册info
     */
    @GET("/api/album/v1/list")
    suspend fun getAlbumList( @Query("user_id") userId: String?): ApiResponse<List<AlbumInfo>>

    /**
     * 查看相册item列表
     * @param userId 查看下列参数对应userId的相册info
     */
    @GET("/api/album/v2/photo/info")
    suspend fun getPhotoInfo( @Query("user_id") userId: String?,  @Query("album_level") albumLevelValue: Int): ApiResponse<List<AlbumPhoto>>

    /**
     * 申诉相册item
     */
    @g9b("/api/album/v2/photo/appeal")
    suspend fun appealPhoto( @Body request: AppealAlbumItemRequest): ApiResult

    @h9b("/api/album/v2/photo")
    suspend fun addAlbumPhoto( @Body request: AlbumPhotoRequest): ApiResult
}
