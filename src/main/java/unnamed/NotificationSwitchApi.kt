package unnamed

import unnamed.Body
import retrofit2.http.GET

interface NotificationSwitchApi {

    /**
     * Updating and reading share one path and differ only by HTTP method.
     */
    @h9b("/api/notification/v1/switch")
    suspend fun updateSwitch(@Body request: SwitchRequest): ApiResponse<NotifSettingsData>

    @GET("/api/notification/v1/switch")
    suspend fun getSwitch(): ApiResponse<NotifSettingsData>
}
