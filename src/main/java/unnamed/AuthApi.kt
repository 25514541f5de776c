/*
 * Declares a Retrofit service of suspend POST calls for sign-up mail verification, username checks
 * and password reset by mail or by phone, each sending its request object as the body. Calls that
 * only report success return the plain ApiResult alias, while the forget-password and
 * verify-forget-password calls return ApiResponse wrapping typed data.
 */
package unnamed

import com.pk.data.network.request.ResetPasswordByEmailRequest
import com.pk.data.network.request.ResetPasswordBySmsRequest
import com.pk.data.network.request.SendEmailRequest as SmsRequest
import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.VerifyAccountRequest
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.data.network.request.VerifySmsRequest
import com.pk.data.network.response.ExpiredTimeData as ForgetPasswordResponse
import com.pk.data.network.response.VerifyCodeData as VerifyCodeResponse
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.response.base.ApiResponse as ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

public interface AuthApi {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path part the base URL has.
     */
    @POST("/api/sign_up/send_mail")
    public suspend fun sendSignUpMail(@Body request: SmsRequest): ApiResult

    @POST("/api/sign_up/verify_mail")
    public suspend fun verifySignUpMail(@Body request: VerifyEmailRequest): ApiResult

    @POST("/api/sign_up/check_username")
    public suspend fun checkUsername(@Body request: VerifyAccountRequest): ApiResult

    @POST("/api/sign_in/forget_password_mail")
    public suspend fun forgetPasswordMail(@Body request: SmsRequest): ApiResponse<ForgetPasswordResponse>

    @POST("/api/sign_in/verify_forget_password_mail")
    public suspend fun verifyForgetPasswordMail(@Body request: VerifyEmailRequest): ApiResponse<VerifyCodeResponse>

    @POST("/api/sign_in/reset_password")
    public suspend fun resetPassword(@Body request: ResetPasswordByEmailRequest): ApiResult

    @POST("/api/sign_in/forget_password_phone")
    public suspend fun forgetPasswordPhone(@Body request: SendVerificationSmsRequest): ApiResponse<ForgetPasswordResponse>

    @POST("/api/sign_in/verify_forget_password_phone")
    public suspend fun verifyForgetPasswordPhone(@Body request: VerifySmsRequest): ApiResponse<VerifyCodeResponse>

    @POST("/api/sign_in/reset_password_phone")
    public suspend fun resetPasswordPhone(@Body request: ResetPasswordBySmsRequest): ApiResult
}
