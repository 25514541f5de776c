package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET

/**
 * The sign-up profile step's data source (`AppComponent.dataSourceProvider`, a Retrofit service on
 * the API host, made through `wn2` for its `Result` answer): the default avatars a new user may
 * pick when none is uploaded (`PhotoViewModel`).
 */
interface DataSource {
    @GET("/api/user/v1/default_avatar")
    suspend fun fetchAvatarConfig(): Result<ApiDataResponse<NetworkDefaultAvatars>>
}
