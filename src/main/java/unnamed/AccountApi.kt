package unnamed

import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.SetPhoneRequest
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

    /** Texts a code to the phone that the signed-in user binds (the phone binding; path this build's choice). */
    @POST("/api/user/v1/phone/verify_code")
    suspend fun sendPhoneCode(@Body request: SendVerificationSmsRequest): ApiResponse

    /** Binds the phone with the code texted to it (`SetPhoneRequest`; path this build's choice). */
    @POST("/api/user/v1/phone")
    suspend fun setPhone(@Body request: SetPhoneRequest): ApiResponse
}
