package unnamed

/**
 * Refresh returns a NetworkCall that can run outside coroutines; the temporary token call must
 * suspend.
 */
interface SignInApi {
    @POST("/api/sign_in/v1/refresh_token")
    fun refreshToken(@Body params: RefreshRequest): NetworkCall<ApiResponse<AuthData>>

    @POST("/api/sign_in/v1/generate_temporary_token")
    suspend fun generateTemporaryToken(): ApiResponse<TemporaryToken>
}
