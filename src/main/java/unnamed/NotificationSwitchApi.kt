package unnamed

import com.pk.data.network.response.NotifSettingsRequest
import com.pk.data.network.response.NotifSettingsData
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationSwitchApi {

    /**
     * Updating and reading share one path and differ only by HTTP method. An update carries only
     * the switches being changed.
     */
    @PUT("/api/notification/v1/switch")
    suspend fun updateSwitch(@Body request: NotifSettingsRequest): ApiDataResponse<NotifSettingsData>

    @GET("/api/notification/v1/switch")
    suspend fun getSwitch(): ApiDataResponse<NotifSettingsData>
}
