package unnamed

import unnamed.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Endpoints for Google purchases; paths are absolute, so they resolve from the host root rather
 * than any path in the base URL.
 */
interface IapApi {

    @POST("/api/iap/v1/google")
    suspend fun verifyPurchase(@Body request: CommitPurchaseRequest): ApiResult

    @GET("/api/iap/v1/google/product")
    suspend fun getProducts(): ApiResponse<List<ProductInfoData>>

    @GET("/api/iap/v1/user_message_limit/google/product")
    suspend fun getUserMessageLimit(): ApiResponse<NetworkMinHumanRightProductInfo>
}
