/*
 * Tests LoginState, the sign-in entry's model, built over a ConfigRepository that reads the local
 * backend, the shared auth state holder and an in-memory user database. One test turns on the
 * force-sign-in switch and checks the policy link opened from the config. The other checks that a
 * provider sign-in yields PolicyNotAgreed until the policy is agreed, and afterwards changes the
 * auth state. It also checks that a Blocked logout reason becomes a Blocked event carrying its
 * text. Events are taken with first() under a five-second timeout, so a missing event fails
 * instead of hanging.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.pk.model.LoggedOutReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in entry's view model over the stand-in's config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginEntryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }
    private val authState = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })

    private val database = inMemoryDatabase()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    private fun model(): LoginState {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), ApiService::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val config = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined),
            context.getSharedPreferences("config", Context.MODE_PRIVATE), { json })
        // One AuthRepository instance is shared by ThirdPartyLoginService and LoginState.
        val results = common.core.data.repository.auth.AuthRepository()
        val retrofit = backendRetrofit()
        return LoginState(config, authState, ThirdPartyLoginService(results), retrofit.create(OtpApi::class.java), userRepository(database, retrofit), results)
    }

    @Test
    fun theConfigForcesSignInAndGivesThePolicyLinks() = runBlocking {
        // Set before model() so the config fetched at construction already has the switch on.
        backend.switches["force_user_signin_signup"] = true
        val model = model()
        // A non-empty policy URL shows that the config has loaded.
        idleUntil { model.state.value.termOfServiceUrl.isNotEmpty() }

        assertTrue(model.state.value.isForceSignInEnabled)
        model.openUserPolicy()
        assertEquals(LoginEvent.OpenUrl(model.state.value.termOfServiceUrl), withTimeout(5_000) { model.events.first() })
        assertTrue(model.state.value.termOfServiceUrl.endsWith("page/term_of_service_url"))
    }

    @Test
    fun aProviderSignInStartsOnlyOnceThePolicyIsAgreed() = runBlocking {
        val model = model()
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
        idleUntil { model.state.value.termOfServiceUrl.isNotEmpty() }
        // Kept for identity checks: a new auth state object shows that the sign-in ran.
        val before = authState.authState.value

        model.signIn(activity, LoginProvider.GOOGLE)
        assertEquals(LoginEvent.PolicyNotAgreed, withTimeout(5_000) { model.events.first() })
        // assertSame: nothing replaced the auth state while the policy was unagreed.
        assertSame(before, authState.authState.value)

        // Agreed, with no captcha in the config, the sign-in goes to the provider at once (whose
        // stand-in ends it signed out).
        model.setUserPolicyAgreed(true)
        model.signIn(activity, LoginProvider.GOOGLE)
        idleUntil { authState.authState.value !== before }
        assertNotSame(before, authState.authState.value)
        assertEquals(CaptchaHidden, model.state.value.captchaVisibleState)

        // A sign-in that ends with the account blocked tells the user with the server's hint.
        authState.updateAuthState(LoggedOutState(LoggedOutReason.Blocked("blocked until May")))
        // Idling lets the model observe the new auth state before the event is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginEvent.Blocked("blocked until May"), withTimeout(5_000) { model.events.first() })
    }
}
