package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The region saved on the signed-in account (RegionSettingsDialog). No file in the tree names its
 * endpoint or wire shape: the path and names are this build's choice.
 */
interface RegionApi {
    @GET("/api/user/v1/region")
    suspend fun getRegion(): ApiDataResponse<UserRegionData>

    @POST("/api/user/v1/region")
    suspend fun setRegion(@Body request: UserRegionData): ApiResponse
}

/** A region by its country code (as the phone regions name them); null when none is saved. */
@Serializable
data class UserRegionData(val region: String? = null)
