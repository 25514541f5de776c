package unnamed

import com.pk.data.network.response.base.ApiDataList
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Retrofit service the view-model component builds for the chat actions (ComponentProvider
 * kind 0 case 2, AppComponent.chatActionApiProvider). Its one reader, case 69's MultiRoleHolder
 * (the powerful exposure screen's source), calls the exposure endpoints (paths chosen here: none
 * is written in the tree; the time slot, application and confirmation bodies keep the left-out
 * serializers' wire names).
 */
interface ChatActionApi {
    @GET("/api/powerful_exposure/v1/info")
    suspend fun getPowerfulExposureInfo(): ApiDataResponse<NetworkPowerfulExposureInfo>

    /** page and page_size are sent as given; pages start at 1. */
    @GET("/api/powerful_exposure/v1/record")
    suspend fun getPowerfulExposureRecord(@Query("page") page: Int, @Query("page_size") pageSize: Int): ApiDataResponse<ApiDataList<NetworkPowerfulExposureRecord>>

    /** A day's time slots (date as yyyy-MM-dd). */
    @GET("/api/powerful_exposure/v1/time_slot")
    suspend fun getPowerfulExposureTimeSlots(@Query("date") date: String): ApiDataResponse<List<NetworkPowerfulExposureTimeSlotStatus>>

    /** Applies for a slot; the answer names the application to confirm. */
    @POST("/api/powerful_exposure/v1/apply")
    suspend fun applyPowerfulExposure(@Body request: ApplyPowerfulExposureRequest): ApiDataResponse<NetworkPowerfulExposureApplication>

    /** Confirms an application: its deposit is taken and the exposure is booked. */
    @POST("/api/powerful_exposure/v1/confirm")
    suspend fun confirmPowerfulExposureApplication(@Body request: ConfirmPowerfulExposureApplicationRequest): ApiDataResponse<NetworkPowerfulExposureApplication>
}
