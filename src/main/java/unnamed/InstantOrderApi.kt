package unnamed

/**
 * Unlike the cabin API, getInstantOrderInfo is not wrapped in Result, so failures surface as
 * thrown exceptions.
 */
interface InstantOrderApi {
    @GET("/api/instant_order/v1/info")
    suspend fun getInstantOrderInfo(): ApiResponse<NetworkFastReplyStatus>

    @POST("/api/instant_order/v1/switch")
    suspend fun switchInstantOrder(@Body request: SwitchRequest): ApiResult

    @POST("/api/instant_order/v1/return_deposit")
    suspend fun returnDeposit(): ApiResult
}
