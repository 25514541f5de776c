/*
 * Verifies that AuthStateHolder takes its starting state from what SharedPreferencesAuthStore
 * holds, so a fresh holder over the same preferences behaves like an app restart. Saved sign-in
 * data makes the next holder start in SignedInState. Clearing makes the next holder start logged
 * out. Stored data whose access token is empty also counts as logged out.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.response.AuthData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthStateHolderTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)

    /**
     * Each call builds a new holder over the same preferences file, which is how these tests model
     * a restart.
     */
    private fun holder() = AuthStateHolder(SharedPreferencesAuthStore(prefs) { Json })

    @Test
    fun savedSignInSurvivesRestartAndClearingLogsOut() {
        assertEquals(LoggedOutState(null), holder().authState.value)

        holder().save(AuthData("u1", "t1", "r1", false))
        val restarted = holder()
        assertEquals(SignedInState, restarted.authState.value)
        assertEquals("t1", restarted.currentAuthData()!!.accessToken)

        restarted.clear()
        assertNull(holder().currentAuthData())
        assertEquals(LoggedOutState(null), holder().authState.value)
    }

    @Test
    fun storedDataWithoutAccessTokenStartsLoggedOut() {
        holder().save(AuthData("u1", "", "r1", null))
        assertEquals(LoggedOutState(null), holder().authState.value)
    }
}
