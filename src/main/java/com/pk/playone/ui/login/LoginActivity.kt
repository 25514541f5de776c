/*
 * Hosts the sign-in screen. A Compose login UI reads the view model's state, provider logins go
 * through the injected third-party login service, and one-off view model events are handled while
 * the activity is resumed. Launch extras carry a logged-out reason, shown as a dialog in onCreate,
 * and a redirect destination, opened in onDestroy once the auth state is Logged. Because a Logged
 * state makes the Compose effect call finish(), a successful login ends in that redirect. Back
 * presses are intercepted so two setup fragments and forced sign-in cannot be left this way.
 */
package com.pk.playone.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pk.data.repository.auth.AuthState
import com.pk.data.repository.auth.LoggedOutReason
import com.pk.playone.R
import com.pk.playone.databinding.ActivityLoginBinding
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.streaming_room.live_room.DispatchImageEventType
import com.pk.playone.ui.streaming_room.live_room.LiveRoomSessionHolder
import com.pk.playone.ui.streaming_room.voice_room.VoiceRoomActivity
import components.AppDialog
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import dialogs.showHintDialog
import dialogs.showTextHintDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import liveroom.LiveRoomLauncher
import sociallogin.ThirdPartyLoginService
import userinfo.BasicUserInfoSetupFragment
import utils.setStatusBarColor

@AndroidEntryPoint
class LoginActivity : BaseLoginActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE means no
     * locking, so it must only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var thirdPartyLoginService: ThirdPartyLoginService

    /**
     * Called only while the activity is resumed, from the collector set up in onCreate. Finish and
     * FinishOther both just close the activity.
     */
    private fun handleEvent(event: LoginEvent) {
        i80.a_2.a.b("event $event")
        when (event) {
            is LoginEvent.NetworkError -> showAlertDialog(
                title = getString(R.string.network_error_title),
                message = getString(R.string.network_error_content),
            )

            is LoginEvent.AdLinkRedirect -> {
                // The payload is read from the event itself, so clearing the view model's copy
                // first does not lose it.
                viewModel.clearAdLinkRedirectData() // clean adLinkRedirectData
                val data = event.data
                startActivity(Intent(this, MainActivity::class.java).apply { putExtra("ad_link_redirect_data", data) })
            }

            is LoginEvent.Finish -> finish()
            is LoginEvent.FinishOther -> finish()
            LoginEvent.ShowBasicUserInfo -> {
                BasicUserInfoSetupFragment.show(supportFragmentManager)
            }
            is LoginEvent.Blocked -> showHintDialog(R.string.account_blocked_hint)
        }
    }

    /**
     * The result reaches the login service only while the state is Authorized, and its provider
     * picks the handler; in every case it then goes on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val state = viewModel.authRepository.authState
        if (state is AuthState.Authorized) {
            val loginType = state.provider
            thirdPartyLoginService.handleActivityResult(loginType, requestCode, resultCode, intent)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ContextCompat.getColor(this, R.color.white), true)
        setContentView(binding.root)

        // With fragments on the back stack, the press pops one unless the top fragment is tagged
        // as one of the two setup screens, which ignore it. With an empty stack, forced sign-in
        // keeps the activity open; otherwise it finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fmgr = supportFragmentManager
                when {
                    fmgr.backStackEntryCount > 0 -> {
                        // The last added fragment may be null or untagged; both fall through to
                        // popBackStack.
                        val fragment = fmgr.fragments.lastOrNull()
                        i80.a_2.a.b("fragment on top: $fragment")
                        when (fragment?.tag) {
                            "BasicUserInfoSetupFragment" -> Unit
                            "RecommendPlayerFragment" -> Unit
                            else -> fmgr.popBackStack()
                        }
                    }
                    viewModel.authRepository.forceSignInEnabled -> i80.a_2.a.b("force sign-in enabled, ignore back pressed")
                    else -> finish()
                }
            }
        })

        // Initialized before the Compose content is set, since LoginScreen and MoreLoginOptions
        // call into this service.
        thirdPartyLoginService.initialize()
        binding.composeView.setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on authState, so it reruns on every change; reaching Logged finishes the
            // activity, and onDestroy then runs the redirect.
            LaunchedEffect(uiState.value.authState) {
                if (uiState.value.authState is AuthState.Logged) finish()
            }
            // Held with plain remember, so the dialog's visibility is lost if the activity is
            // recreated.
            val showDialog = remember { mutableStateOf(false) }
            LoginScreen(
                uiState.value,
                ::finish,
                thirdPartyLoginService::login,
                { showDialog.value = true },
                { url: String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                { onBackPressedDispatcher.onBackPressed() },
                null,
            )
            if (showDialog.value) {
                AppDialog(onDismissRequest = { showDialog.value = false }) {
                    MoreLoginOptions(
                        onLogin = { provider ->
                            showDialog.value = false
                            thirdPartyLoginService.login(provider)
                        },
                    )
                }
            }
        }

        viewModel.events.let { events ->
            lifecycleScope.launch {
                // Events are collected only between resume and pause; collection stops on pause
                // and starts again on the next resume.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    events.collect { event -> handleEvent(event) }
                }
            }
        }

        // Read on every onCreate, including recreation, so the dialog can appear again. A Blocked
        // reason with an empty message falls back to the default blocked text.
        when (val reason = intent.getParcelableExtra<LoggedOutReason>("KEY_REASON")) {
            is LoggedOutReason.Blocked -> {
                showTextHintDialog(reason.message.ifEmpty { getString(R.string.account_blocked_hint) }, null)
            }
            LoggedOutReason.LoggedOtherDevice -> {
                showHintDialog(R.string.logged_in_other_device)
            }
            LoggedOutReason.AccountDeleted -> {
                showHintDialog(R.string.account_deleted_hint)
            }
            else -> Unit
        }
    }


    /**
     * Runs on any destruction while the state is Logged. Absent or other destinations open
     * nothing.
     */
    override fun onDestroy() {
        if (viewModel.authRepository.authState is AuthState.Logged) {
            when (val dest = intent.getParcelableExtra<LoginRedirectDest>("KEY_REDIRECT_DEST")) {
                is LoginRedirectDest.VoiceRoom -> {
                    LiveRoomSessionHolder.dispatch(DispatchImageEventType.DEFAULT)
                    VoiceRoomActivity.Launcher.launch(this, dest.chatRoomId, dest.enterSource)
                }
                is LoginRedirectDest.LiveRoom -> {
                    LiveRoomLauncher.launch(this, dest.roomId, dest.enterSource, dest.extraData)
                }
                else -> i80.a_2.a.b("handleRedirectionAfterLogin dest: $dest, not handled")
            }
        }

        super.onDestroy()
    }

    object Launcher {
        fun start(context: Context, dest: LoginRedirectDest? = null, reason: LoggedOutReason? = null) {
            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing LoginActivity. SINGLE_TOP then
                // reuses that instance, so its onCreate, and the reason dialog, does not run
                // again.
                this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

                // Either extra may be null; reading it back then gives null, which takes the else
                // branches.
                putExtra("KEY_REASON", reason)
                putExtra("KEY_REDIRECT_DEST", dest)
            })
        }
    }
}
