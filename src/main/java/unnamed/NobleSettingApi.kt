package unnamed

import com.pk.data.network.request.NobleSettingsRequest
import com.pk.data.network.response.NobleSettings
import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The noble's anonymity switches: `NobleApi`'s two switch endpoints (that interface stays out: its
 * other calls' types have no file), answering the switches as `NobleSettings`.
 */
interface NobleSettingApi {
    /** Payload may be null even when the call succeeds. */
    @GET("/api/noble/v1/switch/info")
    suspend fun getNobleSwitchInfo(): ApiDataResponse<NobleSettings?>

    /** Fields left null are not changed. */
    @POST("/api/noble/v1/switch")
    suspend fun switchNoble(@Body nobleSettingsRequest: NobleSettingsRequest): ApiDataResponse<NobleSettings>
}
