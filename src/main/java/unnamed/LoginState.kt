package unnamed

import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.LineLoginRequest
import com.pk.model.CaptchaInfo
import common.core.data.repository.auth.AuthRepository
import common.core.data.repository.auth.AuthResult
import com.pk.model.LoggedOutReason
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sign-in entry's view model (LoginActivity's `viewModel`): the server's config gives the
 * offered providers, the policy links and the forced sign-in; the sign-in state follows
 * [AuthStateHolder]. A provider sign-in needs the user policy agreed, and passes the captcha first
 * when the config enables it.
 */
class LoginState(
    private val configRepository: ConfigRepository,
    private val authStateHolder: AuthStateHolder,
    private val loginService: ThirdPartyLoginService,
    private val otpApi: OtpApi,
    private val userRepository: UserRepository,
    private val providerResults: AuthRepository,
) : ViewModel() {

    /**
     * What the view-model component builds (ComponentProvider case 52, which names this view model
     * `AccountSetupViewModel`): of its inputs this view model reads the config, the sign-in state,
     * the provider sign-in service (`loginCheckerProvider`), the sign-in API and the user (for the
     * provider sign-in with the server), and the provider results; it does not read the others.
     */
    constructor(
        authStateHolder: AuthStateHolder, otpApi: OtpApi, userRepository: UserRepository,
        loginService: ThirdPartyLoginService, preferences: SharedPreferences, analyticsTracker: AnalyticsTracker,
        configRepository: ConfigRepository, urlBuilder: UrlBuilder, providerResults: AuthRepository,
    ) : this(configRepository, authStateHolder, loginService, otpApi, userRepository, providerResults)

    private val mutableState = MutableStateFlow(
        LoginUiState(LoginProvider.entries, "", "", authStateHolder.authState.value, false, false, CaptchaHidden)
    )
    val state: StateFlow<LoginUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<LoginEvent>(Channel.BUFFERED)
    val events: Flow<LoginEvent> = eventChannel.receiveAsFlow()

    private var userPolicyAgreed = false

    /** The sign-in waiting for the captcha: the activity that asked and the provider. */
    private var pendingSignIn: Pair<WeakReference<Activity>, LoginProvider>? = null

    init {
        viewModelScope.launch { loadConfig() }
        viewModelScope.launch { collectAuthState() }
        viewModelScope.launch { collectProviderResults() }
    }

    private suspend fun loadConfig() {
        val config = runCatching { configRepository.getConfig() }.getOrNull() ?: return
        val links = config.nativeLinkData
        val platform = config.platformSetting
        mutableState.update {
            it.copy(
                termOfServiceUrl = links.termOfServiceUrl,
                privacyPolicyUrl = links.privacyPolicyUrl,
                isForceSignInEnabled = platform?.isForceSignInEnabled ?: false,
                isNewUserGuideEnabled = platform?.isNewUserGuideEnabled ?: false,
            )
        }
    }

    /**
     * Follows the sign-in state; a sign-in that ends with the account blocked tells the user with
     * the server's hint (the sign-in check of `ViewModelEventCollector`, case 0, whose view model
     * this is). The state at start is not a sign-in of this screen's.
     */
    private suspend fun collectAuthState() {
        authStateHolder.authState.drop(1).collect { auth ->
            mutableState.update { it.copy(authState = auth) }
            if (auth.isBlocked()) {
                val reason = (auth as LoggedOutState).reason as LoggedOutReason.Blocked
                eventChannel.trySend(LoginEvent.Blocked(reason.hint))
            }
        }
    }

    /**
     * The provider's answer to a sign-in of this screen (the provider service, or the WeChat entry,
     * reports it to [providerResults]): its token signs in with the server, or the sign-in ends
     * signed out. An answer while no sign-in is running is not this screen's.
     */
    private suspend fun collectProviderResults() {
        providerResults.authStateFlow().collect { result ->
            val signingIn = authStateHolder.authState.value as? AuthenticatingState ?: return@collect
            when (result) {
                is AuthResult.Success -> try {
                    signInWithServer(signingIn.provider, result.accessToken)
                } catch (e: Exception) {
                    AppLogger.error(e)
                    authStateHolder.updateAuthState(LoggedOutState(null))
                }
                is AuthResult.Failure -> {
                    AppLogger.info("%s sign-in failed: %s", signingIn.provider, result.message)
                    authStateHolder.updateAuthState(LoggedOutState(null))
                }
            }
        }
    }

    /** Signs in with the provider's token, stores the auth data, fetches the profile, then is signed in. */
    private suspend fun signInWithServer(provider: LoginProvider, token: String) {
        val response = when (provider) {
            LoginProvider.GOOGLE -> otpApi.googleLogin(FacebookLoginRequest(token))
            LoginProvider.FACEBOOK -> otpApi.facebookLogin(FacebookLoginRequest(token))
            LoginProvider.LINE -> otpApi.lineLogin(LineLoginRequest(token))
            LoginProvider.WECHAT -> otpApi.wechatLogin(WeChatLoginRequest(token))
        }
        authStateHolder.save(response.data)
        userRepository.service.fetchProfile()
        authStateHolder.updateAuthState(SignedInState)
    }

    fun setUserPolicyAgreed(agreed: Boolean) {
        userPolicyAgreed = agreed
    }

    fun openUserPolicy() {
        eventChannel.trySend(LoginEvent.OpenUrl(state.value.termOfServiceUrl))
    }

    fun openPrivacyPolicy() {
        eventChannel.trySend(LoginEvent.OpenUrl(state.value.privacyPolicyUrl))
    }

    fun signIn(activity: Activity, provider: LoginProvider) {
        if (!userPolicyAgreed) {
            eventChannel.trySend(LoginEvent.PolicyNotAgreed)
            return
        }
        viewModelScope.launch {
            val captchaEnabled = runCatching { configRepository.getConfig().captcha?.enabled }.getOrNull() == true
            if (captchaEnabled) {
                pendingSignIn = WeakReference(activity) to provider
                mutableState.update { it.copy(captchaVisibleState = CaptchaVisible) }
            } else {
                startSignIn(activity, provider, null)
            }
        }
    }

    /** The captcha was passed: the sign-in that waited for it goes on with its answer. */
    fun verifyCaptcha(captcha: CaptchaVisible, answer: CaptchaInfo) {
        val pending = pendingSignIn
        resetCaptchaVisibleState()
        val activity = pending?.first?.get() ?: return
        startSignIn(activity, pending.second, answer)
    }

    fun resetCaptchaVisibleState() {
        pendingSignIn = null
        mutableState.update { it.copy(captchaVisibleState = CaptchaHidden) }
    }

    private fun startSignIn(activity: Activity, provider: LoginProvider, captcha: CaptchaInfo?) {
        authStateHolder.updateAuthState(AuthenticatingState(provider, captcha))
        loginService.login(activity, provider)
    }
}

/** What the sign-in entry asks its activity to do. */
sealed interface LoginEvent {
    data class OpenUrl(val url: String) : LoginEvent
    data object PolicyNotAgreed : LoginEvent
    data class Blocked(val hint: String) : LoginEvent
}
