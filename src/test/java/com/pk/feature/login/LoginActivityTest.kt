/*
 * Runs LoginActivity as the app builds it against the backend from startBackend. The tests cover
 * forced sign-in, provider sign-in, a mailed code, a texted sign-up with its setup steps, and the
 * token refresh work that a sign-in schedules. Most tests build their own activity controller,
 * read the app-wide AuthStateHolder from the Hilt AppComponent, and follow the UI through
 * semantics nodes found by test tag across windows, closing Compose in a finally block. Outcomes
 * are checked on both sides: the holder's authState and currentAuthData on the app side, and the
 * backend's accounts, credentials, mailbox and token maps. close resets the provider accounts, the
 * default preferences and the backend after each test.
 */
package com.pk.feature.login

import android.provider.Settings
import android.preference.PreferenceManager
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.LoginProvider
import unnamed.SignedInState
import unnamed.ThirdPartyLoginService
import unnamed.closeCompose
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.SurveyQuestion
import com.pk.playone.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.clickInWindows
import unnamed.settleWindows
import unnamed.tap
import unnamed.windowNodes
import unnamed.windowTexts
import unnamed.startBackend
import android.app.Application
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import unnamed.idleUntil
import unnamed.createManifestProviders
import unnamed.endStart

/** The sign-in activity as the app builds it (Hilt: injected, its view model from the app's component), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which close
     * stops.
     */
    private val backend = startBackend()

    @After
    fun close() {
        ThirdPartyLoginService.accounts.clear()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    @Test
    fun withForcedSignInBackDoesNotLeaveTheScreen() {
        // Forced sign-in is a backend switch, set before the activity starts.
        backend.switches["force_user_signin_signup"] = true
        // A device has an Android id (the app's requests carry it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The flag reaches the view model's state after the activity starts, so it is awaited
        // before back is pressed.
        awaitMain { activity.viewModel.state.value.isForceSignInEnabled }
        assertTrue(activity.viewModel.state.value.isForceSignInEnabled)

        // Calls the activity's back handler directly rather than dispatching a key event; the
        // screen must stay open afterwards.
        activity.handleBackPressed()

        assertFalse(activity.isFinishing)
    }

    @Test
    fun aProviderAccountSignsInThroughTheServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ThirdPartyLoginService.accounts[LoginProvider.LINE] = "line-token"
        val controller = Robolectric.buildActivity(LoginActivity::class.java)
        val activity = controller.setup().get()
        val auth = ((activity.application as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder

        // Agrees to the policy and calls signIn on the view model directly, bypassing the buttons.
        activity.viewModel.setUserPolicyAgreed(true)
        activity.viewModel.signIn(activity, LoginProvider.LINE)
        awaitMain { auth.authState.value is SignedInState }

        // The user's id is known only after the sign-in. It must match both the app's auth data
        // and the backend's providerUsers entry for the token.
        val user = backend.currentUser!!.id
        assertEquals(user, auth.currentAuthData()?.userId)
        assertEquals(user, backend.signupStore.providerUsers["line:line-token"]?.id)
        controller.closeCompose()
    }

    /**
     * Same lookups as in CaptchaSignInTest: the last node with the tag across windows, typing
     * through SetText, and enabled meaning present without Disabled.
     */
    private fun tagged(tag: String): SemanticsNode? = windowNodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun type(tag: String, text: String) = tagged(tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    private fun enabled(tag: String) = tagged(tag)?.let { it.config.getOrNull(SemanticsProperties.Disabled) == null } == true

    @Test
    fun theMailedCodeSignsInFromTheSignInScreenAndAWrongOneIsToldAndSignsNoOneIn() {
        // Credentials with a mail and no phone, so the byEmail choice is used; accounts maps the
        // account name to user u1.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        backend.accounts["amy"] = "u1"
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val controller = Robolectric.buildActivity(LoginActivity::class.java)
        // try/finally closes Compose even when an assertion fails.
        try {
            val activity = controller.setup().get()
            val auth = ((activity.application as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
            settleWindows { app.getString(R.string.login_more_methods) in windowTexts() }
            clickInWindows(app.getString(R.string.login_more_methods))
            settleWindows { tagged("AccountLogin") != null }
            tap(tagged("AccountLogin")!!)
            settleWindows { tagged("account") != null }
            type("account", "amy")
            type("password", "secret123")
            settleWindows { enabled("accountLogin") }
            tap(tagged("accountLogin")!!)
            settleWindows { tagged("byEmail") != null }
            tap(tagged("byEmail")!!)
            // The notice masks the mail's local part down to its first letter followed by ***.
            settleWindows { app.getString(R.string.otp_sent_to, "a***@example.com") in windowTexts() }
            // The mailbox maps each mail address or phone number to the code sent to it.
            val code = backend.mailbox.getValue("amy@example.com")
            // Sending the code again waits for the code's countdown.
            assertFalse(app.getString(R.string.otp_send_again) in windowTexts())

            // Prefixing x makes the code wrong, and the confirm button still enables for it.
            type("otpCode", "x$code")
            settleWindows { enabled("otpConfirm") }
            assertTrue(enabled("otpConfirm"))
            tap(tagged("otpConfirm")!!)
            // The refusal comes as a dialog; after it there must be no signed-in state and no
            // stored auth data.
            settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("wrong verify code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            assertTrue(auth.authState.value !is SignedInState)
            assertEquals(null, auth.currentAuthData())
            ShadowAlertDialog.getLatestAlertDialog().dismiss()

            type("otpCode", code)
            settleWindows { enabled("otpConfirm") }
            tap(tagged("otpConfirm")!!)
            // Waits for both the signed-in state and the activity finishing, since a success
            // closes the sign-in screen.
            settleWindows { auth.authState.value is SignedInState && activity.isFinishing }
            assertEquals("u1", auth.currentAuthData()?.userId)
            // The stored auth data must hold an access token, not only a user id.
            assertTrue(auth.currentAuthData()!!.hasAccessToken())
            assertTrue(activity.isFinishing)
        } finally {
            controller.closeCompose()
        }
    }

    /** From the sign-in sheet's "Register with phone number", [phone] gets its texted code, which is typed and confirmed; then [check] on the activity. */
    private fun signUpByPhone(phone: String, check: (LoginActivity, AuthStateHolder) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val controller = Robolectric.buildActivity(LoginActivity::class.java)
        try {
            val activity = controller.setup().get()
            val auth = ((activity.application as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
            settleWindows { app.getString(R.string.login_more_methods) in windowTexts() }
            clickInWindows(app.getString(R.string.login_more_methods))
            settleWindows { tagged("RegisterWithPhone") != null }
            tap(tagged("RegisterWithPhone")!!)
            settleWindows { tagged("bindingPhone") != null }
            type("bindingPhone", phone)
            settleWindows { enabled("bindingSend") }
            tap(tagged("bindingSend")!!)
            // The texted code is read from the mailbox under the phone number once the send has
            // reached the backend.
            settleWindows { backend.mailbox[phone] != null }
            type("bindingCode", backend.mailbox.getValue(phone))
            settleWindows { enabled("bindingSubmit") }
            tap(tagged("bindingSubmit")!!)
            // The flow ends in one of two ways, which [check] tells apart: the activity finishes
            // when the phone already has an account, or the basic info step is added for a new
            // one.
            settleWindows { activity.isFinishing || activity.supportFragmentManager.findFragmentByTag("BasicUserInfoSetupFragment") != null }
            check(activity, auth)
        } finally {
            controller.closeCompose()
        }
    }

    @Test
    fun aPhoneSignsUpWithTheTextedCodeAndIsSignedInWhenItsSetupStepsEnd() {
        // One survey question with one option; the option's tag is survey, then the question id, a
        // colon and the option, here surveypurpose:Make friends.
        backend.signupStore.questions += SurveyQuestion("purpose", "Why are you here?", listOf("Make friends"))
        signUpByPhone("912345678") { activity, auth ->
            // The basic info step shows over the sign-in screen, which stays open: the account's auth data is kept, not yet signed in.
            assertTrue(activity.supportFragmentManager.findFragmentByTag("BasicUserInfoSetupFragment") != null)
            assertFalse(activity.isFinishing)
            assertFalse(auth.authState.value is SignedInState)
            // The backend created an account keyed by the phone number, and the stored auth data
            // belongs to it.
            assertEquals(backend.accounts.getValue("912345678"), auth.currentAuthData()?.userId)
            assertEquals("912345678", backend.credentials.getValue("912345678").phone)

            settleWindows { tagged("basicInfoNickname") != null }
            type("basicInfoNickname", "Amy")
            type("basicInfoBirthday", "2000-05-01")
            settleWindows { enabled("basicInfoNext") }
            tap(tagged("basicInfoNext")!!)
            settleWindows { tagged("surveypurpose:Make friends") != null }
            // Next sends the basic info: the backend's user has the typed nickname and birthday
            // before the survey is answered.
            assertEquals(listOf("Amy", "2000-05-01"), backend.currentUser!!.let { listOf(it.nickname, it.birthday) })
            tap(tagged("surveypurpose:Make friends")!!)
            settleWindows { enabled("surveyNext") }
            tap(tagged("surveyNext")!!)
            // After the survey the recommendation step shows, and the user is still not signed in.
            settleWindows { tagged("recommendSkip") != null }
            assertFalse(activity.isFinishing)
            assertFalse(auth.authState.value is SignedInState)

            // Skipping the last step ends the setup: only then is the state signed in and the
            // activity finishing.
            tap(tagged("recommendSkip")!!)
            settleWindows { activity.isFinishing }
            assertTrue(auth.authState.value is SignedInState)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aBoundPhoneSignsItsAccountInAndTheSignInCloses() {
        // The phone is already bound to user u1, so the same flow signs u1 in with no setup steps.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", null, "912345678")
        backend.accounts["amy"] = "u1"
        signUpByPhone("912345678") { activity, auth ->
            assertEquals("u1", auth.currentAuthData()?.userId)
            assertTrue(auth.authState.value is SignedInState)
            assertTrue(activity.isFinishing)
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("BasicUserInfoSetupFragment"))
        }
    }

    @Test
    fun aSignInSchedulesTheTokenRefreshWhichRefreshesAgainstTheServer() {
        val app = RuntimeEnvironment.getApplication() as App
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Reuses the app's own worker factory, so the test's WorkManager creates workers the way
        // the app does.
        val factory = app.workManagerConfiguration.workerFactory
        // Installs this WorkManagerImpl as the process-wide instance that getInstance returns; the
        // finally block resets it to null.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName()).build()))
        // One thread for the lookups below, which run off the main thread, and for the worker's
        // executors; it is shut down in finally.
        val executor = Executors.newSingleThreadExecutor()
        try {
            // The start runs AuthStateInitializer, which follows the auth state.
            createManifestProviders()
            ThirdPartyLoginService.accounts[LoginProvider.LINE] = "line-token"
            val controller = Robolectric.buildActivity(LoginActivity::class.java)
            val activity = controller.setup().get()
            val auth = (app.generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
            activity.viewModel.setUserPolicyAgreed(true)
            activity.viewModel.signIn(activity, LoginProvider.LINE)
            awaitMain { auth.authState.value is SignedInState }
            // Compose is closed before the worker runs; the sign-in's auth data is kept to compare
            // with the refreshed one.
            controller.closeCompose()
            val signedIn = auth.currentAuthData()!!

            // The sign-in scheduled the periodic refresh under its unique name; it runs as WorkManager runs it.
            val work = WorkManagerImpl.getInstance(app)
            // Finds the unique work named RefreshTokenWorker and loads each of its WorkSpec rows;
            // get() blocks until the executor answers.
            fun scheduled() = executor.submit<List<WorkSpec>> {
                work.getWorkInfosForUniqueWork("RefreshTokenWorker").get().map { work.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!! }
            }.get()
            // The scheduling may land after the sign-in state, so idleUntil is given the check
            // that a spec exists.
            idleUntil { scheduled().isNotEmpty() }
            // single() also asserts that exactly one spec is under the name.
            val spec = scheduled().single()
            assertTrue(spec.isPeriodic)
            // Parameters are built by hand so the worker can run inline with the spec's input, no
            // tags and run attempt 0. The progress and foreground updaters throw if they are
            // called.
            val params = WorkerParameters(
                UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                WorkManagerTaskExecutor(executor), factory,
                ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
            )
            // The factory picks the class from the spec's workerClassName; the cast requires a
            // CoroutineWorker so that doWork can run in runBlocking.
            val worker = factory.createWorker(app, spec.workerClassName, params) as CoroutineWorker
            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

            val refreshed = auth.currentAuthData()!!
            // The refresh gives a new access token, which the backend's socketTokens maps to the
            // same user.
            assertNotEquals(signedIn.accessToken, refreshed.accessToken)
            assertEquals(signedIn.userId, backend.socketTokens[refreshed.accessToken])
            // A refresh token is used up: the next refresh needs the new one.
            assertFalse(backend.refreshTokens.containsKey(signedIn.refreshToken))
            assertTrue(backend.refreshTokens.containsKey(refreshed.refreshToken))
        } finally {
            // The finally block undoes the test's process-wide setup: endStart, the executor and
            // the WorkManager delegate.
            endStart()
            executor.shutdown()
            WorkManagerImpl.setDelegate(null)
        }
    }
}
