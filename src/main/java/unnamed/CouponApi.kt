package unnamed

import com.pk.data.network.response.CouponListData
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's coupons, paged; used is 1 for the used ones and 0 for the available ones.
 */
interface CouponApi {
    @GET("/api/coupon/v1/list")
    suspend fun fetch(
        @Query("used") used: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiDataResponse<CouponListData>
}
