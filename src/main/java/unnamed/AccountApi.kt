package unnamed

import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sets the account name and password of a user signed in through a provider (the e-mail
 * verification's `SetupAccount` step). The path is this build's choice: no file names it.
 */
interface AccountApi {
    @POST("/api/user/v1/account")
    suspend fun setAccount(@Body request: SetupAccountRequest): ApiResponse
}
