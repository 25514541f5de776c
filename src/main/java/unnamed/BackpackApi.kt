package unnamed

/**
 * Endpoints returning ApiResult carry no typed payload; the others wrap their body in ApiResponse.
 */
internal interface BackpackApi {
    @GET("/api/backpack/v1/transaction/product")
    public suspend fun searchProducts(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Result<ApiResponse<ProductSearchItem>>

    @GET("/api/backpack/v1/transaction/product/gift/{id}")
    public suspend fun getGiftProduct(@Path("id") id: Int): Result<ApiResponse<NetworkListedGiftDetail>>

    @POST("/api/backpack/v1/transaction/merchandise")
    public suspend fun submitMerchandise(@Body request: ListGiftRequest): ApiResult

    @GET("/api/backpack/v1/transaction/merchandise")
    public suspend fun getMerchandiseList(@Query("page") page: Int, @Query("page_size") pageSize: Int): Result<ApiResponse<NetworkMyListedGiftResponse>>

    @DELETE("/api/backpack/v1/transaction/merchandise/{id}")
    public suspend fun deleteMerchandise(@Path("id") id: Int): ApiResult

    @POST("/api/backpack/v1/transaction/purchase")
    public suspend fun purchase(@Body request: PurchaseRequest): ApiResult
}
