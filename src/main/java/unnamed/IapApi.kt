/*
 * A Retrofit interface for in-app purchase calls.
 */
package unnamed

import com.pk.data.network.request.CommitPurchaseRequest
import com.pk.data.network.response.NetworkMinHumaRightProductInfo
import com.pk.data.network.response.ProductInfoData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Each suspend call sends one request, either posting a purchase for verification or fetching the
 * product list or the product info for the user message limit.
 */
interface IapApi {

    @POST("/api/iap/v1/google")
    suspend fun verifyPurchase(@Body request: CommitPurchaseRequest): ApiResponse

    @GET("/api/iap/v1/google/product")
    suspend fun getProducts(): ApiDataResponse<List<ProductInfoData>>

    @GET("/api/iap/v1/user_message_limit/google/product")
    suspend fun getUserMessageLimit(): ApiDataResponse<NetworkMinHumaRightProductInfo>
}
