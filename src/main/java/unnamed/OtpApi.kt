package unnamed

import com.pk.data.network.request.RefreshTokenRequest as RefreshRequest
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.base.ApiDataResponse as ApiResponse
import com.pk.data.network.request.SignUpRequest
import com.pk.data.network.request.GetBindingStatusRequest
import com.pk.data.network.response.BindingStatusData
import com.pk.data.network.request.AccountLoginRequest
import com.pk.data.network.request.GenerateVerifyCodeRequest
import com.pk.data.network.request.LineLoginRequest
import com.pk.data.network.response.VerifyCodeData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in API that RefreshTokenWorker calls; unlike SignInApi's refresh, this one suspends.
 * The account-setup screen signs up through it with a one-time code.
 */
interface OtpApi {
    @POST("/api/sign_in/v1/refresh_token")
    suspend fun refresh(@Body request: RefreshRequest): ApiResponse<AuthData>

    @POST("/api/sign_up/v1/sign_up")
    suspend fun signUp(@Body request: SignUpRequest): ApiResponse<AuthData>

    /**
     * The sign-up by phone (the phone binding in register mode): the server makes the account on
     * the phone's first sign-in, as [AuthData.isFirstLogin] tells (a path this build chose).
     */
    @POST("/api/sign_up/v1/phone")
    suspend fun register(@Body request: RegisterRequest): ApiResponse<AuthData>

    /**
     * The account migration's sign-up (MigrationViewModel): the signed-in legacy account moves to a
     * new account with the typed name and password on the verified e-mail, whose sign-in it answers
     * (a path this build chose).
     */
    @POST("/api/sign_up/v1/migration")
    suspend fun migrate(@Body request: SignUpRequest): ApiResponse<AuthData>

    /**
     * Checks an account's password and answers which of its email and phone are bound, where the
     * security validation sends the sign-in code.
     */
    @POST("/api/sign_in/v1/binding_status")
    suspend fun getBindingStatus(@Body request: GetBindingStatusRequest): ApiResponse<BindingStatusData>

    /**
     * Checks the account and password and sends a sign-in code to the account's email or phone
     * (paths of this and [login] chosen by this build; none is in the tree).
     */
    @POST("/api/sign_in/v1/generate_verify_code")
    suspend fun generateVerifyCode(@Body request: GenerateVerifyCodeRequest): ApiResponse<VerifyCodeData>

    /** Signs in with the account, its password and the code that [generateVerifyCode] sent. */
    @POST("/api/sign_in/v1/login")
    suspend fun login(@Body request: AccountLoginRequest): ApiResponse<AuthData>

    /**
     * Signs in with a provider's token (LoginState, after the provider's sign-in); the server makes
     * the account on a first sign-in. Paths chosen by this build: the other layer's `LoginViewModel`
     * names the calls (`googleLogin`, `facebookLogin`, `lineLogin`) but no file gives their paths.
     */
    @POST("/api/sign_in/v1/google")
    suspend fun googleLogin(@Body request: FacebookLoginRequest): ApiResponse<AuthData>

    @POST("/api/sign_in/v1/facebook")
    suspend fun facebookLogin(@Body request: FacebookLoginRequest): ApiResponse<AuthData>

    @POST("/api/sign_in/v1/line")
    suspend fun lineLogin(@Body request: LineLoginRequest): ApiResponse<AuthData>

    @POST("/api/sign_in/v1/wechat")
    suspend fun wechatLogin(@Body request: WeChatLoginRequest): ApiResponse<AuthData>
}
