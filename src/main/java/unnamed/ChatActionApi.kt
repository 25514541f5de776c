package unnamed

import com.pk.data.network.response.base.ApiDataList
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Retrofit service the view-model component builds for the chat actions (ComponentProvider
 * kind 0 case 2, AppComponent.chatActionApiProvider). Its one reader, case 69's MultiRoleHolder
 * (the powerful exposure screen's source), calls the two exposure endpoints (paths chosen here:
 * none is written in the tree).
 */
interface ChatActionApi {
    @GET("/api/powerful_exposure/v1/info")
    suspend fun getPowerfulExposureInfo(): ApiDataResponse<NetworkPowerfulExposureInfo>

    /** page and page_size are sent as given; pages start at 1. */
    @GET("/api/powerful_exposure/v1/record")
    suspend fun getPowerfulExposureRecord(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<ApiDataList<NetworkPowerfulExposureRecord>>
}
