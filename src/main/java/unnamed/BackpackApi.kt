/*
 * Declares the backpack gift-trading endpoints as suspend Retrofit calls: searching listed
 * products, reading one gift product, submitting, listing and deleting the caller's own
 * merchandise, and purchasing. The three read calls return a Result around an ApiDataResponse with
 * a typed payload. The two POST calls and the DELETE call return ApiResponse directly.
 */
package unnamed

import com.pk.data.network.request.ListGiftRequest
import com.pk.data.network.request.PurchaseGiftRequest
import com.pk.data.network.response.NetworkAllListedGiftResponse
import com.pk.data.network.response.NetworkListedGiftDetail
import com.pk.data.network.response.NetworkMyListedGiftResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints returning ApiResponse carry no typed payload; the others wrap their body in ApiResponse.
 */
internal interface BackpackApi {
    /**
     * keyword, page and page_size go out as query parameters, so the caller picks which page to
     * fetch.
     */
    @GET("/api/backpack/v1/transaction/product")
    public suspend fun searchProducts(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Result<ApiDataResponse<NetworkAllListedGiftResponse>>

    /**
     * id fills the {id} path segment; for example, 7 requests .../product/gift/7.
     */
    @GET("/api/backpack/v1/transaction/product/gift/{id}")
    public suspend fun getGiftProduct(@Path("id") id: Int): Result<ApiDataResponse<NetworkListedGiftDetail>>

    @POST("/api/backpack/v1/transaction/merchandise")
    public suspend fun submitMerchandise(@Body request: ListGiftRequest): ApiResponse

    /**
     * Uses the same page and page_size paging as searchProducts, on the merchandise path.
     */
    @GET("/api/backpack/v1/transaction/merchandise")
    public suspend fun getMerchandiseList(@Query("page") page: Int, @Query("page_size") pageSize: Int): Result<ApiDataResponse<NetworkMyListedGiftResponse>>

    /**
     * Shares its base path with submission and listing; id selects the listing to remove.
     */
    @DELETE("/api/backpack/v1/transaction/merchandise/{id}")
    public suspend fun deleteMerchandise(@Path("id") id: Int): ApiResponse

    @POST("/api/backpack/v1/transaction/purchase")
    public suspend fun purchase(@Body request: PurchaseGiftRequest): ApiResponse
}
