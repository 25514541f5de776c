package unnamed

import com.pk.data.network.response.base.ApiDataResponse

/**
 * The Retrofit service of the signed-in user's profile (AppComponent binding 73, built from the
 * main API Retrofit); UserLocalSource, UserProfileRepository and UserRepository read it.
 */
interface ProfileRemoteSource {
    @retrofit2.http.GET("/api/user/v1/me")
    suspend fun fetchProfile(): ApiDataResponse<NetworkUserMe>
}
