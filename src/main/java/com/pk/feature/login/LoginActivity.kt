/*
 * Hosts the login screen. It offers sign-in methods and account options in Compose, shows a
 * captcha dialog when the state asks for one, and shows a dialog for the logout reason passed in
 * the intent. Activity results go to the third-party login service for the provider being
 * authenticated. Account migration reports sign-up outcomes to a shared view model, whose events
 * pop a step or show why the migration was refused. Once the auth state is signed in, the activity
 * finishes; onDestroy then opens the main screen at any redirect destination passed in the intent.
 */
package com.pk.feature.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.login.account_login.AccountLoginFragment
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.model.LoggedOutReason
import com.pk.model.MainNavDest
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountOptionList
import unnamed.LoginActionLauncher
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.AuthenticatingState
import com.pk.feature.login.account_migration.signup.AccountMigrationStatusObserver
import com.pk.feature.login.account_migration.signup.NormalAccount
import unnamed.BaseLoginActivity
import unnamed.CaptchaVerifyDialog
import unnamed.CaptchaVisible
import unnamed.CollectEvents
import unnamed.LoginOption
import unnamed.LoginPhrasePageContent
import unnamed.LoginState
import unnamed.MigrationRefused
import unnamed.MigrationUiState
import unnamed.Route
import unnamed.CreateVoiceRoomType
import unnamed.SignInMethodList
import unnamed.SignInMethodsSheet
import unnamed.SignedInState
import unnamed.ThirdPartyLoginService
import unnamed.getParcelableExtraCompat
import unnamed.showConfirmDialog
import unnamed.showConfirmDialogFromRes
import unnamed.showFragment

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), AccountMigrationStatusObserver {

    /**
     * Its state is read directly through state.value by the back handler, onActivityResult and
     * onDestroy, outside of Compose.
     */
    val viewModel: LoginState by viewModels()

    /** The account migration's coordinator, which its steps share (MigrationUiState). */
    private val migration: MigrationUiState by viewModels()

    /**
     * Initialized in onCreate right after super, before any sign-in can use it.
     */
    @Inject lateinit var thirdPartyLoginService: ThirdPartyLoginService
    @Inject lateinit var appNavigator: AppNavigator

    /** The migration's sign-up step ended: its new account is signed in, or its refusal shown. */
    override fun onSignUpSuccess(account: NormalAccount) = migration.onSignedUp(account)

    /**
     * A failed migration sign-up is only forwarded; the coordinator decides what the user sees.
     */
    override fun onSignUpFailed(reason: String) = migration.onSignUpFailed(reason)

    /**
     * With force sign-in on, back does nothing, so the user cannot leave without signing in;
     * otherwise the activity finishes.
     */
    override fun handleBackPressed() {
        if (viewModel.state.value.isForceSignInEnabled) {
            AppLogger.debug("force sign-in enabled, ignore back pressed")
            return
        }
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is forwarded only while authenticating, and only to the provider that started
        // it. In any other auth state it is ignored, but super always runs.
        val loginProvider = (viewModel.state.value.authState as? AuthenticatingState)
            ?.provider
        loginProvider?.let {
            thirdPartyLoginService.onActivityResult(
                it,
                requestCode,
                resultCode,
                data
            )
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun adjustLayoutForTopFragment() {
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        AppLogger.debug("fragment on top: $currentFragment")
        // The top fragment is the last one in the manager's list. Only the two tags listed skip
        // the base layout adjustment; no fragment or any other tag runs it.
        val fixedHeight =
            when (currentFragment?.tag) {
                "RecommendPlayerFragment",
                "BasicUserInfoSetupFragment" -> true
                else -> false
            }
        if (fixedHeight) return
        super.adjustLayoutForTopFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thirdPartyLoginService.initialize()

        // With no KEY_REASON extra, or any other reason, no dialog is shown. A Blocked reason with
        // an empty hint falls back to the generic blocked text.
        when (val reason = intent.getParcelableExtraCompat("KEY_REASON", LoggedOutReason::class.java)) {
            is LoggedOutReason.Blocked -> {
                val hint = reason.hint.ifEmpty { getString(R.string.account_blocked_hint) }
                showConfirmDialog(hint, null)
            }
            LoggedOutReason.LoggedOtherDevice -> {
                showConfirmDialogFromRes(R.string.logged_in_other_device)
            }
            LoggedOutReason.AccountDeleted -> {
                showConfirmDialogFromRes(R.string.account_deleted_hint)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Redirects only if the user is signed in at destruction and the intent carries
        // KEY_REDIRECT_DEST. The voice room opens with its roomId and an Undefined create type.
        if (viewModel.state.value.authState is SignedInState) {
            val redirectDest = intent.getParcelableExtraCompat("KEY_REDIRECT_DEST", LoginRedirectDest::class.java)
            if (redirectDest != null) {
                when(redirectDest) {
                    is LoginRedirectDest.VoiceRoom -> {
                        appNavigator.startMainAtDestination(
                            this,
                            MainNavDest.VoiceRoom(redirectDest.roomId, CreateVoiceRoomType.Undefined)
                        )
                    }
                }
            }
        }
        super.onDestroy()
    }

    @Composable
    override fun composeContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The login view model's one-off events are handled by handleEvent.
        CollectEvents(viewModel::events, onEvent = ::handleEvent)
        // The migration steps' close goes back a step; a refused migration says why.
        CollectEvents(migration::events) { event ->
            when (event) {
                is Route -> supportFragmentManager.popBackStack()
                is MigrationRefused -> showConfirmDialog(event.message, null)
            }
        }

        // Keyed on authState: as soon as it becomes SignedInState the activity finishes, which
        // leads to the redirect in onDestroy.
        LaunchedEffect(state.authState) {
            if (state.authState is SignedInState) {
                finish()
            }
        }

        // Plain remember, so whether the sheet is open is lost if the activity is recreated.
        val showSignInMethods = remember { mutableStateOf(false) }

        // Arguments are positional: a direct sign-in, opening the methods sheet, the policy
        // checkbox, then the user policy and privacy policy links; the last slot gets null.
        LoginPhrasePageContent(
            state,
            ::finish,
            { method -> viewModel.signIn(this, method) },
            { showSignInMethods.value = true },
            { checked -> viewModel.setUserPolicyAgreed(checked) },
            { viewModel.openUserPolicy() },
            { viewModel.openPrivacyPolicy() },
            null
        )

        if (showSignInMethods.value) {
            // Every choice in the sheet closes it first, then acts.
            SignInMethodsSheet(onDismissRequest = { showSignInMethods.value = false }) {
                SignInMethodList(onMethodSelected = { method ->
                    showSignInMethods.value = false
                    viewModel.signIn(this@LoginActivity, method)
                })
                AccountOptionList(onOptionSelected = { option ->
                    showSignInMethods.value = false
                    onAccountLoginSelected(option)
                }, onPhoneSignUp = {
                    // The sign-up by phone: `LoginActionLauncher` of this activity (any kind but
                    // 0) opens the phone binding in register mode.
                    showSignInMethods.value = false
                    LoginActionLauncher(this@LoginActivity, 1).invoke()
                })
            }
        }

        // Copied into a local val so it can be smart-cast to CaptchaVisible and captured by the
        // token callback.
        val captchaVisibleState = state.captchaVisibleState
        if (captchaVisibleState is CaptchaVisible) {
            // A token is verified against the captcha state that showed the dialog; dismissing
            // resets that state, which hides the dialog.
            CaptchaVerifyDialog(
                { token -> viewModel.verifyCaptcha(captchaVisibleState, token) },
                viewModel::resetCaptchaVisibleState,
                null,
                null
            )
        }
    }

    /**
     * The account sign-in options: each opens its
     * screen in the overlay container; the legacy account sign-in is opened by class name while
     * it is out of the build.
     */
    private fun onAccountLoginSelected(option: LoginOption) {
        // Every option opens into the same overlay container.
        val containerId = R.id.overlayFragmentContainer
        AppLogger.debug("onAccountLoginSelected: $option")
        when (option) {
            LoginOption.AccountLogin -> {
                val fragment = AccountLoginFragment()
                // containerId is set before showFragment, so the fragment already holds it when
                // shown.
                fragment.containerId = containerId
                showFragment(supportFragmentManager, fragment, containerId, "AccountLoginFragment")
            }
            LoginOption.LegacyAccountLogin -> {
                val fragment = AccountMigrationLoginFragment()
                fragment.containerId = containerId
                showFragment(supportFragmentManager, fragment, containerId, "AccountMigrationLoginFragment")
            }
            // Sign-up by email starts with email verification in SignUp mode.
            LoginOption.RegisterWithEmail ->
                EmailVerificationFragment.show(supportFragmentManager, containerId, EmailVerificationType.SignUp)
        }
    }
}
