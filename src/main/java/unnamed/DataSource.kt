package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import retrofit2.http.GET

/**
 * The data source of `AppComponent.dataSourceProvider` (a Retrofit service on the API host, made
 * through `ResultCallAdapterFactory` for its `Result` answer): the default avatars a new user may pick when none is
 * uploaded (`PhotoViewModel`, case 14), and the milestones (case 56 hands the same binding to the
 * milestone repository, which pages them through [MilestoneApi]).
 */
interface DataSource : MilestoneApi {
    @GET("/api/user/v1/default_avatar")
    suspend fun fetchAvatarConfig(): Result<ApiDataResponse<NetworkDefaultAvatars>>
}
